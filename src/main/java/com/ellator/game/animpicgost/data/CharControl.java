package com.ellator.game.animpicgost.data;

/**
 * The face one side of the table shows, and for how long.
 */
public class CharControl {
	public int cha_kind;
	public int face;
	public int faceTime;
	public boolean bForce;
	
	public void ChangeCharFace(int kind, int face, int time, boolean force) {
		cha_kind = kind;
		this.face = face;
		faceTime = time;
		bForce = force;
	}
}
