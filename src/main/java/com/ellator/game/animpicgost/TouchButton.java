package com.ellator.game.animpicgost;

/**
 * One touch button: a rectangle that gives a key code and a param when tapped.
 */
public class TouchButton {
	public int key;
	public int x, y, w, h;
	public int flag;
	public int param;

	/**
	 * Align 0 puts the rectangle's left (top) edge at x (y), 1 its centre, 2 its right (bottom)
	 * edge. param is what TouchScreen.paramStore gets when the button fires.
	 */
	public void SetButton(int key, int x, int y, int w, int h, int alignX, int alignY, int flag, int param) {
		this.key = key;
		this.x = x - ( w * alignX >> 1 );
		this.y = y - ( h * alignY >> 1 );
		this.w = w;
		this.h = h;
		this.flag = flag;
		this.param = param;
	}

	public boolean Check(int px, int py) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}
}
