package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class BACKCARD {
	public BACKCARD() {}
	public int back_index;
	public BACKCARD_PART[] backCard;
	public int x;
	public int y;
	public int GetAveragePosX() {
		// interim
		return 0;
	}
	public int GetAveragePosY() {
		// interim
		return 0;
	}
	public void init() {
		// interim
		
	}
}
