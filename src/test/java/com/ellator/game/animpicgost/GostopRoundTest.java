package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameCharInfo_Hero;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;
import com.ellator.game.animpicgost.lib.ClbUtil;

class GostopRoundTest {
	// a clock that moves one frame (40 ms) per tick of the loop
	static class FrameClock extends Clock {
		long now = System.currentTimeMillis();
		public ZoneId getZone() { return ZoneId.systemDefault(); }
		public Clock withZone(ZoneId zone) { return this; }
		public Instant instant() { return Instant.ofEpochMilli(now); }
	}

	final Clock systemClock = ClbUtil.clock;
	final FrameClock clock = new FrameClock();
	Applet applet;

	@AfterEach
	void restoreClock() {
		ClbUtil.clock = systemClock;
	}

	void run(int frames) {
		for( int i = 0; i < frames; i++, clock.now += 40 )
			applet.tick();
	}

	// 메인 메뉴에서 판을 시작해 첫 차례가 오면 자동을 켠다
	Game_Gostop startAutoPlay() throws Exception {
		ClbUtil.clock = clock;
		applet = new AppletDriver().applet;
		Applet.postScreenChange( 5, 1, 1, 0 );
		run( 60 );
		CharacterManager.defaultHeroData.SetMoney( 20000L );

		// 메인 메뉴 위에 뜬 접속 보상(28)은 뒤로 닫는다
		for( int k = 0; k < 5 && Applet.curScreenId != 5; k++ ) {
			Applet.KeyEvent( 17 );
			run( 30 );
		}
		// 메인 메뉴에서 시작 (16), 판 위에서 자동 (24, param 0)
		Applet.KeyEvent( 16 );
		run( 60 );
		assertEquals( 50, Applet.curScreenId );
		Game_Gostop game = GameMain.gameGostop;
		// 패를 다 돌리고 첫 차례가 오면 자동을 켠다
		for( int i = 0; i < 1000 && game.m_PlayState != 15; i++ )
			run( 1 );
		Applet.KeyEvent( 24 );
		return game;
	}

	@Test
	void autoPlayPlaysARoundToTheResult() throws Exception {
		Game_Gostop game = startAutoPlay();
		long enemyMoney = CharacterManager.pChar_enemy.charInfo.GetMoney();
		for( int i = 0; i < 30000 && game.m_CurrentPro != 60; i++ )
			run( 1 );
		assertEquals( 60, game.m_CurrentPro );
		// 진 쪽이 이긴 쪽에 낸다 (주인공 돈은 코인으로도 바뀌므로 상대 쪽을 본다)
		long enemyGain = CharacterManager.pChar_enemy.charInfo.GetMoney() - enemyMoney;
		assertTrue( game.m_TurnRealMoney > 0 );
		assertTrue( game.m_Winner == 0 ? enemyGain < 0 : enemyGain > 0 );
	}

	@Test
	void aWonRoundShowsItsScoreInTheRecordsTicker() throws Exception {
		startAutoPlay();
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		// 자동이 판을 이어 가다 주인공이 이기면
		for( int i = 0; i < 150000 && hero.m_win == 0; i++ )
			run( 1 );
		assertTrue( hero.m_win > 0 );
		// 알림줄은 150틱마다 다음 기록으로: 한 바퀴 안에 이긴 판이 세운 오늘 최고 점수가 나온다
		String shown = "";
		for( int i = 0; i < 12 * 160 && !shown.startsWith( "오늘최고점수" ); i++ ) {
			run( 1 );
			shown = GameMain.gostopInfo.infoStr;
		}
		assertEquals( "오늘최고점수: " + Applet.ConvertNumberDotString( hero.m_MaxMultScore_today ) + "점", shown );
	}
}
