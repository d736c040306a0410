// Stand-in for the remote config: plain defaults with which each ad path is reached.
package com.ellator.game.animpicgost;

public class fbrconfig {
	// play count between full-screen ads; the caller divides by it and shows one at play 5 of
	// each run, so it is above 5
	public static int getFULL_ADS_RATE_CNT() {
		return 10;
	}
	// go/stop shows the banner while the go count is below this
	public static int getGOSTOP_BANNER_CNT() {
		return 3;
	}
}
