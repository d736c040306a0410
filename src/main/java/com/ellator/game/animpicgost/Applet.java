package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.canvas.Canvas_Menu;
import com.ellator.game.animpicgost.canvas.data.View_AlbumAnimal;
import com.ellator.game.animpicgost.canvas.data.View_AlbumCalendar;
import com.ellator.game.animpicgost.canvas.data.View_CompBox;
import com.ellator.game.animpicgost.canvas.data.View_EnterBonus;
import com.ellator.game.animpicgost.canvas.data.View_GameRank;
import com.ellator.game.animpicgost.canvas.data.View_MessageBox;
import com.ellator.game.animpicgost.canvas.data.View_Quest;
import com.ellator.game.animpicgost.canvas.data.View_RewardBox;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.AutoPlayManager;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameWorks;
import com.ellator.game.animpicgost.data.M_Compensation;
import com.ellator.game.animpicgost.data.MoveApplyEffectManager;
import com.ellator.game.animpicgost.data.PurchaseData;
import com.ellator.game.animpicgost.data.ThemaManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.GameNetConnect;
import com.ellator.game.animpicgost.game.GameScript;
import com.ellator.game.animpicgost.game.Game_Popup;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.game.SceneControl;
import com.ellator.game.animpicgost.game.SkillBox;
import com.ellator.game.animpicgost.game.SlotManager;
import com.ellator.game.animpicgost.game.gostop.DayQuest;
import com.ellator.game.animpicgost.game.gostop.ItemBox;
import com.ellator.game.animpicgost.game.gostop.StepQuest;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.CanvasData;
import com.ellator.game.animpicgost.lib.ClbCanvas;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbSound;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbThreadSystem;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.KeyAniManager;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

import java.awt.BasicStroke;
import java.awt.FontMetrics;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.image.BufferedImage;

/**
 * The hub: owns the screens (a stack of canvases), the key input, the shared objects of the game,
 * the saves and the common drawing helpers.
 */
public class Applet {
	public static View_AlbumAnimal albumAnimal;
	public static View_AlbumCalendar albumCalendar;
	public static AniContainer[] aniObjTemp;
	public static AniContainer aniWinLightEndless;
	public static AutoPlayManager autoPlayControl;
	public static int bgmVolume;
	public static boolean bPlaying;
	public static int changeScreen_Id;
	public static long color_titleBand_outline;
	public static long color_titleBand_txt;
	public static View_CompBox compBox;
	public static int curScreenId;
	public static DayQuest dayQuest;
	public static View_EnterBonus enterBonus;
	public static int[] gameData;
	public static GameNetConnect gameNet;
	public static View_GameRank gameRank;
	public static GameScript gameScript;
	public static PixelOp gPixelOp;
	public static PixelOp gPixelOp_2;
	public static myImage img_display_line;
	public static myImage imgBtnAutoPlay;
	public static myImage imgBtnClr_small;
	public static myImage imgBtnComm;
	public static myImage imgBtnFlower;
	public static myImage imgBtnReward;
	public static myImage imgBtnSceneClose;
	public static myImage imgEffSpot;
	public static myImage imgHillObj;
	public static myImage imgIconMainmenu;
	public static myImage imgIconPlusShop;
	public static myImage imgIconRedBall;
	public static myImage imgIconShopMiddle;
	public static myImage imgIconShopSm;
	public static myImage imgItemCheckCircle;
	public static myImage imgItemReplay;
	public static myImage imgItemSelect;
	public static myImage imgItemSkill;
	public static myImage imgLightLineHorz;
	public static myImage imgListBarNormal;
	public static myImage imgMarkBook;
	public static myImage imgMarkSkin;
	public static myImage imgNumber_chip_middle;
	public static myImage imgNumber_itemCheck;
	public static myImage imgNumber_itemPack;
	public static myImage imgNumber_Level;
	public static myImage imgNumber_Micro;
	public static myImage imgNumber_Money;
	public static myImage imgQuestIcon;
	public static myImage imgSceneCoin;
	public static myImage imgShopChipFrame;
	public static myImage[] imgTemp;
	public static myImage imgTitleBand;
	public static myImage imgTxtBtnComm;
	public static myImage imgUiTopBoard;
	public static String infoString;
	public static ItemBox itemBox;
	public static int keyInput;
	public static int language;
	public static int lcd_value;
	public static int lcd_value2;
	public static int m_BackImage_kind;
	public static MainApp mainApp;
	public static View_MessageBox messageBox;
	public static int move_tick;
	public static MoveApplyEffectManager moveApplyEffect;
	public static int moveParam;
	public static int moveValue;
	public static NetManager netManager;
	public static int noticeStringCount;
	public static int playMode;
	public static PurchaseData purchaseData;
	public static View_Quest questView;
	public static float ratio_lcd;
	public static int refreshIndex;
	public static View_RewardBox rewardBox;
	public static SavedGame savedGame;
	public static SceneControl sceneControl;
	public static int screenShake_Virt;
	public static SkillBox skillBox;
	public static SlotManager slotManager;
	public static int soundVolume;
	public static StepQuest stepQuest;
	public static int storeValue;
	public static M_Compensation tempCompensation;
	public static String tempString;
	public static int testValue;
	public static ThemaManager themaManager;
	public static int voiceVolume;
	public static GameWorks works;

	// 화면 스택
	static final int STACK_MAX = 32;
	static ClbCanvas canvasMenu, canvasGame, canvasPopup;
	static ClbCanvas[] stackCanvas = new ClbCanvas[STACK_MAX];
	static CanvasData[] stackData = new CanvasData[STACK_MAX];
	static int[] stackParam = new int[STACK_MAX];
	// 바로 연 화면 (아래 화면 위에 그린다)
	static boolean[] stackOver = new boolean[STACK_MAX];
	static int stackCnt;
	// 다음 화면: 0 바꾸기, 1 쌓기, 2 뒤로, -1 없음
	static int nextKind = -1;
	static int nextFlag, nextParam;
	static boolean nextOver;

	/**
	 * Creates every object the game reaches through Applet, loads every save record (a missing
	 * record leaves the defaults) and opens screen 1.
	 */
	public Applet(MainApp app) {
		mainApp = app;
		gPixelOp = new PixelOp();
		gPixelOp_2 = new PixelOp();
		imgTemp = new myImage[20];
		aniObjTemp = new AniContainer[10];
		gameData = new int[50];
		soundVolume = bgmVolume = voiceVolume = 4;
		stackCnt = 0;
		nextKind = -1;
		curScreenId = changeScreen_Id = 0;
		keyInput = 0;
		move_tick = 0;
		// 논리 화면이 설계 크기 그대로
		ratio_lcd = 1f;
		LoadCommonImage();

		netManager = new NetManager();
		savedGame = new SavedGame();
		gameNet = new GameNetConnect();
		LanguageGlobal.InitSetting();
		ClbTextData.SetFont( 3 );
		Sound.init( Rid.bgm_intro );

		itemBox = new ItemBox();
		skillBox = new SkillBox();
		skillBox.init();
		stepQuest = new StepQuest();
		themaManager = new ThemaManager();
		themaManager.Init();
		autoPlayControl = new AutoPlayManager();
		autoPlayControl.Initialize();
		purchaseData = new PurchaseData();
		moveApplyEffect = new MoveApplyEffectManager();
		tempCompensation = new M_Compensation();
		tempCompensation.Init();
		dayQuest = new DayQuest();
		works = new GameWorks();
		messageBox = new View_MessageBox();
		questView = new View_Quest();
		gameRank = new View_GameRank();
		albumCalendar = new View_AlbumCalendar();
		albumAnimal = new View_AlbumAnimal();
		compBox = new View_CompBox();
		rewardBox = new View_RewardBox();
		enterBonus = new View_EnterBonus();
		slotManager = new SlotManager();
		sceneControl = new SceneControl();
		gameScript = new GameScript();

		canvasMenu = new Canvas_Menu();
		canvasGame = new GameMain();
		canvasPopup = new Game_Popup();

		for( int kind : new int[] { 0, 1, 2, 3, 10, 11, 14, 15 } )
			LoadFile( kind, 0, 0 );

		postScreenChange( 1, 1, 1, 0 );
	}

	/**
	 * One frame: the shown canvas takes its keys, updates, then the screens are drawn.
	 */
	public void tick() {
		ClbThreadSystem.UpdateGapTime( 0 );
		if( move_tick < 0 )
			move_tick++;
		ClbCanvas c = stackCanvas[stackCnt - 1];
		c.inputProcess();
		c.update();
		Sound.SoundControl();
		UpdateOverlay();
		paint();
	}

	/**
	 * Draws the shown screen; below a screen opened directly, the screens under it first.
	 */
	public void paint() {
		Graph.SetColor( 0xff000000L );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		int base = stackCnt - 1;
		while( base > 0 && stackOver[base] )
			base--;
		for( int i = base; i < stackCnt; i++ )
			stackCanvas[i].paint( stackData[i] );
		PaintOverlay();
	}

	// 0 누름, 1 끌기, 2 뗌 (논리 좌표)
	public static void TouchEvent(int kind, int x, int y) {
		ClbCanvas c = stackCanvas[stackCnt - 1];
		if( kind == 0 )
			TouchScreen.TouchPress( c, x, y );
		else if( kind == 1 )
			TouchScreen.TouchMove( c, x, y );
		else
			TouchScreen.TouchUp( c, x, y );
	}

	public static void KeyEvent(int key) {
		KeyForceApply( key );
		TouchScreen.paramStore = 0;
	}

	static ClbCanvas GetCanvas(int id) {
		switch( id ) {
		case 50:
			return canvasGame;
		case 40:
		case 41:
			return canvasPopup;
		}
		return canvasMenu;
	}

	/**
	 * Queues the next screen. direct > 0 opens it at once over the shown one (back returns to
	 * it); otherwise the shown canvas fades out first (runState 2) and its update calls
	 * updateChangeScreen. flag > 0 makes the new screen load its resources.
	 */
	static void SetNextScreen(int kind, int id, int direct, int flag, int param) {
		// 페이드아웃 중에는 이미 정한 다음 화면을 지킨다
		if( nextKind >= 0 && direct <= 0 )
			return;
		nextKind = kind;
		nextFlag = flag;
		nextParam = param;
		nextOver = direct > 0;
		if( kind != 2 )
			changeScreen_Id = id;
		if( direct > 0 || stackCnt == 0 ) {
			updateChangeScreen();
		} else {
			stackCanvas[stackCnt - 1].changeRunState( 2 );
		}
	}

	public static void changeNextScreenDirect(int id, int direct, int flag, int param) {
		changeNextScreenDirect( id, direct, flag, param, true );
	}

	// bSound: 누름 소리를 낸다
	public static void changeNextScreenDirect(int id, int direct, int flag, int param, boolean bSound) {
		if( bSound )
			Sound.SetEf( Rid.snd_btn_select );
		SetNextScreen( 1, id, direct, flag, param );
	}

	public static void changeNextScreenPush(int id, int direct, int flag, int param) {
		changeNextScreenPush( id, direct, flag, param, true );
	}

	public static void changeNextScreenPush(int id, int direct, int flag, int param, boolean bSound) {
		if( bSound )
			Sound.SetEf( Rid.snd_btn_select );
		SetNextScreen( 1, id, direct, flag, param );
	}

	public static void postScreenChange(int id, int direct, int flag, int param) {
		SetNextScreen( 0, id, direct, flag, param );
	}

	public static void postScreenPush(int id, int direct, int flag, int param) {
		SetNextScreen( 1, id, direct, flag, param );
	}

	public static void postScreenBack() {
		SetNextScreen( 2, 0, 0, 0, 0 );
	}

	public static void postScreenBackDirect() {
		SetNextScreen( 2, 0, 1, 0, 0 );
	}

	// 쌓인 화면을 모두 버리고 지금 화면만 남긴다
	public static void popCanvasStackAll() {
		if( stackCnt > 1 ) {
			stackCanvas[0] = stackCanvas[stackCnt - 1];
			stackData[0] = stackData[stackCnt - 1];
			stackParam[0] = stackParam[stackCnt - 1];
			stackOver[0] = false;
			stackCnt = 1;
		}
	}

	/**
	 * Applies the queued screen change.
	 */
	public static void updateChangeScreen() {
		int kind = nextKind;
		if( kind < 0 )
			return;
		nextKind = -1;
		ClbCanvas old = ( stackCnt > 0 ) ? stackCanvas[stackCnt - 1] : null;
		int oldId = curScreenId;
		int id, flag, param;
		if( kind == 2 ) {
			if( stackCnt <= 1 ) {
				old.changeRunState( 0 );
				return;
			}
			// 닫은 화면이 바로 연 화면이면 아래 화면의 자원은 그대로 있다
			flag = stackOver[stackCnt - 1] ? 0 : 1;
			old.freeResource( oldId, 0 );
			stackCnt--;
			id = stackData[stackCnt - 1].id;
			param = stackParam[stackCnt - 1];
		} else {
			id = changeScreen_Id;
			flag = nextFlag;
			param = nextParam;
			if( old != null && !nextOver )
				old.freeResource( oldId, 0 );
			if( kind == 0 && stackCnt > 0 )
				stackCnt--;
			if( stackCnt >= STACK_MAX )
				popCanvasStackAll();
			CanvasData data = new CanvasData();
			data.id = id;
			stackCanvas[stackCnt] = GetCanvas( id );
			stackData[stackCnt] = data;
			stackParam[stackCnt] = param;
			stackOver[stackCnt] = nextOver && stackCnt > 0;
			stackCnt++;
		}
		changeScreen_Id = id;
		TouchScreen.initTouch();
		TouchScreen.ResetDrag();
		stackCanvas[stackCnt - 1].tick = 0;
		stackCanvas[stackCnt - 1].screenChange( id, flag, param );
		curScreenId = id;
	}

	public static int getActiveCanvasId() {
		return curScreenId;
	}

	// 지금 화면의 터치 버튼을 다시 만든다
	public static void TouchSetting(int x, int y) {
		if( stackCnt > 0 )
			stackCanvas[stackCnt - 1].TouchSetting( x, y );
	}

	// keyInput 은 키 번호의 비트
	public static boolean KeyPressCheck(int key) {
		return ( keyInput & ( 1 << key ) ) != 0;
	}

	public static boolean KeyPressCheck_Ctrl(int key) {
		return ( keyInput & ( 1 << key ) ) != 0;
	}

	public static void KeyPressReset() {
		keyInput = 0;
	}

	public static void KeyForceApply(int key) {
		keyInput |= 1 << key;
	}

	// 100: 키 key 를 누른 것으로
	public static void postSendEvent(int kind, int key, int p2, int p3, int p4, Object obj) {
		if( kind == 100 )
			KeyForceApply( key );
	}

	/**
	 * Starts a button's press animation: move_tick counts up from tick to 0, and the drawing
	 * shifts the button with key (moveValue) and param (moveParam).
	 */
	public static void ChangeMoveTick(int tick, int key) {
		ChangeMoveTick( tick, key, 0, true );
	}

	public static void ChangeMoveTick(int tick, int key, int param) {
		ChangeMoveTick( tick, key, param, true );
	}

	public static void ChangeMoveTick(int tick, int key, int param, boolean bSound) {
		move_tick = tick;
		moveValue = key;
		moveParam = param;
		if( bSound )
			Sound.SetEf( Rid.snd_btn_select );
	}

	public static boolean CheckChangeMove(int key, int param, int p2) {
		return move_tick < 0 && moveValue == key && moveParam == param;
	}

	/**
	 * Slide offset of a popup: kind 1 slides in (dist * ticks at tick 0, slowing to 0 at ticks),
	 * kind 2 slides out (0 at tick 0, speeding up); any other kind (a screen at rest) is 0.
	 */
	public static int PopupMoveTick(int dist, int ticks, int tick, int kind) {
		if( kind != 1 && kind != 2 )
			return 0;
		if( tick > ticks )
			tick = ticks;
		if( kind == 1 )
			return dist * ( ticks - tick ) * ( ticks - tick ) / ticks;
		return dist * tick * tick / ticks;
	}

	// 돈은 만원 단위: 12345 -> "1억2345만원"
	public static String ConvertMoneyString(long money, int kind) {
		String[] unit = { "만", "억", "조", "경", "해" };
		String sign = ( money < 0 ) ? "-" : "";
		money = Math.abs( money );
		String str = "";
		for( int i = 0; money > 0; i++, money /= 10000 ) {
			if( money % 10000 != 0 )
				str = ( money % 10000 ) + unit[i] + str;
		}
		if( str.length() == 0 )
			str = "0";
		return sign + str + ( kind == 1 ? "원" : "" );
	}

	// 1234567 -> "1,234,567"
	public static String ConvertNumberDotString(int num) {
		return String.format( "%,d", num );
	}

	public static void TempImageFree(int index) {
		imgTemp[index] = null;
	}

	public static void TempImageFreeAll() {
		for( int i = 0; i < imgTemp.length; i++ )
			imgTemp[i] = null;
		for( int i = 0; i < aniObjTemp.length; i++ )
			aniObjTemp[i] = null;
	}

	/**
	 * Saves one record. kind selects the name in cons.saveFileName and the class that writes it;
	 * a is the character (4) or the theme (16).
	 */
	public static void SaveFile(int kind, int a, int b) {
		// 주인공의 돈은 주인공 기록(3)에 있다
		if( kind == 4 && a == CharacterManager.defaultHeroIndex )
			kind = 3;
		if( kind == 16 ) {
			themaManager.SaveData( a );
			return;
		}
		if( ClbRms.open( RecordName( kind, a ), true, RECORD_SIZE ) ) {
			switch( kind ) {
			case 0:
				ClbRms.writeByte( soundVolume );
				ClbRms.writeByte( bgmVolume );
				ClbRms.writeByte( voiceVolume );
				ClbRms.writeByte( ClbSound.getVibration() );
				ClbRms.writeByte( refreshIndex );
				break;
			case 1:
				for( int i = 0; i < gameData.length; i++ )
					ClbRms.writeInt( gameData[i] );
				break;
			case 2:
				GameMain.gameGostop.SaveFile( kind, a, b );
				break;
			case 3:
				CharacterManager.defaultHeroData.SaveData();
				break;
			case 4:
				ClbRms.writeLong( CharacterManager.character[a].charInfo.GetMoney() );
				break;
			case 10:
				purchaseData.SaveData();
				break;
			case 11:
				stepQuest.SaveData();
				break;
			case 14:
				dayQuest.SaveData();
				enterBonus.SaveData();
				works.SaveData();
				break;
			case 15:
				itemBox.SaveData();
				break;
			}
		}
		ClbRms.close();
	}

	/**
	 * The loading twin of SaveFile. A record that does not exist gives the class its defaults.
	 */
	public static void LoadFile(int kind, int a, int b) {
		if( kind == 16 ) {
			themaManager.LoadData( a );
			return;
		}
		boolean bOpen = ClbRms.open( RecordName( kind, a ), false, RECORD_SIZE );
		switch( kind ) {
		case 0:
			if( bOpen ) {
				soundVolume = ClbRms.readByte();
				bgmVolume = ClbRms.readByte();
				voiceVolume = ClbRms.readByte();
				ClbSound.setVibration( ClbRms.readByte() );
				refreshIndex = ClbRms.readByte();
			}
			ClbSound.setVolume( soundVolume );
			ClbSound.setVolumeBgm( bgmVolume );
			ClbSound.setVolumeVoice( voiceVolume );
			break;
		case 1:
			for( int i = 0; i < gameData.length; i++ )
				gameData[i] = bOpen ? ClbRms.readInt() : 0;
			break;
		case 2:
			if( bOpen )
				GameMain.gameGostop.LoadFile( kind, a, b );
			else
				GameMain.gameGostop.Initialize( 0 );
			break;
		case 3:
			if( bOpen )
				CharacterManager.defaultHeroData.LoadData();
			else
				CharacterManager.defaultHeroData.Initialize();
			break;
		case 4:
			if( bOpen )
				CharacterManager.character[a].charInfo.SetMoney( ClbRms.readLong() );
			break;
		case 10:
			if( bOpen )
				purchaseData.LoadData();
			else
				purchaseData.initialize();
			break;
		case 11:
			if( bOpen )
				stepQuest.LoadData();
			else
				stepQuest.Initialize();
			break;
		case 14:
			if( bOpen ) {
				dayQuest.LoadData();
				enterBonus.LoadData();
				works.LoadData();
			}
			break;
		case 15:
			if( bOpen )
				itemBox.LoadData();
			else
				itemBox.ItemInitialize();
			break;
		}
		ClbRms.close();
	}

	static final int RECORD_SIZE = 4096;

	// 캐릭터 기록은 캐릭터마다 하나
	static String RecordName(int kind, int a) {
		// 상대의 지갑은 테마마다
		return ( kind == 4 ) ? cons.saveFileName[kind] + a + "_" + CharacterManager.curThema : cons.saveFileName[kind];
	}

	// ---- 효과, 알림 ----

	static final int EFFECT_MAX = 20;
	// 효과마다 종류, x, y, 시작한 뒤의 틱
	static int[][] effect = new int[EFFECT_MAX][4];
	static int effectCount;
	// 종류별 효과 애니 (6 빈 자리에 놓인 패, 7 패를 친 자리, 13 큰 패 효과)
	static AniContainer[] aniEffect = new AniContainer[16];

	public static void AddEffectList(int kind, int x, int y, int p3, int p4, int p5) {
		if( effectCount >= EFFECT_MAX )
			return;
		effect[effectCount][0] = kind;
		effect[effectCount][1] = x;
		effect[effectCount][2] = y;
		effect[effectCount][3] = 0;
		effectCount++;
	}

	// 알림: 화면 위쪽에 한 줄씩, 정한 틱 동안
	static final int NOTICE_MAX = 5;
	static String[] noticeString = new String[NOTICE_MAX];
	static int[] noticeFont = new int[NOTICE_MAX];
	static int[] noticeTick = new int[NOTICE_MAX];

	public static void AddNoticeString(String str, int font) {
		AddNoticeString( str, font, 100 );
	}

	// 가득 차면 가장 오래된 알림을 밀어낸다
	public static void AddNoticeString(String str, int font, int ticks) {
		if( noticeStringCount >= NOTICE_MAX )
			RemoveNotice( 0 );
		noticeString[noticeStringCount] = str;
		noticeFont[noticeStringCount] = font;
		noticeTick[noticeStringCount] = ticks;
		noticeStringCount++;
	}

	static void RemoveNotice(int i) {
		noticeStringCount--;
		System.arraycopy( noticeString, i + 1, noticeString, i, noticeStringCount - i );
		System.arraycopy( noticeFont, i + 1, noticeFont, i, noticeStringCount - i );
		System.arraycopy( noticeTick, i + 1, noticeTick, i, noticeStringCount - i );
	}

	// 한 틱: 알림 시간을 줄이고, 끝난 효과를 지운다
	static void UpdateOverlay() {
		appTick++;
		// 날아가는 보상 (동전, 돈, 슬롯)은 어느 화면에서나 움직인다
		moveApplyEffect.UpdateMoveApplyEffect();
		for( int i = noticeStringCount - 1; i >= 0; i-- ) {
			if( --noticeTick[i] <= 0 )
				RemoveNotice( i );
		}
		for( int i = effectCount - 1; i >= 0; i-- ) {
			AniContainer ani = aniEffect[effect[i][0]];
			int len = ( ani == null || ani.wraps.length == 0 ) ? 0 : ani.wraps[0].length * AniContainer.FRAME_TICK;
			if( ++effect[i][3] >= len ) {
				effectCount--;
				System.arraycopy( effect, i + 1, effect, i, effectCount - i );
				effect[effectCount] = new int[4];
			}
		}
	}

	// 모든 화면 위에 효과와 알림
	static void PaintOverlay() {
		moveApplyEffect.DrawMoveApplyEffect();
		for( int i = 0; i < effectCount; i++ ) {
			if( aniEffect[effect[i][0]] != null )
				KeyAniManager.Paint_OP_Container_Ani( aniEffect[effect[i][0]], effect[i][3], effect[i][1], effect[i][2], 0, 100, 100, 0, 0, null );
		}
		for( int i = 0; i < noticeStringCount; i++ ) {
			int y = 200 + i * 60;
			Graph.DrawImage( img_display_line, Graph.lcd_cw, y, 0, 0, 0, 1, 1, 0, null );
			DrawRoundTextRectHorz( Graph.lcd_cw, y, Graph.lcd_w - 40, 1, 1, null );
			DrawOutlineString( Graph.lcd_cw, y, 1, 1, -1L, 0xff000000L, noticeString[i], 2, noticeFont[i] );
		}
	}

	// 화면이 바뀌어도 세는 틱 (움직이는 화살표)
	static int appTick;

	// ---- 공용 그림 ----

	static myImage imgArrow;

	// 여러 화면이 함께 쓰는 그림을 한 번에 읽는다. 맞는 Rid 가 없는 imgBtnFlower, imgIconRedBall 은 null
	static void LoadCommonImage() {
		img_display_line = ClbLoader.CreateImage( Rid.i_display_line_notice, 0, 0 );
		imgBtnAutoPlay = ClbLoader.CreateImage( Rid.i_btn_auto_off, 0, 0 );
		imgBtnClr_small = ClbLoader.CreateImage( Rid.i_btn_small_x, 0, 0 );
		imgBtnComm = ClbLoader.CreateImage( Rid.i_btn_comm, 0, 0 );
		imgBtnReward = ClbLoader.CreateImage( Rid.i_btn_reward, 0, 0 );
		imgBtnSceneClose = ClbLoader.CreateImage( Rid.i_playbtn_scene_close, 0, 0 );
		imgEffSpot = ClbLoader.CreateImage( Rid.i_eff_spot_light_red, 0, 0 );
		imgHillObj = ClbLoader.CreateImage( Rid.i_hill_obj, 0, 0 );
		imgIconMainmenu = ClbLoader.CreateImage( Rid.i_btn_mainmenu_bottom, 0, 0 );
		imgIconPlusShop = ClbLoader.CreateImage( Rid.i_btn_shop_plus, 0, 0 );
		imgIconShopMiddle = ClbLoader.CreateImage( Rid.i_icon_dia_mid, 0, 0 );
		imgIconShopSm = ClbLoader.CreateImage( Rid.i_icon_dia_sm, 0, 0 );
		imgItemCheckCircle = ClbLoader.CreateImage( Rid.i_item_check_circle, 0, 0 );
		imgItemReplay = ClbLoader.CreateImage( Rid.i_gst_icon_replay, 0, 0 );
		imgItemSelect = ClbLoader.CreateImage( Rid.i_gst_item_select, 0, 0 );
		imgItemSkill = ClbLoader.CreateImage( Rid.i_skill_icon_take_gwang, 0, 0 );
		imgLightLineHorz = ClbLoader.CreateImage( Rid.i_light_line_horz, 0, 0 );
		imgListBarNormal = ClbLoader.CreateImage( Rid.i_wood_common_listbar, 0, 0 );
		imgMarkBook = ClbLoader.CreateImage( Rid.i_mark_book_blue, 0, 0 );
		imgMarkSkin = ClbLoader.CreateImage( Rid.i_mark_skin_brown, 0, 0 );
		imgNumber_chip_middle = ClbLoader.CreateImage( Rid.i_number_chip_middle, 0, 0 );
		imgNumber_itemCheck = ClbLoader.CreateImage( Rid.i_item_check_num, 0, 0 );
		imgNumber_itemPack = ClbLoader.CreateImage( Rid.i_number_itempack, 0, 0 );
		imgNumber_Level = ClbLoader.CreateImage( Rid.i_number_lv, 0, 0 );
		imgNumber_Micro = ClbLoader.CreateImage( Rid.i_number_yellow_small, 0, 0 );
		imgNumber_Money = ClbLoader.CreateImage( Rid.i_number_money, 0, 0 );
		imgQuestIcon = ClbLoader.CreateImage( Rid.i_gst_quest_icon, 0, 0 );
		imgSceneCoin = ClbLoader.CreateImage( Rid.i_coin_scene, 0, 0 );
		imgShopChipFrame = ClbLoader.CreateImage( Rid.i_ui_chip_frame_menu, 0, 0 );
		imgTitleBand = ClbLoader.CreateImage( Rid.i_title_bandbar, 0, 0 );
		imgTxtBtnComm = ClbLoader.CreateImage( Rid.i_txt_btn_comm, 0, 0 );
		imgUiTopBoard = ClbLoader.CreateImage( Rid.i_ui_topboard, 0, 0 );
		imgArrow = ClbLoader.CreateImage( Rid.i_arrow_horz_yellow, 0, 0 );
		aniWinLightEndless = ClbLoader.CreateAniContainer( Rid.a_eff_win_endless );
		aniEffect[6] = ClbLoader.CreateAniContainer( Rid.a_eff_hit_001 );
		aniEffect[7] = ClbLoader.CreateAniContainer( Rid.a_eff_hit_002 );
		aniEffect[13] = ClbLoader.CreateAniContainer( Rid.a_eff_explosion_001 );
		// 타이틀 띠의 글자: 흰 글자, 밤색 테두리
		color_titleBand_txt = 0xffffffffL;
		color_titleBand_outline = 0xff5a2d0cL;
	}

	/**
	 * Builds the background of a screen kind into the frame buffer that CopyImageFrameBuffer
	 * draws back: 1 the game (board, the stage's picture when pictureVisual is on, the scene
	 * hill when sceneVisual is on), 2 the chosen theme's main menu (its current picture), 5 the
	 * theme list. The kind built last is kept; m_BackImage_kind = -1 forces a rebuild.
	 */
	public static void MakeBackImage(int kind, int p1, int p2) {
		if( kind == m_BackImage_kind )
			return;
		m_BackImage_kind = kind;
		if( Graph.frameBuffer == null )
			Graph.frameBuffer = new BufferedImage( Graph.lcd_w, Graph.lcd_h, BufferedImage.TYPE_INT_ARGB );
		Graph.SetTarget( Graph.frameBuffer );
		Graph.SetColor( kind == 1 ? 0xff1e4620L : 0xff202838L );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		int thema = themaManager.GetCurThema();
		switch( kind ) {
		case 1:
			if( CharacterManager.defaultHeroData.pictureVisual == 1 )
				DrawPictureFull( ClbLoader.CreateImage( themaManager.GetRidByPos( thema, themaManager.GetData( thema, 0 ) ), 0, 0 ), Graph.lcd_cw, Graph.lcd_h, 1, 2, null );
			Graph.DrawImage( ClbLoader.CreateImage( Rid.i_game_board_gostop, 0, 0 ), Graph.lcd_cw, Graph.lcd_h, 0, 0, 0, 1, 2, 0, null );
			if( CharacterManager.defaultHeroData.sceneVisual == 1 )
				Graph.DrawImage( ClbLoader.CreateImage( Rid.i_hill_gostop, 0, 0 ), Graph.lcd_cw, 0, 0, 0, 0, 1, 0, 0, null );
			break;
		case 2:
			DrawPictureFull( ClbLoader.CreateImage( themaManager.GetRidByPos( thema, themaManager.GetStageClearCnt( thema ) ), 0, 0 ), Graph.lcd_cw, Graph.lcd_ch, 1, 1, null );
			break;
		case 5:
			DrawPictureFull( ClbLoader.CreateImage( Rid.i_menu_flim_back, 0, 0 ), Graph.lcd_cw, Graph.lcd_ch, 1, 1, null );
			break;
		}
		Graph.ResetTarget();
	}

	// 그림을 화면 너비에 맞춰 늘려 그린다
	public static void DrawPictureFull(myImage img, int x, int y, int ax, int ay, PixelOp op) {
		if( img == null || img.GetFrameWidth() == 0 )
			return;
		int zoom = Graph.lcd_w * 100 / img.GetFrameWidth();
		Graph.DrawImageScale( img, x, y, 0, 0, 0, zoom, zoom, ax, ay, 0, 0, op );
	}

	// ---- 글자 ----

	// 글꼴 n 은 16 + 4n 픽셀 (ClbTextData 와 같다); ClbTextData 에 없는 큰 글꼴도
	static void SetFont(int n) {
		if( n < ClbTextData.FONT_MAX )
			ClbTextData.SetFont( n );
		else
			Graph.g.setFont( Graph.g.getFont().deriveFont( 16f + 4 * n ) );
	}

	// 테두리 글자: 글자 모양을 thick * 2 굵기의 선으로 그리고 (thick 0 이면 없음) 채운다, 지금 글꼴
	public static void DrawOutlineString(int x, int y, int ax, int ay, long color, long outColor, String str, int thick) {
		if( str == null )
			return;
		if( thick > 0 ) {
			FontMetrics fm = Graph.g.getFontMetrics();
			Shape s = Graph.g.getFont().createGlyphVector( Graph.g.getFontRenderContext(), str ).getOutline(
					Start( x, ax, fm.stringWidth( str ) ), Start( y, ay, fm.getAscent() + fm.getDescent() ) + fm.getAscent() );
			Graph.SetColor( outColor );
			Stroke old = Smooth( new BasicStroke( thick * 2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND ) );
			Graph.g.draw( s );
			Unsmooth( old );
		}
		Graph.SetColor( color );
		Graph.DRAWSTRING( x, y, ax, ay, str );
	}

	// 매끄러운 선 (안티앨리어싱) 으로 바꾸고 전의 선을 돌려준다
	static Stroke Smooth(Stroke stroke) {
		Stroke old = Graph.g.getStroke();
		Graph.g.setStroke( stroke );
		Graph.g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
		return old;
	}

	static void Unsmooth(Stroke old) {
		Graph.g.setStroke( old );
		Graph.g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
	}

	// 글꼴 font 로 그리고 글꼴은 되돌린다
	public static void DrawOutlineString(int x, int y, int ax, int ay, long color, long outColor, String str, int thick, int font) {
		java.awt.Font old = Graph.g.getFont();
		SetFont( font );
		DrawOutlineString( x, y, ax, ay, color, outColor, str, thick );
		Graph.g.setFont( old );
	}

	// 그림자 글자: 오른쪽 아래 2 픽셀
	public static void DrawShadowString(int x, int y, int ax, int ay, long color, long shadowColor, String str) {
		Graph.SetColor( shadowColor );
		Graph.DRAWSTRING( x + 2, y + 2, ax, ay, str );
		Graph.SetColor( color );
		Graph.DRAWSTRING( x, y, ax, ay, str );
	}

	// 큰 글꼴(4)의 그림자 글자
	public static void DrawLargyShadowString(int x, int y, int ax, int ay, long color, long shadowColor, String str) {
		java.awt.Font old = Graph.g.getFont();
		SetFont( 4 );
		Graph.SetColor( shadowColor );
		Graph.DRAWSTRING( x + 3, y + 3, ax, ay, str );
		Graph.SetColor( color );
		Graph.DRAWSTRING( x, y, ax, ay, str );
		Graph.g.setFont( old );
	}

	// 타이틀 띠와 그 글자
	public static void DrawTitleBandString(int x, int y, int thick, String str) {
		Graph.DrawImage( imgTitleBand, x, y, 0, 0, 0, 1, 1, 0, null );
		DrawOutlineString( x, y + 2, 1, 1, color_titleBand_txt, color_titleBand_outline, str, thick, 5 );
	}

	// ---- 버튼 ----

	/**
	 * Draws a button that grows while pressed: when move_tick < 0, moveValue is key and param
	 * equals cur (callers pass the button's param and Applet.moveParam, or the reverse), it is
	 * drawn at 100 - move_tick * 2 percent (110 at the press, back to 100).
	 */
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int fx, int fy, int unused, int ax, int ay, int flip, PixelOp op, int key, int param, int cur, int unused2) {
		int zoom = ( move_tick < 0 && moveValue == key && param == cur ) ? 100 - ( move_tick << 1 ) : 100;
		Graph.DrawImageScale( img, x, y, fx, fy, 0, zoom, zoom, ax, ay, flip, 0, op );
	}

	// canvas: only a press on this screen counts (a button of the screen under an open one stays still)
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int fx, int fy, int unused, int ax, int ay, int flip, PixelOp op, int key, int param, int cur, int canvas, int unused2) {
		DrawImageScaleByMoveTick( img, x, y, fx, fy, unused, ax, ay, flip, op, getActiveCanvasId() == canvas ? key : -1, param, cur, unused2 );
	}

	// 공용 버튼 (imgBtnComm 의 줄 frame) 위에 글 그림 imgTxtBtnComm 의 txt 칸
	public static void DrawBtnCommString(int x, int y, int frame, int txt, int key, int param, int unused) {
		DrawImageScaleByMoveTick( imgBtnComm, x, y, 0, frame, 0, 1, 1, 0, null, key, param, moveParam, 0 );
		DrawImageScaleByMoveTick( imgTxtBtnComm, x, y, txt, 0, 0, 1, 1, 0, null, key, param, moveParam, 0 );
	}

	public static void DrawBtnCommString(int x, int y, int frame, String str, int key, int param, int unused) {
		DrawImageScaleByMoveTick( imgBtnComm, x, y, 0, frame, 0, 1, 1, 0, null, key, param, moveParam, 0 );
		DrawOutlineString( x, y, 1, 1, color_titleBand_txt, color_titleBand_outline, str, 2, 4 );
	}

	// 버튼 그림 img (칸 frame) 과 그 위 img2 (칸 frame2), 글자는 (dx, dy) 만큼 옮겨 테두리 없이 글꼴 4
	public static void DrawBtnString(int x, int y, myImage img, myImage img2, int frame2, int frame, String str, int key, int param, int dx, int dy, long color, long outColor) {
		DrawBtnString( x, y, img, img2, frame2, frame, str, key, param, dx, dy, color, outColor, 0, 4 );
	}

	public static void DrawBtnString(int x, int y, myImage img, myImage img2, int frame2, int frame, String str, int key, int param, int dx, int dy, long color, long outColor, int thick, int font) {
		DrawImageScaleByMoveTick( img, x, y, frame, 0, 0, 1, 1, 0, null, key, param, moveParam, 0 );
		DrawImageScaleByMoveTick( img2, x, y, frame2, 0, 0, 1, 1, 0, null, key, param, moveParam, 0 );
		DrawOutlineString( x + dx, y + dy, 1, 1, color, outColor, str, thick, font );
	}

	// 움직이는 화살표: 3 오른쪽, 4 왼쪽; bMove 면 가리키는 쪽으로 까딱인다
	public static void DrawMoveArrow(int dir, int x, int y, int bMove) {
		int move = ( bMove != 0 ) ? Math.abs( appTick % 16 - 8 ) : 0;
		Graph.DrawImage( imgArrow, x + ( dir == 4 ? -move : move ), y, 0, 0, 0, 1, 1, dir == 4 ? 1 : 0, null );
	}

	// ---- 창 ----

	// 기준점 a (0, 1 가운데, 2) 로 놓인 길이 len 의 시작
	static int Start(int v, int a, int len) {
		return v - ( a == 1 ? len / 2 : ( a >= 2 ? len : 0 ) );
	}

	// 둥근 사각형 (지금 색): line 이 0 이면 채우고, 아니면 line 픽셀 테두리
	static void RoundRect(int l, int t, int w, int h, int r, int line) {
		Stroke old = Smooth( new BasicStroke( line ) );
		if( line == 0 )
			Graph.g.fillRoundRect( l, t, w, h, r * 2, r * 2 );
		else
			Graph.g.drawRoundRect( l + line / 2, t + line / 2, w - line, h - line, r * 2, r * 2 );
		Unsmooth( old );
	}

	// 가로로 긴 글자 바탕 (높이 50, 끝이 둥글다); op 의 색과 세기, 없으면 반투명 검정
	public static void DrawRoundTextRectHorz(int x, int y, int w, int ax, int ay, PixelOp op) {
		Graph.SetColor( ( op == null ) ? 0x78000000L : ( (long)op.Strength() << 24 ) | ( op.color & 0xffffffL ) );
		RoundRect( Start( x, ax, w ), Start( y, ay, 50 ), w, 50, 25, 0 );
	}

	// 공용 창: line 픽셀 테두리, 색 (-1 기본), alpha (-1 불투명), 위 가운데 제목 그림
	public static void DrawCommonPopup(int x, int y, int w, int h, int ax, int ay, int line, int lineColor, int fillColor, int alpha, myImage titleImg, PixelOp op) {
		int l = Start( x, ax, w ), t = Start( y, ay, h );
		Graph.SetColor( ( (long)( alpha < 0 ? Graph.ALPHA_MAX : alpha ) << 24 ) | ( ( fillColor == -1 ? 0x1e1410 : fillColor ) & 0xffffffL ) );
		RoundRect( l, t, w, h, 12, 0 );
		Graph.SetColor( lineColor == -1 ? 0xffc8a064L : lineColor );
		RoundRect( l, t, w, h, 12, line );
		Graph.DrawImage( titleImg, l + w / 2, t, 0, 0, 0, 1, 1, 0, op );
	}

	// 나무 창 (너비 680, 높이 h): 나무 테두리에 밝은 속; kind 1 은 오른쪽 아래 닫기 버튼 (키 17)
	public static void DrawWoodCommonPopup(int x, int y, int h, int ax, int ay, int kind) {
		int w = 680, l = Start( x, ax, w ), t = Start( y, ay, h );
		Graph.SetColor( 0xff8b5a2bL );
		RoundRect( l, t, w, h, 20, 0 );
		Graph.SetColor( 0xfff3e6c8L );
		RoundRect( l + 16, t + 16, w - 32, h - 32, 12, 0 );
		if( kind == 1 )
			DrawImageScaleByMoveTick( imgBtnClr_small, l + w / 2 + 260, t + h - 60, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0 );
	}

	// 알림 창: 모서리 반지름 round, 테두리 line 픽셀, 속의 세기 alpha; 제목은 위 모서리에 띠로
	public static void DrawPopupWarn(int x, int y, int w, int h, int ax, int ay, int round, int line, int alpha, String title) {
		int l = Start( x, ax, w ), t = Start( y, ay, h );
		Graph.SetColor( ( (long)alpha << 24 ) | 0xf5ecd7L );
		RoundRect( l, t, w, h, round, 0 );
		Graph.SetColor( 0xff6e4a28L );
		RoundRect( l, t, w, h, round, line );
		if( title != null ) {
			DrawRoundTextRectHorz( l + w / 2, t, ClbTextData.GetStringWidth( title ) + 80, 1, 1, null );
			DrawOutlineString( l + w / 2, t, 1, 1, -1L, 0xff000000L, title, 2 );
		}
	}

	// 제목 창: 채운 속과 테두리, 위에 제목 그림이나 제목 띠. fill 이 -1 이면 속은 부르는 쪽이 먼저 채운다 (GiftBox)
	public static void DrawTitleWindow(int x, int y, int w, int h, int ax, int ay, int p6, int p7, int fill, myImage titleImg, String title) {
		int l = Start( x, ax, w ), t = Start( y, ay, h );
		if( fill != -1 ) {
			Graph.SetColor( 0xff1e1410L );
			RoundRect( l, t, w, h, 12, 0 );
		}
		Graph.SetColor( 0xff8b5a2bL );
		RoundRect( l, t, w, h, 12, 6 );
		Graph.DrawImage( titleImg, l + w / 2, t, 0, 0, 0, 1, 1, 0, null );
		if( title != null )
			DrawTitleBandString( l + w / 2, t, 2, title );
	}

	// ---- 숫자, 보상 ----

	// 사용 개수: 체크 원 위에 숫자
	public static void DrawItemCheckNum(int x, int y, int cnt) {
		Graph.DrawImage( imgItemCheckCircle, x, y, 0, 0, 0, 1, 1, 0, null );
		Graph.DrawNum( imgNumber_itemCheck, x + 1, y + 1, 0, cnt, 1, 1, 0, false );
	}

	public static void DrawNumberDotSplit(int num, int x, int y, int ax, int ay, int mask, int gap, myImage img, int dot) {
		DrawNumberDotSplit( num, x, y, ax, ay, mask, gap, img, dot, 100, 100, null, false );
	}

	/**
	 * Draws num with thousands commas ("1,234") from a digit strip: frames 0..9 the digits, frame
	 * dot the comma, gap pixels between, zoomed zx, zy percent. Over a blank strip the text is
	 * written. mask (always 0xffff) and the last argument have no use here.
	 */
	public static void DrawNumberDotSplit(int num, int x, int y, int ax, int ay, int mask, int gap, myImage img, int dot, int zx, int zy, PixelOp op, boolean unused) {
		if( img == null || img.img == null )
			return;
		String s = ConvertNumberDotString( num );
		if( img.IsBlank() ) {
			Graph.DrawNumText( x, y, s, ax, ay );
			return;
		}
		int fw = img.GetFrameWidth() * zx / 100;
		int dx = Start( x, ax, s.length() * ( fw + gap ) - gap ), dy = Start( y, ay, img.GetFrameHeight() * zy / 100 );
		for( int i = 0; i < s.length(); i++, dx += fw + gap )
			Graph.DrawImageScale( img, dx, dy, s.charAt( i ) == ',' ? dot : s.charAt( i ) - '0', 0, 0, zx, zy, 0, 0, 0, 0, op );
	}

	// 보상 그림 (종류별), 그 아래 (dx, dy) 에 값
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value, int dx, int dy, int ax, int ay, int gap, myImage numImg, PixelOp op) {
		myImage[] icon = { imgIconShopMiddle, imgItemSkill, imgItemSelect, imgItemReplay, imgIconShopMiddle, imgBtnAutoPlay, imgSceneCoin };
		int[] row = { 0, param, 0, 0, 1, 1, 0 };
		if( kind >= 0 && kind < icon.length )
			Graph.DrawImage( icon[kind], x, y, 0, row[kind], 0, ax, ay, 0, op );
		Graph.DrawNum( numImg, x + dx, y + dy, 0, value, ax, ay, gap, false );
	}

	// 보상 칸: 바탕, 보상 그림, bText 면 아래에 보상 글
	public static void DrawCompensationRect(int x, int y, short kind, short param, short value, boolean bText, PixelOp op) {
		Graph.SetColor( 0x78000000L );
		RoundRect( x - 60, y - 55, 120, 110, 12, 0 );
		DrawCompensationIcon( x, y, kind, param, value, 0, 0, 1, 1, 0, null, op );
		if( bText )
			DrawOutlineString( x, y + 40, 1, 1, -1L, 0xff000000L, M_Compensation.ToString( kind, param, value, 0 ), 1, 1 );
	}

	// ---- 작은 일 ----

	// 판이 끝났다
	public static void GamePlayFinish() {
		bPlaying = false;
	}

	// 결제 화면 (80, 83, 84) 이 떠 있는 동안 참
	public static boolean CheckTouchMenuPay() {
		int id = getActiveCanvasId();
		return id == 80 || id == 83 || id == 84;
	}

	// 판마다 한 번씩인 깃발들 (21..23 특별 판매) 은 gameData 에 있다 (기록 1)
	public static int GetCDataIndex(int index) {
		return gameData[index];
	}

	public static void SetCDataIndex(int index, int value) {
		gameData[index] = value;
	}

	// 고른 번호 (5: 상점에서 보여 줄 아이템)
	static byte[] chiper = new byte[10];

	public static byte GetChiper(int index) {
		return chiper[index];
	}

	public static void SetChiper(int index, int value) {
		chiper[index] = (byte)value;
	}

	// 동전이 튀는 소리
	public static void MakeCoinSplatterSnd() {
		Sound.SetEf( Rid.snd_splatter1 + ClbUtil.Rand( 2 ) );
	}
}
