package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.data.M_Compensation;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Entry bonus (screen 28), opened once a day by the main menu. It shows the day's bonus, which
 * is given when the box closes. The day is saved in record 14.
 */
public class View_EnterBonus extends View_SlideBox {
	// 접속 보상 (M_Compensation 종류, param, 값): 머니 1만원
	public static short[] enterBonus_comp = { M_Compensation.COMPENSATION_CHIP, 0, 10000 };
	
	// 마지막으로 접속 보상을 준 날 (yyMMdd)
	public int lastDay;
	
	public void init(int param) {
		Open();
	}
	
	public void TouchSetting(int x, int y) {
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw, Graph.lcd_ch + 150, 360, 100, 1, 1, 0, 0 );
	}
	
	public void InputKey(int key) {
		if( !TakesKeys() )
			return;
		// 받기 버튼이나 뒤로 키: 보상을 주고 닫는다
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) ) {
			Applet.tempCompensation.Set( enterBonus_comp[0], enterBonus_comp[1], enterBonus_comp[2] );
			Applet.tempCompensation.Apply( true, true );
			Applet.SaveFile( 14, 0, 0 );
			Close( Rid.snd_btn_move );
		}
	}
	
	public void Paint() {
		int x = SlideX();
		int y = Graph.lcd_ch;
		
		Applet.DrawTitleWindow( x, y, 600, 500, 1, 1, 0, 0, 1, null, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_ENTER_BONUS] );
		Applet.DrawCompensationRect( x, y - 70, enterBonus_comp[0], enterBonus_comp[1], enterBonus_comp[2], true, null );
		Applet.DrawOutlineString( x, y + 40, 1, 1, 0xffffffff, 0xff000000,
				M_Compensation.ToString( enterBonus_comp[0], enterBonus_comp[1], enterBonus_comp[2], 0 ), 1 );
		Applet.DrawBtnCommString( x, y + 150, 0, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_RECEIVE_ENTER_BONUS], 16, 0, 0 );
	}
	
	public boolean SaveData() {
		ClbRms.writeInt( lastDay );
		return true;
	}
	public boolean LoadData() {
		lastDay = ClbRms.readInt();
		return true;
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
