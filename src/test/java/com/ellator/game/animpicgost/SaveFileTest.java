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

	// 메인 메뉴에서 한 판을 자동으로 치고, 결과에서 나가기 (17, 팝업 40 의 예)
	void playARoundAndLeave() {
		driver.tapKey( 16, -1 );
		playAuto( () -> GameMain.gameGostop.m_CurrentPro == 60 );
		driver.tapKey( 17, -1 );
		driver.run( 20 );
		driver.tapKey( 16, -1 );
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
		playARoundAndLeave();
		long purse = CharacterManager.pChar_enemy.charInfo.GetMoney();
		assertEquals( 5, Applet.curScreenId );
		restartToTheMainMenu();
		driver.tapKey( 16, -1 );
		driver.run( 20 );
		assertEquals( purse, CharacterManager.pChar_enemy.charInfo.GetMoney() );

		// 스테이지를 깨고 코인이 튀는 동안 바로 나간다: 자동을 끄고 나가질 때까지 누른다
		int level = CharacterManager.defaultHeroData.m_Level;
		driver.untilStageClear();
		for( int k = 0; k < 300 && Applet.curScreenId == 50; k++ ) {
			if( Applet.autoPlayControl.GetAutoOn() == 1 )
				driver.tapKey( 24, 0 );
			else
				driver.tapKey( 17, -1 );
			driver.run( 1 );
		}
		assertEquals( 5, Applet.curScreenId );
		// 메인 메뉴가 보여 주는 돈이 저장된 돈이다
		driver.run( 300 );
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

	// 메인 메뉴에서 뒤로 테마 목록에 가 그 테마의 메인 메뉴로
	void chooseTheme(int row) {
		Applet.KeyEvent( 17 );
		driver.run( 30 );
		driver.openThemeRow( row );
		driver.run( 20 );
		assertEquals( row, Applet.themaManager.GetCurThema() );
	}

	@Test
	void eachThemesOpponentKeepsItsOwnPurse() throws Exception {
		ClbUtil.random = new Random( 1 );
		driver = new AppletDriver();
		driver.untilMainMenu();
		// 개 테마 50 스테이지를 깨서 고양이 테마가 열렸다
		Applet.themaManager.SetData( 0, 0, 50 );
		// 개 테마 상대와 한 판 하고 나간다
		playARoundAndLeave();
		long dogPurse = CharacterManager.pChar_enemy.charInfo.GetMoney();
		// 고양이 테마 상대는 새 지갑으로 앉는다
		chooseTheme( 1 );
		driver.tapKey( 16, -1 );
		driver.run( 20 );
		assertEquals( CharacterManager.GetCurGostopDefMoney() * 100L, CharacterManager.pChar_enemy.charInfo.GetMoney() );
		driver.untilMyTurn();
		Applet.KeyEvent( 17 );
		driver.run( 20 );
		driver.tapKey( 16, 1 );
		driver.run( 40 );
		// 개 테마로 돌아오면 그 상대의 지갑 그대로
		chooseTheme( 0 );
		driver.tapKey( 16, -1 );
		driver.run( 20 );
		assertEquals( dogPurse, CharacterManager.pChar_enemy.charInfo.GetMoney() );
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
