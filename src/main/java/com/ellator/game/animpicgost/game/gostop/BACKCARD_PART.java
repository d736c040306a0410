package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class BACKCARD_PART {
	public int angle;
	public int card;
	public stCoordinate[] coord;
	public int forceAngle;
	public stVector3 forceVec;
	public int off_x;
	public int off_y;
	public int scale;
	public void copy(BACKCARD_PART p0) {
		// interim
		
	}
	public void Reset() {
		// interim
		
	}
}
