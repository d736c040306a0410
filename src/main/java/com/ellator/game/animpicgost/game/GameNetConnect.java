package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.BillingStore;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.gostop.ItemBox;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * The purchase connection (Applet.gameNet) and its screens 80, 83 and 84, which show how a
 * purchase went (a STR_SRC_NET line) until a tap or the back key. Canvas_Menu draws them
 * through Draw, Run and InputProcess.
 */
public class GameNetConnect {
	public static String ACTUAL_BUY_MENT;
	
	/**
	 * The special offers' items and count each, as ItemBox.SPECIAL_ITEM_EXPLAIN names them; the
	 * triple reward that offers 0 and 3 also name has no stock to hold it.
	 */
	static final int SPECIAL_ITEM[][] = {
		{7, 6},				// 한턴뺏기, 몽땅뺏기
		{0, 1, 2, 3, 4},	// 광, 고돌, 청단, 홍단, 초단뺏기
		{5, 6, 7, 8},		// 3피, 몽땅, 한턴뺏기, 뻑먹기
		{7, 6} };
	static final int SPECIAL_ITEM_CNT[] = { 10, 10, 10, 100 };
	
	public int payCount;
	// 보여 줄 STR_SRC_NET 줄
	public int netMessage;
	boolean m_bClose;
	// 결제된 구매의 선택: 상점으로 돌아가면 감사 팝업에 쓴다
	boolean m_bPaid;
	int m_buyIndex, m_buyItem;
	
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
	 * Asks the store for the purchase. A paid one is recorded, gives what the kind and choice
	 * name, and is saved.
	 */
	public void BuyLink(int kind, int index, int item) {
		payCount++;
		m_bPaid = BillingStore.Buy( kind, index, item );
		if( m_bPaid ) {
			netMessage = LanguageGlobal.STR_NET_PURCHASE_SUCCESS;
			Applet.purchaseData.ApplyPurchase( CheckPurchaseMoney( kind, index, item ) );
			ApplyPurchaseItem( kind, index, item );
		}
		else
			netMessage = LanguageGlobal.STR_NET_PURCHASE_FAIL;
		m_buyIndex = index;
		m_buyItem = item;
		m_bClose = false;
		Applet.changeNextScreenDirect( 83, 1, 0, 0 );
	}
	
	// 산 것을 준다: 0 아이템, 1 다시치기, 2 셋트 (모든 아이템), 3 슬롯 코인, 4 특별 셋트
	void ApplyPurchaseItem(int kind, int index, int item) {
		switch( kind ) {
		case 0:
			Applet.itemBox.AddItemContents( item, (short)SkillBox.CASH_GAMITEM_CNT[index] );
			break;
		case 1:
			Applet.itemBox.AddReplayCnt( (short)SkillBox.CASH_GAMITEM_CNT[index] );
			break;
		case 2:
			for( int i = 0; i < ItemBox.ITEM_KIND_MAXNUM; i++ )
				Applet.itemBox.AddItemContents( i, (short)ItemBox.SET_ITEM_CNT[index] );
			break;
		case 3:
			CharacterManager.defaultHeroData.AddCoinCnt( SkillBox.CASH_SLOT_COIN_CNT[index] );
			break;
		case 4:
			for( int i : SPECIAL_ITEM[index] )
				Applet.itemBox.AddItemContents( i, (short)SPECIAL_ITEM_CNT[index] );
			// 산 특별 셋트는 뒤로 키처럼 닫힌다
			Applet.skillBox.specialBuy = -1;
			break;
		}
		Applet.SaveFile( kind == 3 ? 3 : 15, 0, 0 );
	}
	
	public void InputProcess(int key) {
		if( Applet.KeyPressCheck( 16 ) || Applet.KeyPressCheck( 17 ) )
			m_bClose = true;
	}
	
	public void Run() {
		if( m_bClose ) {
			m_bClose = false;
			Applet.postScreenBackDirect();
			// 상점 (아이템, 다시치기, 슬롯 코인 탭) 에서 산 것은 상점이 감사 팝업을 띄운다
			if( m_bPaid && Applet.getActiveCanvasId() == 7 )
				Applet.skillBox.SetError( SkillBox.ERROR_BUY_CHIP_THANKS, Applet.skillBox.clickedCashTab, m_buyIndex, m_buyItem );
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
