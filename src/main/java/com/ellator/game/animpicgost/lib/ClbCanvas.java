package com.ellator.game.animpicgost.lib;

/**
 * Base of every screen canvas. Applet calls screenChange when the canvas becomes the shown
 * screen, then each frame inputProcess, update and paint, and the touch methods as touches come.
 * runState 1 is the fade-in and 2 the fade-out; each lasts pageFadeTick frames.
 */
public class ClbCanvas {
	public int pageFadeTick = 10;
	public int runState;
	public int runState_tick;
	public int screenId;
	public int tick;

	public void changeRunState(int runstate) {
		runState = runstate;
		runState_tick = 0;
	}

	// 버튼이 눌렸을 때 (버튼 번호, 키): 적용할 키를 돌려준다
	public int CheckButton(int index, int key) {
		return key;
	}

	public boolean delete_this() {
		return true;
	}

	public boolean freeResource(int screenId, int param) {
		return true;
	}

	public boolean handleEvent(int event) {
		return true;
	}

	public boolean inputProcess() {
		return false;
	}

	public boolean loadResource(int screenId, int param) {
		return true;
	}

	public void paint(CanvasData data) {
	}

	public boolean screenChange(int screenId, int flag, int param) {
		this.screenId = screenId;
		changeRunState(1);
		return true;
	}

	public boolean TouchClick(int x, int y) {
		return true;
	}

	public boolean TouchDrag(int x, int y) {
		return true;
	}

	public boolean TouchRelease(int x, int y) {
		return false;
	}

	public void TouchSetting(int x, int y) {
	}

	public void update() {
	}
}
