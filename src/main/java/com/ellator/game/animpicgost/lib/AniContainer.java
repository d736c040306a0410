package com.ellator.game.animpicgost.lib;

/**
 * One animation: its wraps (motions), each a row of frames, with the wrap shown now and its time
 * in ticks. With no file it has no wraps and draws nothing.
 */
public class AniContainer {

	// ticks each frame stays on screen
	public static final int FRAME_TICK = 2;

	public myImage[][] wraps = new myImage[0][];
	public byte curWrapIndex;
	public int tick;

	public static void Update(AniContainer ani)
	{
		ani.tick++;
	}

	// frame of the current wrap at the given tick, null when there is none
	public myImage GetFrame(int atTick)
	{
		if( curWrapIndex < 0 || curWrapIndex >= wraps.length )
			return null;
		myImage[] frames = wraps[curWrapIndex];
		return frames[(Math.max(0, atTick) / FRAME_TICK) % frames.length];
	}
}
