package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.M_Compensation;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Entry bonus (screen 28), opened once a day by the main menu. It shows the day's bonus, which
 * is given when the box closes. The day is saved in record 14.
 */
public class View_EnterBonus {
	// 접속 보상 (M_Compensation 종류, param, 값): 머니 1만원
	public static short[] enterBonus_comp = { M_Compensation.COMPENSATION_CHIP, 0, 10000 };
	
	int runState;
	int tick;
	
	// 마지막으로 접속 보상을 준 날 (yyMMdd)
	public int lastDay;
	
	public void init(int param) {
		tick = 0;
		runState = 1;
	}
	
	public void TouchSetting(int x, int y) {
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw, Graph.lcd_ch + 150, 360, 100, 1, 1, 0, 0 );
	}
	
	public void InputKey(int key) {
		if( tick < 5 || runState == 2 )
			return;
		// 받기 버튼이나 뒤로 키: 보상을 주고 닫는다
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) ) {
			Applet.tempCompensation.Set( enterBonus_comp[0], enterBonus_comp[1], enterBonus_comp[2] );
			Applet.tempCompensation.Apply( true, true );
			Applet.SaveFile( 14, 0, 0 );
			runState = 2;
			tick = 0;
			Sound.SetEf( 0, 0 );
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
		
		Applet.DrawTitleWindow( x, y, 600, 500, 1, 1, 0, 0, -1, null, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_ENTER_BONUS] );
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
