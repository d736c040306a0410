package com.ellator.game.animpicgost.lib;

/**
 * Time between updates, per loop index (0 is the game loop). The loop calls UpdateGapTime(index)
 * once an update; until it has been called twice the gap is one frame at 30 frames a second.
 */
public class ClbThreadSystem {
	static long[] lastTime = new long[4];
	static int[] gapTime = { 1000 / 30, 1000 / 30, 1000 / 30, 1000 / 30 };

	// milliseconds between the last two updates of the loop
	public static int GetGapTime(int index) {
		return gapTime[index];
	}

	public static void UpdateGapTime(int index) {
		long now = ClbUtil.CurrentTimeMs();
		if( lastTime[index] != 0 )
			gapTime[index] = (int)( now - lastTime[index] );
		lastTime[index] = now;
	}
}
