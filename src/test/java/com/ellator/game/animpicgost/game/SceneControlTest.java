package com.ellator.game.animpicgost.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.MainApp;
import com.ellator.game.animpicgost.data.AnimalControl;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;

class SceneControlTest {
	Applet applet;

	void run(int frames) {
		for( int i = 0; i < frames; i++ )
			applet.tick();
	}

	@Test
	void takenCardsBringAnimalsAndATapOnTheTableWakesThem() throws Exception {
		System.setProperty( "animpicgost.home", Files.createTempDirectory( "animpicgost" ).toString() );
		applet = new Applet( new MainApp() );
		Applet.postScreenChange( 5, 1, 1, 0 );
		run( 40 );
		if( Applet.curScreenId == 28 ) {
			Applet.KeyEvent( 17 );
			run( 40 );
		}
		// 게임을 시작해 내 차례까지
		Applet.KeyEvent( 16 );
		Game_Gostop game = GameMain.gameGostop;
		for( int i = 0; i < 600 && !( game.m_PlayState == 15 && game.bCardSelectPrepareOk ); i++ )
			run( 1 );
		assertTrue( game.bCardSelectPrepareOk );
		// 바닥의 보너스 패로 이미 온 동물은 치운다
		SceneControl scene = Applet.sceneControl;
		scene.animalCnt = 0;
		game.PY_SetGetCardX( 5 * 8, 0 );
		assertEquals( 3, scene.GetAnimalSameState( AnimalControl.MOTION_SLEEP ) );
		assertEquals( 5, scene.animalKind[0] );
		Applet.KeyEvent( 10 );
		run( 1 );
		assertEquals( 0, scene.GetAnimalSameState( AnimalControl.MOTION_SLEEP ) );
		assertEquals( 3, scene.GetAnimalSameState( AnimalControl.MOTION_IDLE ) );
	}
}
