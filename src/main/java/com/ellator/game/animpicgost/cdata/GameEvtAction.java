package com.ellator.game.animpicgost.cdata;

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
