package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.BillingStore;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * The purchase connection (Applet.gameNet) and its screens 80, 83 and 84, which show how a
 * purchase went (a STR_SRC_NET line) until a tap or the back key. Canvas_Menu draws them
 * through Draw, Run and InputProcess.
 */
public class GameNetConnect {
	public static String ACTUAL_BUY_MENT;
	
	public int payCount;
	// 보여 줄 STR_SRC_NET 줄
	public int netMessage;
	boolean m_bClose;
	
	/**
	 * Price in won of what is bought: kind 0 a play item (item is its kind), 1 replays, 2 an item
	 * pack, 3 slot coins, 4 a special offer; index is the choice within the kind.
	 */
	public int CheckPurchaseMoney(int kind, int index, int item) {
		switch( kind ) {
		case 0:
			return SkillBox.CASH_GAMEITEM_MONEY[item][index];
		case 1:
			return SkillBox.CASH_REPLAY_ITEM_MONEY[index];
		case 2:
			return SkillBox.CASH_ITEM_PACK_MONEY[index];
		case 3:
			return SkillBox.CASH_SLOT_COIN_MONEY[index];
		}
		return SkillBox.CASH_ITEM_SPECIAL_MONEY[index];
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
}
