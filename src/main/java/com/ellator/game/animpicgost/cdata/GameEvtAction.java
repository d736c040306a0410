package com.ellator.game.animpicgost.cdata;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;

public class GameEvtAction {
	public GameEvtAction() {}
	public boolean bAction;
	public boolean bGamePause;
	public void Draw() {
		// interim
		
	}
	public void ForceExit() {
		// interim
		
	}
	public void FreeAll() {
		// interim
		
	}
	public void init() {
		// interim
		
	}
	public void InputKey(int p0) {
		// interim
		
	}
	public boolean Run() {
		// interim
		return false;
	}
	public void Set(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
		// interim
		
	}
}
