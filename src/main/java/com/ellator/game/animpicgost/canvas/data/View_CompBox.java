package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.cdata.*;

public class View_CompBox {
	public void init() {
		// interim
		
	}
	public void InputKey(int p0) {
		// interim
		
	}
	public void Paint() {
		// interim
		
	}
	public void TouchSetting(int p0, int p1) {
		// interim
		
	}
	public int Update() {
		// interim
		return 0;
	}
}
