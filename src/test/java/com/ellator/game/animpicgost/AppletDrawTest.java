/*
 * Draws through the real Applet and checks the result by counting bright pixels in a rectangle of
 * Graph.screen after it has been cleared to black. This shows whether text or a picture landed
 * where expected without comparing exact colours. The tests share static Applet state, so they
 * reset move_tick and noticeStringCount before finishing.
 */
package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.myImage;

class AppletDrawTest {

	/**
	 * Paints the whole screen opaque black so that bright() afterwards counts only what the next
	 * draw added.
	 */
	static void clear() {
		Graph.SetColor( 0xff000000L );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
	}

	// pixels of (x, y, w, h) brighter than level in any channel
	static int bright(int x, int y, int w, int h, int level) {
		int n = 0;
		for( int j = y; j < y + h; j++ )
			for( int i = x; i < x + w; i++ ) {
				int p = Graph.screen.getRGB( i, j );
				// A pixel counts when any one of its red, green or blue bytes is above level;
				// alpha is ignored.
				if( ( ( p >> 16 ) & 0xff ) > level || ( ( p >> 8 ) & 0xff ) > level || ( p & 0xff ) > level )
					n++;
			}
		return n;
	}

	/**
	 * An opaque white w by h picture, so every pixel it covers passes any bright() level below
	 * 255.
	 */
	static myImage solid(int w, int h) {
		BufferedImage b = new BufferedImage( w, h, BufferedImage.TYPE_INT_ARGB );
		for( int j = 0; j < h; j++ )
			for( int i = 0; i < w; i++ )
				b.setRGB( i, j, 0xffffffff );
		return new myImage( b );
	}

	@Test
	void themeListAndMainMenuDrawTheirText() throws Exception {
		AppletDriver driver = new AppletDriver();
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		// 위 판의 돈 글자 ("0원") 가 제자리에 (쉬는 화면은 밀리지 않는다)
		assertTrue( bright( 300, 20, 120, 40, 150 ) > 20 );
		Applet.themaManager.SetCurThema( 0 );
		Applet.postScreenChange( 5, 1, 1, 0 );
		driver.run( 30 );
		// 아래 다섯 버튼의 이름 (STR_SRC_MAINMENU)
		assertTrue( bright( 20, 1240, 500, 30, 60 ) > 20 );
	}

	@Test
	void onlyThePressedButtonGrows() {
		myImage img = solid( 20, 20 );
		Applet.curScreenId = 6;
		Applet.ChangeMoveTick( -5, 16, 1, false );
		clear();
		Applet.DrawImageScaleByMoveTick( img, 100, 100, 0, 0, 0, 1, 1, 0, null, 16, 1, Applet.moveParam, 0 );
		// Scanning the single row y 100 from x 0 to 199: the 20-pixel-wide image lights 20 pixels,
		// so 22 means it was drawn two pixels wider.
		assertEquals( 22, bright( 0, 100, 200, 1, 128 ) );
		clear();
		Applet.DrawImageScaleByMoveTick( img, 100, 100, 0, 0, 0, 1, 1, 0, null, 16, 0, Applet.moveParam, 0 );
		assertEquals( 20, bright( 0, 100, 200, 1, 128 ) );
		// 다른 화면의 같은 버튼은 그대로
		clear();
		Applet.DrawImageScaleByMoveTick( img, 100, 100, 0, 0, 0, 1, 1, 0, null, 16, 1, Applet.moveParam, 50, 0 );
		assertEquals( 20, bright( 0, 100, 200, 1, 128 ) );
		clear();
		Applet.DrawImageScaleByMoveTick( img, 100, 100, 0, 0, 0, 1, 1, 0, null, 16, 1, Applet.moveParam, 6, 0 );
		assertEquals( 22, bright( 0, 100, 200, 1, 128 ) );
		// move_tick is static; resetting it keeps later tests from starting with the move
		// animation under way.
		Applet.move_tick = 0;
	}

	@Test
	void noticesShowForTheirTicksAndTheOldestMakesRoom() throws Exception {
		AppletDriver driver = new AppletDriver();
		Applet.postScreenChange( 4, 1, 1, 0 );
		driver.run( 20 );
		Applet.AddNoticeString( "알림", 3, 5 );
		driver.run( 1 );
		assertEquals( 1, Applet.noticeStringCount );
		assertTrue( bright( Graph.lcd_cw - 40, 185, 80, 30, 240 ) > 10 );
		driver.run( 4 );
		// One tick plus four more makes five in total, after which the notice has left the list.
		assertEquals( 0, Applet.noticeStringCount );
		for( int i = 0; i < 6; i++ )
			Applet.AddNoticeString( "알림" + i, 4 );
		// Six notices go into a list that keeps five, so the first one added is dropped and the
		// second becomes the oldest.
		assertEquals( 5, Applet.noticeStringCount );
		assertEquals( "알림1", Applet.noticeString[0] );
		// The count is static, so it is cleared to keep the five notices out of other tests.
		Applet.noticeStringCount = 0;
	}
}
