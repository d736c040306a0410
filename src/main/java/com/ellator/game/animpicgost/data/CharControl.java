package com.ellator.game.animpicgost.data;

/**
 * The face one side of the table shows, and for how long: no face art ships, so nothing keeps it.
 */
public class CharControl {
	public void ChangeCharFace(int kind, int face, int time, boolean force) {
	}
}
