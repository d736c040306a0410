/*
 * Buys the first slot-coin row from the shop and checks that coins and spent money are credited
 * only when BillingStore.paid is true. The test also checks that both values, and the purchase
 * count, are still there after a new Applet loads from the same save folder. BillingStore.paid is
 * static, so it is reset after each test.
 */
package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.SkillBox;
import com.ellator.game.animpicgost.lib.Graph;

class PurchaseTest {
	@AfterEach
	void unpaid() {
		BillingStore.paid = false;
	}

	@Test
	void aShopPurchaseGivesTheTablesCountOnlyWhenPaidAndKeepsIt() throws Exception {
		AppletDriver driver = new AppletDriver();
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		// 슬롯을 열고 코인 없이 돌리면 상점의 슬롯 코인 탭이 열린다
		driver.tap( Graph.lcd_cw - 280 + 440, Graph.lcd_h - 60 );
		driver.run( 20 );
		driver.tap( Graph.lcd_cw, Graph.lcd_ch + 300 );
		driver.run( 30 );
		assertEquals( 7, Applet.curScreenId );

		// 첫 줄 (1000 코인, 2000원)
		driver.tap( Graph.lcd_cw + 180, Graph.lcd_ch - 520 + 410 );
		driver.run( 20 );
		assertEquals( 83, Applet.curScreenId );
		// Unpaid: screen 83 still opens, but neither the coin count nor the purchase money
		// changes.
		assertEquals( 0, CharacterManager.defaultHeroData.GetCoinCnt() );
		assertEquals( 0, Applet.purchaseData.GetPurchaseMoney() );
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		assertEquals( 7, Applet.curScreenId );

		BillingStore.paid = true;
		driver.tap( Graph.lcd_cw + 180, Graph.lcd_ch - 520 + 410 );
		driver.run( 20 );
		assertEquals( 83, Applet.curScreenId );
		// Paid: the first entries of the coin-count and price tables are credited.
		assertEquals( SkillBox.CASH_SLOT_COIN_CNT[0], CharacterManager.defaultHeroData.GetCoinCnt() );
		assertEquals( SkillBox.CASH_SLOT_COIN_MONEY[0], Applet.purchaseData.GetPurchaseMoney() );

		// 83 을 닫으면 상점의 감사 팝업이 뒤로 키를 받는다
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		assertEquals( 7, Applet.curScreenId );

		// 다시 시작해도 남는다
		new Applet( new MainApp() );
		assertEquals( SkillBox.CASH_SLOT_COIN_CNT[0], CharacterManager.defaultHeroData.GetCoinCnt() );
		// One completed purchase; the refused attempt before it was not counted.
		assertEquals( 1, Applet.purchaseData.GetPurchaseCnt() );
		assertEquals( SkillBox.CASH_SLOT_COIN_MONEY[0], Applet.purchaseData.GetPurchaseMoney() );
	}
}
