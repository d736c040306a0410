/*
 * Runs the whole game frame by frame through AppletDriver to check SceneControl. One test covers
 * the dozing animals that come with taken go-stop cards; the other covers the coin particles after
 * a stage clear. PlayUntil answers my turns with key presses and advances one frame at a time, so
 * the results depend on the seeded ClbUtil.random set before each driver is built.
 */
package com.ellator.game.animpicgost.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;
import com.ellator.game.animpicgost.data.AnimalControl;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;

class SceneControlTest {
	AppletDriver driver;
	Game_Gostop game;

	/**
	 * True only when state 15, player 0 to move and the ready flag all hold, so PlayUntil sends
	 * key 1 only then.
	 */
	boolean MyTurn() {
		return game.m_PlayState == 15 && game.m_CurPlayer == 0 && game.bCardSelectPrepareOk;
	}

	// 내 차례마다 첫 패를 내고 (숫자 1), 두 장 중에서는 왼쪽을 (14) 고른다
	void PlayUntil(BooleanSupplier done) {
		// The 5000-frame cap ends the loop even if the condition never holds; the assert after the
		// call then fails instead of hanging.
		for( int i = 0; i < 5000 && !done.getAsBoolean(); i++ ) {
			if( MyTurn() )
				Applet.KeyEvent( 1 );
			else if( game.m_PlayState >= 51 && game.m_PlayState <= 53 )
				Applet.KeyEvent( 14 );
			driver.run( 1 );
		}
	}

	@Test
	void takenCardsBringDozingAnimalsThatATapWakesUntilTheNextRound() throws Exception {
		// 패를 정해 둔다: 먹은 패 없이 끝나는 판도 있다
		ClbUtil.random = new Random( 1 );
		// The seed must be in place before the driver is built so that the deals are the same on
		// every run.
		driver = new AppletDriver();
		driver.untilMainMenu();
		CharacterManager.defaultHeroData.SetMoney( 20000L );
		Applet.KeyEvent( 16 );
		game = GameMain.gameGostop;
		SceneControl scene = Applet.sceneControl;
		// 먹은 패마다 그 동물이 와서 존다
		PlayUntil( () -> scene.animalCnt > 0 );
		assertTrue( scene.animalCnt > 0 );
		assertEquals( scene.animalCnt, scene.GetAnimalSameState( AnimalControl.MOTION_SLEEP ) );
		// 내 차례에 판을 누르면 깨고, 모션이 끝나면 다시 존다
		PlayUntil( this::MyTurn );
		int cnt = scene.animalCnt;
		// Tapping the board centre on my turn wakes every animal; one frame later all cnt of them
		// should be idle.
		driver.tap( Graph.lcd_cw, game.QY[5] );
		driver.run( 1 );
		assertEquals( cnt, scene.GetAnimalSameState( AnimalControl.MOTION_IDLE ) );
		// After MOTION_TICK frames the wake motion is over and all of them doze again.
		driver.run( SceneControl.MOTION_TICK );
		assertEquals( cnt, scene.GetAnimalSameState( AnimalControl.MOTION_SLEEP ) );
		// 자동으로 판을 끝내면 새 판은 동물 없이 시작한다
		driver.tapKey( 24, 0 );
		// Waits up to 30000 frames for m_CurrentPro to come back to 1, then runs five more frames
		// before animalCnt is read.
		for( int i = 0; i < 30000 && game.m_CurrentPro != 1; i++ )
			driver.run( 1 );
		driver.run( 5 );
		assertEquals( 1, game.m_CurrentPro );
		assertEquals( 0, scene.animalCnt );
	}

	@Test
	void aStageClearsCoinsStartOnTheScreen() throws Exception {
		ClbUtil.random = new Random( 1 );
		driver = new AppletDriver();
		driver.untilMainMenu();
		driver.tapKey( 16, -1 );
		driver.run( 30 );
		// 깬 스테이지의 코인은 장면의 오른쪽 끝에서 튀어나온다
		driver.untilStageClear();
		driver.run( 5 );
		SceneCoin coins = Applet.sceneControl.sceneCoin;
		// Expects at least 50 particles, each strictly inside the screen width five frames after
		// the clear.
		assertTrue( coins.particleCount >= 50 );
		for( int i = 0; i < coins.particleCount; i++ )
			assertTrue( coins.particles[i].x > 0 && coins.particles[i].x < Graph.lcd_w );
	}
}
