/*
 * Tests the main-menu boxes: the daily entry bonus, the quest view and the gift list, each
 * starting from a new AppletDriver. tap() presses, releases and runs one tick so the screen has
 * reacted before the assertions. mainMenu() posts screen 5 and runs 20 ticks. Setting
 * enterBonus.lastDay to the current day keeps the entry bonus popup (28) from covering the main
 * menu in the tests that don't check it.
 */
package com.ellator.game.animpicgost.canvas.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.M_Compensation;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;

class BoxesTest {
	AppletDriver driver;

	@BeforeEach
	void start() throws Exception {
		driver = new AppletDriver();
	}

	void tap(int x, int y) {
		driver.tap( x, y );
		driver.run( 1 );
	}

	void mainMenu() {
		Applet.postScreenChange( 5, 1, 1, 0 );
		driver.run( 20 );
	}

	@Test
	void entryBonusComesOnceADay() {
		mainMenu();
		driver.run( 10 );
		assertEquals( 28, Applet.curScreenId );
		tap( Graph.lcd_cw, Graph.lcd_ch + 150 );
		driver.run( 20 );
		assertEquals( 5, Applet.curScreenId );
		// Taking the bonus leaves the hero with exactly 10000.
		assertEquals( 10000L, CharacterManager.defaultHeroData.GetMoney() );
		// 같은 날 다시 메인 메뉴에 와도 열리지 않는다
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		mainMenu();
		assertEquals( 5, Applet.curScreenId );
		assertEquals( 10000L, CharacterManager.defaultHeroData.GetMoney() );
	}

	@Test
	void questViewOpensFromTheMainMenuAndCloses() {
		Applet.enterBonus.lastDay = ClbUtil.GetCurrentDayTime( 1 );
		CharacterManager.defaultHeroData.SetMoney( 1000L );
		mainMenu();
		tap( 60 + 110, Graph.lcd_h - 60 );
		assertEquals( 10, Applet.curScreenId );
		driver.run( 20 );
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		assertEquals( 5, Applet.curScreenId );
	}

	@Test
	void aGiftIsGivenOnTheSecondTapOfItsRow() {
		// 줄 수 없는 선물은 들어오지 않는다
		assertEquals( false, Applet.messageBox.gift.box.AddGiftData( M_Compensation.COMPENSATION_COIN, 0, 0, 0 ) );
		Applet.messageBox.gift.box.AddGiftData( M_Compensation.COMPENSATION_COIN, 0, 30, 0 );
		Applet.messageBox.gift.box.AddGiftData( M_Compensation.COMPENSATION_COIN, 0, 20, 0 );
		Applet.enterBonus.lastDay = ClbUtil.GetCurrentDayTime( 1 );
		mainMenu();
		tap( 60 + 220, Graph.lcd_h - 60 );
		driver.run( 20 );
		assertEquals( 18, Applet.curScreenId );
		// Both gifts are listed, and the top row tapped below holds the one added first, worth 30
		// coins.
		assertEquals( 2, Applet.messageBox.gift.GetListCnt() );
		tap( Graph.lcd_cw, Graph.lcd_ch - 236 );
		// The first tap only selects the row and gives nothing.
		assertEquals( 0, CharacterManager.defaultHeroData.GetCoinCnt() );
		tap( Graph.lcd_cw, Graph.lcd_ch - 236 );
		// The second tap pays 30 coins and removes that gift, so the 20-coin gift moves up into
		// the same row.
		assertEquals( 30, CharacterManager.defaultHeroData.GetCoinCnt() );
		assertEquals( 1, Applet.messageBox.gift.GetListCnt() );
		// 올라온 다음 선물도 처음 누르면 고르기만 한다
		tap( Graph.lcd_cw, Graph.lcd_ch - 236 );
		assertEquals( 30, CharacterManager.defaultHeroData.GetCoinCnt() );
		tap( Graph.lcd_cw, Graph.lcd_ch - 236 );
		// 30 + 20 = 50 coins, and the list is empty.
		assertEquals( 50, CharacterManager.defaultHeroData.GetCoinCnt() );
		assertEquals( 0, Applet.messageBox.gift.GetListCnt() );
	}
}
