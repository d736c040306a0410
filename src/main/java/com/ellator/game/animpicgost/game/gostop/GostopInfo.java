/*
 * Rotates a one-line statistics banner for the hero during a go-stop round, built from the
 * counters in CharacterManager.defaultHeroData. ChangeState() picks the next entry with data to
 * show, ChangeState(cat, n) builds its text and starts the show animation, and Update() moves the
 * shared runState through show (1), idle (0) and hide (2). Paint() reads runState and
 * runState_tick to slide and fade the text. Update() and Paint() are meant to be called once per
 * frame after init().
 */
package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.Graph;

public class GostopInfo 
{
	public static final byte CAT_NORMAL					= 0;
	
	public static final byte INFO_STRAIGHT_WIN_TODAY	= 0;	// 오늘 최고연승
	public static final byte INFO_STRAIGHT_LOSE_TODAY	= 1;	// 오늘 최고연패
	public static final byte INFO_STRAIGHT_WIN_TOTAL 	= 2;	// 역대최고 연승
	public static final byte INFO_STRAIGHT_LOSE_TOTAL	= 3;	// 역대최고 연패
	public static final byte INFO_BEST_SCORE_TODAY		= 4;	// 오늘의 최고 승리 점수
	public static final byte INFO_BEST_SCORE_TOTAL		= 5;	// 역대 최고 승리 점수
	public static final byte INFO_BEST_MONEY_TODAY		= 6;	// 오늘의 최고 승리 머니
	public static final byte INFO_BEST_MONEY_TOTAL		= 7;	// 역대 최고 승리 머니
	public static final byte INFO_WORST_SCORE_TODAY		= 8;	// 오늘 최대 아쉬운 점수	
	public static final byte INFO_WORST_MONEY_TODAY		= 9;	// 오늘 최대 아쉬운 머니
	public static final byte INFO_WINLOSE_TODAY			= 10;	// 오늘 전적
	public static final byte INFO_WINLOSE_TOTAL			= 11;	// 전체 전적
	
	public static final byte INFO_MAXNUM				= 12;
	
	public static final String[] info_title = 
	{
		"오늘최고연승",		
		"오늘최고연패",		
		"역대최고연승",		
		"역대최고연패",		
		"오늘최고점수",		
		"역대최고점수",			
		"오늘최고머니",		
		"역대최고머니",	
		
		"오늘대패한점수",		
		"오늘대패한머니",	
		
		"오늘전적",	
		"역대전적",
	};	
	
	/**
	 * Index of the entry shown now, into info_title and the INFO_ constants; ChangeState()
	 * searches onward from it.
	 */
	public int		state;
	/**
	 * Frames since the last ChangeState(cat, n); it keeps counting through the hide phase.
	 */
	public int		tick;
	public int		runState;
	public int		runState_tick;
	/**
	 * Entry to show after the hide phase; any value outside 0..INFO_MAXNUM-1, such as the -1 from
	 * Update(), means search with ChangeState().
	 */
	public int		nextState;
	public short	cycle_count;
	public int		cat;
	public String	infoStr;
	
	public void init()
	{
		// The search starts after state 0, so entry 0 is shown first only if every later entry is
		// skipped and the search wraps around to it.
		ChangeState();
	}
	
	public void ChangeRunState( int runstate )
	{
		runState = runstate;
		runState_tick = 0;
	}
	
	public void PushState( int state )
	{
		nextState = state;
		ChangeRunState( 2 );
	}
	
	public void ChangeState()
	{
		// Only the sign of val is used: a positive value lets the win-streak entries through, and
		// a negative value lets the lose-streak entries through.
		int val = (GameMain.gameGostop.m_BeforeWinner == 0 ) ? 10 : -10;
		
		int i = state;
		while ( true )
		{
			// The search moves one step forward with wraparound; for example, state 11 moves to 0.
			i++;
			i %= INFO_MAXNUM;
			
			boolean removed = false;
			switch( i )
			{
			case INFO_STRAIGHT_WIN_TODAY:
				if ( val < 0 || CharacterManager.defaultHeroData.m_swin_today == 0 )
					removed = true;
				break;
			case INFO_STRAIGHT_LOSE_TODAY:
				if ( val > 0 || CharacterManager.defaultHeroData.m_slose_today == 0 )
					removed = true;
				break;
			case INFO_STRAIGHT_WIN_TOTAL:
				if ( val < 0 || CharacterManager.defaultHeroData.m_swin == 0 )
					removed = true;
				break;
			case INFO_STRAIGHT_LOSE_TOTAL:
				if ( val > 0 || CharacterManager.defaultHeroData.m_slose == 0 )
					removed = true;
				break;
			case INFO_BEST_SCORE_TODAY:
				if ( CharacterManager.defaultHeroData.m_MaxMultScore_today == 0 )
					removed = true;
				break;
			// This case never sets removed, so the loop always ends by the time it reaches entry
			// 6.
			case INFO_BEST_MONEY_TODAY:
				
				break;
			case INFO_BEST_SCORE_TOTAL:
				if ( CharacterManager.defaultHeroData.m_MaxMultScore == 0 )
					removed = true;
				break;
			case INFO_BEST_MONEY_TOTAL:
				if ( CharacterManager.defaultHeroData.m_MaxMoney == 0 )
					removed = true;
				break;
				
			case INFO_WORST_SCORE_TODAY:
				if ( CharacterManager.defaultHeroData.m_MaxScoreLose_today == 0 )
					removed = true;
				break;
			case INFO_WORST_MONEY_TODAY:
				if ( CharacterManager.defaultHeroData.m_MaxMoneyLose_today == 0 )
					removed = true;
				break;
				
			case INFO_WINLOSE_TODAY:
				if ( CharacterManager.defaultHeroData.m_win_today == 0 && CharacterManager.defaultHeroData.m_lose_today == 0 )
					removed = true;
				break;
			case INFO_WINLOSE_TOTAL:
				if ( CharacterManager.defaultHeroData.m_win == 0 && CharacterManager.defaultHeroData.m_loss == 0 )
					removed = true;
				break;
			}
			
			if ( !removed )
			{
				break;
			}
		}
		
		ChangeState( 0, i );
	}
		
	public void ChangeState( int cat, int n )
	{
		this.cat = cat;
		state = n;
		tick = 0;
		// The title comes first, and the value is appended below; an exception in the try block
		// leaves only the title and the separator.
		infoStr = info_title[state] + ": ";
		// Starts the show animation from tick 0, which is what Paint() slides in from.
		ChangeRunState( 1 );
		
		try
		{
			switch( state )
			{
			case INFO_STRAIGHT_WIN_TODAY:
				infoStr += CharacterManager.defaultHeroData.m_swin_today + "승";
				break;
				
			case INFO_STRAIGHT_LOSE_TODAY:
				// The stored lose-streak counts are negated before they are printed.
				infoStr += -CharacterManager.defaultHeroData.m_slose_today + "패";
				break;
				
			case INFO_STRAIGHT_WIN_TOTAL:
				infoStr += CharacterManager.defaultHeroData.m_swin + "승";
				break;
				
			case INFO_STRAIGHT_LOSE_TOTAL:
				infoStr += -CharacterManager.defaultHeroData.m_slose + "패";
				break;
				
			case INFO_BEST_SCORE_TODAY:
				infoStr += Applet.ConvertNumberDotString( CharacterManager.defaultHeroData.m_MaxMultScore_today ) + "점";
				break;
				
			case INFO_BEST_MONEY_TODAY:
				infoStr += Applet.ConvertMoneyString( CharacterManager.defaultHeroData.m_MaxMoney_today, 1 );
				break;
			case INFO_BEST_SCORE_TOTAL:
				infoStr += Applet.ConvertNumberDotString( CharacterManager.defaultHeroData.m_MaxMultScore ) + "점";
				break;
				
			case INFO_BEST_MONEY_TOTAL:													
				infoStr += Applet.ConvertMoneyString( CharacterManager.defaultHeroData.m_MaxMoney, 1 );
				break;
				
			case INFO_WORST_SCORE_TODAY:
				infoStr += Applet.ConvertNumberDotString( CharacterManager.defaultHeroData.m_MaxScoreLose_today ) + "점";
				break;
				
			case INFO_WORST_MONEY_TODAY:
				infoStr += Applet.ConvertMoneyString( CharacterManager.defaultHeroData.m_MaxMoneyLose_today, 1 );
				break;
				
			case INFO_WINLOSE_TODAY:
				{
					int total = CharacterManager.defaultHeroData.m_win_today + CharacterManager.defaultHeroData.m_lose_today;
					// The total > 0 check avoids dividing by zero; integer division truncates, so
					// 2 wins and 1 loss gives 200/3 = 66%.
					if ( total > 0 )
					{
						int percent = CharacterManager.defaultHeroData.m_win_today * 100 / total;
						infoStr += String.format( "%d승%d패(승률%d%%)", CharacterManager.defaultHeroData.m_win_today, CharacterManager.defaultHeroData.m_lose_today, percent );
					}
					else
					{
						infoStr += String.format( "%d승%d패", CharacterManager.defaultHeroData.m_win_today, CharacterManager.defaultHeroData.m_lose_today );
					}
				}
				break;
				
			case INFO_WINLOSE_TOTAL:
				{
					int total = CharacterManager.defaultHeroData.m_win + CharacterManager.defaultHeroData.m_loss;
					if ( total > 0 )
					{
						int percent = CharacterManager.defaultHeroData.m_win * 100 / total;
						infoStr += String.format( "%d승%d패(승률%d%%)", CharacterManager.defaultHeroData.m_win, CharacterManager.defaultHeroData.m_loss, percent );
					}
					else
					{
						infoStr += String.format( "%d승%d패", CharacterManager.defaultHeroData.m_win, CharacterManager.defaultHeroData.m_loss );
					}
				}
				break;
			}
		}
		catch( Exception e )
		{
			
		}
	}
	
	
	public void Update()
	{
		tick++;
		
		// runState_tick is incremented before the checks, so each phase lasts six Update() calls
		// (ticks 1 through 6).
		runState_tick++;
		if ( runState == 1 )
		{
			if ( runState_tick > 5 )
			{
				runState = 0;
			}
		}
		else if( runState == 2 )		// hide
		{
			// At the end of the hide phase the new entry starts at once, which resets tick and
			// puts runState back to show.
			if ( runState_tick > 5 )
			{
				if ( nextState >= 0 && nextState < INFO_MAXNUM )
				{
					ChangeState( 0, nextState );
				}
				else
				{				
					ChangeState();
				}
			}
		}
		else if ( tick > (30*5) )
		{
			PushState( -1 );
		}
	}
	
	public void Paint( int x, int y )
	{
		int xx = 0, yy = 0;
		// The idle state keeps col at -1 and draws in that color with no offset.
		long col = -1;
		if ( runState == 1 )	// 보여주는 상태
		{
			xx = 0;
			// While showing, the text drops from 20 pixels above at tick 1 to rest at tick 5, and
			// gray rises 40 per tick from 40 to 200.
			yy = -(5 - runState_tick) * 5;
			int rgb = (runState_tick * 40);
			col = 0xff000000 | (rgb << 16) | (rgb << 8) | rgb;
		}
		else if ( runState == 2 )	// 감추는 상태
		{
			xx = 0;
			// While hiding, the text moves 5 pixels down per tick and the gray falls from 160 to 0
			// by tick 5.
			yy = runState_tick * 5;
			int rgb = ((5 - runState_tick) * 40);
			col = 0xff000000 | (rgb << 16) | (rgb << 8) | rgb;
		}
		// The clip is a 30-pixel-high band starting 2 above y, so text that slides outside this
		// band is cut off.
		Graph.SetClip( 0, y-2, Graph.lcd_w, 30, 0, 1 );
		Graph.SetColor( col );
		Graph.DRAWSTRING( x + xx, y + yy, 0, 1, infoStr );
		Graph.ResetClip();
	}
	
}
