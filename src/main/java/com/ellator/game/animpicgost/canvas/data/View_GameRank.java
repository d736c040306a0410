package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.RankStage;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Ranking (screen 12): the list of a stage's ranking (RankStage) and the player's own line. The
 * list comes from the game's server, which the server stand-in does not give, so it stays empty
 * and only the player's own record (best score) shows, with no place.
 */
public class View_GameRank {
	int m_close;
	RankStage rank;
	
	public void Start() {
		m_close = 0;
		rank = new RankStage();
		rank.init();
		rank.my_score = CharacterManager.defaultHeroData.m_MaxScore;
	}
	
	public void TouchSetting() {
		TouchScreen.SetButton_Clr( Graph.lcd_cw + 280, Graph.lcd_ch - 500 );
	}
	
	public void TouchClick(int x, int y) {
		// 줄을 눌러도 하는 일이 없다
	}
	
	public void InputProcess(int key) {
		if( Applet.KeyPressCheck( 17 ) )
			m_close = 1;
	}
	
	/**
	 * Returns 1 when the box closes.
	 */
	public int Update() {
		return m_close;
	}
	
	public void Paint() {
		int cx = Graph.lcd_cw, cy = Graph.lcd_ch;
		Graph.SetColor( 0xff3a2410L );
		Graph.FillRect( cx, cy, 640, 1080, 1, 1 );
		Graph.SetColor( 0xffffffffL );
		Graph.DRAWSTRING( cx, cy - 500, 1, 1, LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_TITLE_NAME_RANK] );
		for( int i = 0; i < rank.personCnt; i++ ) {
			Graph.DRAWSTRING( cx - 280, cy - 420 + i * 28, 0, 1, ( i + 1 ) + ". " + rank.rank_id[i] );
			Graph.DRAWSTRING( cx + 280, cy - 420 + i * 28, 2, 1, "" + rank.rank_score[i] );
		}
		Graph.SetColor( 0xffffe080L );
		Graph.DRAWSTRING( cx - 280, cy + 480, 0, 1, ( rank.my_order > 0 ? "" + rank.my_order : "-" ) + ". "
				+ LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_HERO] );
		Graph.DRAWSTRING( cx + 280, cy + 480, 2, 1, rank.my_score + LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_SCORE] );
	}
	
	public void Free() {
		rank = null;
	}
}
