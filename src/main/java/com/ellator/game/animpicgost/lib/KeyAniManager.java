package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class KeyAniManager {
	public static void Paint_OP_Container_Ani(AniContainer p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, PixelOp p9) {
		// interim
		
	}
	public static void Paint_OP_Container_Ani(AniContainer p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, long p11) {
		// interim
		
	}
}
