// Stand-in for the device's vibration: nothing vibrates.
package com.ellator.game.animpicgost;

public class Vibrator {
	public static void Vibrate(int level, int level_ui) {
	}
}
