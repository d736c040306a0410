package com.ellator.game.animpicgost.lib;

import javax.sound.sampled.Clip;

/**
 * One preloaded sound: its index, whether it loaded (bLoad 1), and the clip of its file, null
 * when no file ships for it.
 */
public class ClbSoundClip {
	public ClbSoundClip() {}
	public int bLoad;
	public short index;
	public Clip clip;
}
