package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbMath {
	public static int[] Cos;
	public static int[] Sin;
	public static int Distance2D(int p0, int p1, int p2, int p3) {
		// interim
		return 0;
	}
	public static void NormalVector2D_fast(stVector2 p0) {
		// interim
		
	}
}
