package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SaveFileTest {
	@Test
	void optionsSurviveARestart() throws Exception {
		new AppletDriver();
		Applet.refreshIndex = 1;
		Applet.gameData[43] = 1;
		Applet.SaveFile( 0, 0, 0 );
		Applet.SaveFile( 1, 0, 0 );
		Applet.refreshIndex = 0;
		Applet.gameData[43] = 0;
		new Applet( new MainApp() );
		assertEquals( 1, Applet.refreshIndex );
		assertEquals( 1, Applet.gameData[43] );
	}
}
