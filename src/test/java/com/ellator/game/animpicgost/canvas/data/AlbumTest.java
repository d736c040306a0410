/*
 * Checks the animal album and the calendar against a dog theme with five stages cleared, which
 * start() sets before each test. Taps go to fixed screen points of the grid cells. A cell past the
 * cleared count leaves m_view at -1, and a cleared cell opens its photo index.
 */
package com.ellator.game.animpicgost.canvas.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.lib.Graph;

class AlbumTest {
	AppletDriver driver;

	@BeforeEach
	void start() throws Exception {
		driver = new AppletDriver();
		// 개 테마는 다섯 판을 깼다
		Applet.themaManager.SetData( 0, 0, 5 );
	}

	@Test
	void animalAlbumFromTheThemeListOpensClearedPhotosOnly() {
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		// The first button of the theme list's bottom row opens the album, screen 20.
		driver.tap( Graph.lcd_cw - 280, Graph.lcd_h - 60 );
		driver.run( 40 );
		assertEquals( 20, Applet.curScreenId );
		View_AlbumAnimal album = Applet.albumAnimal;
		// 여섯 번째 칸은 아직 깨지 않았다
		driver.tap( Graph.lcd_cw + 210, 322 + 225 );
		driver.run( 1 );
		// A locked cell opens no photo and starts the notice timer instead.
		assertEquals( -1, album.m_view );
		assertEquals( true, album.m_noticeTick > 0 );
		driver.tap( Graph.lcd_cw + 210, 322 );
		driver.run( 1 );
		// The same column one row higher is photo index 2, within the five cleared.
		assertEquals( 2, album.m_view );
		// 뒤로 가기는 사진을 닫고, 다시 누르면 테마 목록으로
		Applet.KeyEvent( 17 );
		driver.run( 1 );
		assertEquals( -1, album.m_view );
		assertEquals( 20, Applet.curScreenId );
		Applet.KeyEvent( 17 );
		driver.run( 30 );
		assertEquals( 4, Applet.curScreenId );
	}

	@Test
	void calendarFromTheMainMenuShowsTheDaysOfTheTheme() {
		driver.untilMainMenu();
		// Key 13 on the main menu opens the calendar, screen 19, at month 0.
		Applet.KeyEvent( 13 );
		driver.run( 40 );
		assertEquals( 19, Applet.curScreenId );
		View_AlbumCalendar calendar = Applet.albumCalendar;
		assertEquals( 0, calendar.m_month );
		// 1월 6일은 아직, 1월 5일은 깼다
		driver.tap( 60 + 500, 370 );
		driver.run( 1 );
		assertEquals( -1, calendar.m_view );
		driver.tap( 60 + 400, 370 );
		driver.run( 1 );
		assertEquals( 4, calendar.m_view );
		Applet.KeyEvent( 17 );
		Applet.KeyEvent( 15 );
		driver.run( 1 );
		// Key 15 sent in the same tick as the closing key 17 leaves the month as it was; only the
		// next 15 moves it to month 1.
		assertEquals( 0, calendar.m_month );
		Applet.KeyEvent( 15 );
		driver.run( 1 );
		assertEquals( 1, calendar.m_month );
		Applet.KeyEvent( 17 );
		driver.run( 30 );
		assertEquals( 5, Applet.curScreenId );
	}
}
