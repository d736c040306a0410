package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbCanvas {
	public int pageFadeTick;
	public int runState;
	public int runState_tick;
	public int screenId;
	public int tick;
	public void changeRunState(int p0) {
		// interim
		
	}
	public int CheckButton(int p0, int p1) {
		// interim
		return 0;
	}
	public boolean delete_this() {
		// interim
		return false;
	}
	public boolean freeResource(int p0, int p1) {
		// interim
		return false;
	}
	public boolean handleEvent(int p0) {
		// interim
		return false;
	}
	public boolean inputProcess() {
		// interim
		return false;
	}
	public boolean loadResource(int p0, int p1) {
		// interim
		return false;
	}
	public void paint(CanvasData p0) {
		// interim
		
	}
	public boolean screenChange(int p0, int p1, int p2) {
		// interim
		return false;
	}
	public boolean TouchClick(int p0, int p1) {
		// interim
		return false;
	}
	public boolean TouchDrag(int p0, int p1) {
		// interim
		return false;
	}
	public boolean TouchRelease(int p0, int p1) {
		// interim
		return false;
	}
	public void TouchSetting(int p0, int p1) {
		// interim
		
	}
	public void update() {
		// interim
		
	}
}
