/*
 * Tests the scoring and card handling of GamePlayer on the two players of GameMain.gameGostop,
 * which initData and StageInit reset before each test. The take helper hands cards to a player
 * through SetGetCard. The asserts read the score parts with GetScore, the one-time announcements
 * of CheckGwang, CheckDan and CheckGodolee, the multiplied final score of SetScore, and the card
 * the computer picks.
 */
package com.ellator.game.animpicgost.game.gostop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.game.GameMain;

class GamePlayerTest {
	Game_Gostop game;
	GamePlayer me, you;

	@BeforeEach
	void start() throws Exception {
		new AppletDriver();
		game = GameMain.gameGostop;
		game.initData();
		me = game.m_Player[0];
		you = game.m_Player[1];
		me.StageInit( 2, game.m_GameCard, 0 );
		you.StageInit( 2, game.m_GameCard, 0 );
	}

	void take(GamePlayer p, int... cards) {
		for( int c : cards )
			p.SetGetCard( c, 0 );
	}

	@Test
	void gwangCountsThreeFourFiveAndTheRainGwangLess() {
		// Cards 0, 8 and 44 score 2, but 0, 8 and 28 score 3, so 44 is the gwang that lowers the
		// count; all five together score 15.
		take( me, 0, 8, 44 );
		assertEquals( 2, me.GetScore( 1 ) );
		assertEquals( 3, me.CheckGwang() );
		// 한 번만 알린다
		assertEquals( 0, me.CheckGwang() );
		take( me, 40 );
		assertEquals( 4, me.GetScore( 1 ) );
		// StageInit starts the player over, so the second set is counted on its own.
		me.StageInit( 2, game.m_GameCard, 0 );
		take( me, 0, 8, 28 );
		assertEquals( 3, me.GetScore( 1 ) );
		take( me, 40, 44 );
		assertEquals( 15, me.GetScore( 1 ) );
	}

	@Test
	void peeCountsDoublesAndTheTenMovedToPee() {
		take( me, 2, 3, 6, 7, 10, 11, 14, 15, 18 );
		assertEquals( 0, me.GetScore( 8 ) );
		// 쌍피 41 로 11장: 2점
		take( me, 41 );
		assertEquals( 11, me.GetCardCount( 8 ) );
		assertEquals( 2, me.GetScore( 8 ) );
		// 국진(32)을 피로 옮기면 쌍피
		take( me, 32 );
		assertEquals( 0, me.GetCardRelativeIndex( 6, 32 ) );
		// Passing 1 files card 32 as pee, and CardDelete_Kind drops it from kind 6. It then counts
		// double: 13 counted from 11 cards, worth 4.
		me.SetGetCard( 32, 1 );
		me.CardDelete_Kind( 6, 32 );
		assertEquals( -1, me.GetCardRelativeIndex( 6, 32 ) );
		assertEquals( 13, me.GetCardCount( 8 ) );
		assertEquals( 11, me.GetPeeCardCount() );
		assertEquals( 4, me.GetScore( 8 ) );
	}

	@Test
	void ttiTenGodoriAndTheThreeDan() {
		take( me, 1, 5, 9, 46 );
		assertEquals( 3, me.CheckDan( 4 ) );
		assertEquals( 0, me.CheckDan( 4 ) );
		assertEquals( 3, me.GetScore( 16 ) );
		assertEquals( 0, me.GetScore( 4 ) );
		take( me, 13 );
		assertEquals( 1, me.GetScore( 4 ) );
		take( me, 4, 12, 16, 20 );
		assertEquals( 0, me.GetScore( 2 ) );
		take( me, 29 );
		assertEquals( 3, me.CheckGodolee() );
		assertEquals( 1, me.GetScore( 2 ) );
		assertEquals( 3 + 5, me.GetScore( 16 ) );
		// Mask 255 adds up the parts: 8 under mask 16, which includes the godori's 5, plus 1 each
		// under masks 4 and 2. m_VScore holds the same 10.
		assertEquals( 3 + 5 + 1 + 1, me.GetScore( 255 ) );
		assertEquals( 10, me.m_VScore );
	}

	@Test
	void aSetWithTwoIsAnnouncedOnceAndBlockedWhenTheOtherTakesTheLast() {
		take( me, 21, 33 );
		// Two cards of a set are announced once as 2. When the other player takes the third card,
		// m_MkCkFlg[3] drops below -3 and CheckDan stays 0.
		assertEquals( 2, me.CheckDan( 5 ) );
		assertEquals( 0, me.CheckDan( 5 ) );
		take( you, 37 );
		assertTrue( me.m_MkCkFlg[3] < -3 );
		assertEquals( 0, me.CheckDan( 5 ) );
		// 상대가 한 장이라도 가졌으면 경고도 없다
		take( you, 1 );
		take( me, 5, 9 );
		assertEquals( 0, me.CheckDan( 4 ) );
	}

	@Test
	void setScoreMultipliesGoShakeMissionAndTheBaks() {
		int[] mission = game.m_Mission;
		mission[7] = -1;
		take( me, 0, 8, 28 );
		take( me, 2, 3, 6, 7, 10, 11, 14, 15, 18, 19 );
		take( you, 22 );
		// 3점 + 피 1점 = 4, 고 없이: 광박 x2, 피박 x2
		assertEquals( 16L, me.SetScore( mission, 1, me.GetScore( 255 ), 0 ) );
		assertEquals( 0x11, me.m_PEndFlag1 );
		// 상대가 고를 했으면 고박, 내 3고는 3점에 x2, 흔들기 한 번 x2, 미션 x3
		you.m_GoCnt = 1;
		take( you, 40 );
		me.m_GoCnt = 3;
		me.IncreaseShakeCnt( 1 );
		mission[7] = 0;
		mission[4] = 3;
		// The base is the m_VScore from the call before; the call leaves m_Score at 7 and
		// m_PEndFlag1 at 0x101.
		assertEquals( (4 + 3) * 2 * 2 * 2 * 2 * 3L, me.SetScore( mission, 1, me.m_VScore, 0 ) );
		assertEquals( 0x101, me.m_PEndFlag1 );
		assertEquals( 7, me.m_Score );
		// 열끗 일곱 장은 멍박
		take( me, 4, 12, 16, 20, 24, 29, 36 );
		me.SetScore( mission, 1, me.GetScore( 255 ), 0 );
		assertEquals( 1, me.m_MungFlag );
	}

	@Test
	void missionSucceedsOnceWhenAllItsCardsAreTaken() {
		game.GOSTOP_InitMission();
		// GOSTOP_InitMission puts the mission cards in m_Mission[0] to [2]. Taking all three
		// returns 1 and sets m_Mission[7] to 0, after which the other player gets 0.
		take( me, game.m_Mission[0], game.m_Mission[1] );
		assertEquals( 0, me.CheckMissionSuccess( game.m_Mission ) );
		take( me, game.m_Mission[2] );
		assertEquals( 1, me.CheckMissionSuccess( game.m_Mission ) );
		assertEquals( 0, game.m_Mission[7] );
		assertEquals( 0, you.CheckMissionSuccess( game.m_Mission ) );
	}

	@Test
	void stolenPeeGoesSingleFirstAndTakenCardsLeaveTheOther() {
		take( you, 41, 2, 3 );
		me.InitPicCards();
		// Taking 2 pee from the other player takes the singles 2 and 3 rather than the double 41,
		// which leaves 2 counted.
		you.GetBloodCard( 2, me );
		assertEquals( 1, me.GetPickupCardCount() );
		assertEquals( 2, you.GetCardCount( 8 ) );
		assertTrue( me.CheckPickupCard( 2 ) && me.CheckPickupCard( 3 ) );
		take( you, 0 );
		assertEquals( 0, me.TakeCard( 5 ) );
		assertEquals( 0, you.GetCardCount( 5 ) );
	}

	@Test
	void computerPrefersTheBestCaptureAndBombs() {
		for( BACKCARD b : game.m_BCard )
			b.init();
		game.m_BCard[0].backCard[0].card = 1;   // 1월 홍단
		game.m_BCard[1].backCard[0].card = 26;  // 7월 피
		// Hand slots after the real cards hold 100. Card 3 is expected because it shares card >> 2
		// == 0 with the hongdan card 1 on the board, while 27 would only match the pee 26.
		byte[] hand = { 30, 3, 27, 100, 100, 100, 100, 100, 100, 100, 100, 100 };
		System.arraycopy( hand, 0, you.m_MyCard, 0, hand.length );
		you.MyCardSort();
		assertEquals( 3, you.m_MyCard[you.GetComPlayCard( me, game.m_BCard, 12 )] );
		assertEquals( 1, you.ComSelectCardByTwo( me, 2, 1 ) );
		// 한 달 세 장에 바닥 한 장: 폭탄이 먼저
		hand = new byte[] { 3, 24, 25, 27, 100, 100, 100, 100, 100, 100, 100, 100 };
		System.arraycopy( hand, 0, you.m_MyCard, 0, hand.length );
		you.MyCardSort();
		// 24, 25 and 27 all give 6 for card >> 2, the same as the board card 26, so the bomb month
		// 6 is played first.
		assertEquals( 6, you.m_MyCard[you.GetComPlayCard( me, game.m_BCard, 12 )] >> 2 );
	}
}
