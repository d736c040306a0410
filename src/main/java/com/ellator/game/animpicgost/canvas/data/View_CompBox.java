/*
 * Shows one compensation and gives it when the box closes. init opens the slide box and fills its
 * own comp from Applet.tempCompensation through Copy. The receive button (key 16) or back (key 17)
 * applies comp and closes the box with a sound. Keys do nothing while TakesKeys is false.
 */
package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.data.M_Compensation;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Compensation box (screen 26): shows the one compensation held in Applet.tempCompensation when
 * the box opens, and gives it when the box closes.
 */
public class View_CompBox extends View_SlideBox {
	M_Compensation comp = new M_Compensation();
	
	public void init() {
		Open();
		comp.Copy( Applet.tempCompensation );
	}
	
	public void TouchSetting(int x, int y) {
		// The button covers the receive label Paint draws 150 below centre.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw, Graph.lcd_ch + 150, 300, 100, 1, 1, 0, 0 );
	}
	
	public void InputKey(int key) {
		if( !TakesKeys() )
			return;
		// 받기 버튼이나 뒤로 키: 보상을 주고 닫는다
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) ) {
			comp.Apply( true, true );
			Close( Rid.snd_btn_move );
		}
	}
	
	public void Paint() {
		int x = SlideX();
		int y = Graph.lcd_ch;
		
		Applet.DrawTitleWindow( x, y, 600, 500, 1, 1, 0, 0, 1, null, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_REWARD] );
		Applet.DrawCompensationIcon( x, y - 70, comp.kind, comp.param, (int)comp.value, 0, 18, 1, 1, -1, Applet.imgNumber_itemPack, null );
		Applet.DrawOutlineString( x, y + 40, 1, 1, 0xffffffff, 0xff000000, comp.ToString( 0 ), 1 );
		Applet.DrawBtnCommString( x, y + 150, 0, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_RECEIVE], 16, 0, 0 );
	}
}
