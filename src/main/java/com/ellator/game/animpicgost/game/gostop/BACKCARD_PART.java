package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.lib.stCoordinate;
import com.ellator.game.animpicgost.lib.stVector3;

/**
 * One card in a floor slot (card 100 is none), with its four corners.
 */
public class BACKCARD_PART {
	public int card = 100;
	public int scale = 100;
	public int angle;
	public int forceAngle;
	public stVector3 forceVec = new stVector3();
	public int off_x;
	public int off_y;
	public stCoordinate[] coord = new stCoordinate[4];
	
	public BACKCARD_PART() {
		for( int i = 0; i < coord.length; i++ )
			coord[i] = new stCoordinate();
	}
	
	public void copy(BACKCARD_PART src) {
		// interim
	}
	
	public void Reset() {
		// interim
	}
}
