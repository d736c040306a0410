package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.game.gostop.Game_Gostop;
import com.ellator.game.animpicgost.game.gostop.GostopInfo;
import com.ellator.game.animpicgost.lib.CanvasData;
import com.ellator.game.animpicgost.lib.ClbCanvas;
import com.ellator.game.animpicgost.lib.myImage;

/**
 * The game screen (50). It keeps the one running Game_Gostop and hands it the frame: update,
 * paint, touches and keys. The game's own save record (Game_Gostop.SaveFile/LoadFile, with
 * Initialize for a new profile) is loaded with the others at start.
 */
public class GameMain extends ClbCanvas {
	public static Game_Gostop gameGostop;
	public static int gameKind;
	public static SceneCharacter sceneChar;
	// 장면 캐릭터의 그림: 테마 동물의 큰 그림
	static myImage imgSceneChar;
	// 주인공 기록 알림줄
	public static GostopInfo gostopInfo;
	
	// 2: 판을 그만두고 메인 메뉴로
	public static int gameState;
	
	public GameMain() {
		gameGostop = new Game_Gostop();
		sceneChar = new SceneCharacter();
		gostopInfo = new GostopInfo();
	}
	
	@Override
	public boolean screenChange( int screenId, int flag, int param ) {
		this.screenId = screenId;
		changeRunState( 1 );
		tick = 0;
		// 위에 바로 연 화면에서 돌아오면 (flag 0) 판을 이어 간다
		if( flag <= 0 )
			return false;
		gameState = 0;
		loadResource( screenId, param );
		Applet.bPlaying = true;
		// 새 상대와 판을 시작한다
		gameGostop.initData();
		gameGostop.GOSTOP_SetBoardStyle();
		gameGostop.ChangeProcessState( 1 );
		// 장면의 동전은 판 위쪽 장면의 바닥에서 튄다
		Applet.sceneControl.sceneCoin.Init( gameGostop.QY[1] );
		return true;
	}
	
	@Override
	public boolean loadResource( int screenId, int param ) {
		imgSceneChar = ClbLoader.CreateImage( Rid.i_animal_largy_dog + Applet.themaManager.GetCurThema(), 0, 0 );
		return gameGostop.LoadResource( 0 );
	}
	
	@Override
	public boolean freeResource( int screenId, int param ) {
		return gameGostop.FreeResource( 0 );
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
		// 자동 진행: 예정된 키를 때가 되면 넣는다
		Applet.autoPlayControl.Update();
		gameGostop.Update();
		// 새 판: 기록 알림줄을 다시 시작하고 장면의 동물을 비운다
		if( gameGostop.m_CurrentPro == 1 && gameGostop.m_pro_tick == 1 ) {
			gostopInfo.init();
			Applet.sceneControl.Init();
		}
		gostopInfo.Update();
		sceneChar.Update();
		Applet.sceneControl.Update();
		Applet.sceneControl.sceneCoin.Update();
	}
	
	@Override
	public void paint( CanvasData data ) {
		Graph.CopyImageFrameBuffer( Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0 );
		// 장면: 캐릭터는 그 효과의 빛(gPixelOp)으로 바닥에 서고, 그 앞에 동물들
		if( CharacterManager.defaultHeroData.sceneVisual == 1 ) {
			sceneChar.Draw( imgSceneChar, Graph.lcd_cw, gameGostop.QY[0] );
			Graph.DrawImage( imgSceneChar, Graph.lcd_cw, gameGostop.QY[0], 0, 0, 0, 1, 2, 0, Applet.gPixelOp );
			Applet.gPixelOp.kind = 0;
		}
		Applet.sceneControl.Draw( gameGostop.QY[0] );
		// 기록 알림줄: 판 위쪽, 상대 점수 아래와 바닥 패 윗줄 사이
		gostopInfo.Paint( 120, gameGostop.QY[1] + 52 );
		gameGostop.Paint();
		Applet.sceneControl.sceneCoin.Paint();
	}
	
	@Override
	public boolean inputProcess() {
		if( runState != 0 ) {
			Applet.KeyPressReset();
			return true;
		}
		return gameGostop.InputProcess( 0 );
	}
	
	@Override
	public void TouchSetting( int x, int y ) {
		gameGostop.TouchSetting( x, y );
	}
	
	@Override
	public int CheckButton( int index, int key ) {
		return gameGostop.CheckButton( index, key );
	}
	
	@Override
	public boolean TouchClick( int x, int y ) {
		return gameGostop.TouchClick( x, y );
	}
	
	@Override
	public boolean TouchDrag( int x, int y ) {
		return gameGostop.TouchDrag( x, y );
	}
	
	@Override
	public boolean TouchRelease( int x, int y ) {
		// 화면이 멈춰 있을 때만 버튼이 키가 된다
		gameGostop.TouchRelease( x, y );
		return runState != 0;
	}
	
	/**
	 * Ends the round and goes back to the main menu.
	 */
	public static void LeaveGame() {
		Applet.sceneControl.CoinCollect();
		SaveCharacterGameResult();
		Applet.GamePlayFinish();
		Applet.popCanvasStackAll();
		Applet.postScreenChange( 5, 0, 1, 0 );
	}
	
	/**
	 * A coin flying to the hero's purse has arrived.
	 */
	public static void AddCoinAdd(int cnt) {
		CharacterManager.defaultHeroData.AddCoinCnt( cnt );
	}
	
	/**
	 * State 2 (exit from the in-game menu) leaves the round on the next update.
	 */
	public static void ChangeGameState(int state) {
		gameState = state;
	}
	
	// 배당표 (process 45): nothing enters that process, so the table is left plain
	public static void DrawPayoutTable(int x, int y, int proRunState, int proTick) {
	}
	
	/**
	 * Back in the round from a screen over it: the auto-play key waits anew.
	 */
	public static void GameTimerResume() {
		Applet.autoPlayControl.ResetNextKeyTime();
	}
	
	// 주인공 돈이 그려지는 자리 (BC_DrawUi)
	public static int GetUserMoneyPosX() {
		return Graph.lcd_cw + 330;
	}
	
	public static int GetUserMoneyPosY() {
		return gameGostop.QY[7] + 18;
	}
	
	public static void MakeCoinByTouch(int x, int y, int cnt) {
		Applet.sceneControl.sceneCoin.CoinGenerate( x, y, cnt );
	}
	
	/**
	 * Saves the hero's money and results after a game.
	 */
	public static void SaveCharacterGameResult() {
		Applet.SaveFile( 3, 0, 0 );
	}
	
	public static void SetPayoutTable(int kind) {
	}
	
	public static void SetTouchPayout() {
	}
	
	// 목소리 묶음의 첫 번호 (_stop): 0 주인공, 1 상대, 2.. 귀여움, 매력, 섹시, csma
	static final int[] VOICE_BASE = { Rid.voc_hero_stop, Rid.voc_enemy_stop, Rid.voc_cute_stop, Rid.voc_charm_stop, Rid.voc_sexy_stop, Rid.voc_csma_stop };
	
	/**
	 * Plays a voice of the character's style on voice channel 10. Kind 1 is a complaint, 2 joy,
	 * 3 a laugh, 5 a provocation, 9 thanks, 64 the round's multiplier (mul) as a go line. The
	 * lines of one style lie at fixed offsets from its _stop (see Rid).
	 */
	public static void SetVoiceSound(byte style, int kind, int mul, long p3, int p4) {
		int off;
		switch( kind ) {
		case 1: off = 34 + ClbUtil.Rand( 4 ); break;
		case 2: off = 38 + ClbUtil.Rand( 4 ); break;
		case 3: off = 32 + ClbUtil.Rand( 2 ); break;
		case 5: off = 44 + ClbUtil.Rand( 2 ); break;
		case 9: off = 31; break;
		case 64: off = 3 + Math.max( 0, Math.min( mul, 9 ) - 1 ); break;
		default: return;
		}
		Sound.SetSound( VOICE_BASE[(style & 0xff) % VOICE_BASE.length] + off, 0, false, 10 );
	}
	
	/**
	 * The stage's enemy is broke and the player leaves: back to the main menu.
	 */
	public static void StageClear() {
		LeaveGame();
	}
	
	// 지울 임시 그림이 없다: 장면 캐릭터 그림(imgSceneChar)은 화면에 들어올 때 불러 판 내내 쓴다
	public static void TempImageDeleteAll() {
	}
}
