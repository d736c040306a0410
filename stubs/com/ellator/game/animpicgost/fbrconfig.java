// Stand-in for the remote config: each value is the plainest default.
package com.ellator.game.animpicgost;

public class fbrconfig {
	// play count between full-screen ads; the caller divides by it, so it is never 0
	public static int getFULL_ADS_RATE_CNT() {
		return 10;
	}
	public static int getGOSTOP_BANNER_CNT() {
		return 0;
	}
}
