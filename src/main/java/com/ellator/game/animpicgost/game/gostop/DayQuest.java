package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;

/**
 * The three quests of the day, and the day they belong to. Quest i has level i and a kind of its
 * own, drawn anew each day; the kinds are StepQuest's (0 청단, 1 홍단, 2 초단, 3 고도리, 4 광 4장 이상,
 * 5 미션 성공, 6 이긴 판 점수, 7 승리). Saved in record 14.
 */
public class DayQuest
{
	public static final int QUEST_MAXNUM = 3;
	
	/**
	 * Goal count, indexed as [level][kind]. For kind 6 it is a score total.
	 */
	public static int[][] dayQuest_goal =
	{
		{1,1,1,1,1,1,20,3},
		{2,2,2,2,2,2,40,5},
		{3,3,3,3,3,3,70,8},
	};
	/**
	 * Reward (M_Compensation kind, param, value) at (level*8+kind)*3.
	 */
	public static short[] dayQuest_comp =
	{
		4,0,10,	4,0,10,	4,0,10,	4,0,10,	4,0,10,	4,0,10,	4,0,10,	4,0,10,
		2,0,1,	2,0,1,	2,0,1,	2,0,1,	2,0,1,	2,0,1,	2,0,1,	2,0,1,
		2,0,2,	2,0,2,	2,0,2,	2,0,2,	2,0,2,	2,0,2,	2,0,2,	2,0,2,
	};
	
	public DayQuestElement[] quest = new DayQuestElement[QUEST_MAXNUM];
	// 마지막으로 확인한 날 (yyMMdd)
	public int lastDay;
	
	public DayQuest()
	{
		for( int i = 0; i < QUEST_MAXNUM; i++ )
			quest[i] = new DayQuestElement();
		MakeQuest();
	}
	
	// 오늘의 퀘스트: 서로 다른 종류 셋, 난이도 0, 1, 2
	void MakeQuest()
	{
		byte[] kinds = new byte[8];
		ClbUtil.MixArray_Byte( kinds, 0, 8 );
		for( int i = 0; i < QUEST_MAXNUM; i++ )
			quest[i].Set( kinds[i], i, dayQuest_goal[i][kinds[i]] );
	}
	
	public boolean SaveData()
	{
		ClbRms.writeInt( lastDay );
		for( int i = 0; i < QUEST_MAXNUM; i++ )
			quest[i].SaveData();
		return true;
	}
	public boolean LoadData()
	{
		lastDay = ClbRms.readInt();
		for( int i = 0; i < QUEST_MAXNUM; i++ )
			quest[i].LoadData();
		return true;
	}
	
	// 목표에 닿은 퀘스트의 보상을 주고 완료(2)로 한다
	public void ApplyQuestSuccess()
	{
		boolean bExec = false;
		for ( int i = 0; i < QUEST_MAXNUM; i++ )
		{
			if ( quest[i].GetSuccess() == 1 )
			{
				int compIdx = ( quest[i].GetLevel() * 8 + quest[i].GetKind() ) * 3;
				Applet.tempCompensation.Set( dayQuest_comp[compIdx], dayQuest_comp[compIdx+1], dayQuest_comp[compIdx+2] );
				Applet.tempCompensation.Apply( true, true );
				quest[i].SetSuccess( 2 );
				CharacterManager.defaultHeroData.count_day_mission++;
				bExec = true;
			}
		}
		if ( bExec )
		{
			Applet.SaveFile( 14, 0, 0 );
			Applet.SaveFile( 3, 0, 0 );
		}
	}
	
	/**
	 * True when yyMMdd is a new day since the last check; the day is then remembered and the
	 * quests of the new day are drawn. The day turns at midnight.
	 */
	public boolean CheckMonthDay(int yyMMdd, int hour, int min)
	{
		if( lastDay == yyMMdd )
			return false;
		lastDay = yyMMdd;
		MakeQuest();
		Applet.SaveFile( 14, 0, 0 );
		return true;
	}
	
	public void DrawMissionHorz( int id, int x, int y, boolean center )
	{
		int kind = quest[id].GetKind();
		ClbTextData.SetFont( 3 );
		
		Applet.tempString = "일일퀘스트: " + CharacterManager.QUEST_NAME[kind];
		Applet.DrawOutlineString( x, y, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 1 );
		
		Applet.tempString = "목표: " + String.format( CharacterManager.QUEST_MISSION[kind], quest[id].GetGoalCnt() );
		if ( center == true )
		{
			Applet.tempString += String.format( " (현재: %d회)", quest[id].GetCurCnt() );
			Applet.DrawOutlineString( x, y+35, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 1 );
		}
		else
		{
			Applet.DrawOutlineString( x, y+35, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 1 );
			Applet.tempString = String.format( "(현재: %d회)", quest[id].GetCurCnt() );
			Applet.DrawOutlineString( x, y+70, 1, 1, 0xffffff00, 0xff000000, Applet.tempString, 1 );
		}
	}
	
	/**
	 * Counts the round just ended into the open quests. Returns how many quests have reached
	 * their goal and wait for their reward (ApplyQuestSuccess, play state 53).
	 */
	public int UpdateResult()
	{
		int nSuccessCnt = 0;
		int nUpdateCnt = 0;
		for ( int i = 0; i < QUEST_MAXNUM; i++ )
		{
			DayQuestElement q = quest[i];
			if ( q.GetSuccess() < 1 )
			{
				int add = GetResultCnt( q.GetKind() );
				if ( add > 0 )
				{
					q.SetCurCnt( q.GetCurCnt() + add );
					if ( q.GetCurCnt() >= q.GetGoalCnt() )
						q.SetSuccess( 1 );
					
					Applet.infoString = "일일퀘스트 획득:" + String.format( CharacterManager.QUEST_MISSION[q.GetKind()], q.GetGoalCnt() );
					Applet.infoString += String.format( " (현재:%d회)", q.GetCurCnt() );
					Applet.AddNoticeString( Applet.infoString, 3 );
					nUpdateCnt++;
				}
			}
			if ( q.GetSuccess() == 1 )
				nSuccessCnt++;
		}
		if ( nUpdateCnt > 0 )
			Applet.SaveFile( 14, 0, 0 );
		return nSuccessCnt;
	}
	
	// 이번 판에서 그 종류가 센 값 (StepQuest.CheckQuestScore 와 같은 판정)
	int GetResultCnt( int kind )
	{
		Game_Gostop game = GameMain.gameGostop;
		GamePlayer guest = game.m_Player[0];
		switch( kind )
		{
		case 0:	return ( guest.m_MkCk[5] >= 3 ) ? 1 : 0;
		case 1:	return ( guest.m_MkCk[4] >= 3 ) ? 1 : 0;
		case 2:	return ( guest.m_MkCk[3] >= 3 ) ? 1 : 0;
		case 3:	return ( guest.m_MkCk[2] >= 3 ) ? 1 : 0;
		case 4:	return ( guest.GetCardCount( 5 ) >= 4 ) ? 1 : 0;
		case 5:	return ( game.m_Mission[7] == 0 ) ? 1 : 0;
		case 6:	return ( game.m_CurPlayer == 0 ) ? guest.m_VScore : 0;
		case 7:	return ( game.m_CurPlayer == 0 ) ? 1 : 0;
		}
		return 0;
	}
}
