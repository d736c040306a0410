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
		card = src.card;
		scale = src.scale;
		angle = src.angle;
		forceAngle = src.forceAngle;
		forceVec.copy( src.forceVec );
		off_x = src.off_x;
		off_y = src.off_y;
		for( int i = 0; i < coord.length; i++ )
			stCoordinate.copy( coord[i], src.coord[i] );
	}
	
	// 움직임을 멈추고 제자리에 놓는다 (card 는 그대로)
	public void Reset() {
		scale = 100;
		angle = 0;
		forceAngle = 0;
		forceVec.x = forceVec.y = forceVec.z = 0;
		off_x = off_y = 0;
	}
}
