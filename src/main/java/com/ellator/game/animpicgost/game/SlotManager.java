package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * The slot machine (screen 16).
 */
public class SlotManager {
	// 1: 슬롯이 돌아가는 중
	public int gameState;
	int m_close;
	
	public void AddAnimalPreCnt(int kind, int cnt) {
		// interim
	}
	
	public void AddCoinPreCnt(int cnt) {
		// interim
	}
	
	public void AddPowerGagePreCnt(int cnt) {
		// interim
	}
	
	public void Init(int mode) {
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
	 * Returns 1 when the slot machine closes.
	 */
	public int Update() {
		// interim
		return m_close;
	}
	
	public void Paint() {
		// interim
	}
}
