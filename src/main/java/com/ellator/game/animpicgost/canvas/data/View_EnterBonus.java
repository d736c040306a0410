package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Entry bonus (screen 28), opened once a day by the main menu.
 */
public class View_EnterBonus {
	int m_close;
	
	// 마지막으로 접속 보상을 준 날 (yyMMdd)
	public int lastDay;
	
	public void init(int param) {
		// interim
		m_close = 0;
	}
	
	public void TouchSetting(int x, int y) {
		// interim: a tap anywhere is the back key
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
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
	
	/**
	 * True on the first call of a new day (yyMMdd), which is then remembered.
	 */
	public boolean CheckLastDay(int yyMMdd, int hour) {
		if( lastDay == yyMMdd )
			return false;
		lastDay = yyMMdd;
		return true;
	}
}
