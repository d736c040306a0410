package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class cons {
	public static int[] gameSpeedDownRate;
	public static String[] saveFileName;
	public static int TEXT_GAP_NORMAL;
	public static int ABS(int p0) {
		// interim
		return 0;
	}
	public static int BIT_CHECK(int p0, int p1) {
		// interim
		return 0;
	}
	public static int FIX(int p0) {
		// interim
		return 0;
	}
	public static int FIXMULT(int p0, int p1) {
		// interim
		return 0;
	}
	public static int ROTATE_RESULT(int p0, int p1) {
		// interim
		return 0;
	}
	public static void SAFE_DELETE_ANICONTAINER(AniContainer p0) {
		// interim
		
	}
	public static void SAFE_DELETE_IMAGE(myImage p0) {
		// interim
		
	}
	public static int UNFIX(int p0) {
		// interim
		return 0;
	}
}
