package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameEvtAction;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.myImage;
import com.ellator.game.animpicgost.lib.stScreenVertex;

/**
 * Card game screen implementing GameInterface: it owns the card tables, per-round state, both
 * players and the images used while a round is shown.
 */
public class Game_Gostop implements GameInterface
{
	public static final int CARD_VALUE_CHO                  =6;
	public static final int CARD_VALUE_HONG                 =7;
	public static final int CARD_VALUE_CHANG                =8;
	public static final int CARD_VALUE_GODORY               =11;
	public static final int CARD_SEND_MOVE_NONE             =0;
	public static final int CARD_SEND_MOVE_ING              =1;
	public static final int CARD_SEND_MOVE_FINISH           =2;

	private static final int CARD_EFF_NONE                  =0;
	private static final int CARD_EFF_DARK                  =1;
	private static final int CARD_EFF_LIGHT                 =2;
	private static final int CARD_EFF_DIAGONAL_LINE         =3;
	private static final int CARD_EFF_EMERGENCY             =4;
	private static final int CARD_EFF_FREE_EMERGENCY        =5;
	private static final int CARD_EFF_SHADOW               =6;

	private static final int START_CARD_GIVE_COUNT          =20;

	public static final int GSB_GO                          =0;
	public static final int GSB_SHAKE                       =1;
	public static final int GSB_BBAK                        =2;

	public static final int AI_EASY_BIG                     =0;
	public static final int AI_EASY_MID                     =1;
	public static final int AI_EASY_LOW                     =2;
	public static final int AI_EASY_NONE                    =3;

	/**
	 * Each TAKE_PEE_FLG value is a distinct bit, so several can be OR-ed into one int and tested
	 * separately.
	 */
	public static final int TAKE_PEE_FLG_BOMB               =0x0001;
	public static final int TAKE_PEE_FLG_EAT_BBAK           =0x0002;
	public static final int TAKE_PEE_FLG_KISS               =0x0004;
	public static final int TAKE_PEE_FLG_EQUAL              =0x0008;
	public static final int TAKE_PEE_FLG_ALL                =0x0010;
	public static final int TAKE_PEE_FLG_BONUS              =0x0020;

	/**
	 * These indexes select entries of DRAWRESULT_SCORE_STR, so the two must keep the same order.
	 */
	static final int DRAWRESULT_SCORE_GWANG               =0x0000;
	static final int DRAWRESULT_SCORE_PEE                 =0x0001;
	static final int DRAWRESULT_SCORE_10                  =0x0002;
	static final int DRAWRESULT_SCORE_TTI                 =0x0003;
	static final int DRAWRESULT_SCORE_GODORY              =0x0004;
	static final int DRAWRESULT_SCORE_CHUNG               =0x0005;
	static final int DRAWRESULT_SCORE_HONG                =0x0006;
	static final int DRAWRESULT_SCORE_CHO                 =0x0007;
	static final int DRAWRESULT_SCORE_GO                  =0x0008;
	static final int DRAWRESULT_SCORE_ITEM                =0x0009;
	static final int DRAWRESULT_SCORE_MAXNUM              =10;

	public static final int IMAGE_PLAYSTATE_MAXNUM        =5;
	/**
	 * These indexes select entries of DRAWRESULT_MULT_STR; the array holds exactly
	 * DRAWRESULT_MULT_MAXNUM (9) strings.
	 */
	static final int DRAWRESULT_MULT_GWANG_PAK            =0x0000;
	static final int DRAWRESULT_MULT_MUNG_PAK             =0x0001;
	static final int DRAWRESULT_MULT_PEE_PAK              =0x0002;
	static final int DRAWRESULT_MULT_GO_PAK               =0x0003;
	static final int DRAWRESULT_MULT_GO                   =0x0004;
	static final int DRAWRESULT_MULT_SHAKE                =0x0005;
	static final int DRAWRESULT_MULT_MAIN_MISSION         =0x0006;
	static final int DRAWRESULT_MULT_IDX_PUSH             =0x0007;
	static final int DRAWRESULT_MULT_ITEM_MULTY           =0x0008;
	static final int DRAWRESULT_MULT_MAXNUM               =0x0009;

	public static final int QY_EATCARD_COM                  =6;
	public static final int QY_EATCARD_USER                 =7;
	public static final int QY_CARD_USER                    =8;
	public static final int QY_BACKCARD_CENTER              =5;
	public static final int QY_POS_HAS_USER                 =3;
	public static final int QY_POS_BACK                     =1;
	public static final int QY_POS_EAT_COM                  =0;
	public static final int QY_POS_EAT_USER                 =2;
	public static final int QY_INTERFACE_Y                  =15;
	public static final int QY_EVENT_CENTER                 =9;
	public static final int QY_EVENT_COM                    =10;
	public static final int QY_EVENT_USER                   =11;

	/**
	 * Order must match the DRAWRESULT_MULT constants: "광박" is index 0 (DRAWRESULT_MULT_GWANG_PAK),
	 * "아이템" is index 8 (DRAWRESULT_MULT_ITEM_MULTY).
	 */
	static String[] DRAWRESULT_MULT_STR = {
		"광박",
		"멍박",
		"피박",
		"고박",
		"고",
		"흔듦",
		"미션",
		"밀기",
		"아이템"
	};
	/**
	 * Order must match the DRAWRESULT_SCORE constants; the 10 entries equal
	 * DRAWRESULT_SCORE_MAXNUM.
	 */
	static String[] DRAWRESULT_SCORE_STR = {
		"광",
		"피",
		"10끗",
		"띠",
		"고도리",
		"청단",
		"홍단",
		"초단",
		"고",
		"아이템"
	};

	/**
	 * EAT_CARD_OFF_X, EAT_CARD_OFF_WIDTH, EAT_CARD_INIT_GAP_X and EAT_CARD_SHRINK_CNT are parallel
	 * tables of four entries each and must stay the same length.
	 */
	private static short[] EAT_CARD_OFF_X = {10,185,185,470};
	private static short[] EAT_CARD_OFF_WIDTH = {150,275,275,200};

	public static short[] BLANKET_RANGE_Y = new short[4];
	public static short BLANKET_RANGE_X;
	public static short[] BLANKET_POS_Y = new short[4];

	/**
	 * Each BLANKET_RANGE_Y entry is written as a base plus an extra margin, e.g. 240+12 = 252.
	 */
	static
	{
		BLANKET_RANGE_Y[0] = 240+12;
		BLANKET_RANGE_Y[1] = 600+30;
		BLANKET_RANGE_Y[2] = 200+18;
		BLANKET_RANGE_Y[3] = 160+20;

		BLANKET_POS_Y[0] = -1280;
		BLANKET_POS_Y[1] = -1028;
		BLANKET_POS_Y[2] = -398;
		BLANKET_POS_Y[3] = -180;

		BLANKET_RANGE_X = 720;
	}

	private static short[] EAT_CARD_INIT_GAP_X = {50,50,50,50};
	private static short[] EAT_CARD_SHRINK_CNT = {2,4,4,8};
	public static short CARD_START_X      = 10;
	private static short CARD_GAP_X        = 1;
	private static final int CARD_BETWEEN_GAP = 2;

	public static short EAT_CARD_GAP_Y = 85;

	/**
	 * Entries 0 to 47 map straight to the same image index. The six entries after them reuse
	 * images: 48 and 49 each appear twice, and 50 is skipped. This gives 54 entries in all.
	 */
	public static byte[] cardImgIdx = {
		0,1,2,3,
		4,5,6,7,
		8,9,10,11,
		12,13,14,15,
		16,17,18,19,
		20,21,22,23,
		24,25,26,27,
		28,29,30,31,
		32,33,34,35,
		36,37,38,39,
		40,41,42,43,
		44,45,46,47,48,48,49,49,51,52
	};

	public int dumy_x,dumy_y;
	public int EQX,EQY;
	public int ST_BNx,ST_BNy;
	public int machine_x,machine_y;

	/**
	 * Laid out as 13 rows of four bytes, 52 entries in all, the same count as m_GameCard.
	 */
	private static byte[] CardValue = {
		0x6e,7,1,1,
		0x0b,7,1,1,
		0x6e,7,1,1,
		0x0b,6,1,1,
		0x0a,6,1,1,
		0x0a,8,1,1,
		0x0a,6,1,1,
		0x6e,0x0b,1,1,
		0x0a,8,1,1,
		0x0a,8,1,1,
		0x6e,2,1,1,
		0x69,10,5,2,
		2,2,3,3
	};
	/**
	 * Four groups of three card indexes each. Every value must stay within the 52-card range used
	 * by m_GameCard.
	 */
	public static byte[][] SpecialCardIndex = {
		{4,12,29},
		{21,33,37},
		{1,5,9},
		{13,17,25}
	};

	public static byte[] GwangCardIndex = {0,8,28,40,44};
	private static short[] gameDifficultyLevel = { 30, 55, 80, 100, 120 };

	static stScreenVertex[] screenVert = new stScreenVertex[4];

	public int gameProStep;
	public int gameResult_ex;

	public long 		g_MaxScore;
	public long 		g_MaxMoney;
	public int 		specialClothTakePeeKind;

	public int 		m_DefMoney;
	public int 		m_StraightWin;
	public int 		straightLose;
	public int 		m_PushCnt;
	public int 		m_PickupCount;
	public int 		m_calcStraightWin;
	public int 		m_PlayState;
	public int 		m_PlayCount;
	public int 		m_NogameCnt;
	public int play_mode_kind;

	public int 		m_StrikePower;
	public int 		keyStore;

	public byte[] 	m_GameCard = new byte[52];

	public int 		clickCardCnt = 0;
	public int     m_TakeCardCount;
	public int 		m_TakePeeCnt;
	public int 		m_TurnupCard;
	public int 		m_TakeCardRoot;
	public int 		m_TakeCardKind;
	public int 		m_CardStrikePower;
	public int 		powerItemApply;

	public int 		m_CardCur;
	public int 		m_CardFlashTick;
	public int 		m_SoundIndex;

	public int 		m_CurPlayer;
	public int 		m_CurrentPro;
	public int 		m_NextPro;
	public int 		m_BeforePro;
	public int 		m_Pro_runState;
	public int 		m_pro_tick;
	public int 		m_step;
	public int 		m_NextGameFocus;
	public int 		m_GameFocus;
	public int 		m_GameFocus_tick;
	public int 		m_GameFocus_delay;
	public int 		m_GameFocus_runState;
	public int 		m_EndingFlag;
	public int 		m_NextState;
	public int 		m_StoreState;
	public int 		m_BeforeState;
	public int 		m_BeforeWinner;
	public int     m_Winner;
	public int 		m_StoreState_2;
	public int 		gwangSpecialCheck;
	public boolean 	bServiceCardTakePee;
	public int 		bServiceTurnupTakeCard;
	public int 		serviceTurnupTakeCardStep;
	public int 		ai_comServiceChangeCnt;
	public int 		ai_comBeforeTurnCard;
	public int 		ai_comKissCnt;
	public int 		ai_userBakSkipStage;
	public int 		result_step;
	public int 		viewEatCard;
	public int 		stageMulty;
	public int 		pushPerMulty;
	public int 		g_BackEqualCard;
	public int 		g_BackEqualCardOld;
	public int 		g_EndFlag;

	public int 		m_TurnScore;
	public long 		m_TurnMoney;
	public long 		m_TurnRealMoney;
	/**
	 * throwCardBuf and its _index, _depth and _tick arrays are parallel and hold at most 10
	 * entries. throwCardCount must not exceed 10.
	 */
	public byte[] 		throwCardBuf = new byte[10];
	public byte 	throwCardCount;
	public byte[] 		throwCardBuf_index = new byte[10];
	public byte[] 		throwCardBuf_depth = new byte[10];
	public byte[] 		throwCardBuf_tick = new byte[10];
	/**
	 * -1 means no strike state has been set yet.
	 */
	public int 		cardStrikeState = -1;

	public int storeVal;

	public int pushMaxNum;
	public int storeVal_2;
	public int storeVal_3;
	public long storeScore;
	public int 		uluck_max;
	public int 		g_startFlg;

	public int 		g_StartCnt;
	public int 		g_startCardCnt;
	public int 		g_startGiveCnt;
	public int 		g_startIndex;

	public int storeCardCnt = 0;
	public int[] storeCards = new int[52];
	public int 		cardMaxCount = 52;
	public int 		playTurnMaxCount = 18;
	public int[]  	m_Mission = new int[13];

	public int 		myCardBottomOffset;
	public int 		hasCardPosX;
	public int 		hasCardPosY;

	public int selectCardEat;
	public int selectCardStore;

	public boolean bViewBoard;
	public int m_TurnupState;
	public int pictureOffsetX;

	public int cardSendMoveState;
	public int cardSendMoveState_tick;
	public boolean m_bForceNextState;

	public int m_tick_state;
	public int m_delay_state_in;
	public int m_delay_state_out;

	public int tick;

	public int[] touchArea_pos_x = new int[2];
	public int[] touchArea_pos_y = new int[2];
	public boolean bTwoSelect;
	public boolean bTakeCardMode;
	public boolean viewResultQuest;
	public boolean bCardSelectPrepareOk;

	public int userSleepTick;
	public int playCnt = 0;
	public GameEvtAction gameEvent = new GameEvtAction();
	public GamePlayer[] m_Player = new GamePlayer[2];
	public GamePlayer 	pPy;

	public BACKCARD[] m_BCard = new BACKCARD[12];
	public CLICKCARD[] clickCards = new CLICKCARD[52];
	public BIG_CARD m_BigCard = new BIG_CARD();
	public int m_GameForceStop;

	public int STAGEGAGE_DEGREE_CNT = 10;
	public int m_GameResultMoneyArr[] = new int[3];

	private int aiLevel;
	private	int aiSection;

	public byte[] 	store_GameCard = new byte[52];

	/**
	 * This can refer to the constants declared below because static final constants exist before
	 * any instance field initializer runs.
	 */
	public myImage[] imgTemp_play = new myImage[PLAY_TEMP_IMG_MAXNUM];
	public AniContainer[] aniTemp_play = new AniContainer[PLAY_TEMP_ANI_MAXNUM];
	public static final int PLAY_TEMP_IMG_MAXNUM = 25;
	public static final int PLAY_TEMP_ANI_MAXNUM = 3;

	public int 		itemUse_Step;
	public int 		itemUse_tick;

	/**
	 * QY is indexed by the QY_ constants. The largest of them, QY_INTERFACE_Y = 15, fits inside
	 * the 30 slots.
	 */
	public int[] QY = new int[30];
	public int[] tempArr = new int[100];

	public myImage imgMyCard;
	public myImage imgBoardCard;
	public myImage imgSmallCard;
	public myImage[] imgCardHang;
	public myImage imgIcon_mission;
	public myImage imgCardArrow;

	public myImage imgEff_card_dirty;
	public myImage imgEff_spc_emergency_free;
	public myImage imgEff_card_strike;
	public myImage imgEff_card_flash;

	public myImage imgIcon_cornerMark;
	public myImage imgBtnViewBack;
	public myImage imgBtnPicOnOff;
	public myImage imgSignSuccess;
	public myImage imgIconGsb;
	public myImage imgIconGsbGray;
	public myImage imgNumGsb;
	public myImage imgNumScore;
	public myImage imgScoreFrame;
	public myImage imgAutoMovieGuide;
	public myImage imgNumAutoMoiveGuide;
	public myImage imgHand_normal_finger;
	public myImage imgHand_normal;
	public myImage imgHand_hang;
	public myImage imgHand_take;
	public myImage imgHand_hit;
	public AniContainer aniBtnItem;

	public myImage imgNumUerMulty;

	/**
	 * Java object arrays start out null, so every slot is filled here before the first Update or
	 * Paint. screenVert is static, so each new instance replaces the vertices shared by all
	 * instances.
	 */
	public Game_Gostop()
	{
		for( int i=0; i<m_Player.length; i++ )
		{
			m_Player[i] = new GamePlayer();
		}

		for( int i=0; i<m_BCard.length; i++ )
		{
			m_BCard[i] = new BACKCARD();
		}

		for( int i=0; i<clickCards.length; i++)
		{
			clickCards[i] = new CLICKCARD();
		}

		for( int i=0; i<screenVert.length; i++)
		{
			screenVert[i] = new stScreenVertex();
		}

		m_GameForceStop = 0;

		for( int i=0; i<3; i++)
		{
			m_GameResultMoneyArr[i] = 0;
		}
	}


	/**
	 * The write order here is the file layout: item box data first, then five values through
	 * writeByte, then three ints. LoadFile must read in exactly this order.
	 */
	@Override
	public boolean SaveFile( int file_num, int gameSave_number, int mode )
	{
		Applet.itemBox.SaveData();
		ClbRms.writeByte(m_GameForceStop);
		ClbRms.writeByte(m_DefMoney);
		ClbRms.writeByte(m_StraightWin);
		ClbRms.writeByte(m_NogameCnt);
		ClbRms.writeByte(m_PushCnt);
		ClbRms.writeInt(m_GameResultMoneyArr[0]);
		ClbRms.writeInt(m_GameResultMoneyArr[1]);
		ClbRms.writeInt(m_GameResultMoneyArr[2]);
		return true;
	}

	@Override
	public boolean LoadFile( int file_num, int gameSave_number, int mode )
	{
		// This mirrors SaveFile step by step. Reordering either method shifts every value that
		// follows.
		Applet.itemBox.LoadData();
		m_GameForceStop = ClbRms.readByte();
		m_DefMoney = ClbRms.readByte();
		m_StraightWin = ClbRms.readByte();
		m_NogameCnt = ClbRms.readByte();
		m_PushCnt = ClbRms.readByte();
		m_GameResultMoneyArr[0] = ClbRms.readInt();
		m_GameResultMoneyArr[1] = ClbRms.readInt();
		m_GameResultMoneyArr[2] = ClbRms.readInt();
		return true;
	}

	@Override
	public boolean DeleteFile( int file_num, int gameSave_number, int mode )
	{
		// file_num selects the file name in cons.saveFileName, so it must be a valid index into
		// that array.
		return ClbRms.Delete( cons.saveFileName[ file_num ] );
	}

	@Override
	public boolean Initialize(int mode)
	{
		Applet.itemBox.ItemInitialize();
		return true;
	}

	@Override
	public boolean LoadResource(int mode)
	{
		// The background image is rebuilt on every call. The card images below are loaded only
		// when imgMyCard is null.
		Applet.MakeBackImage( 1, 0, 0 );

		// imgMyCard acts as the loaded marker for the whole set. Calling this again before
		// FreeResource reloads nothing.
		if( imgMyCard==null )
		{
			imgMyCard    = ClbLoader.CreateImage( 5000, 0, 0 );
			imgBoardCard = ClbLoader.CreateImage( 5001, 0, 0 );
			imgSmallCard = ClbLoader.CreateImage( 5002, 0, 0 );

			if( imgCardHang==null )
			{
				int k;

				// There are 53 images, with resource ids 5205 to 5257. FreeResource frees the same
				// count.
				imgCardHang = new myImage[53];

				for( k=0; k<53; k++ ) imgCardHang[k] = ClbLoader.CreateImage( (5205+k), 0, 0 );
			}

			imgIcon_mission = ClbLoader.CreateImage( 5023, 0, 0 );
			imgCardArrow    = ClbLoader.CreateImage( 5006, 0, 0 );

			imgIcon_cornerMark = ClbLoader.CreateImage( 5027, 0, 0 );
			imgBtnViewBack     = ClbLoader.CreateImage( 5024, 15, 0 );
			imgBtnPicOnOff     = ClbLoader.CreateImage( 5425, 15, 0 );
			imgSignSuccess     = ClbLoader.CreateImage( 5410, 0, 0 );

			imgIconGsb     = ClbLoader.CreateImage( 5030, 0, 0 );
			imgIconGsbGray = ClbLoader.CreateImage( 5029, 0, 0 );
			imgNumGsb      = ClbLoader.CreateImage( 5031, 0, 0 );
			imgNumScore    = ClbLoader.CreateImage( 5032, 0, 0 );
			imgScoreFrame  = ClbLoader.CreateImage( 5033, 15, 0 );

			imgAutoMovieGuide = ClbLoader.CreateImage( 5411, 0, 0 );
			imgNumAutoMoiveGuide = ClbLoader.CreateImage( 5412, 0, 0 );

			if( imgEff_card_dirty==null )
			{
				imgEff_card_dirty        = ClbLoader.CreateImage( 5010, 0, 0 );
			}
			if( imgEff_spc_emergency_free==null )
			{
				imgEff_spc_emergency_free = ClbLoader.CreateImage( 5009, 0, 0 );
			}
			if( imgEff_card_strike==null )
			{
				imgEff_card_strike        = ClbLoader.CreateImage( 5011, 15, 0 );
			}
			if( imgEff_card_flash==null )
			{
				imgEff_card_flash         = ClbLoader.CreateImage( 5008, 0, 0 );
			}

			// The player hand images are created last, starting with hand type 0.
			imgNumUerMulty = ClbLoader.CreateImage( 5416 );
			aniBtnItem = ClbLoader.CreateAniContainer( 10201 );
			LoadPlayerHand( 0 );
			ClbUtil.SystemGC();
		}

		return true;
	}

	@Override
	public boolean FreeResource(int mode)
	{
		cons.SAFE_DELETE_IMAGE(imgMyCard); imgMyCard = null;
		cons.SAFE_DELETE_IMAGE( imgBoardCard ); imgBoardCard = null;
		cons.SAFE_DELETE_IMAGE( imgSmallCard ); imgSmallCard = null;

		if( imgCardHang!=null )
		{
			// The bound must stay equal to the 53 images allocated in LoadResource.
			for( int k=0; k<53; k++ )
			{
				cons.SAFE_DELETE_IMAGE(imgCardHang[k]);
				imgCardHang[k] = null;
			}

			imgCardHang = null;
		}


		cons.SAFE_DELETE_IMAGE( imgIcon_mission ); imgIcon_mission = null;
		cons.SAFE_DELETE_IMAGE( imgCardArrow ); imgCardArrow = null;

		cons.SAFE_DELETE_IMAGE( imgIcon_cornerMark ); imgIcon_cornerMark = null;
		cons.SAFE_DELETE_IMAGE( imgBtnViewBack ); imgBtnViewBack = null;
		cons.SAFE_DELETE_IMAGE( imgBtnPicOnOff ); imgBtnPicOnOff = null;
		cons.SAFE_DELETE_IMAGE( imgSignSuccess ); imgSignSuccess = null;

		cons.SAFE_DELETE_IMAGE( imgIconGsb ); imgIconGsb = null;
		cons.SAFE_DELETE_IMAGE( imgIconGsbGray ); imgIconGsbGray = null;
		cons.SAFE_DELETE_IMAGE( imgNumGsb ); imgNumGsb = null;
		cons.SAFE_DELETE_IMAGE( imgNumScore ); imgNumScore = null;
		cons.SAFE_DELETE_IMAGE( imgScoreFrame ); imgScoreFrame = null;

		cons.SAFE_DELETE_IMAGE( imgAutoMovieGuide ); imgAutoMovieGuide = null;
		cons.SAFE_DELETE_IMAGE( imgNumAutoMoiveGuide ); imgNumAutoMoiveGuide = null;

		cons.SAFE_DELETE_IMAGE( imgEff_card_dirty ); imgEff_card_dirty = null;
		cons.SAFE_DELETE_IMAGE( imgEff_spc_emergency_free ); imgEff_spc_emergency_free = null;
		cons.SAFE_DELETE_IMAGE( imgEff_card_strike ); imgEff_card_strike = null;
		cons.SAFE_DELETE_IMAGE( imgEff_card_flash ); imgEff_card_flash = null;

		cons.SAFE_DELETE_IMAGE( imgNumUerMulty ); imgNumUerMulty = null;
		cons.SAFE_DELETE_ANICONTAINER( aniBtnItem ); aniBtnItem = null;



		FreePlayerHand();


		// Temp images and character data are freed after this screen's own images, and before the
		// music and hero style are restored.
		Applet.TempImageFreeAll();
		TempImageDeleteAll();
		CharacterManager.FreeDataAllCharacter();

		// restart the background music if it is not already playing
		if( Sound.getCurPlayingIndex( 16 ) != 57 )
			Sound.play( 57, 0, true, 16 );

		// The hero style is reset from GetCharacterStyle(10) each time this screen releases its
		// resources.
		CharacterManager.pChar_hero.m_style = (byte)CharacterManager.GetCharacterStyle( 10 );
		ClbUtil.SystemGC();

		return true;
	}

	/**
	 * type is passed to ClbLoader.CreateImage as its second argument for all five hand images. The
	 * old set is freed first, so switching type does not leave the previous images allocated.
	 */
	public boolean LoadPlayerHand( int type )
	{
		FreePlayerHand();

		imgHand_normal_finger = ClbLoader.CreateImage( 5200, type, 0 );
		imgHand_normal = ClbLoader.CreateImage( 5201, type, 0 );
		imgHand_hang = ClbLoader.CreateImage( 5203, type, 0 );
		imgHand_take = ClbLoader.CreateImage( 5202, type, 0 );
		imgHand_hit = ClbLoader.CreateImage( 5204, type, 0 );

		return true;
	}

	/**
	 * Each image field is set to null after deletion, so calling this twice, or before
	 * LoadPlayerHand, deletes nothing a second time.
	 */
	public boolean FreePlayerHand()
	{
		cons.SAFE_DELETE_IMAGE( imgHand_normal_finger );

		imgHand_normal_finger = null;
		cons.SAFE_DELETE_IMAGE( imgHand_normal );

		imgHand_normal = null;
		cons.SAFE_DELETE_IMAGE( imgHand_hang );

		imgHand_hang = null;
		cons.SAFE_DELETE_IMAGE( imgHand_take );

		imgHand_take = null;
		cons.SAFE_DELETE_IMAGE( imgHand_hit );

		imgHand_hit = null;

		return true;
	}

	@Override
	public void Update()
	{
		UpdateGame();
	}

	@Override
	public void Paint()
	{
		PaintGame();
	}
}
