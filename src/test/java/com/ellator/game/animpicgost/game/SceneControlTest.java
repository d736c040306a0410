package com.ellator.game.animpicgost.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.data.AnimalControl;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;

class SceneControlTest {
	@Test
	void takenCardsBringAnimalsAndATapOnTheTableWakesThem() throws Exception {
		AppletDriver driver = new AppletDriver();
		Applet.postScreenChange( 5, 1, 1, 0 );
		driver.run( 40 );
		if( Applet.curScreenId == 28 ) {
			Applet.KeyEvent( 17 );
			driver.run( 40 );
		}
		// 게임을 시작해 내 차례까지
		Applet.KeyEvent( 16 );
		Game_Gostop game = GameMain.gameGostop;
		for( int i = 0; i < 600 && !( game.m_PlayState == 15 && game.bCardSelectPrepareOk ); i++ )
			driver.run( 1 );
		assertTrue( game.bCardSelectPrepareOk );
		// 바닥의 보너스 패로 이미 온 동물은 치운다
		SceneControl scene = Applet.sceneControl;
		scene.animalCnt = 0;
		game.PY_SetGetCardX( 5 * 8, 0 );
		assertEquals( 3, scene.GetAnimalSameState( AnimalControl.MOTION_SLEEP ) );
		assertEquals( 5, scene.animalKind[0] );
		Applet.KeyEvent( 10 );
		driver.run( 1 );
		assertEquals( 0, scene.GetAnimalSameState( AnimalControl.MOTION_SLEEP ) );
		assertEquals( 3, scene.GetAnimalSameState( AnimalControl.MOTION_IDLE ) );
	}
}
