package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.BillingStore;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.CanvasData;
import com.ellator.game.animpicgost.lib.ClbCanvas;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;

/**
 * The purchase connection (Applet.gameNet) and its screens 80, 83 and 84, which show how a
 * purchase went (a STR_SRC_NET line) until a tap or the back key. Canvas_Menu draws them
 * through Draw, Run and InputProcess; as a canvas of its own it does the same.
 */
public class GameNetConnect extends ClbCanvas {
	public static String ACTUAL_BUY_MENT;
	
	public int payCount;
	// 보여 줄 STR_SRC_NET 줄
	public int netMessage;
	boolean m_bClose;
	
	/**
	 * Price of what is bought: kind, its index and item.
	 */
	public int CheckPurchaseMoney(int kind, int index, int item) {
		// interim
		return 0;
	}
	
	/**
	 * Asks the store for the purchase. The store answers unpaid, so the purchase fails.
	 */
	public void BuyLink(int kind, int index, int item) {
		payCount++;
		if( BillingStore.Buy( kind, index, item ) )
			netMessage = LanguageGlobal.STR_NET_PURCHASE_SUCCESS;
		else
			netMessage = LanguageGlobal.STR_NET_PURCHASE_FAIL;
		m_bClose = false;
		Applet.changeNextScreenDirect( 83, 1, 0, 0 );
	}
	
	public void InputProcess(int key) {
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) )
			m_bClose = true;
	}
	
	public void Run() {
		if( m_bClose ) {
			m_bClose = false;
			Applet.postScreenBackDirect();
		}
	}
	
	public void Draw() {
		Applet.DrawPopupWarn( Graph.lcd_cw, Graph.lcd_ch, 600, 300, 1, 1, 10, 8, 220, null );
		Graph.SetColor( 0xff000000 );
		ClbTextData.SetFont( 4 );
		ClbTextData.DrawMultiLineString( LanguageGlobal.STR_SRC_NET[netMessage],
				Graph.lcd_cw - 250, Graph.lcd_ch - 20, Graph.lcd_cw + 250, 10, 0, -1, 40, 0 );
		ClbTextData.SetFont( 3 );
	}
	
	@Override
	public boolean screenChange( int screenId, int flag, int param ) {
		this.screenId = screenId;
		changeRunState( 1 );
		return true;
	}
	
	@Override
	public void changeRunState( int runstate ) {
		runState = runstate;
		runState_tick = 0;
	}
	
	@Override
	public void TouchSetting( int x, int y ) {
		TouchScreen.initTouch();
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
	}
	
	@Override
	public boolean inputProcess() {
		if( Applet.keyInput == 0 )
			return false;
		if( runState == 0 )
			InputProcess( Applet.keyInput );
		Applet.KeyPressReset();
		return true;
	}
	
	@Override
	public void update() {
		runState_tick++;
		if( runState == 2 ) {
			if( runState_tick > pageFadeTick )
				Applet.updateChangeScreen();
			return;
		}
		if( runState == 1 && runState_tick > pageFadeTick ) {
			runState = 0;
			Applet.TouchSetting( 0, 0 );
		}
		Run();
	}
	
	@Override
	public void paint( CanvasData data ) {
		Graph.CopyImageFrameBuffer( Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0 );
		PixelOp.set( Applet.gPixelOp, 1, 160, -16777216L );
		Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
		Draw();
	}
}
