/*
 * Draws a quest window that slides in and out through View_SlideBox: init starts the slide-in, the
 * inherited Update steps it, and Paint draws everything at SlideX so the contents move with the
 * frame. The window lists each daily quest from Applet.dayQuest, then the three quests of the
 * current step from Applet.stepQuest. Each row shows the reward box, the mission text and, for a
 * success above 1, a done label. Keys are ignored until the slide-in ends, and key 17 then starts
 * the closing slide.
 */
package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.canvas.Canvas_Menu;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.game.gostop.DayQuest;
import com.ellator.game.animpicgost.game.gostop.DayQuestElement;
import com.ellator.game.animpicgost.game.gostop.StepQuest;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Quest view (screen 10): today's quests and the three quests of the current step, each with its
 * reward, goal and count. The rewards are paid at the end of a round.
 */
public class View_Quest extends View_SlideBox {
	public void init() {
		Open();
	}
	
	public void TouchSetting(int x, int y) {
		// Placed where Paint draws the small close image (x + 300, y - 510), which it matches once
		// the box has slid fully in and SlideX equals lcd_cw.
		TouchScreen.SetButton_Clr( Graph.lcd_cw + 300, Graph.lcd_ch - 510 );
	}
	
	// 버튼은 모두 키로 온다
	public void TouchClick(int x, int y) {
	}
	
	public void InputKey(int key) {
		// 들어오는 동안과 닫는 동안은 키를 받지 않는다
		if( !TakesKeys() )
			return;
		if( Applet.KeyPressCheck( 17 ) ) {
			Close( Rid.snd_btn_out );
		}
	}
	
	public void Paint() {
		int x = SlideX();
		int y = Graph.lcd_ch;
		
		Applet.DrawTitleWindow( x, y, 700, 1100, 1, 1, 0, 0, 1, null, LanguageGlobal.STR_SRC_MAINMENU[Canvas_Menu.ITEM_MAINBOTTOM_QUEST] );
		Applet.DrawImageScaleByMoveTick( Applet.imgBtnClr_small, x + 300, y - 510, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 50, 0 );
		
		// 일일 퀘스트
		int lineY = y - 400;
		Applet.DrawOutlineString( x, lineY, 1, 1, 0xffffffff, 0xff000000, LanguageGlobal.STR_SRC_QUEST[LanguageGlobal.STR_ETC_QUEST_1], 1 );
		lineY += 80;
		for( int i = 0; i < DayQuest.QUEST_MAXNUM; i++ ) {
			DayQuestElement q = Applet.dayQuest.quest[i];
			// The reward table holds three values per entry, laid out as eight kinds per level;
			// level 1, kind 2 gives (8 + 2) * 3 = 30, so entries 30, 31 and 32 are read.
			int compIdx = ( q.GetLevel() * 8 + q.GetKind() ) * 3;
			Applet.DrawCompensationRect( x - 220, lineY, DayQuest.dayQuest_comp[compIdx], DayQuest.dayQuest_comp[compIdx + 1], DayQuest.dayQuest_comp[compIdx + 2], true, null );
			Applet.dayQuest.DrawMissionHorz( i, x + 50, lineY - 30, false );
			DrawDone( x - 220, lineY, q.GetSuccess() );
			lineY += 130;
		}
		
		// 단계 퀘스트
		int level = Applet.stepQuest.GetStepLevel();
		// A step level of 10 or more is drawn as row 9, so the heading reads 10단계 at most.
		if( level >= 10 )
			level = 10 - 1;
		Applet.DrawOutlineString( x, lineY, 1, 1, 0xffffffff, 0xff000000,
				LanguageGlobal.STR_SRC_QUEST[LanguageGlobal.STR_ETC_QUEST_2] + " " + ( level + 1 ) + "단계", 1 );
		lineY += 80;
		for( int i = 0; i < 3; i++ ) {
			Applet.DrawCompensationRect( x - 220, lineY, StepQuest.stepQuest_comp[level][i * 3], StepQuest.stepQuest_comp[level][i * 3 + 1], StepQuest.stepQuest_comp[level][i * 3 + 2], true, null );
			Applet.stepQuest.DrawMissionHorz( i, x + 50, lineY - 30, false );
			DrawDone( x - 220, lineY, Applet.stepQuest.quest[i].GetSuccess() );
			lineY += 130;
		}
	}
	
	// 보상까지 받은 퀘스트에 "완료"
	void DrawDone(int x, int y, int success) {
		// A success of 0 or 1 draws nothing over the reward box.
		if( success > 1 )
			Applet.DrawOutlineString( x, y, 1, 1, 0xFF3DFDFF, 0xff000000, LanguageGlobal.STR_SRC_QUEST[LanguageGlobal.STR_ETC_QUEST_4], 1 );
	}
}
