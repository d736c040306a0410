package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Ranking (screen 12). Its data comes from the game's server, which the server stand-in does not give.
 */
public class View_GameRank {
	int m_close;
	
	public void Start() {
		// interim
		m_close = 0;
	}
	
	public void TouchSetting() {
		// interim: a tap anywhere is the back key
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
	}
	
	public void TouchClick(int x, int y) {
		// interim
	}
	
	public void InputProcess(int key) {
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
	
	public void Free() {
		// interim
	}
}
