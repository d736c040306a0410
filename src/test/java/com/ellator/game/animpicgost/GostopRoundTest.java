package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameCharInfo_Hero;
import com.ellator.game.animpicgost.data.PurchaseData;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;

class GostopRoundTest {
	AppletDriver driver;
	Game_Gostop game;

	// 메인 메뉴의 시작 버튼으로 판에 들어가 내 첫 차례까지
	@BeforeEach
	void startRound() throws Exception {
		// 정해진 패로 (다시치기 시험은 운 섞기가 바꾼 패를 본다)
		ClbUtil.random = new Random( 1 );
		driver = new AppletDriver();
		driver.untilMainMenu();
		driver.tapKey( 16, -1 );
		driver.run( 30 );
		assertEquals( 50, Applet.curScreenId );
		game = GameMain.gameGostop;
		assertTrue( driver.untilMyTurn() );
	}

	// 내 차례엔 첫 패, 고르기와 고/스톱엔 오른쪽(스톱)을 눌러 결과까지
	void playByTapsToTheResult() {
		for( int i = 0; i < 20000 && game.m_CurrentPro != 60; i++ ) {
			driver.run( 1 );
			if( i % 10 != 0 )
				continue;
			if( game.m_CurrentPro == 41 || game.m_CurrentPro >= 53 )
				driver.tapKey( 16, -1 );
			else if( game.m_PlayState == 15 && game.m_CurPlayer == 0 && game.bCardSelectPrepareOk )
				driver.tapKey( 1, -1 );
			else if( game.m_PlayState >= 50 && game.m_PlayState <= 53 )
				driver.tapKey( 15, -1 );
		}
		assertEquals( 60, game.m_CurrentPro );
		driver.run( 60 );
	}

	@Test
	void theAutoButtonPlaysARoundToTheResult() {
		long enemyMoney = CharacterManager.pChar_enemy.charInfo.GetMoney();
		driver.tapKey( 24, 0 );
		for( int i = 0; i < 30000 && game.m_CurrentPro != 60; i++ )
			driver.run( 1 );
		assertEquals( 60, game.m_CurrentPro );
		// 진 쪽이 이긴 쪽에 낸다 (주인공 돈은 코인으로도 바뀌므로 상대 쪽을 본다)
		long enemyGain = CharacterManager.pChar_enemy.charInfo.GetMoney() - enemyMoney;
		assertTrue( game.m_TurnRealMoney > 0 );
		assertTrue( game.m_Winner == 0 ? enemyGain < 0 : enemyGain > 0 );
	}

	@Test
	void aWonRoundShowsItsScoreInTheRecordsTicker() {
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		// 자동이 판을 이어 가다 주인공이 이기면
		driver.tapKey( 24, 0 );
		for( int i = 0; i < 150000 && hero.m_win == 0; i++ )
			driver.run( 1 );
		assertTrue( hero.m_win > 0 );
		// 알림줄은 150틱마다 다음 기록으로: 한 바퀴 안에 이긴 판이 세운 오늘 최고 점수가 나온다
		String shown = "";
		for( int i = 0; i < 12 * 160 && !shown.startsWith( "오늘최고점수" ); i++ ) {
			driver.run( 1 );
			shown = GameMain.gostopInfo.infoStr;
		}
		assertEquals( "오늘최고점수: " + Applet.ConvertNumberDotString( hero.m_MaxMultScore_today ) + "점", shown );
	}

	@Test
	void theResultPlateReadsItsTotalInTheMoneyUnit() {
		long enemyMoney = CharacterManager.pChar_enemy.charInfo.GetMoney();
		playByTapsToTheResult();
		// 결과판의 합계 (점당 만원) 는 돈 줄이 움직인 만큼을 만원으로 읽는다
		game.DrawResultSimple( Graph.lcd_cw, Graph.lcd_ch );
		assertEquals( Math.abs( CharacterManager.pChar_enemy.charInfo.GetMoney() - enemyMoney ) + "만원", Applet.tempString );
	}

	@Test
	void aBonusCardTurnedUpAfterAPlayToAnEmptySlotLandsOnThePlayedCard() {
		// 자동으로 판을 이어 가다, 빈 자리에 낸 패 뒤에 뒤집은 패가 보너스 패일 때
		driver.tapKey( 24, 0 );
		int slot = -1;
		for( int i = 0; i < 100000 && slot < 0; i++ ) {
			driver.run( 1 );
			int played = game.m_Player[game.m_CurPlayer].m_SelCard;
			for( int k = 0; k < 12 && game.m_PlayState == 30 && played != 100; k++ )
				if( game.m_BCard[k].backCard[0].card == played )
					slot = k;
		}
		assertTrue( slot >= 0 );
		// 보너스 패는 그 패 위에 놓인다
		int bonus = game.m_Player[game.m_CurPlayer].m_TurCard, at = -1;
		for( int i = 0; i < 200 && at < 0; i++ ) {
			driver.run( 1 );
			for( int k = 0; k < 12; k++ )
				for( int j = 0; j < 8; j++ )
					if( game.m_BCard[k].backCard[j].card == bonus )
						at = k;
		}
		assertEquals( slot, at );
	}

	@Test
	void theItemButtonOpensTheItemBoxAndAnItemIsUsedUp() {
		int stock = Applet.itemBox.GetItemContents( 9 );
		driver.tapKey( 12, -1 );
		driver.run( 20 );
		assertEquals( 24, Applet.curScreenId );
		// 상대 패 보기 (param 9) 는 언제나 쓸 수 있다
		driver.tapKey( 1, 9 );
		driver.run( 40 );
		assertEquals( stock - 1, Applet.itemBox.GetItemContents( 9 ) );
		assertEquals( 50, Applet.curScreenId );
	}

	@Test
	void theMenuExitLeavesTheRound() {
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		assertEquals( 6, Applet.curScreenId );
		driver.tapKey( 16, 1 );
		driver.run( 40 );
		assertEquals( 5, Applet.curScreenId );
	}

	@Test
	void aReplayDealsTheHandOfTheRoundBefore() {
		byte[] hand = game.m_Player[0].m_MyCard.clone();
		Arrays.sort( hand );
		playByTapsToTheResult();
		int replays = Applet.itemBox.GetReplayCnt();
		driver.tapKey( 15, -1 );
		driver.run( 5 );
		driver.tapKey( 16, -1 );
		driver.run( 30 );
		assertTrue( driver.untilMyTurn() );
		byte[] replayed = game.m_Player[0].m_MyCard.clone();
		Arrays.sort( replayed );
		assertArrayEquals( hand, replayed );
		assertEquals( replays - 1, Applet.itemBox.GetReplayCnt() );
	}

	@Test
	void aPushAfterAWinGivesTheWinningsBackAndDoublesTheNextRound() {
		// 진 판의 밀기는 받지 않는다
		playByTapsToTheResult();
		assertEquals( 1, game.m_Winner );
		driver.tapKey( 14, -1 );
		driver.run( 5 );
		assertEquals( 0, game.m_step );
		driver.tapKey( 16, -1 );
		driver.run( 30 );
		assertTrue( driver.untilMyTurn() );
		// 이긴 판을 밀면 딴 돈을 돌려준다
		long enemyMoney = CharacterManager.pChar_enemy.charInfo.GetMoney();
		playByTapsToTheResult();
		assertEquals( 0, game.m_Winner );
		driver.tapKey( 14, -1 );
		driver.run( 5 );
		driver.tapKey( 16, -1 );
		driver.run( 5 );
		assertEquals( enemyMoney, CharacterManager.pChar_enemy.charInfo.GetMoney() );
		// 다음 판은 두 배: 이 판을 이긴 상대의 배수는 3고 x2 에 밀기 x2
		driver.tapKey( 16, -1 );
		driver.run( 30 );
		assertTrue( driver.untilMyTurn() );
		playByTapsToTheResult();
		assertEquals( 1, game.m_Winner );
		assertEquals( 3, game.m_Player[1].m_GoCnt );
		assertEquals( 0, game.m_Player[1].m_PEndFlag1 );
		assertEquals( 2 * 2, game.m_Player[1].m_Mul );
	}

	@Test
	void eachResultShowsTheBannerAndTheFifthTheFullAdUnlessTheHeroSpent10000() throws Exception {
		AdControl ads = Applet.netManager.adControl;
		// 네 판을 친 뒤 만원 이상 쓴 사람의 다섯 번째 결과: 배너뿐이다
		Applet.purchaseData.SetPurchaseMoney( PurchaseData.FULL_ADS_NOT_MONEY );
		game.playCnt = 4;
		playByTapsToTheResult();
		assertTrue( ads.CheckBannerVisible() );
		assertEquals( 0, Applet.gameData[43] );
		// 배너는 판에서 내려가고, 쓰지 않은 사람의 다섯 번째 결과엔 전면 광고가 세어져 저장된다
		Applet.purchaseData.SetPurchaseMoney( 0 );
		game.playCnt = 4;
		driver.tapKey( 16, -1 );
		driver.run( 30 );
		assertFalse( ads.CheckBannerVisible() );
		assertTrue( driver.untilMyTurn() );
		playByTapsToTheResult();
		assertTrue( ads.CheckBannerVisible() );
		assertEquals( 1, Applet.gameData[43] );
		new Applet( new MainApp() );
		assertEquals( 1, Applet.gameData[43] );
	}
}
