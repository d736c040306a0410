package com.ellator.game.animpicgost;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbUtil;

class SaveFileTest {
	AppletDriver driver;

	// 같은 저장 폴더로 프로그램을 다시 시작해 메인 메뉴까지
	void restartToTheMainMenu() throws Exception {
		new Applet( new MainApp() );
		driver.untilMainMenu();
	}

	// 내 차례에 자동을 켜고, done 이 되면 끈다
	void playAuto(BooleanSupplier done) {
		driver.untilMyTurn();
		driver.tapKey( 24, 0 );
		for( int i = 0; i < 200000 && !done.getAsBoolean(); i++ )
			driver.run( 1 );
		// 결과 화면은 처음 몇 틱 키를 받지 않는다: 자동이 꺼질 때까지 누른다
		while( Applet.autoPlayControl.GetAutoOn() == 1 ) {
			driver.tapKey( 24, 0 );
			driver.run( 5 );
		}
		driver.run( 40 );
	}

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

	@Test
	void moneyLevelAndTheOpponentsPurseSurviveARestart() throws Exception {
		ClbUtil.random = new Random( 1 );
		driver = new AppletDriver();
		restartToTheMainMenu();
		// 한 판 뒤 나가기 (17, 팝업 40 의 예)
		driver.tapKey( 16, -1 );
		playAuto( () -> GameMain.gameGostop.m_CurrentPro == 60 );
		long purse = CharacterManager.pChar_enemy.charInfo.GetMoney();
		driver.tapKey( 17, -1 );
		driver.run( 20 );
		driver.tapKey( 16, -1 );
		driver.run( 40 );
		assertEquals( 5, Applet.curScreenId );
		restartToTheMainMenu();
		driver.tapKey( 16, -1 );
		driver.run( 20 );
		assertEquals( purse, CharacterManager.pChar_enemy.charInfo.GetMoney() );

		// 상대를 (판마다 1 만 남겨) 파산시켜 스테이지를 깨고 나가기
		int level = CharacterManager.defaultHeroData.m_Level;
		playAuto( () -> {
			if( GameMain.gameGostop.m_CurrentPro == 50 )
				CharacterManager.pChar_enemy.charInfo.SetMoney( 1 );
			return CharacterManager.defaultHeroData.m_Level > level;
		} );
		// 깬 스테이지의 코인이 다 날아와 돈에 더해질 때까지 본다
		driver.run( 300 );
		// 다음 동물 사진으로 넘어가는 동안은 키를 받지 않으니 나가질 때까지 누른다
		for( int k = 0; k < 20 && Applet.curScreenId == 50; k++ ) {
			driver.tapKey( 17, -1 );
			driver.run( 20 );
		}
		assertEquals( 5, Applet.curScreenId );
		long money = CharacterManager.defaultHeroData.GetMoney();
		restartToTheMainMenu();
		assertEquals( level + 1, CharacterManager.defaultHeroData.m_Level );
		assertEquals( money, CharacterManager.defaultHeroData.GetMoney() );

		// 판에서 빈털터리가 되어 메뉴(6)로 나가면 메인 메뉴가 20000 으로 채운다
		driver.tapKey( 16, -1 );
		driver.untilMyTurn();
		CharacterManager.defaultHeroData.SetMoney( 0 );
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		driver.tapKey( 16, 1 );
		driver.run( 40 );
		restartToTheMainMenu();
		assertEquals( 20000, CharacterManager.defaultHeroData.GetMoney() );
	}

	@Test
	void aSavedRoundKeepsItsStake() throws Exception {
		new AppletDriver();
		CharacterManager.Prepare( 0, 364 );
		GameMain.gameGostop.initData();
		int stake = GameMain.gameGostop.m_DefMoney;
		Applet.SaveFile( 2, 0, 0 );
		new Applet( new MainApp() );
		assertEquals( stake, GameMain.gameGostop.m_DefMoney );
	}
}
