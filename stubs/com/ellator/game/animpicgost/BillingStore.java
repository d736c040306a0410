// Stand-in for the billing store behind GameNetConnect.BuyLink: every purchase answers unpaid.
// Only a test sets it paid; nothing in the main code does.
package com.ellator.game.animpicgost;

public class BillingStore {
	// 결제됨: 테스트만 켠다 (본 코드에는 켜는 곳이 없다)
	static boolean paid;
	
	// 결제: paid 가 꺼져 있으면 미결제
	public static boolean Buy(int kind, int index, int item) {
		return paid;
	}
}
