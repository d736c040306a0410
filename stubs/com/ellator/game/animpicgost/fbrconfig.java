package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class fbrconfig {
	public static int getFULL_ADS_RATE_CNT() {
		// interim
		return 0;
	}
	public static int getGOSTOP_BANNER_CNT() {
		// interim
		return 0;
	}
}
