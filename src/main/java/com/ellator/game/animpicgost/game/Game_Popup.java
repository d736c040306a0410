package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.CanvasData;
import com.ellator.game.animpicgost.lib.ClbCanvas;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;

/**
 * The popups 40 and 41, over the screen that opened them. Both show the warnString line that
 * the param selects. 41 is a notice closed by a tap or the back key. 40 asks yes or no, and yes
 * does what the param names: 1 leave the round to the main menu, 5 a reward video for speed
 * time, 8 cloud save, 9 and 10 cloud load.
 */
public class Game_Popup extends ClbCanvas {
	public static String[] warnString;
	
	public int param;
	
	@Override
	public boolean screenChange( int screenId, int flag, int param ) {
		this.screenId = screenId;
		this.param = param;
		tick = 0;
		changeRunState( 1 );
		return true;
	}
	
	@Override
	public void TouchSetting( int x, int y ) {
		TouchScreen.initTouch();
		if( screenId == 40 ) {
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, Graph.lcd_cw - 130, Graph.lcd_ch + 100, 220, 80, 1, 1, 0, 0 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, Graph.lcd_cw + 130, Graph.lcd_ch + 100, 220, 80, 1, 1, 0, 0 );
		} else {
			// 알림창은 어디를 눌러도 닫힌다
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
		}
	}
	
	@Override
	public boolean inputProcess() {
		if( Applet.keyInput == 0 )
			return false;
		if( runState == 0 ) {
			if( Applet.KeyPressCheck( 17 ) ) {
				Applet.postScreenBackDirect();
			} else if( screenId == 40 && Applet.KeyPressCheck( 16 ) ) {
				Yes();
			}
		}
		Applet.KeyPressReset();
		return true;
	}
	
	void Yes() {
		switch( param ) {
		case 1:
			GameMain.LeaveGame();
			return;
		case 5:
			Applet.netManager.adControl.ShowRewardVideo();
			break;
		case 8:
			Applet.savedGame.SaveGame();
			break;
		case 9:
		case 10:
			Applet.savedGame.LoadGame( param );
			break;
		}
		Applet.postScreenBackDirect();
	}
	
	@Override
	public void update() {
		tick++;
		runState_tick++;
		if( runState == 2 ) {
			if( runState_tick > pageFadeTick )
				Applet.updateChangeScreen();
		} else if( runState == 1 && runState_tick > pageFadeTick ) {
			runState = 0;
			Applet.TouchSetting( 0, 0 );
		}
	}
	
	@Override
	public void paint( CanvasData data ) {
		PixelOp.set( Applet.gPixelOp, PixelOp.KIND_ALPHA, 160, -16777216L );
		Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
		Applet.DrawPopupWarn( Graph.lcd_cw, Graph.lcd_ch, 600, 360, 1, 1, 10, 8, 220, null );
		Graph.SetColor( 0xff000000 );
		ClbTextData.SetFont( 4 );
		ClbTextData.DrawMultiLineString( warnString[param],
				Graph.lcd_cw - 250, Graph.lcd_ch - 60, Graph.lcd_cw + 250, 10, 0, -1, 40, 0 );
		ClbTextData.SetFont( 3 );
		if( screenId == 40 ) {
			Applet.DrawBtnCommString( Graph.lcd_cw - 130, Graph.lcd_ch + 100, 0,
					LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_OK], 16, 0, 0 );
			Applet.DrawBtnCommString( Graph.lcd_cw + 130, Graph.lcd_ch + 100, 3,
					LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CANCEL], 17, 0, 0 );
		}
	}
}
