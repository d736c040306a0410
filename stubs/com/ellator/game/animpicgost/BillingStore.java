// Stand-in for the billing store behind GameNetConnect.BuyLink: every purchase answers unpaid.
package com.ellator.game.animpicgost;

public class BillingStore {
	// 결제: 항상 미결제
	public static boolean Buy(int kind, int index, int item) {
		return false;
	}
}
