package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbLoader {
	public static AniContainer CreateAniContainer(int p0) {
		// interim
		return null;
	}
	public static myImage CreateImage(int p0) {
		// interim
		return null;
	}
	public static myImage CreateImage(int p0, int p1, int p2) {
		// interim
		return null;
	}
	public static String[] getFileStringsByLine(String p0) {
		// interim
		return null;
	}
}
