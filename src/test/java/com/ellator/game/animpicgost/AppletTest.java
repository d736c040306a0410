package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.game.Game_Popup;
import com.ellator.game.animpicgost.lib.Graph;

class AppletTest {
	AppletDriver driver;

	@BeforeEach
	void start() throws Exception {
		driver = new AppletDriver();
	}

	@Test
	void startsIntoTheMainMenu() {
		assertEquals( 1, Applet.curScreenId );
		driver.run( 40 );
		driver.tap( 100, 100 );
		driver.run( 20 );
		assertEquals( 2, Applet.curScreenId );
		driver.run( 120 );
		assertEquals( 3, Applet.curScreenId );
		driver.run( 40 );
		driver.tap( 100, 100 );
		driver.run( 30 );
		assertEquals( 4, Applet.curScreenId );
		// 첫 줄(개)
		driver.openThemeRow( 0 );
		driver.run( 10 );
		// 메인 메뉴 위에 접속 보상(28)이 바로 열릴 수 있다
		int i = Applet.stackCnt - 1;
		while( Applet.stackOver[i] )
			i--;
		assertEquals( 5, Applet.stackData[i].id );
	}

	@Test
	void theCatThemeOpensOnceTheDogThemeHasFiftyStagesCleared() {
		// 개 테마 49 판: 고양이 테마는 잠겨 알림(41, 6)만 띄운다
		Applet.themaManager.SetData( 0, 0, 49 );
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		driver.openThemeRow( 1 );
		assertEquals( 41, Applet.curScreenId );
		assertEquals( 6, ( (Game_Popup)Applet.canvasPopup ).param );
		driver.tapKey( 17, -1 );
		driver.run( 20 );
		assertEquals( 4, Applet.curScreenId );
		// 50 판이면 열린다
		Applet.themaManager.SetData( 0, 0, 50 );
		driver.openThemeRow( 1 );
		assertEquals( 5, Applet.curScreenId );
		assertEquals( 1, Applet.themaManager.GetCurThema() );
	}

	@Test
	void backReturnsToTheScreenUnderneath() {
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		// 아래 줄 네 번째 버튼: 옵션은 바로 위에 열린다
		driver.tap( Graph.lcd_cw - 280 + 330, Graph.lcd_h - 60 );
		driver.run( 1 );
		assertEquals( 8, Applet.curScreenId );
		driver.run( 20 );
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		assertEquals( 4, Applet.curScreenId );
	}

	@Test
	void thePurchaseMonthIsCheckedOncePerDay() {
		Applet.postScreenChange( 5, 1, 1, 0 );
		driver.run( 20 );
		// 첫 전면 광고 표시: 같은 날 메인 메뉴에 다시 와도 지워지지 않는다
		Applet.gameData[43] = 1;
		Applet.popCanvasStackAll();
		Applet.postScreenChange( 5, 1, 1, 0 );
		driver.run( 20 );
		assertEquals( 1, Applet.gameData[43] );
	}
}
