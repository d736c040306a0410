/*
 * Shows a photo album of one theme's stages. init picks the current theme and loads page 0, and
 * TouchSetting registers theme tabs, page arrows and a close button. SetPage loads thumbnails only
 * for positions below the theme's clear count, GetData(thema, 0), and both the grid and the large
 * view reuse those images. While m_view is 0 or more, one photo fills the screen, keys other than
 * back are ignored, and Paint draws only that photo and its name. Update counts down the notice
 * and returns m_close.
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
 * Album of the animals collected in the themes (screen 20): the photos of each theme's stages,
 * PAGE_CNT to a page; a cleared stage's photo opens large with its breed name, a stage not yet
 * cleared shows STR_ETC_NOT_CLEAR_GALLERY.
 */
public class View_AlbumAnimal {
	public static final int COL_CNT = 3;
	public static final int PAGE_CNT = 12;
	int m_close;
	int m_thema;
	int m_page;
	// 크게 보는 사진의 자리, -1 없음
	int m_view;
	int m_noticeTick;
	/**
	 * Current page's thumbnails by grid slot; a slot at or past the clear count stays null.
	 */
	myImage[] imgThumb = new myImage[PAGE_CNT];
	myImage imgView;
	
	public void init() {
		m_close = 0;
		m_thema = Applet.themaManager.GetCurThema();
		m_view = -1;
		m_noticeTick = 0;
		SetPage( 0 );
	}
	
	// 그 쪽의 깬 사진만 읽는다
	void SetPage(int page) {
		m_page = page;
		int clear = Applet.themaManager.GetData( m_thema, 0 );
		for( int i = 0; i < PAGE_CNT; i++ ) {
			int pos = page * PAGE_CNT + i;
			// With clear 14, page 1 loads slots 0 and 1 (positions 12 and 13) and leaves the other
			// ten null.
			imgThumb[i] = pos < clear ? ClbLoader.CreateImage( Applet.themaManager.GetRidByPos( m_thema, pos ), 0, 0 ) : null;
		}
	}
	
	public void TouchSetting(int x, int y) {
		// One tab per theme, key 13, with the theme index as param, so InputKey reads the chosen
		// theme from TouchScreen.paramStore.
		for( int i = 0; i < ThemaManager.THEMA_MAX; i++ )
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					13, Graph.lcd_cw - 120 + 240 * i, 130, 220, 80, 1, 1, 0, i );
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 14, 90, Graph.lcd_h - 100, 120, 100, 1, 1, 0, 0 );
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 15, Graph.lcd_w - 90, Graph.lcd_h - 100, 120, 100, 1, 1, 0, 0 );
		TouchScreen.SetButton_Clr( Graph.lcd_w - 60, 60 );
	}
	
	/**
	 * A tap on no button: on the grid it opens the photo, over an open photo it closes it.
	 */
	public void TouchClick(int x, int y) {
		// A tap that started on a button is handled through its key in InputKey, not here.
		if( TouchScreen.clk_value >= 0 )
			return;
		if( m_view >= 0 ) {
			m_view = -1;
			return;
		}
		// The grid starts 315 left of centre and 210 down, with cells 210 wide and 225 high. A tap
		// at (lcd_cw + 10, 500) gives col 1, row 1, slot 4.
		int col = ( x - ( Graph.lcd_cw - 315 ) ) / 210;
		int row = ( y - 210 ) / 225;
		// The left and top checks stand apart from the division because integer division rounds
		// toward zero. Without them, a tap just left of or above the grid would give column or row
		// 0.
		if( x < Graph.lcd_cw - 315 || y < 210 || col >= COL_CNT || row >= PAGE_CNT / COL_CNT )
			return;
		int pos = m_page * PAGE_CNT + row * COL_CNT + col;
		// The last page can be partly filled, so slots past ThemaStageMax are ignored.
		if( pos >= ThemaManager.ThemaStageMax )
			return;
		Sound.SetEf( Rid.snd_btn_select );
		if( pos < Applet.themaManager.GetData( m_thema, 0 ) ) {
			m_view = pos;
			// The large view reuses the loaded thumbnail, so no new image is loaded here.
			imgView = imgThumb[row * COL_CNT + col];
		} else {
			// The notice stays up for 45 Update calls.
			m_noticeTick = 45;
		}
	}
	
	public void InputKey(int key) {
		// The page count is rounded up, so a partial last page still counts.
		int pageMax = ( ThemaManager.ThemaStageMax + PAGE_CNT - 1 ) / PAGE_CNT;
		if( Applet.KeyPressCheck( 17 ) ) {
			if( m_view >= 0 )
				m_view = -1;
			else
				m_close = 1;
		} else if( m_view >= 0 ) {
			return;
		} else if( Applet.KeyPressCheck( 13 ) ) {
			m_thema = TouchScreen.paramStore;
			SetPage( 0 );
			Sound.SetEf( Rid.snd_btn_select );
		} else if( Applet.KeyPressCheck( 14 ) ) {
			// Adding pageMax - 1 instead of subtracting 1 keeps the result non-negative, so page 0
			// wraps to the last page.
			SetPage( ( m_page + pageMax - 1 ) % pageMax );
		} else if( Applet.KeyPressCheck( 15 ) ) {
			SetPage( ( m_page + 1 ) % pageMax );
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
		int clear = Applet.themaManager.GetData( m_thema, 0 );
		Graph.SetColor( 0xff30281eL );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		Graph.SetColor( 0xffffffffL );
		if( m_view >= 0 ) {
			Graph.DrawImage( imgView, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null );
			// The name index comes from the stage's animal group, not from the stage number.
			int group = Applet.themaManager.GetAnimalGroupByResInt( ThemaManager.AnimalResInt[m_thema][m_view] );
			Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_h - 200, 1, 1, ( m_view + 1 ) + ". " + ThemaManager.AnimalSubName[m_thema][group] );
			Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_h - 120, 1, 1, LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_TOUCH_RETURN] );
			return;
		}
		Graph.DRAWSTRING( Graph.lcd_cw, 60, 1, 1, clear + "/" + ThemaManager.ThemaStageMax );
		for( int i = 0; i < ThemaManager.THEMA_MAX; i++ ) {
			Graph.SetColor( i == m_thema ? 0xffe0a030L : 0xff806040L );
			Graph.FillRect( Graph.lcd_cw - 120 + 240 * i, 130, 220, 80, 1, 1 );
			Graph.SetColor( 0xffffffffL );
			Graph.DRAWSTRING( Graph.lcd_cw - 120 + 240 * i, 130, 1, 1, ThemaManager.ThemaTitleName[i] );
		}
		for( int i = 0; i < PAGE_CNT; i++ ) {
			int pos = m_page * PAGE_CNT + i;
			if( pos >= ThemaManager.ThemaStageMax )
				break;
			// Slot centres sit 3 to a row, 210 apart around centre, with rows 225 apart from 322.
			// That is the tap grid's top of 210 plus about half a row, so drawing matches
			// TouchClick.
			int x = Graph.lcd_cw - 210 + 210 * ( i % COL_CNT ), y = 322 + 225 * ( i / COL_CNT );
			Graph.SetColor( pos < clear ? 0xfff0e8d0L : 0xff505050L );
			Graph.FillRect( x, y, 190, 210, 1, 1 );
			Graph.DrawImage( imgThumb[i], x, y, 0, 0, 0, 1, 1, 0, null );
			Graph.SetColor( 0xff000000L );
			Graph.DRAWSTRING( x, y + 80, 1, 1, pos < clear ? "" + ( pos + 1 ) : "?" );
		}
		Graph.SetColor( 0xffffffffL );
		Graph.DRAWSTRING( 90, Graph.lcd_h - 100, 1, 1, "<" );
		Graph.DRAWSTRING( Graph.lcd_w - 90, Graph.lcd_h - 100, 1, 1, ">" );
		Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_h - 100, 1, 1, ( m_page + 1 ) + "/" + ( ( ThemaManager.ThemaStageMax + PAGE_CNT - 1 ) / PAGE_CNT ) );
		if( m_noticeTick > 0 )
			Graph.DRAWSTRING( Graph.lcd_cw, Graph.lcd_ch, 1, 1, LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_NOT_CLEAR_GALLERY] );
	}
}
