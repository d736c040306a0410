/*
 * Tests the three daily quests of DayQuest against the shared Game_Gostop state. UpdateResult
 * counts one finished round, ApplyQuestSuccess pays the goals reached, CheckMonthDay redraws the
 * quests on a new day, and SaveData and LoadData carry them through ClbRms. Each test starts from
 * a new driver, with the quests set by hand.
 */
package com.ellator.game.animpicgost.game.gostop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbRms;

class DayQuestTest {
	DayQuest dq;
	Game_Gostop game;

	@BeforeEach
	void start() throws Exception {
		new AppletDriver();
		dq = Applet.dayQuest;
		game = GameMain.gameGostop;
		// 승리 1회, 청단 2회, 미션 3회
		dq.quest[0].Set( 7, 0, 1 );
		dq.quest[1].Set( 0, 1, 2 );
		dq.quest[2].Set( 5, 2, 3 );
	}

	// 주인공이 청단을 만들고 이긴 판, 미션은 실패
	void winWithChungdan() {
		game.m_CurPlayer = 0;
		game.m_Player[0].m_MkCk[5] = 3;
		game.m_Mission[7] = -1;
	}

	@Test
	void aRoundCountsTheQuestsAndAReachedGoalIsPaidOnce() {
		winWithChungdan();
		// Only the win quest reaches its goal (1 of 1), so one is reported; chungdan moves to 1 of
		// 2 and the mission quest stays at 0.
		assertEquals( 1, dq.UpdateResult() );
		assertEquals( 1, dq.quest[1].GetCurCnt() );
		assertEquals( 0, dq.quest[2].GetCurCnt() );
		dq.ApplyQuestSuccess();
		// Success goes from 1 (reached) to 2 (paid), and the hero gets 10 coins and one
		// day-mission count.
		assertEquals( 2, dq.quest[0].GetSuccess() );
		assertEquals( 10, CharacterManager.defaultHeroData.GetCoinCnt() );
		assertEquals( 1, CharacterManager.defaultHeroData.count_day_mission );
		// 보상을 받은 퀘스트는 더 세지 않고 다시 주지 않는다
		assertEquals( 1, dq.UpdateResult() );
		assertEquals( 1, dq.quest[0].GetCurCnt() );
		assertEquals( 1, dq.quest[1].GetSuccess() );
		dq.ApplyQuestSuccess();
		assertEquals( 10, CharacterManager.defaultHeroData.GetCoinCnt() );
		// Paying chungdan sets its success to 2 without changing the coin count.
		assertEquals( 2, dq.quest[1].GetSuccess() );
	}

	@Test
	void aReachedGoalLeftUnpaidIsReportedAgainWithoutCounting() {
		winWithChungdan();
		dq.UpdateResult();
		game.m_CurPlayer = 1;
		game.m_Player[0].m_MkCk[5] = 0;
		// A lost round without chungdan still reports the win quest that is reached but unpaid,
		// and does not count it again.
		assertEquals( 1, dq.UpdateResult() );
		assertEquals( 1, dq.quest[0].GetCurCnt() );
	}

	@Test
	void aNewDayDrawsFreshQuests() {
		winWithChungdan();
		dq.UpdateResult();
		// The first call with this day redraws the quests: levels 0 to 2, counts 0, success -1,
		// and no two neighbouring kinds equal. A later time on the same day returns false and
		// keeps the counts.
		assertTrue( dq.CheckMonthDay( 261217, 9, 0 ) );
		for( int i = 0; i < 3; i++ ) {
			assertEquals( i, dq.quest[i].GetLevel() );
			assertEquals( 0, dq.quest[i].GetCurCnt() );
			assertEquals( -1, dq.quest[i].GetSuccess() );
			assertNotEquals( dq.quest[i].GetKind(), dq.quest[( i + 1 ) % 3].GetKind() );
		}
		dq.quest[0].SetCurCnt( 1 );
		assertFalse( dq.CheckMonthDay( 261217, 23, 59 ) );
		assertEquals( 1, dq.quest[0].GetCurCnt() );
	}

	@Test
	void theQuestsAndTheirDaySurviveSaving() {
		winWithChungdan();
		dq.CheckMonthDay( 261217, 9, 0 );
		dq.quest[1].SetCurCnt( 1 );
		dq.quest[2].SetSuccess( 2 );
		// One ClbRms record is opened for writing, then for reading. A new DayQuest restores the
		// kinds, goals, counts, successes and the day, so the same day returns false.
		ClbRms.open( "DQTEST", true, 4096 );
		dq.SaveData();
		ClbRms.close();
		DayQuest loaded = new DayQuest();
		ClbRms.open( "DQTEST", false, 4096 );
		loaded.LoadData();
		ClbRms.close();
		assertFalse( loaded.CheckMonthDay( 261217, 10, 0 ) );
		for( int i = 0; i < 3; i++ ) {
			assertEquals( dq.quest[i].GetKind(), loaded.quest[i].GetKind() );
			assertEquals( dq.quest[i].GetGoalCnt(), loaded.quest[i].GetGoalCnt() );
			assertEquals( dq.quest[i].GetCurCnt(), loaded.quest[i].GetCurCnt() );
			assertEquals( dq.quest[i].GetSuccess(), loaded.quest[i].GetSuccess() );
		}
	}
}
