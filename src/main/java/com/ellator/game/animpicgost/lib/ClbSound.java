package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbSound {
	public static void delete() {
		// interim
		
	}
	public static int getCurPlayingIndex(int p0) {
		// interim
		return 0;
	}
	public static int getLastSoundIndex(int p0) {
		// interim
		return 0;
	}
	public static boolean getMute() {
		// interim
		return false;
	}
	public static int getPlayState(int p0) {
		// interim
		return 0;
	}
	public static int getVibration() {
		// interim
		return 0;
	}
	public static float getVolume() {
		// interim
		return 0;
	}
	public static float getVolumeBgm() {
		// interim
		return 0;
	}
	public static boolean loadSoundClip(ClbSoundClip p0, int p1) {
		// interim
		return false;
	}
	public static void play(ClbSoundClip p0, int p1, boolean p2, int p3) {
		// interim
		
	}
	public static void playDirect(int p0, int p1, boolean p2, int p3) {
		// interim
		
	}
	public static void releaseSoundClip(ClbSoundClip p0) {
		// interim
		
	}
	public static void setMute(boolean p0) {
		// interim
		
	}
	public static void SetSound(ClbSoundClip p0, int p1, boolean p2, int p3) {
		// interim
		
	}
	public static void SetSoundDirect(int p0, int p1, boolean p2, int p3) {
		// interim
		
	}
	public static void setVibration(int p0) {
		// interim
		
	}
	public static void setVolume(int p0) {
		// interim
		
	}
	public static void setVolumeBgm(int p0) {
		// interim
		
	}
	public static void setVolumeVoice(int p0) {
		// interim
		
	}
	public static void SoundControl() {
		// interim
		
	}
	public static void stop(int p0) {
		// interim
		
	}
	public static void VibrationSet(int p0, int p1) {
		// interim
		
	}
}
