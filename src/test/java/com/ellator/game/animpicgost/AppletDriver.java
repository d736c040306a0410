package com.ellator.game.animpicgost;

import java.io.IOException;
import java.nio.file.Files;

/**
 * Test helper: the real Applet with its saves in a new temporary folder, stepped and touched as
 * MainApp does.
 */
public class AppletDriver {
	public final Applet applet;

	public AppletDriver() throws IOException {
		System.setProperty( "animpicgost.home", Files.createTempDirectory( "animpicgost" ).toString() );
		applet = new Applet( new MainApp() );
	}

	public void run(int frames) {
		for( int i = 0; i < frames; i++ )
			applet.tick();
	}

	// 누르고 그 자리에서 뗀다
	public void tap(int x, int y) {
		Applet.TouchEvent( 0, x, y );
		Applet.TouchEvent( 2, x, y );
	}

	// 지금 화면에 등록된 버튼 중 key 와 param 을 주는 첫 버튼의 가운데를 누른다 (param -1 은 아무거나)
	public boolean tapKey(int key, int param) {
		for( int i = 0; i < TouchScreen.button_count; i++ ) {
			TouchButton b = TouchScreen.mButton[i];
			if( b.key == key && ( param < 0 || b.param_2 == param ) && b.w > 0 ) {
				tap( b.x + b.w / 2, b.y + b.h / 2 );
				return true;
			}
		}
		return false;
	}
}
