package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.lib.Graph;

class AppletTest {
	Applet applet;

	@BeforeEach
	void start() throws Exception {
		System.setProperty( "animpicgost.home", Files.createTempDirectory( "animpicgost" ).toString() );
		applet = new Applet( new MainApp() );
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
	void startsIntoTheMainMenu() {
		assertEquals( 1, Applet.curScreenId );
		run( 40 );
		tap( 100, 100 );
		run( 20 );
		assertEquals( 2, Applet.curScreenId );
		run( 120 );
		assertEquals( 3, Applet.curScreenId );
		run( 40 );
		tap( 100, 100 );
		run( 30 );
		assertEquals( 4, Applet.curScreenId );
		// 첫 줄(개)을 한 번 골라 두 번째에 연다
		tap( Graph.lcd_cw, 240 );
		run( 1 );
		tap( Graph.lcd_cw, 240 );
		run( 30 );
		// 메인 메뉴 위에 접속 보상(28)이 바로 열릴 수 있다
		int i = Applet.stackCnt - 1;
		while( Applet.stackOver[i] )
			i--;
		assertEquals( 5, Applet.stackData[i].id );
	}

	@Test
	void backReturnsToTheScreenUnderneath() {
		Applet.postScreenChange( 4, 1, 1, 0 );
		run( 20 );
		// 아래 줄 네 번째 버튼: 옵션은 바로 위에 열린다
		tap( Graph.lcd_cw - 280 + 330, Graph.lcd_h - 60 );
		run( 1 );
		assertEquals( 8, Applet.curScreenId );
		run( 20 );
		Applet.KeyEvent( 17 );
		run( 20 );
		assertEquals( 4, Applet.curScreenId );
	}

	@Test
	void thePurchaseMonthIsCheckedOncePerDay() {
		Applet.postScreenChange( 5, 1, 1, 0 );
		run( 20 );
		// 첫 전면 광고 표시: 같은 날 메인 메뉴에 다시 와도 지워지지 않는다
		Applet.gameData[43] = 1;
		Applet.popCanvasStackAll();
		Applet.postScreenChange( 5, 1, 1, 0 );
		run( 20 );
		assertEquals( 1, Applet.gameData[43] );
	}
}
