package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Reward box, free charge (screen 27): offers a reward video when the ad service has one (the
 * ad service gives its reward), and otherwise says that none is available.
 */
public class View_RewardBox extends View_SlideBox {
	public void init(int param) {
		Open();
	}
	
	public void TouchSetting(int x, int y) {
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw, Graph.lcd_ch + 150, 300, 100, 1, 1, 0, 0 );
	}
	
	public void InputKey(int key) {
		if( !TakesKeys() )
			return;
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) ) {
			if( Applet.KeyPressCheck( 16 ) && Applet.netManager.adControl.CheckAvailRvBtn( 1, 0, 0 ) )
				Applet.netManager.adControl.ShowRewardVideo();
			Close( Rid.snd_btn_out );
		}
	}
	
	public void Paint() {
		int x = SlideX();
		int y = Graph.lcd_ch;
		boolean bVideo = Applet.netManager.adControl.CheckAvailRvBtn( 1, 0, 0 );
		
		Applet.DrawTitleWindow( x, y, 600, 500, 1, 1, 0, 0, 1, null, "무료충전" );
		Applet.DrawOutlineString( x, y - 30, 1, 1, 0xffffffff, 0xff000000,
				bVideo ? "동영상을 보면 보상을 받습니다" : "지금 볼 수 있는 동영상이 없습니다", 1 );
		Applet.DrawBtnCommString( x, y + 150, 0,
				bVideo ? "동영상 보기" : LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_OK], 16, 0, 0 );
	}
}
