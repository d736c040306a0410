/*
 * Lays out the current theme's stages as a calendar, one stage per day of a 365-day year, one
 * month per page. init opens on the month holding the position GetData(0) returns, and the arrows
 * (keys 14 and 15) wrap through the 12 months. A tapped day becomes a stage position through
 * GetMonthPos. A day below the clear count loads and opens its photo until a tap or back; other
 * days start a short notice. Update returns m_close.
 */
package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.ThemaManager;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.myImage;

/**
 * Album calendar of the current theme's stages (screen 19): the 365 stages are the days of a
 * year, a month to a page. A cleared day is circled and opens its photo; a day not yet cleared
 * shows STR_ETC_NOT_CLEAR_GALLERY.
 */
public class View_AlbumCalendar {
	/**
	 * Month lengths of a common year, adding up to 365.
	 */
	public static final int[] MONTH_DAYS = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
	int m_close;
	int m_month;
	// 크게 보는 사진의 자리, -1 없음
	int m_view;
	int m_noticeTick;
	myImage imgView, imgCircle;
	
	public void init() {
		m_close = 0;
		m_view = -1;
		m_noticeTick = 0;
		imgCircle = ClbLoader.CreateImage( Rid.i_calendar_day_circle, 0, 0 );
		// 지금 도전하는 날의 달부터
		int pos = Applet.themaManager.GetData( 0 );
		// Subtracts month lengths until the position falls inside one month. Position 40 passes
		// January's 31 and stops in February (m_month 1) with 9 left. The bound 11 keeps any later
		// position in December.
		for( m_month = 0; m_month < 11 && pos >= MONTH_DAYS[m_month]; m_month++ )
			pos -= MONTH_DAYS[m_month];
	}
	
	// 그 달 첫날의 스테이지 자리
	int GetMonthPos(int month) {
		// Sum of the earlier months: month 2 gives 31 + 28 = 59.
		int pos = 0;
		for( int i = 0; i < month; i++ )
			pos += MONTH_DAYS[i];
		return pos;
	}
	
	public void TouchSetting(int x, int y) {
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 14, 90, 200, 120, 100, 1, 1, 0, 0 );
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 15, Graph.lcd_w - 90, 200, 120, 100, 1, 1, 0, 0 );
		TouchScreen.SetButton_Clr( Graph.lcd_w - 60, 60 );
	}
	
	/**
	 * A tap on no button: on a day it opens the photo, over an open photo it closes it.
	 */
	public void TouchClick(int x, int y) {
		if( TouchScreen.clk_value >= 0 )
			return;
		if( m_view >= 0 ) {
			m_view = -1;
			return;
		}
		if( x < 10 || y < 300 )
			return;
		// Cells are 100 wide and 140 high, 7 to a row, starting at (10, 300). A tap at (215, 450)
		// gives row 1, column 2, day index 9, the 10th.
		int day = ( y - 300 ) / 140 * 7 + ( x - 10 ) / 100;
		// Without the column check, a tap right of column 6 would land on a day in the next row.
		if( ( x - 10 ) / 100 >= 7 || day >= MONTH_DAYS[m_month] )
			return;
		int pos = GetMonthPos( m_month ) + day;
		Sound.SetEf( Rid.snd_btn_select );
		if( pos < Applet.themaManager.GetData( 0 ) ) {
			m_view = pos;
			// Unlike the animal album, the photo is loaded fresh on each tap.
			imgView = ClbLoader.CreateImage( Applet.themaManager.GetRidByPos( Applet.themaManager.GetCurThema(), pos ), 0, 0 );
		} else {
			m_noticeTick = 45;
		}
	}
	
	public void InputKey(int key) {
		if( Applet.KeyPressCheck( 17 ) ) {
			if( m_view >= 0 )
				m_view = -1;
			else
				m_close = 1;
		} else if( m_view >= 0 ) {
			return;
		} else if( Applet.KeyPressCheck( 14 ) ) {
			// Adding 11 mod 12 steps back without going negative, so January wraps to December.
			m_month = ( m_month + 11 ) % 12;
		} else if( Applet.KeyPressCheck( 15 ) ) {
			m_month = ( m_month + 1 ) % 12;
		}
	}
	
	/**
	 * Returns 1 when the box closes.
	 */
	public int Update() {
		if( m_noticeTick > 0 )
			m_noticeTick--;
		return m_close;
	}
	
	public void Paint() {
		int thema = Applet.themaManager.GetCurThema();
		int clear = Applet.themaManager.GetData( thema, 0 );
		Graph.SetColor( 0xff30281eL );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		Graph.SetColor( 0xffffffffL );
		if( m_view >= 0 ) {
			Graph.DrawImage( imgView, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null );
			int group = Applet.themaManager.GetAnimalGroupByResInt( ThemaManager.AnimalResInt[thema][m_view] );
			Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_h - 200, 1, 1, ThemaManager.AnimalSubName[thema][group] );
			Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_h - 120, 1, 1, LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_TOUCH_RETURN] );
			return;
		}
		Graph.DRAWSTRING( Graph.lcd_cw, 60, 1, 1, ThemaManager.ThemaTitleName[thema] + " " + clear + "/" + ThemaManager.ThemaStageMax );
		Graph.DRAWSTRING( Graph.lcd_cw, 200, 1, 1, ( m_month + 1 ) + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_TIME_MONTH] );
		Graph.DRAWSTRING( 90, 200, 1, 1, "<" );
		Graph.DRAWSTRING( Graph.lcd_w - 90, 200, 1, 1, ">" );
		int first = GetMonthPos( m_month );
		for( int d = 0; d < MONTH_DAYS[m_month]; d++ ) {
			// Day centres sit 50 in and 70 down from each tap cell's corner, the middle of a 100
			// by 140 cell.
			int x = 60 + 100 * ( d % 7 ), y = 370 + 140 * ( d / 7 );
			Graph.SetColor( first + d < clear ? 0xfff0e8d0L : 0xff505050L );
			Graph.FillRect( x, y, 90, 130, 1, 1 );
			if( first + d < clear )
				Graph.DrawImage( imgCircle, x, y, 0, 0, 0, 1, 1, 0, null );
			Graph.SetColor( 0xff000000L );
			Graph.DRAWSTRING( x, y, 1, 1, "" + ( d + 1 ) );
		}
		if( m_noticeTick > 0 ) {
			Graph.SetColor( 0xffffffffL );
			Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_h - 150, 1, 1, LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_NOT_CLEAR_GALLERY] );
		}
	}
}
