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
}
