package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Reward box, free charge (screen 27): offers a reward video when the ad service has one (the
 * ad service gives its reward), and otherwise says that none is available.
 */
public class View_RewardBox {
	int runState;
	int tick;
	
	public void init(int param) {
		tick = 0;
		runState = 1;
	}
	
	public void TouchSetting(int x, int y) {
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw, Graph.lcd_ch + 150, 300, 100, 1, 1, 0, 0 );
	}
	
	public void InputKey(int key) {
		if( tick < 5 || runState == 2 )
			return;
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) ) {
			if( Applet.KeyPressCheck( 16 ) && Applet.netManager.adControl.CheckAvailRvBtn( 1, 0, 0 ) )
				Applet.netManager.adControl.ShowRewardVideo();
			runState = 2;
			tick = 0;
			Sound.SetEf( 2, 0 );
		}
	}
	
	/**
	 * Returns 1 once the closing slide has run, 0 otherwise.
	 */
	public int Update() {
		tick++;
		if( runState == 1 && tick > 5 )
			runState = 0;
		else if( runState == 2 && tick > 5 )
			return 1;
		return 0;
	}
	
	public void Paint() {
		int tick_s = ( tick > 5 ) ? 5 : tick;
		if( runState != 2 )
			tick_s = 5 - tick_s;
		int x = Graph.lcd_cw - tick_s * 150;
		int y = Graph.lcd_ch;
		boolean bVideo = Applet.netManager.adControl.CheckAvailRvBtn( 1, 0, 0 );
		
		Applet.DrawTitleWindow( x, y, 600, 500, 1, 1, 0, 0, -1, null, "무료충전" );
		Applet.DrawOutlineString( x, y - 30, 1, 1, 0xffffffff, 0xff000000,
				bVideo ? "동영상을 보면 보상을 받습니다" : "지금 볼 수 있는 동영상이 없습니다", 1 );
		Applet.DrawBtnCommString( x, y + 150, 0,
				bVideo ? "동영상 보기" : LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_OK], 16, 0, 0 );
	}
}
