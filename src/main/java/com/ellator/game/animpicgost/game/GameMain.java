package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;
import com.ellator.game.animpicgost.lib.CanvasData;
import com.ellator.game.animpicgost.lib.ClbCanvas;

/**
 * The game screen (50). It keeps the one running Game_Gostop and hands it the frame: update,
 * paint, touches and keys. The game's own save record (Game_Gostop.SaveFile/LoadFile, with
 * Initialize for a new profile) is loaded with the others at start.
 */
public class GameMain extends ClbCanvas {
	public static GameInterface curGame;
	public static Game_Gostop gameGostop;
	public static int gameKind;
	public static SceneCharacter sceneChar;
	
	// 2: 판을 그만두고 메인 메뉴로
	public static int gameState;
	
	public GameMain() {
		gameGostop = new Game_Gostop();
		curGame = gameGostop;
		sceneChar = new SceneCharacter();
	}
	
	@Override
	public boolean screenChange( int screenId, int flag, int param ) {
		this.screenId = screenId;
		changeRunState( 1 );
		tick = 0;
		gameState = 0;
		// 위에 바로 연 화면에서 돌아오면 (flag 0) 판을 이어 간다
		if( flag <= 0 )
			return false;
		loadResource( screenId, param );
		// 새 상대와 판을 시작한다
		gameGostop.initData();
		gameGostop.GOSTOP_SetBoardStyle();
		gameGostop.ChangeProcessState( 1 );
		return true;
	}
	
	@Override
	public void changeRunState( int runstate ) {
		runState = runstate;
		runState_tick = 0;
	}
	
	@Override
	public boolean loadResource( int screenId, int param ) {
		return curGame.LoadResource( 0 );
	}
	
	@Override
	public boolean freeResource( int screenId, int param ) {
		return curGame.FreeResource( 0 );
	}
	
	@Override
	public void update() {
		tick++;
		runState_tick++;
		if( runState == 2 ) {
			if( runState_tick > pageFadeTick )
				Applet.updateChangeScreen();
			return;
		}
		if( runState == 1 && runState_tick > pageFadeTick ) {
			runState = 0;
			Applet.TouchSetting( 0, 0 );
		}
		if( gameState == 2 ) {
			gameState = 0;
			LeaveGame();
			return;
		}
		curGame.Update();
	}
	
	@Override
	public void paint( CanvasData data ) {
		curGame.Paint();
	}
	
	@Override
	public boolean inputProcess() {
		if( runState != 0 ) {
			Applet.KeyPressReset();
			return true;
		}
		return curGame.InputProcess( 0 );
	}
	
	@Override
	public void TouchSetting( int x, int y ) {
		curGame.TouchSetting( x, y );
	}
	
	@Override
	public int CheckButton( int x, int y ) {
		return curGame.CheckButton( x, y );
	}
	
	@Override
	public boolean TouchClick( int x, int y ) {
		return curGame.TouchClick( x, y );
	}
	
	@Override
	public boolean TouchDrag( int x, int y ) {
		return curGame.TouchDrag( x, y );
	}
	
	@Override
	public boolean TouchRelease( int x, int y ) {
		return curGame.TouchRelease( x, y );
	}
	
	/**
	 * Ends the round and goes back to the main menu.
	 */
	public static void LeaveGame() {
		Applet.GamePlayFinish();
		Applet.popCanvasStackAll();
		Applet.postScreenChange( 5, 0, 1, 0 );
	}
	
	public static void AddCoinAdd(int cnt) {
		// interim
	}
	
	/**
	 * State 2 (exit from the in-game menu) leaves the round on the next update.
	 */
	public static void ChangeGameState(int state) {
		gameState = state;
	}
	
	public static void DrawPayoutTable(int x, int y, int p2, int p3) {
		// interim
	}
	
	public static void GameTimerResume() {
		// interim
	}
	
	public static int GetUserMoneyPosX() {
		// interim
		return 0;
	}
	
	public static int GetUserMoneyPosY() {
		// interim
		return 0;
	}
	
	public static void MakeCoinByTouch(int x, int y, int cnt) {
		// interim
	}
	
	/**
	 * Saves the hero's money and results after a game.
	 */
	public static void SaveCharacterGameResult() {
		Applet.SaveFile( 3, 0, 0 );
	}
	
	public static void SetPayoutTable(int kind) {
		// interim
	}
	
	public static void SetTouchPayout() {
		// interim
	}
	
	public static void SetVoiceSound(byte style, int kind, int p2, long p3, int p4) {
		// interim
	}
	
	public static void StageClear() {
		// interim
	}
	
	public static void TempImageDeleteAll() {
		// interim
	}
}
