package com.ellator.game.animpicgost;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Test helper: the real Applet with its saves in a new temporary folder, stepped and touched as
 * MainApp does. Its clock moves one frame (40 ms) a tick, from now (auto play measures time).
 */
public class AppletDriver {
	public final Applet applet;
	long now = System.currentTimeMillis();

	public AppletDriver() throws IOException {
		System.setProperty( "animpicgost.home", Files.createTempDirectory( "animpicgost" ).toString() );
		ClbUtil.clock = Clock.fixed( Instant.ofEpochMilli( now ), ZoneId.systemDefault() );
		applet = new Applet( new MainApp() );
	}

	public void run(int frames) {
		for( int i = 0; i < frames; i++ ) {
			ClbUtil.clock = Clock.fixed( Instant.ofEpochMilli( now += 40 ), ZoneId.systemDefault() );
			applet.tick();
		}
	}

	// 메인 메뉴까지; 그 위에 뜬 접속 보상(28)은 뒤로 닫는다
	public void untilMainMenu() {
		Applet.postScreenChange( 5, 1, 1, 0 );
		run( 40 );
		for( int k = 0; k < 5 && Applet.curScreenId != 5; k++ ) {
			Applet.KeyEvent( 17 );
			run( 30 );
		}
	}

	// 판에서 내가 패를 고를 차례까지; 판의 미션 안내는 누르면 넘어간다
	public boolean untilMyTurn() {
		Game_Gostop game = GameMain.gameGostop;
		for( int i = 0; i < 2000 && !( game.m_PlayState == 15 && game.m_CurPlayer == 0 && game.bCardSelectPrepareOk ); i++ ) {
			run( 1 );
			if( game.m_CurrentPro == 41 && i % 30 == 0 )
				tapKey( 17, -1 );
		}
		return game.bCardSelectPrepareOk;
	}

	// 내 차례에 자동을 켜고, 상대를 판마다 1 만 남겨 파산시켜 스테이지를 깰 때까지
	public void untilStageClear() {
		untilMyTurn();
		tapKey( 24, 0 );
		int level = CharacterManager.defaultHeroData.m_Level;
		for( int i = 0; i < 200000 && CharacterManager.defaultHeroData.m_Level == level; i++ ) {
			if( GameMain.gameGostop.m_CurrentPro == 50 )
				CharacterManager.pChar_enemy.charInfo.SetMoney( 1 );
			run( 1 );
		}
	}

	// 테마 목록의 줄을 한 번 골라 두 번째에 연다
	public void openThemeRow(int row) {
		tap( Graph.lcd_cw, 240 + row * 290 );
		run( 1 );
		tap( Graph.lcd_cw, 240 + row * 290 );
		run( 20 );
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
			if( b.key == key && ( param < 0 || b.param == param ) && b.w > 0 ) {
				tap( b.x + b.w / 2, b.y + b.h / 2 );
				return true;
			}
		}
		return false;
	}
}
