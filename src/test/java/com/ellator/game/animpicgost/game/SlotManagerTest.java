/*
 * Opens the slot screen from the theme list before each test, then spins with the reel stops
 * forced. The tests check the coin count, the power gauge, the animal prize, and the move to the
 * coin shop when the bet can't be covered.
 */
package com.ellator.game.animpicgost.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameCharInfo_Hero;
import com.ellator.game.animpicgost.lib.Graph;

class SlotManagerTest {
	AppletDriver driver;
	SlotManager slot;
	GameCharInfo_Hero hero;

	// 테마 목록에서 아래 줄 다섯 번째 버튼(슬롯)으로 연다
	@BeforeEach
	void openSlot() throws Exception {
		driver = new AppletDriver();
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		hero = CharacterManager.defaultHeroData;
		slot = Applet.slotManager;
		// lcd_cw - 280 + 440 is the x of the fifth button on the lower row, which sits 60 pixels
		// above the bottom.
		driver.tap( Graph.lcd_cw - 280 + 440, Graph.lcd_h - 60 );
		driver.run( 20 );
		assertEquals( 16, Applet.curScreenId );
	}

	// 배팅 10 코인으로 돌리고, 멈출 그림을 정해 둔다
	void spin(int a, int b, int c) {
		// This tap below the centre starts a spin, and gameState should read 1 on the next frame.
		driver.tap( Graph.lcd_cw, Graph.lcd_ch + 300 );
		driver.run( 1 );
		assertEquals( 1, slot.gameState );
		// Overwriting m_reel after the spin has started fixes where the reels stop; 80 frames let
		// gameState settle back to 0.
		slot.m_reel = new int[] { a, b, c };
		driver.run( 80 );
		assertEquals( 0, slot.gameState );
	}

	@Test
	void spinSpendsTheBetAndPaysAndTheBackKeyCloses() {
		hero.SetCoinCnt( 100 );
		spin( 0, 1, 2 );
		assertEquals( 90, hero.GetCoinCnt() );
		// A losing spin costs the 10-coin bet and adds one to the power gauge.
		assertEquals( 1, hero.GetCoinSubCnt() );
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		assertEquals( 4, Applet.curScreenId );
	}

	@Test
	void payOutFollowsThePayTable() {
		hero.SetCoinCnt( 100 );
		spin( 9, 9, 9 );
		assertEquals( 90 + 500, hero.GetCoinCnt() );
		spin( 3, 8, 3 );
		// Each expected total builds on the one before: 590 after the triple 9, then 600 after
		// 3-8-3.
		assertEquals( 580 + 20, hero.GetCoinCnt() );
		// 같은 동물 셋: 배팅의 10배와 그 동물 하나
		spin( 4, 4, 4 );
		assertEquals( 590 + 100, hero.GetCoinCnt() );
		assertEquals( 1, hero.GetAnimalCnt() );
	}

	@Test
	void aFullPowerGaugePaysTheBonus() {
		hero.SetCoinCnt( 100 );
		hero.SetCoinSubCnt( SlotManager.POWER_MAX - 1 );
		spin( 0, 1, 2 );
		assertEquals( 90 + SlotManager.POWER_BONUS, hero.GetCoinCnt() );
		// A gauge at POWER_MAX - 1 fills on one spin, which pays POWER_BONUS on top of the bet
		// result and resets the gauge to 0.
		assertEquals( 0, hero.GetCoinSubCnt() );
	}

	@Test
	void tooFewCoinsOpenTheCoinShopAndSpendNothing() {
		hero.SetCoinCnt( 5 );
		driver.tap( Graph.lcd_cw, Graph.lcd_ch + 300 );
		driver.run( 1 );
		assertEquals( 0, slot.gameState );
		assertEquals( 5, hero.GetCoinCnt() );
		assertEquals( 7, Applet.curScreenId );
	}
}
