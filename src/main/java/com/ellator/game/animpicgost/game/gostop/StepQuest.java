/*
 * Tracks the three step quests for the hero's current step level (0 to 9) and turns finished
 * quests into rewards. The per-level tables give each slot its mission kind, target count and
 * three compensation values. CheckQuestScore() reads player 0's results after a game, adds
 * progress and marks quests at their target as success 1. ApplyQuestSuccess() grants the rewards
 * and marks them 2. UpgradeNextStep() moves up a level once all three are at 2. The level and
 * quest fields are kept in packed form through ClbUtil with Applet.testValue, and the accessors
 * unpack them.
 */
package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class StepQuest
{
	/**
	 * Row = step level, column = quest slot; each value selects a case in CheckQuestScore() and an
	 * index into CharacterManager.QUEST_NAME and QUEST_MISSION.
	 */
	public static byte[][] stepQuest_kind =
	{
		{0,1,5},
		{2,3,7},
		{4,5,6},
		{2,0,7},
		{1,4,6},
		{3,5,7},
		{4,1,6},
		{0,2,5},
		{3,7,6},
		{5,6,7},
	};

	/**
	 * Target counts matching stepQuest_kind; for example, level 0 slot 2 (kind 5) completes after
	 * 8 counted games.
	 */
	public static int[] [] stepQuest_goal =
	{
		{10,10,8},
		{15,15,50},
		{20,15,50000},
		{40,40,150},
		{60,60,1500000},
		{80,60,250},
		{100,100,3000000},
		{120,120,100},
		{150,500,10000000},
		{200,30000000,1000},
	};
	/**
	 * Three values per slot, read at slot*3 to slot*3+2 and passed to tempCompensation.Set().
	 */
	public static short[] [] stepQuest_comp =
	{
		{2,0,1,		2,0,1,		2,0,1},
		{2,0,1,		2,0,1,		2,0,1},
		{2,0,2,		2,0,2,		2,0,2},
		{2,0,2,		2,0,2,		2,0,2},
		{2,0,3,		2,0,3,		2,0,3},
		{2,0,3,		2,0,3,		2,0,3},
		{2,0,4,		2,0,4,		2,0,4},
		{2,0,4,		2,0,4,		2,0,4},
		{2,0,5,		2,0,5,		2,0,5},
		{2,0,6,		2,0,6,		2,0,6},
	};

	
	/**
	 * Success values are -1 while open, 1 when the target is reached but not rewarded, and 2 when
	 * rewarded; values above 1 count as finished.
	 */
	public class QuestElemet
	{
		private int	bSuccess;
		private int curCnt;
		
		public void Init()
		{
			SetCurCnt(0);
			SetSuccess(-1);
		}

		/**
		 * Writes the packed values as stored, bSuccess then curCnt; LoadData() must read them back
		 * in the same order.
		 */
		public boolean SaveData()
		{
			ClbRms.writeInt( bSuccess );
			ClbRms.writeInt( curCnt );
			return true;
			
		}
		public boolean LoadData()
		{
			bSuccess = ClbRms.readInt();
			curCnt = ClbRms.readInt();
			return true;
			
		}
		
		public int GetSuccess()
		{
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, bSuccess );
		}
		public void SetSuccess( int nSuccess )
		{
			bSuccess = ClbUtil.PackValueCipher(Applet.testValue, nSuccess );
		}
		public int GetCurCnt()
		{
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, curCnt );
		}
		public void SetCurCnt( int nCurCnt )
		{
			curCnt = ClbUtil.PackValueCipher(Applet.testValue, nCurCnt );
		}
		public void AddCurCnt( int nAdd )
		{
			// Progress is clamped at 0, so a negative add never drives it below zero.
			int curCount = GetCurCnt()+nAdd;
			if( curCount < 0 )
				curCount = 0;
			
			SetCurCnt( curCount );
		}

		
	};
	
	
	
	private int stepLevel;
	public int GetStepLevel()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, stepLevel );
	}
	
	public void SetStepLevel( int nReal )
	{
		stepLevel = ClbUtil.PackValueCipher( Applet.testValue, nReal );
	}

	public void AddStepLevel(	 int nAdd )
	{
		int stepLV = GetStepLevel()+nAdd;
		if( stepLV < 0 )
			stepLV = 0;
		SetStepLevel( stepLV );
	}
	
	public StepQuest()
	{		
		Init();		
	}
	
		
	public void Initialize()
	{
		SetStepLevel( 0 );
		
		SetLevel( 0 );
	}
	public void Init()
	{
		// The quests are allocated only once, so calling Init() again keeps existing progress;
		// LoadData() and SetLevel() need this array to exist.
		if( quest == null )
		{
			quest = new QuestElemet[3]; 	
			for( int i = 0; i < 3; i++ )
			{
				quest[i] = new QuestElemet();			
			}
		}
	}

	public boolean SaveData()
	{
		// The saved record is the packed level followed by the two ints of each of the three
		// quests, seven ints in all.
		ClbRms.writeInt( stepLevel );
		
		for( int i = 0; i < 3; i++ )
		{
			quest[i].SaveData();
		}
		
		return true;
		
	}
	public boolean LoadData()
	{
		stepLevel = ClbRms.readInt( );
		
		
		for( int i = 0; i < 3; i++ )
		{
			quest[i].LoadData();
		}
		return true;
		
	}

	public QuestElemet[] quest;
	
	public void IncreaseLevel()
	{
		int level = GetStepLevel();
		// The level is capped at 9; at the top level this does nothing, and the quests are not
		// reset.
		if ( level < 10-1 )
		{
			level++;
			SetLevel( level );
		}
	}
	
	public void SetLevel( int level )
	{
		// Levels outside 0 to 9 are ignored; a valid level resets all three quests to count 0 and
		// success -1.
		if ( level >= 0 && level < 10 )
		{
			SetStepLevel(level);
			
			for( int i = 0; i < 3; i++ )
			{
				quest[i].Init();
			}
			Applet.works.UpdateResult( 3 );
		}
	}
	
	// 미션을 성공했을경우 보상 완료를 하지 않았던 퀘스트가 있을경우 보상을 하고 true 를 리턴함.
	public boolean ApplyQuestSuccess()
	{
		boolean bExec = false;
		for ( int i = 0; i < 3; i++ )
		{
			// Only quests at success 1 are rewarded; setting them to 2 stops a second call from
			// paying again, and the file is saved once after the loop.
			if ( quest[ i ].GetSuccess() == 1 )
			{
				int dan = GetStepLevel();
				if ( dan >= 0 && dan < 10 )
				{
					Applet.tempCompensation.Set( stepQuest_comp[dan][i*3+0], stepQuest_comp[dan][i*3+1], stepQuest_comp[dan][i*3+2] );
					Applet.tempCompensation.Apply( true, true );
					quest[ i ].SetSuccess( 2 );
					
					bExec = true;
				}
			}
		}
		
		if ( bExec )
		{
			Applet.SaveFile( 11, 0, 0 );
		}
		
		return bExec;
	}
	
	public int CountStepQuestSuccess()
	{
		int cnt = 0;
		for ( int i = 0; i < 3; i++ )
		{
			if( quest[ i ].GetSuccess() > 1 ) 
			{
				cnt++;
			}
		}
		return cnt;
	}
	
	public boolean UpgradeNextStep()
	{
		// Works only when all three quests have been rewarded; at level 9 the clamp reapplies
		// level 9, which resets its quests so the last level can be played again.
		if ( CountStepQuestSuccess() >= 3 )
		{
			int level = GetStepLevel()+1;
			if ( level < 0 )
			{
				level = 0;
			}
			else if ( level >= 10 )
			{
				level = 10-1;
			}
			SetLevel( level );
			Applet.SaveFile( 11, 0, 0 );
			return true;
		}
		return false;
	}

	
	public int CheckQuestScore()
	{
		int dan = GetStepLevel();
		// Progress is measured only for player 0 of the current gostop game.
		GamePlayer guest = GameMain.gameGostop.m_Player[0];
		
		if ( dan >= 10 )
			dan = 10-1;
		int nSuccessCnt = 0;
		int nUpdateCnt = 0;
		
		for ( int i = 0; i < 3; i++ )
		{
			// Rewarded quests are skipped; quests at success 1 still pass the condition below with
			// add 0, so they are reannounced and counted again in the return value.
			if ( quest[ i ].GetSuccess() > 1 ) 
			{
				continue;
			}
			
			int add = 0;
			switch( stepQuest_kind[dan][i] )
			{
			case 0:
				{
					add = ( guest.m_MkCk[5] >= 3 ) ? 1 : 0;
				}
				break;
			case 1:
				{
					add = ( guest.m_MkCk[4] >= 3 ) ? 1 : 0;
				}
				break;
			case 2:
				{
					add = ( guest.m_MkCk[3] >= 3 ) ? 1 : 0;
				}
				break;
			case 3:
				{
					add = ( guest.m_MkCk[2] >= 3 ) ? 1 : 0;
				}
				break;
			case 4:
				{
					add = ( guest.GetCardCount( 5 ) >= 4 ) ? 1 : 0;
				}
				break;
			case 5:
				{
					add = ( GameMain.gameGostop.m_Mission[7] == 0 ) ? 1 : 0;
				}
				break;
			case 6:
				{
					// Kind 6 adds the player's m_VScore instead of 1, but only when m_CurPlayer is
					// 0.
					add = ( GameMain.gameGostop.m_CurPlayer == 0 ) ? guest.m_VScore: 0;
				}
				break;
			case 7:
				{
					add = ( GameMain.gameGostop.m_CurPlayer == 0 ) ? 1: 0;
				}
				break;
			}
			
			if( add > 0 || quest[ i ].GetSuccess() >= 1 )
			{
				quest[i].AddCurCnt( add );
				
				Applet.infoString = "단계퀘스트 획득:";
				// After the first count, the notice shows the goal text and the running count; the
				// first count shows only the quest name.
				if ( quest[i].GetCurCnt() > 1 )
				{
					Applet.infoString += String.format( CharacterManager.QUEST_MISSION[stepQuest_kind[dan][i]], stepQuest_goal[dan][i] );
					Applet.infoString += String.format( " (현재:%d회)", quest[i].GetCurCnt() );
				}
				else
				{
					Applet.infoString += CharacterManager.QUEST_NAME[stepQuest_kind[dan][i]];
				}
				Applet.AddNoticeString( Applet.infoString, 3 );
				
					
				
				
				if( quest[ i ].GetCurCnt() >= stepQuest_goal[dan][i] )
				{
					quest[i].SetSuccess( 1 );
					nSuccessCnt++;
					
				}
				
				nUpdateCnt++;
				
			}
			
		}
			
		if ( nUpdateCnt > 0 )
		{
			Applet.SaveFile( 11, 0, 0 );
		}
		
		// Returns how many quests met their target during this call, including quests that were
		// already at success 1.
		return nSuccessCnt;
	}
	
	public void DrawMissionHorz( int id, int x, int y, boolean center )
	{
		DrawMissionHorz(id,x,y,center,3);
	}
	public void DrawMissionHorz( int id, int x, int y, boolean center, int font )
	{
		// Slot ids of 3 or more draw nothing; the step level is clamped to 9 before drawing.
		if ( id >= 3 )
		{
			return;
		}
		
		int dan = GetStepLevel();
		if ( dan >= 10 )
		{
			dan = 10-1;
		}
		
		DrawMissionHorz(dan,id,x,y,center,font,true);
		
	}
	
	public void DrawMissionHorz( int dan, int id, int x, int y, boolean center, int font, boolean progress )
	{
		if ( dan >= 10 )
		{
			dan = 10-1;
		}
		
		int kind = stepQuest_kind[dan][id];
		ClbTextData.SetFont( font );
		
		Applet.tempString  = "단계퀘스트: " + CharacterManager.QUEST_NAME[kind];
		Applet.DrawOutlineString( x, y, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 1 );
		
		
		// With center set, the progress is added to the goal line at y+35; otherwise it goes on
		// its own yellow line at y+70.
		if ( center == true )
		{
			
			Applet.tempString = "목표: " + String.format( CharacterManager.QUEST_MISSION[kind], stepQuest_goal[dan][id] );
			if ( progress )
			{
				Applet.tempString += String.format( " (현재: %d회)", quest[id].GetCurCnt() );
			}
			Applet.DrawOutlineString( x, y+35, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 1 );
		}
		else
		{
			Applet.tempString = "목표: " + String.format( CharacterManager.QUEST_MISSION[kind], stepQuest_goal[dan][id] );
			Applet.DrawOutlineString( x, y+35, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 1 );
			
			if ( progress )
			{
				Applet.tempString = String.format( "(현재: %d회)", quest[id].GetCurCnt() );
				Applet.DrawOutlineString( x, y+70, 1, 1, 0xffffff00, 0xff000000, Applet.tempString, 1 );
			}
		}
		// The font is reset to 3, which is the default of the shorter overload.
		ClbTextData.SetFont( 3);
		
	}

	
};
