package com.ellator.game.animpicgost.canvas.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.MainApp;
import com.ellator.game.animpicgost.lib.Graph;

class AlbumTest {
	Applet applet;

	@BeforeEach
	void start() throws Exception {
		System.setProperty( "animpicgost.home", Files.createTempDirectory( "animpicgost" ).toString() );
		applet = new Applet( new MainApp() );
		// 개 테마는 다섯 판을 깼다
		Applet.themaManager.SetData( 0, 0, 5 );
	}

	void run(int frames) {
		for( int i = 0; i < frames; i++ )
			applet.tick();
	}

	void tap(int x, int y) {
		Applet.TouchEvent( 0, x, y );
		Applet.TouchEvent( 2, x, y );
	}

	@Test
	void animalAlbumFromTheThemeListOpensClearedPhotosOnly() {
		Applet.postScreenChange( 4, 1, 1, 0 );
		run( 20 );
		tap( Graph.lcd_cw - 280, Graph.lcd_h - 60 );
		run( 40 );
		assertEquals( 20, Applet.curScreenId );
		View_AlbumAnimal album = Applet.albumAnimal;
		// 여섯 번째 칸은 아직 깨지 않았다
		tap( Graph.lcd_cw + 210, 322 + 225 );
		run( 1 );
		assertEquals( -1, album.m_view );
		assertEquals( true, album.m_noticeTick > 0 );
		tap( Graph.lcd_cw + 210, 322 );
		run( 1 );
		assertEquals( 2, album.m_view );
		// 뒤로 가기는 사진을 닫고, 다시 누르면 테마 목록으로
		Applet.KeyEvent( 17 );
		run( 1 );
		assertEquals( -1, album.m_view );
		assertEquals( 20, Applet.curScreenId );
		Applet.KeyEvent( 17 );
		run( 30 );
		assertEquals( 4, Applet.curScreenId );
	}

	@Test
	void calendarFromTheMainMenuShowsTheDaysOfTheTheme() {
		Applet.postScreenChange( 5, 1, 1, 0 );
		run( 40 );
		// 메인 메뉴 위에 바로 열린 접속 보상은 닫는다
		if( Applet.curScreenId == 28 ) {
			Applet.KeyEvent( 17 );
			run( 20 );
		}
		Applet.KeyEvent( 13 );
		run( 40 );
		assertEquals( 19, Applet.curScreenId );
		View_AlbumCalendar calendar = Applet.albumCalendar;
		assertEquals( 0, calendar.m_month );
		// 1월 6일은 아직, 1월 5일은 깼다
		tap( 60 + 500, 370 );
		run( 1 );
		assertEquals( -1, calendar.m_view );
		tap( 60 + 400, 370 );
		run( 1 );
		assertEquals( 4, calendar.m_view );
		Applet.KeyEvent( 17 );
		Applet.KeyEvent( 15 );
		run( 1 );
		assertEquals( 0, calendar.m_month );
		Applet.KeyEvent( 15 );
		run( 1 );
		assertEquals( 1, calendar.m_month );
		Applet.KeyEvent( 17 );
		run( 30 );
		assertEquals( 5, Applet.curScreenId );
	}

	@Test
	void calendarOpensOnTheMonthOfTheStageToPlay() {
		Applet.themaManager.SetData( 0, 0, 31 + 28 );
		Applet.albumCalendar.init();
		assertEquals( 2, Applet.albumCalendar.m_month );
	}

	@Test
	void rankingShowsTheOwnRecordAndTheBackKeyCloses() {
		Applet.postScreenChange( 4, 1, 1, 0 );
		run( 20 );
		Applet.changeNextScreenDirect( 12, 1, 0, 0 );
		run( 20 );
		assertEquals( 12, Applet.curScreenId );
		assertEquals( 0, Applet.gameRank.rank.personCnt );
		Applet.KeyEvent( 17 );
		run( 20 );
		assertEquals( 4, Applet.curScreenId );
	}
}
