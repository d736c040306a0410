package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Album calendar of the current theme's stages (screen 19).
 */
public class View_AlbumCalendar {
	int m_close;
	
	public void init() {
		// interim
		m_close = 0;
	}
	
	public void TouchSetting(int x, int y) {
		// interim: a tap anywhere is the back key
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
	}
	
	public void TouchClick(int x, int y) {
		// interim
	}
	
	public void InputKey(int key) {
		// interim
		if( Applet.KeyPressCheck( 17 ) )
			m_close = 1;
	}
	
	/**
	 * Returns 1 when the box closes.
	 */
	public int Update() {
		// interim
		return m_close;
	}
	
	public void Paint() {
		// interim
	}
}
