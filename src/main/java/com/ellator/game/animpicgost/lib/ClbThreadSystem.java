package com.ellator.game.animpicgost.lib;

/**
 * Time between updates, per loop index (0 is the game loop). The loop calls UpdateGapTime(index)
 * once an update; until it has been called twice the gap is one frame at 30 frames a second.
 */
public class ClbThreadSystem {
	public static final int FRAME_MS = 1000 / 30;
	// longest gap counted (a stall or a pause does not eat a whole minute of play time)
	public static final int MAX_GAP_MS = 1000;
	public static final int LOOP_MAXNUM = 4;

	static long[] lastTime = new long[LOOP_MAXNUM];
	static int[] gapTime = { FRAME_MS, FRAME_MS, FRAME_MS, FRAME_MS };

	// milliseconds between the last two updates of the loop
	public static int GetGapTime(int index) {
		if( index < 0 || index >= LOOP_MAXNUM )
			return FRAME_MS;
		return gapTime[index];
	}

	public static void UpdateGapTime(int index) {
		if( index < 0 || index >= LOOP_MAXNUM )
			return;
		long now = ClbUtil.CurrentTimeMs();
		if( lastTime[index] != 0 ) {
			long gap = now - lastTime[index];
			gapTime[index] = (int)Math.max(0, Math.min(MAX_GAP_MS, gap));
		}
		lastTime[index] = now;
	}
}
