package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class TouchArea {
	public stVector2 curDrag;
	public stVector2 minmax_height;
	public stVector2 minmax_width;
	public stVector2 touchDragMove;
	public int CheckDragArea(int p0, int p1) {
		// interim
		return 0;
	}
	public void DrawScrollBar(int p0, int p1, int p2, boolean p3, boolean p4) {
		// interim
		
	}
	public void SetTouchDragArea(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
		// interim
		
	}
}
