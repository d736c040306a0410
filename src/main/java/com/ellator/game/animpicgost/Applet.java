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
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbSound;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbThreadSystem;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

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

		for( int kind : new int[] { 0, 1, 2, 3, 4, 10, 11, 15 } )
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
			Sound.SetEf( 1 );
		SetNextScreen( 1, id, direct, flag, param );
	}

	public static void changeNextScreenPush(int id, int direct, int flag, int param) {
		changeNextScreenPush( id, direct, flag, param, true );
	}

	public static void changeNextScreenPush(int id, int direct, int flag, int param, boolean bSound) {
		if( bSound )
			Sound.SetEf( 1 );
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

	// 100: 키 p1 을 누른 것으로
	public static void postSendEvent(int kind, int p1, int p2, int p3, int p4, Object obj) {
		if( kind == 100 )
			KeyForceApply( p1 );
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
			Sound.SetEf( 1 );
	}

	public static boolean CheckChangeMove(int key, int param, int p2) {
		return move_tick < 0 && moveValue == key && moveParam == param;
	}

	/**
	 * Slide offset of a popup: kind 1 slides in (dist * ticks at tick 0, slowing to 0 at ticks),
	 * kind 2 slides out (0 at tick 0, speeding up).
	 */
	public static int PopupMoveTick(int dist, int ticks, int tick, int kind) {
		if( tick > ticks )
			tick = ticks;
		if( kind == 1 )
			return dist * ( ticks - tick ) * ( ticks - tick ) / ticks;
		return dist * tick * tick / ticks;
	}

	// 1234567 -> "123만4567원"
	public static String ConvertMoneyString(long money, int kind) {
		String[] unit = { "", "만", "억", "조", "경" };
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
		if( kind == 16 ) {
			themaManager.SaveData( a );
			return;
		}
		if( kind == 2 && GameMain.gameGostop == null )
			return;
		if( kind >= cons.saveFileName.length || cons.saveFileName[kind].length() == 0 )
			return;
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
		if( kind == 2 && GameMain.gameGostop == null )
			return;
		if( kind == 4 && ( CharacterManager.character == null || CharacterManager.character[a] == null ) )
			return;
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
		return ( kind == 4 ) ? cons.saveFileName[kind] + a : cons.saveFileName[kind];
	}

	public static void AddEffectList(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void AddNoticeString(String p0, int p1) {
		// interim
		
	}
	public static void AddNoticeString(String p0, int p1, int p2) {
		// interim
		
	}
	public static boolean CheckTouchMenuPay() {
		// interim
		return false;
	}
	public static void DrawBtnCommString(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		// interim
		
	}
	public static void DrawBtnCommString(int p0, int p1, int p2, String p3, int p4, int p5, int p6) {
		// interim
		
	}
	public static void DrawBtnString(int p0, int p1, myImage p2, myImage p3, int p4, int p5, String p6, int p7, int p8, int p9, int p10, long p11, long p12) {
		// interim
		
	}
	public static void DrawBtnString(int p0, int p1, myImage p2, myImage p3, int p4, int p5, String p6, int p7, int p8, int p9, int p10, long p11, long p12, int p13, int p14) {
		// interim
		
	}
	public static void DrawCommonPopup(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, myImage p10, PixelOp p11) {
		// interim
		
	}
	public static void DrawCompensationIcon(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, myImage p10, PixelOp p11) {
		// interim
		
	}
	public static void DrawCompensationRect(int p0, int p1, short p2, short p3, short p4, boolean p5, PixelOp p6) {
		// interim
		
	}
	public static void DrawImageScaleByMoveTick(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, PixelOp p9, int p10, int p11, int p12, int p13) {
		// interim
		
	}
	public static void DrawImageScaleByMoveTick(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, PixelOp p9, int p10, int p11, int p12, int p13, int p14) {
		// interim
		
	}
	public static void DrawItemCheckNum(int p0, int p1, int p2) {
		// interim
		
	}
	public static void DrawLargyShadowString(int p0, int p1, int p2, int p3, long p4, long p5, String p6) {
		// interim
		
	}
	public static void DrawMoveArrow(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void DrawNumberDotSplit(int p0, int p1, int p2, int p3, int p4, int p5, int p6, myImage p7, int p8) {
		// interim
		
	}
	public static void DrawNumberDotSplit(int p0, int p1, int p2, int p3, int p4, int p5, int p6, myImage p7, int p8, int p9, int p10, PixelOp p11, boolean p12) {
		// interim
		
	}
	public static void DrawOutlineString(int p0, int p1, int p2, int p3, long p4, long p5, String p6, int p7) {
		// interim
		
	}
	public static void DrawOutlineString(int p0, int p1, int p2, int p3, long p4, long p5, String p6, int p7, int p8) {
		// interim
		
	}
	public static void DrawPictureFull(myImage p0, int p1, int p2, int p3, int p4, PixelOp p5) {
		// interim
		
	}
	public static void DrawPopupWarn(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, String p9) {
		// interim
		
	}
	public static void DrawRoundTextRectHorz(int p0, int p1, int p2, int p3, int p4, PixelOp p5) {
		// interim
		
	}
	public static void DrawShadowString(int p0, int p1, int p2, int p3, long p4, long p5, String p6) {
		// interim
		
	}
	public static void DrawTitleBandString(int p0, int p1, int p2, String p3) {
		// interim
		
	}
	public static void DrawTitleWindow(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, myImage p9, String p10) {
		// interim
		
	}
	public static void DrawWoodCommonPopup(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void GamePlayFinish() {
		// interim
		
	}
	public static int GetCDataIndex(int p0) {
		// interim
		return 0;
	}
	public static byte GetChiper(int p0) {
		// interim
		return (byte)0;
	}
	public static void MakeBackImage(int p0, int p1, int p2) {
		// interim
		
	}
	public static void MakeCoinSplatterSnd() {
		// interim
		
	}
	public static void SetCDataIndex(int p0, int p1) {
		// interim
		
	}
	public static void SetChiper(int p0, int p1) {
		// interim
		
	}
}
