package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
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
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.SceneCharacter;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.data.GameChar;
import com.ellator.game.animpicgost.data.ThemaManager;
import com.ellator.game.animpicgost.fbrconfig;
import com.ellator.game.animpicgost.lib.stVector3;
import com.ellator.game.animpicgost.lib.ClbMath;
import com.ellator.game.animpicgost.lib.stCoordinate;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.data.AutoPlayManager;
import com.ellator.game.animpicgost.lib.KeyAniManager;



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
	 * Order must match the k cases in DrawResultSimple.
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
	 * Order must match the i cases in DrawResultSimple.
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
	 * Index 0 is the m_GetCard_gwang group, 1 is m_Sort_GetCard_10, 2 is m_Sort_GetCard_tti and 3
	 * is m_GetCard_pee. The four arrays below use the same indexing.
	 */

	/**
	 * EAT_CARD_OFF_X, EAT_CARD_OFF_WIDTH, EAT_CARD_INIT_GAP_X and EAT_CARD_SHRINK_CNT are parallel
	 * tables of four entries each and must stay the same length.
	 */
	private static short[] EAT_CARD_OFF_X = {10,185,185,470};
	private static short[] EAT_CARD_OFF_WIDTH = {150,275,275,200};
	/**
	 * Only entries 0 and 1 are read here, as the top and height of the dimmed area in
	 * DrawPlayerCardView.
	 */

	public static short[] BLANKET_RANGE_Y = new short[4];
	// 화투판의 X 길이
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
	// 화투판에서 수평으로 나열된 카드리스트중에 첫번째카드가 나열되는 X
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
	/**
     * Five entries, chosen with Rand(5) in state 2; each entry and that entry plus 3 are handed
     * out as the two m_ChoCard values.
     */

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
	// 연패 횟수
	public int 		straightLose;
	public int 		m_PushCnt;
	public int 		m_PickupCount;
	public int 		m_calcStraightWin;
	//플레이 상태
	/* internal states */
	public int 		m_PlayState;
	public int 		m_PlayCount;
	public int 		m_NogameCnt;
	public int play_mode_kind;

	public int 		m_StrikePower;
	// 카드 카테고리. 0 광,1인,2단,3피
	// 14: left card picked, 15: right card picked
	public int 		keyStore;
	/**
     * Card ids run 0 to 51. Ids that share the value of id >> 2 form a group of four; 48 to 51 are
     * the last group.
     */
	/**
	 * Deck order. Positions from m_CardCur up to cardMaxCount are the cards still in the stack.
	 * The lookups below only scan that range.
	 */

	public byte[] 	m_GameCard = new byte[52];

	public int 		clickCardCnt = 0;
	public int     m_TakeCardCount;
	public int 		m_TakePeeCnt;
	public int 		m_TurnupCard;
	public int 		m_TakeCardRoot;
	public int 		m_TakeCardKind;
	public int 		m_CardStrikePower;
	// -1 사용하지않는다.
	public int 		powerItemApply;
	// 현재 한장씩 순서

	public int 		m_CardCur;
	public int 		m_CardFlashTick;
	public int 		m_SoundIndex;
	//게임중인 플레이어
	//0 or 1
	// 현재 누구 순서인가 ?

	public int 		m_CurPlayer;
	public int 		m_CurrentPro;
	public int 		m_NextPro;
	public int 		m_BeforePro;
	public int 		m_Pro_runState;
	public int 		m_pro_tick;
	public int 		m_step;
	public int 		m_NextGameFocus;
	// focus=0  card window
	// focus=1  choice window
	public int 		m_GameFocus;
	public int 		m_GameFocus_tick;
	public int 		m_GameFocus_delay;
	public int 		m_GameFocus_runState;
	public int 		m_EndingFlag;
	public int 		m_NextState;
	public int 		m_StoreState;
	public int 		m_BeforeState;
	public int 		m_BeforeWinner;
	// 승자
	public int     m_Winner;
	public int 		m_StoreState_2;
	public int 		gwangSpecialCheck;
	//-----------------------------
	public boolean 	bServiceCardTakePee;
	public int 		bServiceTurnupTakeCard;
	public int 		serviceTurnupTakeCardStep;
	// 컴의 서비스 처리 현황 카운트		
	public int 		ai_comServiceChangeCnt;
	public int 		ai_comBeforeTurnCard;
	// com의 뽀뽀 카운터,		0이면 발생,  0이 아니면 대기상태
	public int 		ai_comKissCnt;
	// 뒤집기 조정을 쉬는 남은 스테이지 수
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
	/*******************************
		sending card
	*******************************/
	/**
	 * throwCardBuf and its _index, _depth and _tick arrays are parallel and hold at most 10
	 * entries. throwCardCount must not exceed 10.
	 */
	public byte[] 		throwCardBuf = new byte[10];              // 던져놓은 카드들을 넣어두는 종류별 구분 버퍼
	//현재 던져진 카드의 수
	public byte 	throwCardCount;
	//게임 애니메이션 관련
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
	/**
     * Turn-count limit. Once m_PlayCount reaches it, the 35 to 38 results are no longer produced
     * and no card is recorded in m_PeeBuf.
     */
	/**
     * Turn limit: at or past it the computer always stops and state 42 gives no gauge bonus.
     */
	public int 		playTurnMaxCount = 18;
	/**
     * Index 7 holds the seat a mission counts for and index 4 its multiplier, as read in
     * DrawResultSimple.
     */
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
	/**
     * Seat 0 is the human player; seat 1 is the computer.
     */
	//0 : me, 1 : enemy
	public GamePlayer[] m_Player = new GamePlayer[2];
	public GamePlayer 	pPy;
	/**
     * Twelve floor slots. Matching always compares a slot's backCard[0] against the incoming card.
     */
	// layout slots for the cards lying on the floor
	/**
	 * There are 12 slots, each holding up to 8 cards. A card of 100 marks an empty position. Scans
	 * stop at the first 100, so a slot's cards stay packed from position 0.
	 */
	/**
	 * 12 floor slots. The draw loops read up to 8 stacked cards per slot, with card value 100
	 * marking an empty entry.
	 */

	public BACKCARD[] m_BCard = new BACKCARD[12];
	public CLICKCARD[] clickCards = new CLICKCARD[52];
	public BIG_CARD m_BigCard = new BIG_CARD();
	public int m_GameForceStop;

	public int STAGEGAGE_DEGREE_CNT = 10;
	/**
     * All three entries are summed into the base amount of GetPenaltyMoney.
     */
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
	//itemUse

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
	/**	이미지 선언 
	*******************************************************************************************************/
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
			imgMyCard    = ClbLoader.CreateImage( Rid.i_card_big, 0, 0 );
			imgBoardCard = ClbLoader.CreateImage( Rid.i_card_middle, 0, 0 );
			imgSmallCard = ClbLoader.CreateImage( Rid.i_card_small, 0, 0 );

			if( imgCardHang==null )
			{
				int k;

				// There are 53 images, with resource ids 5205 to 5257. FreeResource frees the same
				// count.
				imgCardHang = new myImage[53];

				for( k=0; k<53; k++ ) imgCardHang[k] = ClbLoader.CreateImage( (5205+k), 0, 0 );
			}

			imgIcon_mission = ClbLoader.CreateImage( Rid.i_card_icon_mission, 0, 0 );
			imgCardArrow    = ClbLoader.CreateImage( Rid.i_card_arrow, 0, 0 );

			imgIcon_cornerMark = ClbLoader.CreateImage( Rid.i_card_mark, 0, 0 );
			imgBtnViewBack     = ClbLoader.CreateImage( Rid.i_play_txt_view_back, 15, 0 );
			imgBtnPicOnOff     = ClbLoader.CreateImage( Rid.i_gst_btn_pic_off, 15, 0 );
			imgSignSuccess     = ClbLoader.CreateImage( Rid.i_gst_sign_success, 0, 0 );

			imgIconGsb     = ClbLoader.CreateImage( Rid.i_gst_icon_gsb, 0, 0 );
			imgIconGsbGray = ClbLoader.CreateImage( Rid.i_gst_icon_gsb_gray, 0, 0 );
			imgNumGsb      = ClbLoader.CreateImage( Rid.i_gst_num_gsb, 0, 0 );
			imgNumScore    = ClbLoader.CreateImage( Rid.i_gst_num_score, 0, 0 );
			imgScoreFrame  = ClbLoader.CreateImage( Rid.i_gst_score_frame, 15, 0 );

			imgAutoMovieGuide = ClbLoader.CreateImage( Rid.i_auto_movie_guide, 0, 0 );
			imgNumAutoMoiveGuide = ClbLoader.CreateImage( Rid.i_auto_movie_num, 0, 0 );

			if( imgEff_card_dirty==null )
			{
				imgEff_card_dirty        = ClbLoader.CreateImage( Rid.i_card_dirty, 0, 0 );
			}
			if( imgEff_spc_emergency_free==null )
			{
				imgEff_spc_emergency_free = ClbLoader.CreateImage( Rid.i_eff_emergency_free, 0, 0 );
			}
			if( imgEff_card_strike==null )
			{
				imgEff_card_strike        = ClbLoader.CreateImage( Rid.i_card_strike, 15, 0 );
			}
			if( imgEff_card_flash==null )
			{
				imgEff_card_flash         = ClbLoader.CreateImage( Rid.i_card_flash, 0, 0 );
			}

			// The player hand images are created last, starting with hand type 0.
			imgNumUerMulty = ClbLoader.CreateImage( Rid.i_gst_num_user_mult );
			aniBtnItem = ClbLoader.CreateAniContainer( Rid.a_btn_item );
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

		imgHand_normal_finger = ClbLoader.CreateImage( Rid.i_hand_normal_finger, type, 0 );
		imgHand_normal = ClbLoader.CreateImage( Rid.i_hand_normal, type, 0 );
		imgHand_hang = ClbLoader.CreateImage( Rid.i_hand_hang, type, 0 );
		imgHand_take = ClbLoader.CreateImage( Rid.i_hand_take, type, 0 );
		imgHand_hit = ClbLoader.CreateImage( Rid.i_hand_hit, type, 0 );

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

	/**
	 * Touch layout and button handling for the go-stop game screen; TouchSetting rebuilds the buttons
	 * that CheckButton later reads back.
	 */

	@Override
	public int CheckButton(int btn, int key)
	{
		// Early returns give -1, but if the guard is false the key is still returned unchanged.
		int r = -1;
		// 0 : dummy  1 ~ 9  count
		if (m_GameFocus == 0 && m_PlayState == 15 && m_CurPlayer == 0 && bCardSelectPrepareOk && key >= 0 && key <= 9)
		{
			if (key != 0)
			{
				// Keys 1 to 9 map to hand index key - 1, so key 3 needs at least 3 cards in hand.
				if (key - 1 >= pPy.m_CardCount)
					return r;
				// param holds the hand index j that TouchSetting gave this card button.
				pPy.m_SelC = TouchScreen.mButton[btn].param; // selected
				UserChangeCard();
				// Keep the previous card before overwriting, so both the old and new selection
				// stay available.
				g_BackEqualCardOld = g_BackEqualCard;
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			}
			else
			{
				// Key 0 is the tenth card slot, which is laid out only when the hand has 10 or
				// more cards, so it is accepted only at exactly 10.
				if (pPy.m_CardCount != 10)
					return r;
				pPy.m_SelC = TouchScreen.mButton[btn].param; // selected
				UserChangeCard();
				g_BackEqualCardOld = g_BackEqualCard;
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			}
		}
		r = key;

		return r;
	}


	@Override
	public void TouchSetting(int type, int state)
	{
		TouchScreen.initTouch();

		// Any nonzero type ignores m_CurrentPro: a positive type gives one full-screen button, and
		// a negative type leaves only what initTouch set.
		if (type != 0)
		{
			if (type > 0)
			{
				TouchScreen.mButton[0].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
				TouchScreen.button_count = 1;
			}
			return;
		}

		// i counts the buttons placed and becomes button_count at the end.
		int i = 1;
		switch (m_CurrentPro)
		{
			case 2:
			{
				if (m_step != 0)
				{
					TouchScreen.mButton[0].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
				}
				else
				{
					TouchScreen.mButton[0].SetButton(14, Graph.lcd_cw - 20, Graph.lcd_ch - 60, 200, 200, 2, 1, 0, 0);
					TouchScreen.mButton[1].SetButton(15, Graph.lcd_cw + 20, Graph.lcd_ch - 60, 200, 200, 0, 1, 0, 0);
					i = 2;
				}
			}
			break;
			case 41:
			{
				TouchScreen.mButton[0].SetButton(17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
			}
			break;
			case 45:
			{
				// Returns before button_count is set, leaving the count to SetTouchPayout.
				GameMain.SetTouchPayout();
			}
			return;
			case 50:
			{
				if (m_GameFocus != 0)
				{
					// When focus is not on the card window, no buttons are active.
					i = 0;
					break;
				}

				TouchScreen.mButton[0].SetButton(24, Graph.lcd_w - 60, QY[7], 100, 55, 1, 2, 0, 0);
				TouchScreen.mButton[1].SetButton(24, Graph.lcd_w - 150, QY[7], 80, 55, 1, 2, 0, 1);
				TouchScreen.mButton[2].SetButton(23, Graph.lcd_cw, 0, 50, 40, 1, 0, 0, 0);
				TouchScreen.mButton[3].SetButton(22, 60, QY[7], 100, 55, 1, 2, 0, 0);

				i = 4;

				if (CharacterManager.defaultHeroData.sceneVisual == 1)
					TouchScreen.mButton[i++].SetButton(21, 30, 55, 50, 50, 1, 2, 0, 0);

				switch (m_PlayState)
				{
					case 50:
					case 51:
					case 52:
					case 53:
					{
						int my_y = Graph.lcd_ch - 120;
						if (!bViewBoard)
						{
							if (m_PlayState == 50)
							{
								TouchScreen.mButton[i++].SetButton(14, Graph.lcd_cw - 10, my_y, 240, 240, 2, 1, 0, 0);
								TouchScreen.mButton[i++].SetButton(15, Graph.lcd_cw + 10, my_y, 240, 240, 0, 1, 0, 0);
							}
							else
							{
								TouchScreen.mButton[i++].SetButton(14, Graph.lcd_cw - 120, my_y, 200, 200, 1, 1, 0, 0);
								TouchScreen.mButton[i++].SetButton(15, Graph.lcd_cw + 120, my_y, 200, 200, 1, 1, 0, 0);
							}

							TouchScreen.mButton[i++].SetButton(10, Graph.lcd_cw, Graph.lcd_h - 120 - 90, 140, 80, 1, 1, 0, 0);
						}
						else
						{
							TouchScreen.mButton[i++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
						}
					}
					break;
					case 54:
					{
						TouchScreen.mButton[i++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
					}
					break;
					default:
					{
						// 손에 들고 있는 카드  터치
						int xx = hasCardPosX + 58;
						int yy = hasCardPosY + 87;
						int iterx = CARD_GAP_X + 116;
						// Card centres start half a card (58, 87) from the hand origin and step
						// 116 + CARD_GAP_X = 117 per card.
						int maxCard = pPy.m_CardCount < 9 ? pPy.m_CardCount : 9;
						for (int j = 0; j < maxCard; j++)
						{
							// Cards 0 to 5 run left to right on the lower row. At card 6 the step
							// goes back one column, up one row and reverses, so cards 6 to 8 run
							// right to left above: card 6 sits at base + 5*117, and card 8 at base
							// + 3*117.
							if (j == 6)
							{
								xx -= iterx;
								yy -= 174;
								iterx = (-iterx);
							}

							TouchScreen.mButton[i++].SetButton(j + 1, xx, yy, 116, 174, 1, 1, 0, j);

							xx += iterx;
						}

						// The tenth card (id 0, param 9) goes in the next upper-row slot, base +
						// 2*117.
						if (pPy.m_CardCount >= 10)
						{
							TouchScreen.mButton[i++].SetButton(0, xx, yy, 116, 174, 1, 1, 0, 9); // dum (0)

						}
						TouchScreen.mButton[i++].SetButton(12, dumy_x, dumy_y + 150, 100, 80, 1, 1, 0, 0);

						// The full-screen button is added after the card buttons, so it comes
						// later in the array.
						TouchScreen.mButton[i++].SetButton(10, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
					}
					break;
				}
			}
			break;
			case 60:
			{
				// While specialBuy is 0 to 3, only its two buttons are set and the step layout is
				// skipped.
				if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4)
				{
					TouchScreen.mButton[0].SetButton(10, Graph.lcd_cw, Graph.lcd_ch + 350 - 85, 260, 90, 1, 1, 0, 0);
					TouchScreen.mButton[1].SetButton(17, Graph.lcd_cw + 300, Graph.lcd_ch + 350 - 550, 60, 60, 1, 1, 0, 0);
					i = 2;
					break;
				}

				switch (m_step)
				{
					case 0:
					{
						int my_y = Graph.lcd_ch - 60 - 120;
						if (!bViewBoard)
						{
							i = 0;
							TouchScreen.mButton[i++].SetButton(10, Graph.lcd_cw + 260, my_y + 240, 180, 80, 1, 1, 0, 0);
							// The offerwall button is added only when the count is positive, so
							// later indices shift by one.
							if (Applet.netManager.adControl.CheckOfferwallEnableCnt() > 0)
								TouchScreen.mButton[i++].SetButton(10, Graph.lcd_cw + 260, my_y + 320, 180, 80, 1, 1, 0, 1);

							TouchScreen.mButton[i++].SetButton(13, Graph.lcd_cw + 220, my_y - 70, 135, 60, 1, 1, 0, 0);
							TouchScreen.mButton[i++].SetButton(12, Graph.lcd_cw + 75, my_y - 70, 135, 60, 1, 1, 0, 0);
							TouchScreen.mButton[i++].SetButton(1, Graph.lcd_cw + 300, my_y - 238, 60, 60, 1, 1, 0, 0);
							TouchScreen.mButton[i++].SetButton(3, Graph.lcd_cw - 290, my_y + 300, 100, 100, 1, 2, 0, 0);
							TouchScreen.mButton[i++].SetButton(11, Graph.lcd_cw - 280, Graph.lcd_ch - 65 - 120 + 480, 150, 80, 1, 1, 0, 0);

							// end button
							int end_y = Graph.lcd_h - 90 - 120;
							// The end buttons depend on funds: both players funded gives four, a
							// broke enemy gives two, and a broke hero gives one.
							if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0 && CharacterManager.defaultHeroData.GetMoney() > 0)
							{
								TouchScreen.mButton[i++].SetButton(17, Graph.lcd_cw + 265, end_y, 180, 100, 1, 1, 0, 0);
								TouchScreen.mButton[i++].SetButton(15, Graph.lcd_cw - 260, end_y, 180, 100, 1, 1, 0, 0);
								TouchScreen.mButton[i++].SetButton(16, Graph.lcd_cw + 90, end_y, 180, 100, 1, 1, 0, 0);
								TouchScreen.mButton[i++].SetButton(14, Graph.lcd_cw - 85, end_y, 180, 100, 1, 1, 0, 0);
							}
							else if (CharacterManager.pChar_enemy.charInfo.GetMoney() <= 0)
							{
								end_y -= 20;
								TouchScreen.mButton[i++].SetButton(16, Graph.lcd_cw + 160, end_y, 280, 80, 1, 1, 0, 0);
								TouchScreen.mButton[i++].SetButton(17, Graph.lcd_cw - 160, end_y, 280, 80, 1, 1, 0, 0);
							}
							else
							{
								TouchScreen.mButton[i++].SetButton(17, Graph.lcd_cw, end_y - 20, 280, 80, 1, 1, 0, 0);
							}

							TouchScreen.mButton[i++].SetButton(24, Graph.lcd_w - 60, QY[7], 100, 55, 1, 2, 0, 0);
							TouchScreen.mButton[i++].SetButton(24, Graph.lcd_w - 150, QY[7], 80, 55, 1, 2, 0, 1);
							TouchScreen.mButton[i++].SetButton(23, Graph.lcd_cw, 0, 50, 40, 1, 0, 0, 0);
							TouchScreen.mButton[i++].SetButton(22, 60, QY[7], 100, 55, 1, 2, 0, 0);

							if (CharacterManager.defaultHeroData.sceneVisual == 1)
								TouchScreen.mButton[i++].SetButton(21, 30, 55, 50, 50, 1, 2, 0, 0);
						}
						else
						{
							TouchScreen.mButton[0].SetButton(11, Graph.lcd_cw - 280, Graph.lcd_ch - 65 - 120 + 480, 150, 80, 1, 1, 0, 0);
							i = 1;
						}

						if (CharacterManager.defaultHeroData.touchmeAdsViewTick > 0)
							TouchScreen.mButton[i++].SetButton(20, Graph.lcd_cw - 200, 150, 190, 90, 1, 1, 0, 2);

						TouchScreen.mButton[i++].SetButton(20, 0, 0, Graph.lcd_w, QY[2], 0, 0, 0, 1);
					}
					break;
					case 1:
					{
						TouchScreen.mButton[0].SetButton(16, Graph.lcd_cw - 150, Graph.lcd_ch + 90, 280, 120, 1, 1, 0, 0);
						TouchScreen.mButton[1].SetButton(17, Graph.lcd_cw + 150, Graph.lcd_ch + 90, 280, 120, 1, 1, 0, 0);
						i = 2;
					}
					break;
					default:
					{
						TouchScreen.mButton[0].SetButton(16, Graph.lcd_cw, Graph.lcd_ch + 90, 400, 400, 1, 1, 0, 0);
					}
					break;
				}
			}
			break;
			default:
			{
				TouchScreen.mButton[0].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
			}
			break;
		}
		TouchScreen.button_count = i;
	}

	@Override
	public boolean InputProcess(int flag)
	{
		return InputProcess();
	}


	@Override
	public int GetProcState()
	{
		return m_CurrentPro;
	}

    /**
     * Returns false only when no key is pending. Every other path reports the input as handled,
     * and all but the early returns in states 53 and 54 clear the keys before returning.
     */
    public boolean InputProcess() {
        if( Applet.keyInput==0 )
            return false;

        // While a script is running it takes every key and the game state is left untouched.
        if( Applet.gameScript.scriptMode>0 ){
            Applet.gameScript.KeyProcess( Applet.keyInput );
            Applet.KeyPressReset();
            return true;
        }

        switch( m_CurrentPro ){
            case 2:
                // The first key moves to step 1 and records 14 or 15 when pressed. The step 1
                // check runs only on a later key, so step 2 needs both a key and m_pro_tick past
                // 30.
                if( m_step==0 ){
                    m_step = 1;
                    m_pro_tick = 0;
                    if( Applet.KeyPressCheck(14) ){
                        keyStore = 14;
                        Sound.SetEf(Rid.snd_btn_select, 0);
                    }
                    else if( Applet.KeyPressCheck(15) ){
                        keyStore = 15;
                        Sound.SetEf(Rid.snd_btn_select, 0);
                    }
                }
                else if( m_step ==1 ){
                    if( m_pro_tick > 30 ){
                        m_step = 2;
                        m_pro_tick = 0;
                    }
                }
                break;
            case 41:
                // A key jumps the wait straight to 90. A tick already at 90 or more is never
                // lowered.
                if( m_Pro_runState==0 && m_pro_tick<90 ){
                    m_pro_tick = 90;
                }
                break;
            case 45:
                if( Applet.KeyPressCheck(17) ){
                    GameMain.SetPayoutTable(2);
                    ChangeProState_RunState(2);
                }
                break;
            case 50:
                if( m_GameFocus==0 ){
                    if( Applet.KeyPressCheck(24) ){
                        // paramStore tells which part of the touched control was hit. 0 switches
                        // auto mode. 1 changes speed only while the speed control is visible. The
                        // next-key timer is reset in both cases.
                        if( TouchScreen.paramStore==0 ){
                            Applet.ChangeMoveTick(-5, 24, 0);
                            Applet.autoPlayControl.ChangeAutoMode();
                        }
                        else if( TouchScreen.paramStore==1 && Applet.autoPlayControl.CheckVisibleSpeedOn() ){
                            Applet.ChangeMoveTick(-5, 24, 1);
                            Applet.autoPlayControl.ChangeAutoSpeed();
                        }
                        Applet.autoPlayControl.ResetNextKeyTime();
                    }
                    else if( Applet.KeyPressCheck(23) ){
                        Applet.ChangeMoveTick(-5, 23);
                        // (value+1)%2 flips between 0 and 1, for example 1 becomes 0.
                        ChangeSceneVisual((CharacterManager.defaultHeroData.sceneVisual+1)%2);
                    }
                    else if( Applet.KeyPressCheck(21) ){
                        Applet.ChangeMoveTick(-5, 21);
                        CharacterManager.defaultHeroData.sceneSound = (byte)((CharacterManager.defaultHeroData.sceneSound+1)%2);
                    }
                    else if( Applet.KeyPressCheck(22) ){
                        Applet.ChangeMoveTick(-5, 22);
                        ChangePictureVisual((CharacterManager.defaultHeroData.pictureVisual+1)%2);
                    }

                    // An active event takes the key in place of the play-state handling. The
                    // display and sound toggles above still run first.
                    if( gameEvent.bAction==true ){
                        gameEvent.InputKey( Applet.keyInput );
                    }
                    else{
                        switch( m_PlayState ){
                            case 15:
                                if( m_CurPlayer==0 && powerItemApply == ItemBox.ITEM_KIND_EAT_BBAK ){
                                    int selecIndex = -1;
                                    // number keys 1..9 pick cards 0..8, key 0 picks the tenth card
                                    for( int i=0; i<=9; i++ ){
                                        if( (Applet.keyInput&(1<<i))!=0 ){
                                            if( i==0 && pPy.m_CardCount==10 ){
                                                selecIndex = 9;
                                            }
                                            else if( i-1<pPy.m_CardCount ){
                                                selecIndex = i-1;
                                            }
                                        }
                                    }

                                    // With powerItemApply 8 a valid pick starts item use at step 2
                                    // instead of playing the card. Slots holding 52 or more are
                                    // rejected.
                                    if( selecIndex>=0 && selecIndex<10 && m_Player[0].m_MyCard[selecIndex]<52 ){
                                        itemUse_Step = 2;
                                        itemUse_tick = 0;
                                        pPy.m_SelC = selecIndex;
                                    }
                                }
                                else if( m_CurPlayer==0 && bCardSelectPrepareOk ){
                                    boolean bChoosed = false;
                                    boolean bChoosedCancel = false;
                                    // Bits are scanned from 25 down to 0 and every set bit is
                                    // acted on in the same frame. The flags are not reset between
                                    // bits, so once bit 17 or 12 sets bChoosedCancel, no lower bit
                                    // can record a selection.
                                    for( int i=25; i>=0; i-- ){
                                        if( (Applet.keyInput&(1<<i))!=0 ){
                                            if( i==12 ){
                                                Applet.changeNextScreenDirect(24, 1, 0, 0);
                                                Applet.ChangeMoveTick(-5, 12, 0, false);

                                                Applet.autoPlayControl.ResetNextKeyTime();
                                                bChoosedCancel = true;
                                            }
                                            else if( i==16 ){
                                                bChoosed = true;
                                            }
                                            else if( i==17 ){
                                                Applet.changeNextScreenDirect(6, 1, 0, 0);
                                                Applet.ChangeMoveTick(-5, 17, 0, false);
                                                Applet.autoPlayControl.ResetNextKeyTime();
                                                bChoosedCancel = true;
                                            }
                                            else if( i==10 ){
                                                Sound.SetEf(Rid.snd_card_take);
                                                Applet.autoPlayControl.ResetNextKeyTime();

                                                if( Applet.sceneControl.GetAnimalSameState(1)>0 ){
                                                    Applet.sceneControl.MakeEventTrigger(0, 0, 1, 0);
                                                }
                                            }
                                            else if( i==0 ){
                                                if( pPy.m_CardCount==10 ){
                                                    pPy.m_SelC = 9;
                                                    Applet.autoPlayControl.CancelNextInput();
                                                    bChoosed = true;
                                                }
                                            }
                                            else if( i>=1 && i<=9 ){
                                                if( i-1<pPy.m_CardCount ){
                                                    pPy.m_SelC = i-1;
                                                    bChoosed = true;
                                                }
                                                Applet.autoPlayControl.CancelNextInput();
                                            }

                                            // g_BackEqualCard tracks the card at the current
                                            // m_SelC and g_BackEqualCardOld keeps the one before
                                            // it. A confirmed choice replaces the card value with
                                            // 100 before the pre-select check runs.
                                            if( bChoosedCancel==false ) {
                                                g_BackEqualCardOld = g_BackEqualCard;
                                                g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
                                                if (bChoosed == true) {
                                                    g_BackEqualCard = 100;
                                                    // One turn of stackCardTurnView is used per
                                                    // confirmed choice, and the count never goes below
                                                    // 0.
                                                    if( Applet.itemBox.stackCardTurnView>0 )
                                                        Applet.itemBox.stackCardTurnView--;
                                                    GOSTOP_CheckBeforeSelect(pPy.m_SelC);
                                                }
                                            }

                                            // Any handled key ends an active enemy-card view. The
                                            // item array and powerItemApply are cleared with it,
                                            // so the view lasts for at most one selection.
                                            if( Applet.itemBox.enemyCardView>0 ){
                                                Applet.itemBox.enemyCardView = -1;
                                                Applet.itemBox.powerItemUseArr = 0;
                                                powerItemApply = -1;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 50:
                                // bTwoSelect stops a second answer. After 14 or 15 is taken,
                                // further keys in this state do nothing here.
                                if( bTwoSelect==false ) {
                                    if (Applet.KeyPressCheck(14) && bViewBoard==false ) {
                                        // A go records the play count at which it was called and
                                        // raises the go count before the delayed state change.
                                        m_Player[m_CurPlayer].m_GoPoint = m_PlayCount;
                                        m_Player[m_CurPlayer].m_GoCnt++;
                                        DelayState_Out(80, 6);

                                        keyStore = 14;
                                        bTwoSelect = true;
                                        Sound.SetEf(Rid.snd_btn_select, 0);
                                    }
                                    else if (Applet.KeyPressCheck(15) && bViewBoard==false ) {
                                        DelayState_Out(81, 6);

                                        keyStore = 15;
                                        bTwoSelect = true;
                                        Sound.SetEf(Rid.snd_btn_select, 0);
                                    }
                                    else if( Applet.KeyPressCheck(10) ){
                                        bViewBoard = (bViewBoard==false);
                                        Sound.SetEf(Rid.snd_btn_out, 0);
                                        TouchSetting(0, 0);
                                        if( Applet.netManager.adControl.CheckBannerVisible() )
                                            Applet.netManager.adControl.HideBannerAd();
                                    }
                                    else if(  Applet.KeyPressCheck(16) ){
                                        bViewBoard = false;
                                        Sound.SetEf(Rid.snd_btn_out, 0);
                                        TouchSetting(0, 0);
                                    }
                                    // Auto input is cancelled even when no key matched, as long as
                                    // the choice is still open.
                                    Applet.autoPlayControl.CancelNextInput();
                                }
                                break;
                            case 51:
                            case 52:
                            case 53:
                                if( bTwoSelect==false ){
                                    // dsc is 0 for key 14 and 1 for key 15. Both are ignored while
                                    // the board view is open.
                                    int dsc = -1;
                                    if( Applet.KeyPressCheck_Ctrl(14) && bViewBoard==false ){
                                        keyStore = 14;
                                        dsc = 0;
                                    }
                                    else if( Applet.KeyPressCheck_Ctrl(15) && bViewBoard==false ){
                                        keyStore = 15;
                                        dsc = 1;
                                    }

                                    if( dsc==0 || dsc==1 ){
                                        bTwoSelect = true;
                                        // In state 53 only the second answer changes the captured
                                        // cards. Both answers lead to delayed state 43.
                                        if( m_PlayState==53 ){
                                            if( dsc==1 ){
                                                m_Player[m_CurPlayer].SetGetCard( 32, 1);
                                                m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
                                            }
                                            DelayState_Out(43, 6);
                                        }
                                        else{
                                            // The unchosen card is saved before slot 0 is
                                            // overwritten. With m_ChoCard {A, B} and dsc 1, the
                                            // saved card is A, selectCardStore gets B and
                                            // m_ChoCard[0] becomes B. In the reverse order, A
                                            // would be lost.
                                            if( m_PlayState==51 ){
                                                m_Player[m_CurPlayer].m_NotChoBack1 = m_Player[m_CurPlayer].m_ChoCard[dsc==0 ? 1 : 0];
                                                DelayState_Out(27, 6);
                                            }
                                            else if( m_PlayState==52 ){
                                                m_Player[m_CurPlayer].m_NotChoBack2 = m_Player[m_CurPlayer].m_ChoCard[dsc==0 ? 1 : 0];
                                                DelayState_Out(28, 6);
                                            }
                                            selectCardStore = m_Player[m_CurPlayer].m_ChoCard[dsc];
                                            m_Player[m_CurPlayer].m_ChoCard[0] = m_Player[m_CurPlayer].m_ChoCard[dsc];
                                        }
                                        Sound.SetEf(Rid.snd_btn_select, 0);
                                        Applet.autoPlayControl.CancelNextInput();
                                    }
                                    else{
                                        if( Applet.KeyPressCheck(10) ){
                                            bViewBoard = (bViewBoard==false);
                                            Sound.SetEf(Rid.snd_btn_out, 0);
                                            TouchSetting(0, 0);
                                            // Toggling the board pushes the next automatic key far
                                            // into the future, so auto play does not answer while
                                            // the board is viewed.
                                            Applet.autoPlayControl.SetNextKeyTime(100000L);
                                        }
                                        else if(  Applet.KeyPressCheck(16) ){
                                            bViewBoard = false;
                                            TouchSetting(0, 0);
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case 60:
                // Keys are ignored for the first 10 ticks of the result screen.
                if( m_pro_tick >=10 ){
                    if( m_step ==0 ){
                        // While pictureOffsetX is nonzero every key is dropped.
                        if( pictureOffsetX != 0 ){
                            Applet.KeyPressReset();
                            return true;
                        }

                        // While specialBuy is 0 to 3 the offer is open and handles keys 17 and 10
                        // before anything else.
                        if( Applet.skillBox.specialBuy>=0 && Applet.skillBox.specialBuy<4 ){
                            if( Applet.KeyPressCheck(17) ) {
                                Applet.skillBox.specialBuy = -1;
                                // Integer halving, so 10 becomes 5 and 1 becomes 0.
                                Applet.skillBox.specialBuyParam /= 2;
                                TouchSetting(0, 0);
                                Sound.SetEf(Rid.snd_btn_out, 0);
                                m_pro_tick = 0;

                                Applet.KeyPressReset();
                                return true;
                            }
                            else if( Applet.KeyPressCheck(10) ){
                                Applet.ChangeMoveTick(-5, 10);
                                int cash = (int) Applet.gameNet.CheckPurchaseMoney(4, Applet.skillBox.specialBuy, 0);
                                // A positive purchase check opens screen 41. Otherwise the
                                // purchase link starts with payCount reset to 0.
                                if( Applet.purchaseData.CheckPurchase(cash)>0 ){
                                    Applet.changeNextScreenDirect(41, 1, 0, 11);
                                }
                                else {
                                    Applet.gameNet.payCount = 0;
                                    Applet.gameNet.BuyLink(4, Applet.skillBox.specialBuy, 0);
                                }
                                Applet.KeyPressReset();
                                return true;
                            }
                        }

                        // With the enemy out of money, board open and close return at once so the
                        // same key does not reach the handlers below.
                        if( CharacterManager.pChar_enemy.charInfo.GetMoney()<=0 ){
                            if( bViewBoard ) {
                                if (Applet.KeyPressCheck(16)) {
                                    bViewBoard = false;
                                    Sound.SetEf(Rid.snd_btn_out, 0);
                                    TouchSetting(0, 0);
                                    Applet.KeyPressReset();
                                    return true;
                                }
                            }
                            else if( Applet.KeyPressCheck(11)){
                                Applet.ChangeMoveTick(-5, 11);
                                bViewBoard = true;
                                TouchSetting(0, 0);
                                Applet.KeyPressReset();
                                return true;
                            }
                        }

                        if( Applet.KeyPressCheck(24) ){
                            if( TouchScreen.paramStore==0 ){
                                Applet.ChangeMoveTick(-5, 24, 0);
                                Applet.autoPlayControl.ChangeAutoMode();
                            }
                            else if( TouchScreen.paramStore==1 && Applet.autoPlayControl.CheckVisibleSpeedOn() ){
                                Applet.ChangeMoveTick(-5, 24, 1);
                                Applet.autoPlayControl.ChangeAutoSpeed();
                            }
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }
                        else if( Applet.KeyPressCheck(23) ){
                            Applet.ChangeMoveTick(-5, 23);
                            ChangeSceneVisual((CharacterManager.defaultHeroData.sceneVisual+1)%2);
                        }
                        else if( Applet.KeyPressCheck(21) ){
                            Applet.ChangeMoveTick(-5, 21);
                            CharacterManager.defaultHeroData.sceneSound = (byte)((CharacterManager.defaultHeroData.sceneSound+1)%2);
                        }
                        else if( Applet.KeyPressCheck(22) ){
                            Applet.ChangeMoveTick(-5, 22);
                            ChangePictureVisual((CharacterManager.defaultHeroData.pictureVisual+1)%2);
                        }

                        if( Applet.KeyPressCheck(10) ){
                            // With paramStore 0 and no rewarded button available, nothing happens
                            // here and key handling continues.
                            if( TouchScreen.paramStore==0 && Applet.netManager.adControl.CheckAvailRvBtn(1,0,0) ){
                                Applet.ChangeMoveTick(-5, 10, 0);
                                Applet.changeNextScreenDirect(27, 1, 0, 0, false);
                                Applet.KeyPressReset();
                                Applet.autoPlayControl.ResetNextKeyTime();
                                return true;
                            }
                            else if( TouchScreen.paramStore==1 ){
                                Applet.ChangeMoveTick(-5, 10, 1);
                                Applet.netManager.adControl.ShowOfferwall();

                                Applet.KeyPressReset();
                                Applet.autoPlayControl.ResetNextKeyTime();
                                return true;
                            }
                        }
                        else if( Applet.KeyPressCheck(17) ){
                            // Another game is offered only when both sides still have money.
                            // Otherwise play finishes: a broke hero gets screen 5 and a voice, and
                            // otherwise the stage is cleared.
                            if( CharacterManager.pChar_enemy.charInfo.GetMoney()>0 && CharacterManager.defaultHeroData.GetMoney()>0 ){
                                Applet.ChangeMoveTick(-5, 17, 0, false);
                                Applet.changeNextScreenDirect(40, 1, 0, 1);
                                Applet.autoPlayControl.ResetNextKeyTime();
                            }
                            else{
                                Applet.GamePlayFinish();
                                Applet.ChangeMoveTick(-5, 17, 0, false);
                                if( CharacterManager.defaultHeroData.GetMoney()<=0 ){
                                    Applet.postScreenPush(5, 0, 1, 0);
                                    m_pro_tick = -5;
                                    Sound.SetEf(Rid.snd_btn_out, 0);
                                    GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 3, 0, 0L, 0);
                                }
                                else{
                                    GameMain.StageClear();
                                }
                            }
                        }
                        else if( Applet.KeyPressCheck(16) ){
                            Applet.ChangeMoveTick(-5, 16);
                            m_NogameCnt = 0;
                            if( CharacterManager.pChar_enemy.charInfo.GetMoney()>0 && CharacterManager.defaultHeroData.GetMoney()>0 ){
                                // The limit is checked before m_PushCnt is reset. Reaching the
                                // push maximum adds a longer delay, with tick set to -30, to the
                                // next game.
                                if( m_PushCnt >= pushMaxNum ){
                                    tick = -30;
                                }
                                m_PushCnt = 0;
                                ChangeNextProPush(1);
                                m_pro_tick = -5;
                                Sound.SetEf(Rid.snd_btn_out, 0);
                            }
                            else if( CharacterManager.pChar_enemy.charInfo.GetMoney()<=0 ){
                                CharacterManager.Prepare(Applet.themaManager.GetCurThema(), Applet.themaManager.GetData(0));
                                CharacterManager.SetEnemy(Applet.themaManager.GetCurThema());

                                initData();
                                GOSTOP_SetBoardStyle();
                                ChangeProcessState(1);

                                Applet.m_BackImage_kind = -1;
                                Applet.MakeBackImage(1, 0, 0);
                                Sound.SetEf(Rid.snd_btn_out, 0);
                            }
                        }
                        else if( Applet.KeyPressCheck(14) ){
                            if( m_Winner==0 ) {
                                // The push prompt opens only with no winner and pushes left.
                                // m_step 1 then waits for a confirm or cancel.
                                if( m_PushCnt<pushMaxNum){
                                    Applet.ChangeMoveTick(-5, 14);
                                    m_NogameCnt = 0;
                                    m_step = 1;
                                    tick = 0;
                                    TouchSetting(0, 0);
                                    ClbTextData.SetTextIndex(1);
                                    // The prompt shows the multiplier for the next push,
                                    // pushCnt+1. With m_PushCnt 0 it describes push number 1.
                                    int pushCnt = m_PushCnt;
                                    Applet.tempString = String.format("\uc774\ubc88\ud310\uc5d0 \ud68d\ub4dd\ud55c \uae08\uc561\uc744 \ubb34\ud6a8\ub85c\ud558\uace0, \ub2e4\uc74c\ud310\uc740 \ubc00\uae30\ub85c %d\ubc30 \uc801\uc6a9\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c? \n(%d\ubc88\uae4c\uc9c0 \ubc00\uae30 \uac00\ub2a5 - \uc9c0\uae08\ubc00\uba74%d\ubc88)",
                                            new Object[]{ClbUtil.GetDoubleXXCnt(pushCnt+1, pushPerMulty, 1), 3, pushCnt+1});

                                    // Text index 1 is used only for wrapping this prompt and is
                                    // set back to 0 right after.
                                    ClbTextData.WordWrapingPage(Applet.tempString, 600, 200, cons.TEXT_GAP_NORMAL, 1);
                                    ClbTextData.SetTextIndex(0);
                                    // The opponent voice plays only from the third push offer on,
                                    // when m_PushCnt is 2 or more.
                                    if( m_PushCnt>1 )
                                        GameMain.SetVoiceSound(m_Player[(m_CurPlayer+1)%PLAYERNUM].gameCha.m_style, 5, 0, 0L, 0);
                                    Applet.autoPlayControl.CancelNextInput();
                                }
                            }
                        }
                        else if( Applet.KeyPressCheck(15) ){
                            Applet.ChangeMoveTick(-5, 15);
                            // Items pending before replay take priority and open category 2.
                            // Otherwise the replay check toggles when replays exist, and screen 7
                            // opens when none do.
                            if( Applet.itemBox.GetCntBeforeReplay()>0 ){
                                Applet.itemBox.curSelectCat = 2;
                                Applet.itemBox.tick_clickCat = 100;
                            }
                            else {
                                m_NogameCnt = 0;
                                if (Applet.itemBox.GetReplayCnt() > 0) {
                                    Applet.itemBox.SetCheckItemReplay((byte) (Applet.itemBox.GetCheckItemReplay() == 0 ? 1 : 0));
                                    if( Applet.itemBox.GetCheckItemReplay()==1 ){
                                        Applet.itemBox.curSelectCat = 2;
                                        Applet.itemBox.tick_clickCat = 100;
                                    }
                                } else {
                                    Applet.changeNextScreenDirect(7, 1, 0, 1);
                                }
                            }
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }

                        if( bViewBoard==false ){
                            if( Applet.KeyPressCheck(11) ){
                                Applet.ChangeMoveTick(-5, 11);
                                bViewBoard = (bViewBoard==false);
                                Sound.SetEf(Rid.snd_btn_out);
                                Applet.m_BackImage_kind = -1;
                                Applet.MakeBackImage(1, 0, 0);
                                TouchSetting(0, 0);
                            }
                        }
                        else{
                            if( Applet.KeyPressCheck(11) ){
                                Applet.ChangeMoveTick(-5, 11);
                                bViewBoard = (bViewBoard==false);
                                Sound.SetEf(Rid.snd_btn_out);
                                Applet.m_BackImage_kind = -1;
                                Applet.MakeBackImage(1, 0, 0);
                                TouchSetting(0, 0);
                            }
                        }
                        if( Applet.KeyPressCheck(13) ){
                            Applet.ChangeMoveTick(-5, 13);
                            gameResult_ex = (gameResult_ex+1)%2;
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }
                        else if( Applet.KeyPressCheck(12) ){
                            Applet.ChangeMoveTick(-5, 12);
                            viewResultQuest = (viewResultQuest==false);
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }
                        else if( Applet.KeyPressCheck(1) ){
                            // The quest screen opens only while the result quest view is shown.
                            if( viewResultQuest ) {							//퀘스트보기
                                Applet.ChangeMoveTick(-5, 1);
                                Applet.changeNextScreenDirect(10, 1, 0, 0, false);
                                Applet.autoPlayControl.ResetNextKeyTime();
                            }
                        }
                        else if( Applet.KeyPressCheck(3) ){
                            Applet.ChangeMoveTick(-5, 3);
                            Applet.changeNextScreenDirect(16, 1, 0, 0, false);
                        }
                    }
                    else if( m_step ==1 ){
                        if( Applet.KeyPressCheck(17) ){
                            // Cancel does not return to step 0 here. It delays and queues key 16
                            // for auto play.
                            tick = -15;
                            Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
                        }
                        else if( Applet.KeyPressCheck(16) ){
                            // Confirming charges the turn money, counts the push and saves the
                            // result before step 2. The voice plays from the third push on, when
                            // m_PushCnt is 3 or more after the increment.
                            PY_PushSubtractMoney(m_TurnMoney);
                            m_PushCnt++;
                            m_step = 2;
                            TouchSetting(0, 0);
                            GameMain.SaveCharacterGameResult();

                            Sound.SetEf(Rid.snd_eff_push, 0);
                            if( m_PushCnt>2 )
                                GameMain.SetVoiceSound(m_Player[(m_CurPlayer+1)%PLAYERNUM].gameCha.m_style, 3, 0, 0L, 0);
                            Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
                        }
                    }
                    else if( m_step ==2 ){
                        // In step 2 any key starts the next game as a pushed game.
                        ChangeNextProPush(1);
                        m_pro_tick = -10;
                        Sound.SetEf(Rid.snd_btn_out, 0);
                    }
                }
                break;
            case 53:
                if( m_pro_tick > 5 ) {
                    // After 5 ticks the day quest is applied once. Then a step quest score leads
                    // to state 54, and no score leads to the result screen at 60.
                    Applet.dayQuest.ApplyQuestSuccess();
                    if( Applet.stepQuest.CheckQuestScore()>0 ){
                        ChangeProcessState(54);
                        // This return comes before KeyPressReset below is reached.
                        return true;
                    }
                    else{
                        ChangeProcessState(60);
                    }
                }
                break;
            case 54:
                if( m_pro_tick > 5 ) {
                    Applet.stepQuest.ApplyQuestSuccess();
                    // Three or more step quest successes upgrade the step and show state 55.
                    if( Applet.stepQuest.CountStepQuestSuccess()>=3 ){
                        Applet.stepQuest.UpgradeNextStep();
                        ChangeProcessState(55);
                        return true;
                    }
                    else{
                        ChangeProcessState(60);
                    }
                }
                break;
            case 55:
                if( m_pro_tick > 5 ) {
                    Applet.ChangeMoveTick(-5, 17);
                    // The first key after 5 ticks moves to step 1 and restarts the tick. A later
                    // key goes on to state 60.
                    if( m_step==0 ) {
                        m_step = 1;
                        m_pro_tick = 0;
                    }
                    else{
                        ChangeProcessState(60);
                    }
                }
                break;

            default:
                break;
        }

        // Clearing the keys here makes each press act once.
        Applet.KeyPressReset();
        return true;
    }

	/**
	 * Gostop game screen: UpdateGame and PaintGame branch on the process state m_CurrentPro, and state
	 * 50 also branches on m_GameFocus.
	 */

    public void ChangePlayState_Check(int State)//플레이상태 변경이 있는경우
    {
        // A negative State means no change is requested, and an equal state is skipped so
        // ChangePlayState does not rerun.
        if (State < 0) {
            return;
        }
        if (State != m_PlayState) {
            ChangePlayState(State);
        }
    }

    public int UpdateGame() {
        tick++;
        m_Player[0].Update();
        m_Player[1].Update();
        // While an event action runs the script is not updated; if the script takes the frame, the
        // early return also skips the state ticks and the queued sound.
        if (!gameEvent.bAction) {
            if (UpdateScript()) {
                return 0;
            }
        }

        if (aniBtnItem != null) {
            aniBtnItem.tick++;
            // Once past frame 0, the item button animation falls back to frame 0 after more than
            // 50 ticks.
            if (aniBtnItem.curWrapIndex > 0 && aniBtnItem.tick > 50) {
                aniBtnItem.curWrapIndex = 0;
                aniBtnItem.tick = 0;
            }
        }

        m_pro_tick++;

        // Cleared every frame; it is 1 only on frames where focus 0 sees a touch with clk_value
        // 10.
        viewEatCard = 0;


        // Run state 2 is a pending exit. After more than 5 ticks it switches to m_NextPro.
        // ChangeProcessState sets run state 1 with tick 0, and the tick is then set to 1 to count
        // this frame.
        if (m_Pro_runState == 2 && m_pro_tick > 5) {

            ChangeProcessState(m_NextPro);
            m_pro_tick = 1;
        }

        // Must come after the exit check: a state entered on this frame has tick 1, so the entry
        // phase still lasts until the tick passes 5.
        if (m_Pro_runState == 1 && m_pro_tick > 5) {

            m_Pro_runState = 0;
        }
        switch (m_CurrentPro) {
            case 1: {
                if (m_pro_tick > 10) {
                    ChangeProcessState(40);
                    Applet.MakeBackImage(1, 0, 0);
                }
            }
            break;
            case 2: {
                UpdateSelctFirst();
            }
            break;
            case 40: {
                UpdateCardGive();
            }
            break;

            case 41: {
                UpdateStageInfo();
            }
            break;
            case 45: {
                if (m_Pro_runState == 2 && m_pro_tick > 5) {
                    GameMain.TempImageDeleteAll();
                    ChangeProcessState(50);
                }
            }
            break;
            case 50://mainloop
            {
                m_GameFocus_tick++;
                // A delay of 0 means no focus change is pending; the change fires on the frame the
                // countdown reaches 0.
                if (m_GameFocus_delay > 0) {
                    m_GameFocus_delay--;
                    if (m_GameFocus_delay == 0) {
                        ChangeGameFocus(m_NextGameFocus);
                    }
                }

                switch (m_GameFocus) {
                    case 0: //게임중
                    {
                        if (!gameEvent.bGamePause) {
                            GOSTOP_PlayControl();
                        }

                        if (gameEvent.bAction) {
                            EVE_Control();
                        }

                        if (TouchScreen.bTouch) {
                            if (TouchScreen.clk_value == 10) {
                                viewEatCard = 1;
                            }
                        }
                    }
                    break;

                }

            }
            break;
            case 60://게임결과 정리
            {
                UpdatePlayResult();
            }
            break;
        }

        // -1 means no sound is queued. A nonzero strike power replaces the queued effect with 9.
        // Both are cleared, so at most one effect plays per frame.
        if (m_SoundIndex >= 0) {
            if (m_StrikePower > 0) {
                m_SoundIndex = 9;
            }

            Sound.SetEf(m_SoundIndex, 1);

            m_SoundIndex = -1;
            m_StrikePower = 0;
        }

        if (Applet.autoPlayControl.GetAutoOn() == 1) {
            // Auto play is reapplied only when no power item is being applied (powerItemApply <
            // 0).
            if (Applet.autoPlayControl.GetNextKeyTime() > 10000L && powerItemApply < 0) {
                SetAutoPlayInterface();
            }
        }

        return 0;
    }

    public void PaintGame() {
        int s_x = Graph.lcd_cw;
        int s_y = 0;

        switch (m_CurrentPro) {
            case 1: {
                BC_DrawBack(s_x, s_y);
                BC_DrawUi(s_x, s_y);
            }
            break;
            case 2: //선 정하기
            {
                BC_DrawBack(s_x, s_y);
                BC_DrawUi(s_x, s_y);
                PaintSelectFirst(s_x, Graph.lcd_ch - 60);
            }
            break;
            case 40: {
                PaintCardGive(s_x, s_y);
            }
            break;

            case 41: {
                DrawMainLoop(s_x, s_y);
                PaintStageInfo(s_x, Graph.lcd_ch + s_y - 100, imgTemp_play, m_Pro_runState, m_pro_tick);
            }
            break;

            case 45: {
                BC_DrawBack(s_x, s_y);
                BC_DrawUi(s_x, s_y);
                GameMain.DrawPayoutTable(s_x, Graph.lcd_h + s_y, m_Pro_runState, m_pro_tick);
            }
            break;
            case 50://메인루프
            {
                DrawPlayLoop(s_x, s_y);
            }
            break;
            case 53: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintDayQuestSuccess();
            }
            break;
            case 54: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintStepQuestSuccess();
            }
            break;
            case 55: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintStepQuestAllClear();
            }
            break;
            case 60: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintPlayResult(s_x, s_y);
            }
            break;

        }

        if (Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.Draw();
        }

        // The close button is hidden only while the result board is shown in state 60.
        if (m_CurrentPro != 60 || !bViewBoard) {
            if (CharacterManager.defaultHeroData.sceneVisual == 1) {
                Applet.DrawImageScaleByMoveTick(Applet.imgBtnSceneClose, Graph.lcd_cw, -2, 0, 0, 0, 1, 0, 0, null, 23, 0, 0, 50, 2);
            } else {
                Applet.DrawImageScaleByMoveTick(Applet.imgBtnSceneClose, Graph.lcd_cw, -2, 0, 1, 0, 1, 0, 0, null, 23, 0, 0, 50, 2);
            }
        }
    }

    public void StartGamePlay() {
        ChangeProcessState(1);
    }


    /**
     * Called on every process state and focus change, so images loaded for one state never carry
     * into the next.
     */
    public void TempImageDeleteAll() {
        for (int i = 0; i < PLAY_TEMP_IMG_MAXNUM; i++) {
            cons.SAFE_DELETE_IMAGE(imgTemp_play[i]);
            imgTemp_play[i] = null;
        }

        for (int i = 0; i < PLAY_TEMP_ANI_MAXNUM; i++) {
            cons.SAFE_DELETE_ANICONTAINER(aniTemp_play[i]);
            aniTemp_play[i] = null;
        }
    }


    public void TempImageDelete(int idx) {
        cons.SAFE_DELETE_IMAGE(imgTemp_play[idx]);
        imgTemp_play[idx] = null;
    }

    public void UserChangeCard() {
        m_CardFlashTick = -1;
    }

    /**
     * index must be 0..11, the size of m_BCard.
     */
    public void SetEGXY(int index) {
        EQX = m_BCard[index].x;
        EQY = m_BCard[index].y;
    }

    public void DelayState_Out(int next, int delay) {
        m_delay_state_out = delay;
        m_NextState = next;
    }

    public void DelayState_In(int next, int delay) {
        m_delay_state_in = delay;
        m_NextState = next;
    }

    /**
     * Sets run state 2 for going out, while DelayGameFocus_In sets 1. Temp images are freed at
     * once, before the delay runs out.
     */
    public void DelayGameFocus_Out(int next, int delay) {
        m_GameFocus_delay = delay;
        m_NextGameFocus = next;
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 2;
        TempImageDeleteAll();
    }

    public void DelayGameFocus_In(int next, int delay) {
        m_GameFocus_delay = delay;
        m_NextGameFocus = next;
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 1;
        TempImageDeleteAll();
    }

    public void ChangeGameFocus(int type) {
        m_GameFocus = type;
        m_GameFocus_tick = 0;

        TouchSetting(0, 0);
    }

    public void ChangeProState_RunState(int prostate) {
        m_Pro_runState = prostate;
        m_pro_tick = 0;
    }

    /**
     * Does not switch at once. UpdateGame switches once m_pro_tick passes 5, so a push at tick 0
     * switches on the sixth frame.
     */
    public void ChangeNextProPush(int next) {
        m_NextPro = next;
        ChangeProState_RunState(2);
    }

    public void ChangeProcessState(int type) {
        // Checked before m_CurrentPro is overwritten, so the banner is hidden only when leaving
        // state 60.
        if (m_CurrentPro == 60) {
            Applet.netManager.adControl.HideBannerAd();
        }

        m_BeforePro = m_CurrentPro;
        m_CurrentPro = type;
        m_step = 0;
        ChangeProState_RunState(1);

        // Frees the slots before the cases below load new images into them.
        TempImageDeleteAll();

        Applet.autoPlayControl.CancelNextInput();

        switch (m_CurrentPro) {
            case 1:
                GOSTOP_StageInit();
                break;
            case 2: //선 정하기
                GOSTOP_StageInit();
                int rand = ClbUtil.Rand(5);

                // Randomly decides which of the two slots gets the listed card and which gets the
                // card plus 3.
                if (ClbUtil.Rand(100) < 50) {
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[rand];
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[rand] + 3;
                } else {
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[rand];
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[rand] + 3;
                }

                imgTemp_play[0] = ClbLoader.CreateImage(Rid.i_play_arrow_largy_select, 15, 0);
                imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_play_txt_select_start_card, 15, 0);

                // Shown only after at least one stage is cleared and CheckEnableFullAds is true.
                if (Applet.themaManager.GetStageClearCntAll() > 0 && Applet.purchaseData.CheckEnableFullAds()) {
                    Applet.AddNoticeString("만원이상 과금시 게임중 전면 광고 미출력", 4, 120);
                }
                break;
            case 40:
                GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, stageMulty, 0L, 0);
                break;

            case 41: {
                gameProStep = 1;
                bViewBoard = false;
                imgTemp_play[0] = ClbLoader.CreateImage(Rid.i_gst_start_mission, 0, 0);
                imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_gst_num_mission, 0, 0);
                Sound.SetEf(Rid.snd_popup, 0);
            }
            break;

            case 45:
                GameMain.SetPayoutTable(1);
                break;


            case 50://메인루프
                break;


            case 53: {
                Sound.SetEf(Rid.snd_mission_success, 0);
                CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, 1, 50, false, 0);
            }
            break;
            case 54: {
                Sound.SetEf(Rid.snd_mission_success, 0);
                CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, 1, 50, false, 0);
            }
            break;
            case 55: {
                Sound.SetEf(Rid.snd_mission_success, 0);
                CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, 1, 50, false, 0);
            }
            break;


            case 60: {
                // (m_CurPlayer + 1) % 2 is the other player. If player 1 holds 10 or more cards of
                // kind 8 and the other player holds card 32 under kind 6 with 1 to 7 kind-8 cards,
                // card 32 is moved from kind 6 to kind 8.
                if (m_CurPlayer == 1) {

                    if (m_Player[m_CurPlayer].GetCardCount(8) >= 10) {
                        if (m_Player[((m_CurPlayer + 1) % PLAYERNUM)].GetCardRelativeIndex(6, 32) > -1) {
                            int otherPee = m_Player[((m_CurPlayer + 1) % PLAYERNUM)].GetCardCount(8);

                            if (otherPee > 0 && otherPee < 8) {
                                m_Player[((m_CurPlayer + 1) % PLAYERNUM)].SetGetCard(32, 1);
                                m_Player[((m_CurPlayer + 1) % PLAYERNUM)].CardDelete_Kind(6, 32);
                            }
                        }
                    }
                }

                Applet.itemBox.StageEnd();

                bViewBoard = false;
                viewResultQuest = false;
                gameResult_ex = 0;
                result_step = 0;

                // Must run before EnemyEndApply, which reads m_Winner and the scores.
                CalcGameResult();
                EnemyEndApply();

                // The banner is shown only while both sides still have money.
                if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0 && CharacterManager.defaultHeroData.GetMoney() > 0) {
                    Applet.netManager.adControl.ShowBannerCombine();
                }
            }
            break;
            default:
                break;
        }

        SetAutoPlayInterface();

        TouchSetting(0, 0);
    }

    public void EnemyEndApply() {
        GameChar playerCha = m_Player[0].gameCha;
        GameChar playerEnemy = m_Player[1].gameCha;

        TempImageDeleteAll();
        Applet.skillBox.specialBuy = -1;

        // Enemy out of money: the hero levels up. The theme position advances and is saved unless
        // it is already at ThemaStageMax, and the one-time flags 21 to 23 are reset.
        if (playerEnemy.charInfo.GetMoney() <= 0) {
            CharacterManager.defaultHeroData.m_Level++;

            //각 테마별으로 현재 진행은 테마 레벨
            int mThemaIndex = Applet.themaManager.GetCurThema();
            int mLevel = Applet.themaManager.GetData(mThemaIndex, 0);
            if (mLevel < ThemaManager.ThemaStageMax) {
                Applet.themaManager.SetData(mThemaIndex, 0, mLevel+1);
                Applet.SaveFile(16, mThemaIndex, 0);

                // pictureOffsetX is set only when the stage just cleared is not the last one,
                // which triggers the picture loads further down.
                if (mLevel < ThemaManager.ThemaStageMax - 1) {
                    pictureOffsetX = Graph.lcd_w;
                    int mLastLevel = Applet.themaManager.GetData(0);
                    if (mLastLevel < ThemaManager.ThemaStageMax) {
                        if( (mLastLevel % 10) == 0)
                            Applet.skillBox.specialBuy = 3;
                    }
                }

                Applet.SetCDataIndex(21, 0);
                Applet.SetCDataIndex(22, 0);
                Applet.SetCDataIndex(23, 0);
            }

            Applet.sceneControl.CoinGenerate(0, -30, 50);
        } else if (m_Winner == 0) {
            // A hero win without bankrupting the enemy gives two coins per go, e.g. 3 gos give 6.
            Applet.sceneControl.CoinGenerate(0, -30, m_Player[0].m_GoCnt * 2);
        }

        // Only the first of flags 21 to 23 that is still 0 and whose condition holds sets
        // specialBuy. Its flag is set to 1, so each reward is given once until the flags are reset
        // above.
        if (Applet.skillBox.specialBuy == -1) {
            for (int i = 21; i <= 23 && Applet.skillBox.specialBuy == -1; i++) {
                if (Applet.GetCDataIndex(i) == 0) {
                    switch (i) {
                        case 21: {
                            if (m_Winner == 0) {
                                if (m_Player[0].m_TotalScore >= 1000) {
                                    Applet.skillBox.specialBuy = 0;
                                    Applet.SetCDataIndex(21, 1);
                                }
                            }
                        }
                        break;
                        case 22: {
                            if (m_Winner == 0 && (m_Player[m_Winner].m_PEndFlag1 & 0x10) != 0 && m_Player[m_Winner].m_MkCk[2] >= 3 && m_Player[m_Winner].GetScore(8) > 0) {
                                Applet.skillBox.specialBuy = 1;
                                Applet.SetCDataIndex(22, 1);
                            }
                        }
                        break;
                        case 23: {
                            if (playerCha.charInfo.GetMoney() <= 0 || straightLose > 2) {
                                Applet.skillBox.specialBuy = 2;
                                Applet.SetCDataIndex(23, 1);
                            }
                        }
                        break;
                    }
                }
            }
        }

        m_GameForceStop = 0;
        // Only a hero win with total score 7 or more records m_VScore into slot 0 of the result
        // array.
        if (m_Winner == 0 && m_Player[0].m_TotalScore >= 7 ) {
            ClbUtil.memcpy(m_GameResultMoneyArr, 0, m_GameResultMoneyArr, 1, 2);
            m_GameResultMoneyArr[0] = m_Player[0].m_VScore;
        }

        Applet.SaveFile(2, 0, 0);
        Applet.SaveFile(15, 0, 0);
        Applet.SaveFile(4, 0, 0);
        Applet.SaveFile(4, playerEnemy.cha_kind, 0);
        Applet.SaveFile(14, 0, 0);

        Applet.SaveFile(16, Applet.themaManager.GetCurThema(), CharacterManager.curEnemyIndex);

        int heroFace = 1;
        int enemyFace = 2;

        // The default faces stay when the enemy is broke, or the hero won with money left;
        // otherwise the faces swap to 3 and 1.
        if (playerEnemy.charInfo.GetMoney() <= 0 || (playerCha.charInfo.GetMoney() > 0 && m_Winner == 0)) {
            // 기본 표정 유지
        } else {
            heroFace = 3;
            enemyFace = 1;
        }
        m_Player[0].m_Face = heroFace;
        m_Player[1].m_Face = enemyFace;

        CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, m_Player[0].m_Face, 5000, false, 0);
        CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, m_Player[1].m_Face, 5000, false, 1);

        imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_result_winner, 15, 0);
        imgTemp_play[2] = ClbLoader.CreateImage(Rid.i_btn_result_detail, 15, 0);
        imgTemp_play[3] = ClbLoader.CreateImage(Rid.i_gst_btn_exit, 15, 0);
        imgTemp_play[4] = ClbLoader.CreateImage(Rid.i_gst_btn_slot, 15, 0);

        // A specialBuy of 0..3 loads a shared image plus image 5420 + specialBuy, e.g. specialBuy
        // 2 loads 5422.
        if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4) {
            imgTemp_play[8] = ClbLoader.CreateImage(Rid.i_chance_buy_frame);
            imgTemp_play[9] = ClbLoader.CreateImage(5420 + Applet.skillBox.specialBuy);
        }

        if (pictureOffsetX != 0) {
            int themaIdx = Applet.themaManager.GetCurThema();
            int themaPos = Applet.themaManager.GetData(themaIdx, 0);
            int enemyRid = Applet.themaManager.GetRidByPos(themaIdx, themaPos);
            imgTemp_play[11] = ClbLoader.CreateImage(enemyRid, 0, 0);

            // Clamped so the previous position is never negative; at position 0 both slots 10 and
            // 11 use position 0.
            if (themaPos < 1)
                themaPos = 1;
            int oldRid = Applet.themaManager.GetRidByPos(themaIdx, themaPos -1);
            imgTemp_play[10] = ClbLoader.CreateImage(oldRid, 0, 0);

            imgTemp_play[12] = ClbLoader.CreateImage(Rid.i_clear_next, 0, 0);

            GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 9, 0, 0L, 0);
        }

        Sound.SetEf(Rid.snd_btn_out, 0);
    }

	// ----------------------------------------------------------------


	public boolean ChangePlayState(int pro)
	{
		GamePlayer pPlayer = m_Player[m_CurPlayer];

		// Self State Change Prev --------------------------------------------
		switch(m_PlayState){
		case 27:
			m_TurnupCard = 100;
			m_TurnupState = pro;
			break;

		case 50:
			Applet.netManager.adControl.HideBannerAd();
			break;
		}
		// ------------------------------------------------------------------

		m_BeforeState = m_PlayState;
		m_PlayState = pro;
		m_tick_state = 0;  

		m_bForceNextState = false;
		// Images from the previous state are released here, before states 50..53 load new ones
		// into imgTemp_play.
		TempImageDeleteAll();
		// Any pending auto input belongs to the old state. SetAutoPlayInterface at the end
		// prepares one for the new state.
		Applet.autoPlayControl.CancelNextInput();

		switch(pro){		

		case 0:
			gameProStep = 1;
			break;

		case 3:
		{
			// The sum of all pee-taking flags gives the count shown by the animation. State 6
			// takes that many cards and then clears the flags.
			int iTakePee = pPlayer.m_BombFlag + pPlayer.m_ThreeFlag + pPlayer.m_KissFlag + pPlayer.m_EqualFlag + pPlayer.m_AllFlag 
					+ pPlayer.m_BonusFlag + pPlayer.m_SpecialPeeTakeFlag;

			SetAniEvent(m_CurPlayer, 62, iTakePee, 0, 0);
			break;
		}

		case 4:
			SetAniEvent(m_CurPlayer, 66, 0, 0, 0);		
			break;      	

		case 5:
			SetAniEvent(m_CurPlayer, 64, 0, 0, 0);		
			break;

		case 6:
			PY_GetBloodCard(pPlayer.m_BombFlag + pPlayer.m_ThreeFlag + pPlayer.m_KissFlag + pPlayer.m_EqualFlag + pPlayer.m_AllFlag 
					+ pPlayer.m_BonusFlag + pPlayer.m_SpecialPeeTakeFlag);
			SetTakeCardInitPosition(pPlayer, 0);			
			pPlayer.m_BombFlag = 0;
			pPlayer.m_ThreeFlag = 0;
			pPlayer.m_KissFlag = 0;
			pPlayer.m_EqualFlag = 0;
			pPlayer.m_AllFlag = 0;
			pPlayer.m_BonusFlag = 0;
			// m_SelfThreeFlag is cleared too, although it is not part of the sum above.
			pPlayer.m_SelfThreeFlag = 0;
			pPlayer.m_SpecialPeeTakeFlag = 0;
			break;

		case 8:
			SetAniEvent(m_CurPlayer, 65, m_TakeCardKind, 0, 0);		
			break;

		case 9:
			SetAniEvent(m_CurPlayer, 66, 0, 0, 0);		
			break;

		case 10:
		{
			// Kind 4 takes m_TakeCardCount cards and every other kind takes one. Kinds 4 and 8
			// take them through PY_GetBloodCard.
			int i, n = (m_TakeCardKind == 4) ? m_TakeCardCount : 1;				

			if(m_TakeCardKind == 4 || m_TakeCardKind == 8) {
				PY_GetBloodCard(n);
				SetTakeCardInitPosition(pPlayer, 0);
			} else {				
				for(i=0; i < n; i++)			
					PY_TakeCard(m_TakeCardKind);    
				SetTakeCardInitPosition(pPlayer, 1);	
			}
			break;	
		}

		case 15:
			if(m_CurPlayer == 0) { TouchSetting(0, 0); UserChangeCard(); }
			break;				

		case 21:
			SetAniEvent(m_CurPlayer, 54, 0, 0, 0);
			break;

		case 22:
			CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 30, false, m_CurPlayer);
			if(m_CurPlayer == 0) Applet.sceneControl.CoinGenerate(0, -30, 1);
			break;

		case 27:
			if(PY_DifficultyTurnMix() < 0 && m_CurPlayer == 0) PY_UserHelpAfter();
			break;

		case 40:
		{
			int cnt = 0;
			GOSTOP_CheckPickup();

			// bonus cards (48..51) among the picked-up cards
			if(bServiceCardTakePee) {  
				// m_PickupCount is used as the last index, inclusive. When it is negative, no
				// bonus is counted.
				for(int i = m_PickupCount; i>=0; --i) 
					if(pPlayer.m_PicCard[i] < 48 || pPlayer.m_PicCard[i] > 51) 
						continue;
					else pPlayer.m_BonusFlag++;   
			}

			{		
				for(int ci = 0; ci < 5; ci++)
					if(pPlayer.CheckPickupCard(GwangCardIndex[ci])) cnt++;

				// Indices are (n<<3)+k: 32, 41, 47 and 48..51. Each one held adds 1 to cnt, along
				// with the five gwang indices.
				if(pPlayer.CheckPickupCard((4<<3) + 0)) cnt++;
				if(pPlayer.CheckPickupCard((5<<3) + 1)) cnt++;
				if(pPlayer.CheckPickupCard((5<<3) + 7)) cnt++; 
				if(pPlayer.CheckPickupCard((5<<3) + 8)) cnt++;  
				if(pPlayer.CheckPickupCard((5<<3) + 9)) cnt++;
				if(pPlayer.CheckPickupCard((5<<3) + 10)) cnt++;  
				if(pPlayer.CheckPickupCard((5<<3) + 11)) cnt++; 

				if(cnt > 0) PushDrawGageIncrease(cnt);

			}

			break;
		}

		case 41:			
			if(m_PickupCount < 0 && pPlayer.m_MkCk[6] == 0) 
				SetAniEvent(m_CurPlayer, 50, 0, 0, 0);			
			pPlayer.m_MkCk[6] = 0;
			break;

		case 42:			
			pPlayer.m_AllFlag = 1;  			
			pPlayer.clearAllCnt++;
			SetAniEvent(m_CurPlayer, 81, 0, 0, 0);			
			if(m_CurPlayer == 0) Applet.sceneControl.CoinGenerate(0, -30, 1);
			break;

		case 45:
			bTwoSelect = false;				

			// Redirecting to a process state returns early, so SetAutoPlayInterface is skipped for
			// this call.
			if( Applet.dayQuest.UpdateResult() > 0){			
				ChangeProcessState(53); 
				return true;
			}   								
			if(Applet.stepQuest.CheckQuestScore() > 0){
				ChangeProcessState(54);				
				return true;
			}
			ChangeProcessState(60);				
			break;

		case 50:
		case 51:
		case 52:
		case 53:	

			bTwoSelect = false;			
			if(pro == 50) {
				CheckScoreMoney(1);

				// After playTurnMaxCount turns (18), the game ends in state 82. The nested call
				// sees m_PlayState == 50, so its exit step hides the banner ad.
				if(m_PlayCount >= playTurnMaxCount) {
					ChangePlayState(82);
					return true;
				}


				if(pPlayer.m_GoCnt > 2 && m_Player[1].m_VScore < 3){
					// x is a quarter of the opponent's money, for example 1000 gives 250. && binds
					// tighter than ||, so either a random check on a high turn score or a large
					// turn win triggers the voice.
					long x = m_Player[1].gameCha.charInfo.GetMoney() / 4L;											

					if(m_TurnScore > 100 && ClbUtil.Rand(200) < m_TurnScore ||
							 m_TurnMoney > x)		
						GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 5, 0, 0L, 0);

				}

				if(Applet.purchaseData.CheckEnableFullAds()){
					if(pPlayer.m_GoCnt < fbrconfig.getGOSTOP_BANNER_CNT()) Applet.netManager.adControl.ShowBannerCombine();
				}

			}		

			bViewBoard = false;

			if(pro == 50) {
				imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_play_arrow_largy_select, 15, 0);
				imgTemp_play[6] = ClbLoader.CreateImage(Rid.i_play_arrow_txt_go, 15, 0);
			}
			else {
				imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_play_arrow_largy_select, 15, 0);
				if(pro == 53) imgTemp_play[2] = ClbLoader.CreateImage(Rid.i_play_arrow_select_txt, 0, 0);
			}

			TouchSetting(0, 0);

			Sound.SetEf(Rid.snd_game_popup, 0);
			break;

		case 55:
		case 56:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 65:
		case 66:
		case 67:
		case 68:
		case 80:
		case 81:
		case 82:
		case 93:
		{
			int curPlayer = m_CurPlayer;
			if(pro == 81 || pro == 82) CheckScoreMoney(0);

			int ani = 0, face_ss = 0, face_vv = 0;

			// m_PlayState already equals pro here, so this keys on the new state. States 56 and
			// 93, not listed, get no animation.
			switch(m_PlayState){
			case 55:
				ani = 51; face_ss = 1; face_vv = -40;
				break;
			case 56:
				ani = 56;
				break;
			case 58:
				ani = 68; face_ss = 1; face_vv = -40;
				break;
			case 59:
				ani = 69; face_ss = 1; face_vv = -50;
				break;
			case 60:
				ani = 70; face_ss = 1; face_vv = -60;
				break;
			case 62:
				ani = 84; face_ss = 1; face_vv = -40;
				break;
			case 65:
				ani = 71; face_ss = 1; face_vv = -40;
				break;
			case 66:
				ani = 72; face_ss = 1; face_vv = -40;
				break;
			case 67:
				ani = 73; face_ss = 1; face_vv = -40;
				break;
			case 68:
				ani = 74; face_ss = 1; face_vv = -40;
				break;
			case 80:
				ani = 52; face_ss = 1; face_vv = -60;
				break;
			case 81:
			case 82:
				ani = 53; face_ss = 1; face_vv = -60;
				break;
			}

			if(ani > 0) {
				SetAniEvent(curPlayer, ani, 0, 0, 0);
				if(face_ss > 0 && face_vv != 0)
					CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, face_ss, cons.ABS(face_vv), false, m_CurPlayer);
			}

			if(m_CurPlayer == 0) {
				switch(m_PlayState){
				case 62: Applet.sceneControl.CoinGenerate(0, -30, 10); break;
				case 58: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				case 59: Applet.sceneControl.CoinGenerate(0, -30, 4); break;
				case 60: Applet.sceneControl.CoinGenerate(0, -30, 15); break;
				case 65: Applet.sceneControl.CoinGenerate(0, -30, 5); break;
				case 66: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				case 67: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				case 68: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				// Player 0 receives as many coins as its go count.
				case 80: Applet.sceneControl.CoinGenerate(0, -30, m_Player[0].m_GoCnt); break;
				}
			}

			switch(m_PlayState){
			case 58:
			case 59:
			case 60:
			case 62:
			case 65:
			case 66:
			case 67:
			case 68:
			case 80:
				GameMain.sceneChar.ChangeState(curPlayer != 0 ? SceneCharacter.STATE_SHAKE_Y : SceneCharacter.STATE_EXPAND, 0L);
				break;
			}
		}	
		break;

		case 57:
			CheckScoreMoney(1);
			if(m_PlayCount >= playTurnMaxCount) {
				ChangePlayState(82);
				return true;
			}
			break;

		case 69:
		case 70:	
		case 71:
		case 72:
		case 73:
			// States 69..73 set m_Emergency[0..4]. The animation id becomes 57..61 because
			// m_PlayState == pro.
			pPlayer.m_Emergency[pro - 69] = 1;

			CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind,
					(m_CurPlayer != 0) ? 1 : 2, 30, false);

			SetAniEvent(m_CurPlayer, m_PlayState + 57 - 69, 0, 0, 0);
			break;

		case 74:		
		case 75:			
		case 76:		
		case 77:		
		case 78:		
		{
			// States 74..78 mark the other player's m_Emergency[0..4] with -8. After the nested
			// change to 44 returns, this call still reaches SetAutoPlayInterface.
			pPlayer.OtherPlayer.m_Emergency[pro - 74] = -8;

			CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind,
					(m_CurPlayer != 0) ? 1 : 2, 30, false);
			ChangePlayState(44);
		}			
		break;

		case 83:
			m_NogameCnt++;

			// The no-game count is capped at 3.
			if(m_NogameCnt > 3) m_NogameCnt = 3;

			m_GameForceStop = 0;

			Applet.SaveFile(1, 0, 0);
			Applet.SaveFile(2, 0, 0);
			Applet.SaveFile(15, 0, 0);
			Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);

			SetAniEvent(m_CurPlayer, 86, 0, 0, 0);
			break;

		case 90:
			CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 40, false, m_CurPlayer);
			SetAniEvent(m_CurPlayer, 55, 0, 0, 0);
			break;

		case 94:
		case 103:
			SetAniEvent(m_CurPlayer, 62, 1, 0, 0);
			break;

		case 95:
		case 104:
			PY_GetBloodCard(1);
			SetTakeCardInitPosition(pPlayer, 0);
			break;
		}  

		SetAutoPlayInterface();
		return true;
	}

	/**
	 * Resets turn order for the current player and sorts both hands.
	 */
	public boolean SetPlayerFocus()
	{
		m_Player[m_CurPlayer].MyOrderInit();
		m_Player[0].MyCardSort();
		m_Player[1].MyCardSort();        		     
		return true;
	}

	public void SetAutoPlayInterface()
	{
		switch(m_CurrentPro) {			
		case 50:
			// Auto-play in process 50 is prepared only for player 0.
			if(m_CurPlayer != 0) return;

			switch(m_PlayState) {
			case 15:			
				if(m_CurPlayer == 0){				
					m_Player[0].MyCardStateSet(m_GameCard, cardMaxCount, (byte)(m_CardCur));
					int comPlay = m_Player[0].GetComPlayCard(m_Player[1], m_BCard, 12);					
					// With 10 cards in hand and pick 9, input 0 is sent. Otherwise the input is
					// the card index + 1.
					if(pPy.m_CardCount == 10 && comPlay == 9) Applet.autoPlayControl.PrepareNextInput(0, 0, m_CurrentPro, m_PlayState);
					else Applet.autoPlayControl.PrepareNextInput(comPlay + 1, 0, m_CurrentPro, m_PlayState);
				}
				break;
			case 50:
				Applet.autoPlayControl.PrepareNextInput(
						(PY_GetComGoStop(1) != 0) ? 15 : 14, 0, m_CurrentPro, m_PlayState);
				break;

			case 51:
			case 52:
			{
				int eS = pPy.ComSelectCardByTwo(
						m_Player[(m_CurPlayer + 1)%PLAYERNUM], pPy.m_ChoCard[0], pPy.m_ChoCard[1]);				
				// Input 14 picks the first choice card and 15 picks the second.
				int sSel = (eS == pPy.m_ChoCard[0] ? 14 : 15);
				Applet.autoPlayControl.PrepareNextInput(sSel, 0, m_CurrentPro, m_PlayState);
			}
			break;									
			case 53:			 
				Applet.autoPlayControl.PrepareNextInput(15, 0, m_CurrentPro, m_PlayState);
				break;
			}

			break;

		case 45:
			Applet.autoPlayControl.PrepareNextInput(17, 0, m_CurrentPro, 0);
			break;		
		case 41:
			Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
			break;

		case 53:
		case 54:
		case 55:	
			Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
			break;
		case 60:			
			Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
			break;
		}
	}

	public void GOSTOP_PlayControl()
	{
		GamePlayer player = m_Player[m_CurPlayer];
		m_tick_state++;
		m_CardFlashTick++;

		// delayed state change
		if (m_delay_state_out > 0)
		{
			m_delay_state_out--;
			if (m_delay_state_out == 0)
			{
				ChangePlayState_Check(m_NextState);
			}
			return;
		}

		// Step 0 holds play for 8 calls (the tick reaches 8) before moving to step 1.
		if (itemUse_Step == 0)
		{
			itemUse_tick++;
			if (itemUse_tick > 7)
			{
				itemUse_tick = 0;
				itemUse_Step = 1;
			}
			return;
		}

		if (cardSendMoveState == CARD_SEND_MOVE_ING)
		{
			Update_CardSendMove();
		}

		// A pending service take blocks the state switch for this frame.
		if (bServiceTurnupTakeCard > 0)
		{
			ServiceTurnupTakeCard();
			return;
		}

		// Releasing the touch clears the strike state.
		if (cardStrikeState == 1 && !TouchScreen.bTouch)
		{
			cardStrikeState = -1;
		}

		switch (m_PlayState)
		{
		case 0:
		case 1:
		case 2:
			ChangePlayState_Check(GOSTOP_ControlStart());
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 94:
		case 95:
		case 96:
		case 103:
		case 104:
		case 105:
			ChangePlayState_Check(GOSTOP_ControlTakePee());
			break;
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			ChangePlayState_Check(GOSTOP_ControlTakeCard());
			break;
		case 13:
			if (SetPlayerFocus())
			{
				if (m_PlayCount == 0)
				{
					if (m_Mission[9] == 0)
					{
						ChangeProcessState(41);
					}
					else
					{
						ChangeNextProPush(50);
						ChangePlayState(0);
					}
				}
				else
				{
					ChangePlayState(15);
				}
			}
			// This reset and flag clear run every frame in state 13, whether or not focus has
			// settled.
			userSleepTick = 0;
			bCardSelectPrepareOk = false;
			break;
		case 14:
			// With the default playTurnMaxCount of 18, the 19th arrival here ends the round
			// through state 83.
			if (m_PlayCount >= playTurnMaxCount + 1)
			{
				ChangePlayState(83);
				break;
			}
			// player 1 takes a held card of kind 6, index 32 once
			if (m_CurPlayer == 1 && !m_Player[m_CurPlayer].bAsk_10_pee
					&& m_Player[m_CurPlayer].GetCardRelativeIndex(6, 32) > -1)
			{
				m_Player[m_CurPlayer].bAsk_10_pee = true;
				m_Player[m_CurPlayer].SetGetCard(32, 1);
				m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
				m_Player[m_CurPlayer].GetScore(255);
			}
			m_PlayCount++;
			// pass the turn to the other player
			m_Player[m_CurPlayer].m_MyOrder = 0;
			m_CurPlayer = (m_CurPlayer == 0) ? 1 : 0;
			m_Player[m_CurPlayer].m_MyOrder = 1;
			ChangePlayState(13);
			BC_UiCardMoveSort();
			break;
		case 15:
		{
			// While an item is being applied, card selection is skipped entirely. A newly detected
			// item starts applying on the next frame.
			if (powerItemApply != -1)
			{
				PowerItemApply();
				return;
			}
			int itemUse = PowerItemUseCheck();
			if (itemUse != -1)
			{
				powerItemApply = itemUse;
				return;
			}
			ChangePlayState_Check(GOSTOP_ControlCardSelect());
			userSleepTick++;
			// The idle counter wraps to 0 after 1001 frames.
			if (userSleepTick > 1000)
			{
				userSleepTick = 0;
			}
			bCardSelectPrepareOk = true;
			break;
		}
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
			// States 16 to 25 all share GOSTOP_ControlChoice, so the active one is stored on the
			// player first. States 30 to 39 and 48 do the same for turnup below.
			player.m_PlayState_Choice = m_PlayState;
			ChangePlayState_Check(GOSTOP_ControlChoice());
			break;
		case 26:
			ChangePlayState_Check(GOSTOP_ControlThrow());
			break;
		case 27:
			ChangePlayState_Check(GOSTOP_CheckTurnup());
			break;
		case 28:
			ChangePlayState_Check(GOSTOP_ControlTurnup_End());
			break;
		case 29:
			ChangePlayState_Check(GOSTOP_ControlTurnUpThrow());
			break;
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 48:
			player.m_PlayState_Turnup = m_PlayState;
			ChangePlayState_Check(GOSTOP_ControlTurnup());
			break;
		case 40:
		case 41:
		case 42:
			ChangePlayState_Check(GOSTOP_ControlPickup());
			break;
		case 43:
			ChangePlayState(44);
			break;
		case 44:
			ChangePlayState_Check(GOSTOP_ControlCalculation(0));
			break;
		case 50:
		case 51:
		case 52:
		case 53:
			ChangePlayState_Check(GOSTOP_ControlMessage());
			break;
		case 54:
			ChangeProcessState(1);
			break;
		case 55:
		case 56:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 80:
		case 81:
		case 82:
		case 83:
		case 87:
		case 88:
		case 89:
		case 90:
		case 93:
			ChangePlayState_Check(GOSTOP_ControlEvent());
			break;
		case 57:
		case 79:
			ChangePlayState_Check(GOSTOP_ControlGoOrStop());
			break;
		default:
			break;
		}
	}

	//게임그래픽변경관련
	public void ChangeSceneVisual(int idx)
	{
		CharacterManager.defaultHeroData.sceneVisual = (byte)idx;
		// The board style is rebuilt because SetBoardPosition reads sceneVisual.
		GOSTOP_SetBoardStyle();

		Applet.m_BackImage_kind = -1;
		Applet.MakeBackImage(1, 0, 0);
		Applet.TouchSetting(0, 0);
	}

	public void ChangePictureVisual(int idx)
	{
		CharacterManager.defaultHeroData.pictureVisual = (byte)idx;
		GOSTOP_SetBoardStyle();

		Applet.m_BackImage_kind = -1;
		Applet.MakeBackImage(1, 0, 0);
		Applet.TouchSetting(0, 0);
	}

	public void initData()
	{
		// Every m_Player and m_BCard entry must already be created. The arrays start out holding
		// null.
		m_Player[0].init(this, CardValue, CharacterManager.pChar_hero, 0);
		m_Player[1].init(this, CardValue, CharacterManager.pChar_enemy, 1);
		m_Player[0].OtherPlayer = m_Player[1];// 상대방 정보
		m_Player[1].OtherPlayer = m_Player[0];// 상대방 정보
		for (int i = 0; i < 12; i++)
		{
			m_BCard[i].init();
		}

		m_BigCard.init();
		this.gameEvent.init();
		InitAiData();
		m_GameFocus = 0;
		m_Winner = 0;
		InitCardGive();
		m_TurnMoney = 0;
		m_TurnScore = 0;
		m_DefMoney = 1;
		m_NogameCnt = 0;
		m_PushCnt = 0;
		m_GameForceStop = 0;
		m_calcStraightWin = 1;
		m_StraightWin = 0;
		m_BeforeWinner = 0;
		straightLose = 0;
		bServiceCardTakePee = true;
		specialClothTakePeeKind = -1;
		pushPerMulty = 2;
		pushMaxNum = 3;
		touchArea_pos_x[0] = touchArea_pos_x[1] = 0;
		touchArea_pos_y[0] = touchArea_pos_y[1] = 0;

		// This replaces the default of 1 set above.
		m_DefMoney = CharacterManager.GetCurGostopDefMoney();

		Applet.itemBox.specialChance = -1;
		Applet.itemBox.specialChanceParam = 0;
		Applet.skillBox.specialBuy = -1;
		Applet.skillBox.specialBuyParam = 0;
	}

	public void SetBoardPosition()
	{
		QY[1] = Graph.lcd_h + BLANKET_POS_Y[1];
		QY[2] = Graph.lcd_h + BLANKET_POS_Y[2] + 3;
		QY[3] = Graph.lcd_h + BLANKET_POS_Y[3];
		QY[0] = Graph.lcd_h + BLANKET_POS_Y[0] + 3;
		// For example, QY[1] = lcd_h - 1028 and QY[5] = lcd_h - 1028 + 315.
		QY[5] = Graph.lcd_h + BLANKET_POS_Y[1] + (BLANKET_RANGE_Y[1] >> 1);
		QY[6] = QY[0];
		QY[7] = QY[2];
		QY[8] = QY[3];
		QY[9] = QY[5];
		QY[10] = QY[0] + BLANKET_RANGE_Y[0] / 2;
		QY[11] = QY[2] + BLANKET_RANGE_Y[2] / 2;
		QY[15] = QY[1];

		// These values were copied before the shift, so they are recomputed. With QY[1] = lcd_h -
		// 878, QY[5] = QY[1] + 240. QY[2] and QY[3] do not move, so QY[7], QY[8] and QY[11] keep
		// their values.
		if (CharacterManager.defaultHeroData.sceneVisual != 0)
		{
			QY[1] += 150;
			QY[0] += 150;
			QY[5] = QY[1] + ((BLANKET_RANGE_Y[1] - 150) >> 1);
			QY[6] = QY[0];
			QY[9] = QY[5];
			QY[10] = QY[0] + BLANKET_RANGE_Y[0] / 2;
			QY[15] = QY[1];
		}
	}

	public void GOSTOP_SetBoardStyle()
	{
		// This must come first, because ST_BNy below is taken from QY[5].
		SetBoardPosition();
		ST_BNx = Graph.lcd_cw;
		hasCardPosX = CARD_START_X;
		hasCardPosY = QY[3];

		if (CharacterManager.defaultHeroData.sceneVisual == 0)
		{
			// In this layout, four slots sit at x ±140, y ±90. Six slots sit at x ±280 in rows
			// -180, 0 and +180. Two slots are centered at -190 and +195.
			ST_BNy = QY[5] + 5;
			m_BCard[0].x = ST_BNx - 140;
			m_BCard[1].x = ST_BNx - 140;
			m_BCard[2].x = ST_BNx + 140;
			m_BCard[3].x = ST_BNx + 140;
			m_BCard[0].y = ST_BNy - 90;
			m_BCard[1].y = ST_BNy + 90;
			m_BCard[2].y = ST_BNy - 90;
			m_BCard[3].y = ST_BNy + 90;
			m_BCard[4].x = ST_BNx - 280;
			m_BCard[5].x = ST_BNx + 280;
			m_BCard[4].y = ST_BNy;
			m_BCard[5].y = ST_BNy;
			m_BCard[6].x = ST_BNx - 280;
			m_BCard[7].x = ST_BNx + 280;
			m_BCard[6].y = ST_BNy - 180;
			m_BCard[7].y = ST_BNy - 180;
			m_BCard[8].x = ST_BNx - 280;
			m_BCard[9].x = ST_BNx + 280;
			m_BCard[8].y = ST_BNy + 180;
			m_BCard[9].y = ST_BNy + 180;
			m_BCard[10].x = ST_BNx;
			m_BCard[11].x = ST_BNx;
			m_BCard[10].y = ST_BNy - 190;
			m_BCard[11].y = ST_BNy + 195;
			dumy_x = ST_BNx;
			dumy_y = ST_BNy - 20;
		}
		else
		{
			// In this layout, four columns sit at x ±140 and ±280 with rows at ±90. Four more
			// slots sit on the middle row at ±210 and ±350.
			ST_BNy = QY[5] + 5;
			m_BCard[0].x = ST_BNx - 140;
			m_BCard[1].x = ST_BNx - 140;
			m_BCard[2].x = ST_BNx + 140;
			m_BCard[3].x = ST_BNx + 140;
			m_BCard[0].y = ST_BNy - 90;
			m_BCard[1].y = ST_BNy + 90;
			m_BCard[2].y = ST_BNy - 90;
			m_BCard[3].y = ST_BNy + 90;
			m_BCard[4].x = ST_BNx - 280;
			m_BCard[5].x = ST_BNx - 280;
			m_BCard[6].x = ST_BNx + 280;
			m_BCard[7].x = ST_BNx + 280;
			m_BCard[4].y = ST_BNy - 90;
			m_BCard[5].y = ST_BNy + 90;
			m_BCard[6].y = ST_BNy - 90;
			m_BCard[7].y = ST_BNy + 90;
			m_BCard[8].x = ST_BNx - 140 - 70;
			m_BCard[9].x = ST_BNx + 140 + 70;
			m_BCard[8].y = ST_BNy;
			m_BCard[9].y = ST_BNy;
			m_BCard[10].x = ST_BNx - 280 - 70;
			m_BCard[11].x = ST_BNx + 280 + 70;
			m_BCard[10].y = ST_BNy;
			m_BCard[11].y = ST_BNy;
			dumy_x = ST_BNx;
			dumy_y = ST_BNy - 20;
		}

		EQX = dumy_x;
		EQY = dumy_y;
		for (int i = 0; i < 12; i++)
		{
			m_BCard[i].back_index = i;
		}
	}

	public void GOSTOP_InitCard()
	{
		ClbUtil.MixArray_Byte(m_GameCard, 0, cardMaxCount);
		ClbUtil.MixArray_Byte_NoInit(m_GameCard, 0, cardMaxCount, 2);
		PY_LuckyStageInit(-1);
		m_CardCur = 0;

		for (int i = 0; i < 12; i++)
		{
			for (int j = 0; j < 8; j++)
			{
				m_BCard[i].backCard[j].card = 100;
				m_BCard[i].backCard[j].scale = 100;
				m_BCard[i].backCard[j].angle = 0;
				m_BCard[i].backCard[j].forceAngle = 0;
				stVector3 forceVec = m_BCard[i].backCard[j].forceVec;
				forceVec.y = 0;
				forceVec.x = 0;
				m_BCard[i].backCard[j].off_x = 0;
				m_BCard[i].backCard[j].off_y = 0;
			}
		}

		// keep cards 48 and up away from the last position of the deck
		int last = cardMaxCount - 1;
		// last never changes, so this repeats until the card in the last position is below 48.
		// Each pass swaps that card with a randomly chosen earlier position.
		while (last >= cardMaxCount - 2 && m_GameCard[last] >= 48)
		{
			int swapIndex = ClbUtil.Rand_2(30, cardMaxCount - 2);
			byte temp = m_GameCard[swapIndex];
			m_GameCard[swapIndex] = m_GameCard[last];
			m_GameCard[last] = temp;
		}
		ClbUtil.memcpy(m_GameCard, 0, store_GameCard, 0, m_GameCard.length);
	}

	public void GOSTOP_InitMission()
	{
		for (int i = 0; i < 13; i++)
		{
			m_Mission[i] = 0;
		}
		// This is set after the clearing loop so that it stays -1.
		m_Mission[7] = -1;

		int rule = 7;
		int kind = ClbUtil.Rand(6);
		int roll = ClbUtil.Rand(200) + ClbUtil.Rand(100);
		// A roll over 270 keeps rule 7. Below that, the checks run in order: under 40 gives 6,
		// over 220 gives 5, under 100 gives 4. Anything else gives 3 with a 40% chance, otherwise
		// 2.
		if (roll <= 270)
		{
			if (roll < 40)
				rule = 6;
			else if (roll > 220)
				rule = 5;
			else if (roll < 100)
				rule = 4;
			else if (ClbUtil.Rand(100) < 40)
				rule = 3;
			else
				rule = 2;
		}

		// pick the mission kind from the first empty item slot, starting at a random slot
		if (rule > 4)
		{
			int start = ClbUtil.Rand(5);
			for (int n = 0; n < 5; n++)
			{
				int item = (start + n) % 5;
				if (Applet.itemBox.GetItemContents(item) <= 0)
				{
					switch (item)
					{
					case 0:
						kind = 4;
						break;
					case 1:
						kind = 3;
						break;
					case 2:
						kind = 0;
						break;
					case 3:
						kind = 1;
						break;
					case 4:
						kind = 2;
						break;
					}
					break;
				}
			}
		}

		m_Mission[6] = kind;
		m_Mission[4] = rule;
		m_Mission[8] = 3;

		switch (kind)
		{
		case 0:
			m_Mission[0] = 21;
			m_Mission[1] = 33;
			m_Mission[2] = 37;
			break;
		case 1:
			m_Mission[0] = 1;
			m_Mission[1] = 5;
			m_Mission[2] = 9;
			break;
		case 2:
			m_Mission[0] = 13;
			m_Mission[1] = 17;
			m_Mission[2] = 25;
			break;
		case 3:
			m_Mission[0] = 4;
			m_Mission[1] = 12;
			m_Mission[2] = 29;
			break;
		case 4:
			m_Mission[0] = 0;
			m_Mission[1] = 8;
			m_Mission[2] = 28;
			break;
		case 5:
			m_Mission[0] = 32;
			m_Mission[1] = 41;
			m_Mission[2] = 47;
			break;
		}

		m_Mission[3] = 100;
	}

	public void GOSTOP_InitPlayer()
	{
		for (int i = 0; i < 2; i++)
		{
			// m_CardCur is carried from one call to the next, so the second player is dealt after
			// the first.
			m_CardCur = m_Player[i].StageInit(2, m_GameCard, m_CardCur);
		}
		m_Player[0].MyCardSort();
		m_Player[0].m_ComOrPeople = 1;
		// The previous winner gets first order. Because initData sets m_Winner to 0, player 0
		// starts the first game.
		m_Player[m_Winner].m_MyOrder = 1;
	}

	public void GOSTOP_StageInit() {
		if (Applet.itemBox.GetCheckItemReplay() != 1) {
			GOSTOP_InitCard();
			GOSTOP_InitMission();
		} else {

			m_Winner = 0;
			Applet.itemBox.SetCntBeforeReplay(2);
			Applet.itemBox.AddReplayCnt((short) -1);
			Applet.itemBox.AddGameItemUseCnt(1);
			Applet.SaveFile(15, 0, 0);

			ClbUtil.memcpy(store_GameCard, 0, m_GameCard, 0,
					m_GameCard.length);

			m_CardCur = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					m_BCard[i].backCard[j].card = 100;
					m_BCard[i].backCard[j].scale = 100;
					m_BCard[i].backCard[j].angle = 0;
					m_BCard[i].backCard[j].forceAngle = 0;
					m_BCard[i].backCard[j].forceVec.y = m_BCard[i].backCard[j].forceVec.x = 0;
					m_BCard[i].backCard[j].off_x = 0;
					m_BCard[i].backCard[j].off_y = 0;
				}
			}
			m_Mission[7] = -1;
			m_Mission[9] = 0;
		}
		GOSTOP_InitPlayer();

		m_GameFocus = 0;
		m_PlayCount = 0;
		m_CurPlayer = m_Winner;
		m_tick_state = 0;
		m_PlayState = 13;
		m_TurnupCard = 100;
		m_SoundIndex = -1;
		InitCardGive();

		m_StrikePower = 0;
		m_CardStrikePower = 0;
		cardSendMoveState = CARD_SEND_MOVE_NONE;
		gameEvent.bAction = false;

		g_EndFlag = 0;
		m_TurnMoney = 0;
		m_TurnScore = 0;

		bTakeCardMode = false;
		m_GameForceStop = 0;
		gameProStep = 0;
		myCardBottomOffset = 0;

		gameResult_ex = 0;
		viewResultQuest = false;
		cardStrikeState = -1;

		userSleepTick = 0;
		STAGEGAGE_DEGREE_CNT = 10;

		bServiceTurnupTakeCard = 0;
		serviceTurnupTakeCardStep = 0;

		if (m_PushCnt < 0) {
			m_PushCnt = 0;
		}
		Applet.itemBox.StageInit();
		powerItemApply = -1;
		itemUse_Step = 1;
		itemUse_tick = 0;
		stageMulty = 0;
		m_GameForceStop = 0;

		m_GameForceStop = 1;

		if (Applet.itemBox.specialChance > 0) {
			Applet.itemBox.specialChance = -1;
			Applet.itemBox.specialChanceParam = 0;
		}

		if (Applet.skillBox.specialBuy != -1) {
			Applet.skillBox.specialBuy = -1;
			Applet.skillBox.specialBuyParam = 0;
		}

		CharacterManager.charControlHero.ChangeCharFace(
				m_Player[0].gameCha.cha_kind, 0, 1, false);
		CharacterManager.charControlEne.ChangeCharFace(
				m_Player[1].gameCha.cha_kind, 0, 1, false);
		gameEvent.FreeAll();
		if (Sound.getCurPlayingIndex(16) != 56) {
			Sound.play(56, 0, true, 16);
		}

		if (Applet.netManager.adControl.CheckBannerVisible()) {
			Applet.netManager.adControl.HideBannerAd();
		}
	}

	/**
	 * Runs the opening of a stage. The returned value becomes the next play state; returning
	 * m_PlayState unchanged keeps the current step.
	 */
	public int GOSTOP_ControlStart() {
		GamePlayer pPyr = m_Player[m_CurPlayer];
		pPy = pPyr;

		switch (m_PlayState) {
		case 0:
			if (PY_Check4Card(m_CurPlayer, 0)) {
				return 90;
			}
			// bonus cards lying on the floor go to the starting player
			pPyr.m_Temp = 0;
			// Bonus cards (48..51) on top of a floor slot go to the starting player. m_Temp counts
			// how many slots were emptied so state 2 can refill exactly that many.
			for (int i = 0; i < 12; i++) {
				if (m_BCard[i].backCard[0].card >= 48
						&& m_BCard[i].backCard[0].card < 52) {
					pPyr.SetGetCard(m_BCard[i].backCard[0].card, 0);
					if (m_CurPlayer == 0) {
						// The animal effect plays only for the human player (player 0).
						Applet.sceneControl.MakeAnimal(m_BCard[i].backCard[0].card / 8);
					}
					m_BCard[i].backCard[0].card = 100;
					pPyr.m_Temp++;
					Sound.SetEf(Rid.snd_card_take, 1);
				}
			}
			// Refill first. Returning to state 0 afterwards re-checks the floor, because a
			// refilled card can itself be a bonus.
			if (pPyr.m_Temp != 0) {
				return 2;
			}

			Applet.noticeStringCount = 0;

			BC_BackCardLineup();
			BC_UiCardMoveSort();
			
			// Starts at 1 so that each factor multiplies in. Any factor of 0 zeroes the stage
			// multiplier.
			stageMulty = 1;
			stageMulty *= ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1);
			stageMulty *= ClbUtil.GetDoubleCnt(m_NogameCnt, 1);
			
			stageMulty *= m_Player[0].m_itemMulty
					* m_Player[0].itemMulty_act;
			
			return 15;
		case 1:
			pPyr.RecordScore(7);
			CheckScoreMoney(1);
			g_EndFlag = 1;
			ChangePlayState(82);
			break;
		case 2:
			// refill the emptied floor slots from the deck
			for (int i = 0; i < 12; i++) {
				if (m_BCard[i].backCard[0].card == 100) {
					m_BCard[i].backCard[0].card = PY_GetTurnupCard();
					pPyr.m_Temp--;
					if (pPyr.m_Temp <= 0) {
						return 0;
					}
				}
			}
			return 0;
		}

		return m_PlayState;
	}

	public void ServiceTurnupTakeCard_Start() {
		bServiceTurnupTakeCard = 1;
		serviceTurnupTakeCardStep = 0;
	}

	public void ServiceTurnupTakeCard() {
		GamePlayer pPyr = m_Player[m_CurPlayer];
		switch (serviceTurnupTakeCardStep) {
		case 0:
				pPyr.m_TurCard = PY_GetTurnupCard();
				m_TurnupCard = pPyr.m_TurCard;

				SetBigCard(pPyr.m_TurCard, pPyr.m_SelC, pPyr.m_PlayerNum,
						128);
				serviceTurnupTakeCardStep = 1;
				m_BigCard.StartAni(0);

			break;
		case 1:
			if (0 == m_BigCard.Update(m_CurPlayer)) {
				// The drawn card replaces the selected hand slot once the big-card animation
				// reports 0 (finished).
				pPyr.m_MyCard[pPyr.m_SelC] = pPyr.m_TurCard;
				// 10 lies past the ten hand slots scanned elsewhere, so it marks that no card is
				// selected.
				pPyr.m_SelC = 10;
				pPyr.MyCardSort();

				bServiceTurnupTakeCard = 0;
				SetAutoPlayInterface();
			}
			break;
		}
	}

	public int GOSTOP_ControlTakePee() {
		GamePlayer pPyr = m_Player[m_CurPlayer];
		switch (m_PlayState) {
		case 3:
			// Each flag adds to the number of pee cards the opponent owes.
			int owedPee = pPyr.m_BombFlag + pPyr.m_ThreeFlag + pPyr.m_KissFlag
					+ pPyr.m_EqualFlag + pPyr.m_AllFlag + pPyr.m_BonusFlag
					+ pPyr.m_SpecialPeeTakeFlag;

			int otherPee = pPyr.OtherPlayer.GetCardCount(8);
			if (otherPee == 0) {
				// the other player has no pee left to give
				return 4;
			}

			// When the opponent holds fewer than owed, the flow still goes to 6 through state 5,
			// so the opponent gives what is there.
			if (otherPee < owedPee) {

				return 5;
			}

			return 6;
		case 4:
			pPyr.m_BombFlag = 0;
			pPyr.m_ThreeFlag = 0;
			pPyr.m_KissFlag = 0;
			pPyr.m_EqualFlag = 0;
			pPyr.m_AllFlag = 0;
			pPyr.m_BonusFlag = 0;
			// m_SelfThreeFlag is not in the owed sum but is cleared here as well.
			pPyr.m_SelfThreeFlag = 0;
			pPyr.m_SpecialPeeTakeFlag = 0;
			return m_NextState;

		case 5:
			return 6;

		case 6:
			// A negative result from ControlCardTake means the transfer is done. Both scores are
			// then recomputed with GetScore(255).
			if (ControlCardTake() < 0) {
				return 7;
			}
			break;

		case 7:
			m_Player[0].GetScore(255);
			m_Player[1].GetScore(255);
			return m_NextState;

		case 94:
			return 95;

		case 95:
			if (ControlCardTake() < 0) {
				return 96;
			}
			break;

		case 96:
			m_Player[0].GetScore(255);
			m_Player[1].GetScore(255);
			return 44;

		case 103:
			return 104;

		case 104:
			if (ControlCardTake() < 0) {

				return 105;
			}
			break;

		case 105:
			m_Player[0].GetScore(255);
			m_Player[1].GetScore(255);

			ServiceTurnupTakeCard_Start();
			return 15;

		}

		return m_PlayState;
	}

	public int GOSTOP_ControlTakeCard() {
		GamePlayer pPyr = m_Player[m_CurPlayer];

		switch (m_PlayState) {

		case 8:
			if (pPyr.OtherPlayer.GetCardCount(m_TakeCardKind) > 0) {
				return 10;
			}
			// If none of kind 0x4 remain, kind 0x8 is also accepted, but m_TakeCardKind stays 0x4.
			if (m_TakeCardKind == 0x4) {
				if (pPyr.OtherPlayer.GetCardCount(0x8) > 0) {
					return 10;
				}
			} else if (m_TakeCardKind == 0x8) {
				// If one 0x8 card is owed and only 0x4 remain, two 0x4 cards are taken instead.
				if (pPyr.OtherPlayer.GetCardCount(0x4) > 0) {
					m_TakeCardCount = 2;
					m_TakeCardKind = 0x4;
					return 10;
				}
			}

			return 9;

		case 9:
			// State 13 resumes at 15 and 27 resumes as is. Any other stored state first starts the
			// service turn-up draw.
			switch (m_StoreState) {
			case 13:
				m_StoreState = 15;
				break;
			case 27:
				break;
			default:
				ServiceTurnupTakeCard_Start();
				break;
			}
			return m_StoreState;
		case 10:
			if (ControlCardTake() < 0) {
				bTakeCardMode = true;
				return 11;
			}
			break;

		case 11:
			// Any result other than 12 from the calculation overrides the normal end of the take.
			int calc = GOSTOP_ControlCalculation(1);
			if (calc != 12) {
				return calc;
			}
			bTakeCardMode = true;
			return 12;

		case 12:
			m_Player[0].GetScore(0xff);
			m_Player[1].GetScore(0xff);

			switch (m_StoreState) {
			case 13:
				m_StoreState = 15;
				break;
			case 27:
				break;
			default:
				ServiceTurnupTakeCard_Start();
				break;
			}
			bTakeCardMode = false;
			return m_StoreState;

		}
		return m_PlayState;
	}

	/**
	 * Sorts the chosen hand card into a play state. Month is card >> 2, and 100 marks an empty
	 * floor position. Bonus cards (48..51) and card 52 have their own states.
	 */
	public void GOSTOP_CheckBeforeSelect(int idx) {
		GamePlayer pPyr = m_Player[m_CurPlayer];
		int i, k;
		bCardSelectPrepareOk = false;
		selectCardEat = 1;
		pPyr.m_SelCard = pPyr.m_MyCard[idx];
		if (pPyr.m_SelCard >= 48 && pPyr.m_SelCard < 52) {
			ChangePlayState(17);
			return;
		}
		if (pPyr.m_SelCard == 52) {
			ChangePlayState(18);
			return;
		}
		// count hand cards of the same month
		k = 0;
		for (i = 0; i < 10; i++) {
			if ((pPyr.m_MyCard[i] >> 2) == (pPyr.m_SelCard >> 2)) {
				k++;
			}
		}
		// Three or more of the month in hand. With the month on the floor it is a bomb (19).
		// Without it the card goes to an empty slot (21).
		if (k >= 3) {
			k = 1;
			for (i = 0; i < 10; i++) {
				if ((pPyr.m_MyCard[i] >> 2) == (pPyr.m_SelCard >> 2)) {
					// Slots 1..3 hold up to three hand cards. Slot 0 is reserved for the floor
					// card.
					pPyr.m_ChoCard[k] = pPyr.m_MyCard[i];
					k++;
					if (k == 4) {
						break;
					}
				}
			}
			for (i = 0; i < 12; i++) {
				if ((m_BCard[i].backCard[0].card >> 2) == (pPyr.m_SelCard >> 2)) {
					pPyr.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					pPyr.m_SelBackIndex = i;
					pPyr.m_BombFlag = 1;
					pPyr.m_BombCnt++;
					SetEGXY(i);
					ChangePlayState(19);
					return;
				}
			}
			ChangePlayState(21);

			return;
		}
		// Exactly two in hand is a bomb only when the floor slot holds two of that month;
		// otherwise normal matching below.
		if (k == 2) {
			k = 2;
			for (i = 0; i < 10; i++) {
				if ((pPyr.m_MyCard[i] >> 2) == (pPyr.m_SelCard >> 2)) {
					pPyr.m_ChoCard[k] = pPyr.m_MyCard[i];
					k++;
					if (k == 4) {
						break;
					}
				}
			}
			for (i = 0; i < 12; i++) {
				if ((m_BCard[i].backCard[0].card >> 2) == (pPyr.m_SelCard >> 2)
						&& (m_BCard[i].backCard[1].card >> 2) == (pPyr.m_SelCard >> 2)) {
					pPyr.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					pPyr.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					pPyr.m_SelBackIndex = i;
					pPyr.m_BombFlag = 1;
					pPyr.m_BombCnt++;
					SetEGXY(i);
					ChangePlayState(20);
					return;
				}
			}
		}
		int floorCard = 100;
		for (int k2 = 0; k2 < 12; k2++) {
			if ((m_BCard[k2].backCard[0].card >> 2 == (pPyr.m_SelCard >> 2))) {
				// three cards on the floor
				pPyr.m_SelBackIndex = k2;
				if (m_BCard[k2].backCard[2].card != 100) {
					SetEGXY(k2);
					pPyr.m_ChoCard[0] = m_BCard[k2].backCard[0].card;
					pPyr.m_ChoCard[1] = m_BCard[k2].backCard[1].card;
					pPyr.m_ChoCard[2] = m_BCard[k2].backCard[2].card;
					pPyr.m_ChoCard[3] = pPyr.m_SelCard;
					for (i = 0; i < 3; i++) {
						// Taking a stacked three returns a pee the player is owed for that month
						// and counts toward m_ThreeFlag.
						if (pPyr.m_PeeBuf[i] >> 2 == pPyr.m_SelCard >> 2) {
							pPyr.m_PeeBuf[i] = 100;
							pPyr.m_PeeBuf[3] = 1;
							pPyr.m_ThreeFlag++;
							break;
						}
					}
					ChangePlayState(22);
					return;
				}
				// two cards on the floor
				if (m_BCard[k2].backCard[1].card != 100) {
					// Equal values make the choice irrelevant, so no prompt is shown.
					if (CardValue[m_BCard[k2].backCard[0].card] == CardValue[m_BCard[k2].backCard[1].card]) {
						pPyr.m_ChoCard[0] = m_BCard[k2].backCard[1].card;
						ChangePlayState(24);
						return;
					}
					// The computer picks by itself. The card it leaves is kept in m_NotChoBack1.
					// The human is asked in state 23.
					if (pPyr.m_ComOrPeople == 0) {
						pPyr.m_ChoCard[0] = pPyr.ComSelectCardByTwo(
								m_Player[0],
								m_BCard[k2].backCard[0].card,
								m_BCard[k2].backCard[1].card);
						pPyr.m_NotChoBack1 = m_BCard[k2].backCard[0].card == pPyr.m_ChoCard[0] ? m_BCard[k2].backCard[1].card
								: m_BCard[k2].backCard[0].card;

						ChangePlayState(24);
						return;
					}
					pPyr.m_ChoCard[0] = m_BCard[k2].backCard[0].card;
					pPyr.m_ChoCard[1] = m_BCard[k2].backCard[1].card;
					pPyr.m_SelBackIndex = k2;
					ChangePlayState(23);
					return;
				}
				// one card on the floor
				floorCard = m_BCard[k2].backCard[0].card;
				pPyr.m_SelBackIndex = k2;
			}
		}
		if (floorCard != 100) {
			pPyr.m_ChoCard[0] = floorCard;
			ChangePlayState(24);
			return;
		}
		// No match: the card is placed on an empty floor slot and takes nothing.
		selectCardEat = 0;

		ChangePlayState(25);
		return;
	}

	public int GOSTOP_ControlCardSelect() {
		pPy = m_Player[m_CurPlayer];
		if (m_CurPlayer == 0) {
			if (pPy.m_SelC >= pPy.m_CardCount || pPy.m_SelC < 0) {
				// An out-of-range selection is replaced by the auto choice.
				PY_AutoSelectCur();
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			} else {
				// periodically swap the two cards of a floor pair
				for (int i = 0; i < 12; i++) {
					if (GetBackCount(i) == 2) {
						// Once every 40 ticks, a floor pair swaps order.
						if (m_CardFlashTick % 40 == 29) {
							int v = m_BCard[i].backCard[0].card;
							m_BCard[i].backCard[0].card = m_BCard[i].backCard[1].card;
							m_BCard[i].backCard[1].card = v;
						}
					}
				}

			}
			
			// A drag longer than 15 and angled between 30 and 150 that starts on a hand card
			// (0..9) counts as a strike.
			if ((TouchScreen.clk_value >= 0)
					&& (TouchScreen.clk_value <= 9)&& (TouchScreen.bTouch)) {
				if (TouchScreen.dragLength > 15) {
					int ang = TouchScreen.dragAngle;
					if ((ang > 30) && (ang < 150)) {
						cardStrikeState = 1;
						Applet.postSendEvent(100, 16, 0, 0, 0, null);
					}
				}
			}
		} else if (m_CurPlayer == 1) {
			m_Player[1].MyCardStateSet(m_GameCard, cardMaxCount,
					(byte) m_CardCur);
			pPy.m_SelC = PY_GetComPlayCard();
			
			GOSTOP_CheckBeforeSelect(pPy.m_SelC);
		}
		throwCardCount = 0;

		return m_PlayState;
	}

	public int GOSTOP_ControlChoice() {
		GamePlayer pPyr = m_Player[m_CurPlayer];
		switch (m_PlayState) {
		case 17:
			PushDrawGageIncrease(1);
			SetBigCard(pPyr.m_SelCard, -1, pPyr.m_PlayerNum, 2);
			return 26;
		case 18:
			SetBigCard(pPyr.m_SelCard, -1, pPyr.m_PlayerNum, 16);
			return 26;
		case 19:
			pPyr.IncreaseShakeCnt(1);
			PushDrawGageIncrease(3);
			return 26;
		case 20:
			pPyr.IncreaseShakeCnt(1);
			PushDrawGageIncrease(3);
			return 26;
		case 21:
			pPyr.IncreaseShakeCnt(1);
			pPyr.m_SelBackIndex = GetBackFirstEmptyIndex();
			PushDrawGageIncrease(2);
			SetBigCard(pPyr.m_SelCard, pPyr.m_SelBackIndex,
					pPyr.m_PlayerNum, 1);
			return 26;
		case 22:
			SetBigCard(pPyr.m_SelCard, pPyr.m_SelBackIndex,
					pPyr.m_PlayerNum, 5);
			return 26;
		case 23:
			SetBigCard(pPyr.m_SelCard, pPyr.m_SelBackIndex,
					pPyr.m_PlayerNum, 1);
			return 26;
		case 24:
			byte v = CardValue[pPyr.m_ChoCard[0]];
			int a = 1;
			// The animation mode becomes 5 when the player already holds exactly two cards of the
			// kind tied to this value (at least two for values above 100). Otherwise it stays 1.
			if (v > 5) {
				if (v > 100) {
					if (pPyr.GetCardCount(5) >= 2) {
						a = 5;
					}
				} else if (v == CARD_VALUE_GODORY && pPyr.GetCardCount(0) == 2) {
					a = 5;
				} else if (v == CARD_VALUE_CHANG && pPyr.GetCardCount(1) == 2) {
					a = 5;
				} else if (v == CARD_VALUE_HONG && pPyr.GetCardCount(2) == 2) {
					a = 5;
				} else if (v == CARD_VALUE_CHO && pPyr.GetCardCount(3) == 2) {
					a = 5;
				}
			}
			SetBigCard(pPyr.m_SelCard, pPyr.m_SelBackIndex, pPyr.m_PlayerNum,
					a);
			return 26;
		case 25:
			pPyr.m_SelBackIndex = GetBackFirstEmptyIndex();
			SetBigCard(pPyr.m_SelCard, pPyr.m_SelBackIndex,
					pPyr.m_PlayerNum, 1);
			return 26;
		}
		return m_PlayState;
	}

	/**
	 * Turn state machine for the two-player card game. Each GOSTOP_ method reads the current state
	 * fields and returns the next state code. The caller stores that code, so returning m_PlayState
	 * means "stay in this state for another frame".
	 */

    /* --------------------------------SUB-------------------------------------*/
    public int GOSTOP_CheckTurnup(){
        GamePlayer player = m_Player[m_CurPlayer];
        pPy = player;

        for(int i = 0; i < 4; i++)
        {
            // 100 marks an empty entry here, in m_PeeBuf and in m_SelCard.
            player.m_ChoCard[i] = 100;
        }
        player.m_TurCard = m_GameCard[m_CardCur];
        m_TurnupCard = player.m_TurCard;

        // Cards 48 to 51 return before floor matching, so they never set m_SelBackIndex.
        if(player.m_TurCard >= 48 && player.m_TurCard < 52)
        {
            return 30;
        }

        // Only the first slot whose group matches is examined. Whatever the count branches return,
        // the scan does not continue to later slots.
        for(int count = 0; count < 12; count++)
        {
            if(m_BCard[count].backCard[0].card >> 2 == player.m_TurCard >> 2)
            {
                player.m_SelBackIndex = count;
                int giveCardCount = GetBackCount(count);

                if(giveCardCount == 3)
                {
                    SetEGXY(count);
                    player.m_ChoCard[0] = m_BCard[count].backCard[0].card;

                    // When the slot's group is the one the player just played, this returns 31
                    // before m_PeeBuf is scanned. In that case no recorded card is cleared and the
                    // counters are untouched.
                    if(m_BCard[count].backCard[0].card >> 2 == player.m_SelCard >> 2)
                    {
                        return 31;
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        // Only the first m_PeeBuf entry of this group is cleared. m_PeeBuf[3] acts
                        // as a flag and is not part of the three-entry search.
                        if(player.m_PeeBuf[i] >> 2 == player.m_TurCard >> 2)
                        {
                            player.m_PeeBuf[i] = 100;
                            player.m_PeeBuf[3] = 1;
                            player.m_ThreeFlag += 1;
                            player.m_SelfThreeFlag = 1;
                            break;
                        }
                    }

                    player.CheckMyPeeCard(player.m_TurCard);
                    return 32;
                }
                else if(giveCardCount == 2)
                {
                    if(m_BCard[count].backCard[0].card >> 2 == player.m_SelCard >> 2)
                    {
                        player.m_ChoCard[0] = m_BCard[count].backCard[0].card;
                        // Past the turn limit, IncreaseBBakCnt is skipped and the selected card is
                        // not recorded. The return codes below are still evaluated.
                        if(m_PlayCount < playTurnMaxCount)
                        {
                            player.IncreaseBBakCnt(1, m_PlayCount);

                            for(int i = 0; i < 3; i++)
                            {
                                // The selected card goes into the first free entry of
                                // m_PeeBuf[0..2]. If all three are already used, it is dropped.
                                if(player.m_PeeBuf[i] == 100)
                                {
                                    player.m_PeeBuf[i] = player.m_SelCard;
                                    break;
                                }

                            }
                        }
                        // The order of these checks sets precedence: 39 wins over the turn-number
                        // results, and 37 wins over 38. For example, m_PeeCnt of 3 returns 39 even
                        // on turn 1.
                        if(player.m_PeeCnt >= 3)
                        {
                            return 39;
                        }
                        else if(m_PlayCount <= 1)
                        {
                            return 37;
                        }
                        else if(m_PlayCount == player.m_Bbak_LastTurn+2)
                        {
                            return 38;
                        }
                        else if(m_PlayCount < playTurnMaxCount)
                        {
                            return 36;
                        }
                        else
                        {
                            // Past the turn limit, the choice is cleared and the result matches
                            // "no match" (34).
                            player.m_ChoCard[0] = 100;
                            return 34;
                        }
                    }
                    else
                    {
                        // A choice is only needed when the two floor cards have different
                        // CardValue entries. Equal values fall through and take backCard[1]
                        // without asking.
                        if(CardValue[m_BCard[count].backCard[0].card] != CardValue[m_BCard[count].backCard[1].card])
                        {
                            // For m_ComOrPeople 0 the pick is made here and the other card is
                            // remembered. Any other value hands both cards to state 48 for a
                            // choice.
                            if(player.m_ComOrPeople == 0)
                            {
                                player.m_ChoCard[0] = player.ComSelectCardByTwo(m_Player[0],
                                        m_BCard[count].backCard[0].card, m_BCard[count].backCard[1].card);
                                // remember the card that was not chosen
                                player.m_NotChoBack2 = ((player.m_ChoCard[0] == m_BCard[count].backCard[0].card) ?
                                        m_BCard[count].backCard[1] : m_BCard[count].backCard[0]).card;
                                return 33;
                            }
                            else
                            {
                                player.m_ChoCard[0] = m_BCard[count].backCard[0].card;
                                player.m_ChoCard[1] = m_BCard[count].backCard[1].card;
                                return 48;
                            }
                        }
                        player.m_ChoCard[0] = m_BCard[count].backCard[1].card;
                        return 33;
                    }
                }
                else if(giveCardCount == 1)
                {
                    player.m_ChoCard[0] = m_BCard[count].backCard[0].card;
                    // Result 35 needs the played card and the drawn card to be in the same group,
                    // and the turn limit not yet reached. Otherwise the single floor card is
                    // simply taken (33).
                    if(player.m_SelCard >> 2 == player.m_TurCard >> 2)
                    {
                        if(m_PlayCount < playTurnMaxCount)
                        {
                            return 35;
                        }
                    }
                    return 33;
                }
            }
        }

        return 34;
    }

    /**
     * Starts the big-card animation for the drawn card, choosing the target slot and the effect
     * from m_PlayState. It returns 29 once an animation is set. Unknown states return m_PlayState
     * with no animation, but m_TurnupCard is still updated.
     */
    public int GOSTOP_ControlTurnup(){
        GamePlayer player = m_Player[m_CurPlayer];
        pPy = player;
        player.m_TurCard = PY_GetTurnupCard();
        m_TurnupCard = player.m_TurCard;

        switch(m_PlayState)
        {
            case 48:
            {
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                break;
            }

            case 34:
            {
                player.m_SelBackIndex = GetBackFirstEmptyIndex();
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                break;
            }

            case 30:
            {
                if(player.m_SelCard != 100)
                {
                    int count = 0;
                    for(; count < 12; count++)
                    {
                        // This looks for a slot whose first card is exactly the selected card, not
                        // just the same group.
                        if(m_BCard[count].backCard[0].card == player.m_SelCard)
                        {
                            break;
                        }
                    }

                    // The loop ran all 12 slots without a hit, so the slot is looked up through
                    // GetBackCardLayIndexByCard instead; a hit is the selected card's own slot.
                    if(count == 12)
                    {
                        player.m_SelBackIndex = GetBackCardLayIndexByCard(player.m_SelCard);
                        SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                    }
                    else
                    {
                        player.m_SelBackIndex = count;
                        SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                    }
                }
                else
                {
                    player.m_SelBackIndex = GetBackFirstEmptyIndex();
                    SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                }
                break;
            }

            case 33:
            {
                byte value = CardValue[player.m_ChoCard[0]];

                int backEffect;
                // Effect 36 is chosen only for these CardValue / GetCardCount pairs. For example,
                // value 11 with exactly two cards counted under 0 qualifies. Values above 100 need
                // at least two under 5. Every other chosen card uses 32.
                if(value > 5 && ((value > 100 && player.GetCardCount(5) >= 2) || (value == CARD_VALUE_GODORY && player.GetCardCount(0) == 2)
                        || (value == CARD_VALUE_CHANG && player.GetCardCount(1) == 2) || (value == CARD_VALUE_HONG && player.GetCardCount(2) == 2)
                        || (value == CARD_VALUE_CHO && player.GetCardCount(3) == 2)))
                {
                    backEffect = 36;
                }
                else
                {
                    backEffect = 32;
                }

                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, backEffect);
                break;
            }

            case 31:
            case 32:
            case 35:
            {
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 40);
                break;
            }

            case 36:
            case 37:
            case 38:
            case 39:
            {
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                break;
            }

            default:
                return m_PlayState;
        }

        return 29;
    }
    /**
     * Runs one frame of the throw animation named by m_BeforeState. cardSendMoveState 2 marks
     * arrival; it is reset to 0 before leaving so the next animation starts clean. Until then the
     * state stays m_PlayState.
     */
    public int GOSTOP_ControlThrow(){
        GamePlayer player = m_Player[m_CurPlayer];

        int index = 0;
        switch(m_BeforeState)
        {
            case 17:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                    PY_SetGetCardX(player.m_SelCard, 0);
                }

                if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    cardSendMoveState = CARD_SEND_MOVE_NONE;

                    // When this flag is set, the state leaves with 103 before
                    // ServiceTurnupTakeCard_Start and GetScore run.
                    if(bServiceCardTakePee) {
                        return 103;
                    }

                    ServiceTurnupTakeCard_Start();
                    player.GetScore(255);
                    return 15;
                }

                return m_PlayState;
            }

            case 18:
            {
                if(m_tick_state == 1)
                {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    player.ChoiceCardDelete();
                    return 27;
                }
                return m_PlayState;
            }

            case 19:
            {
                // hold the animation while the strike is pending
                if(cardStrikeState == 1)
                {
                    // Past tick 3, the tick is stepped back and only the animation is updated.
                    // This keeps the later throw ticks from being reached while the strike is
                    // pending. Ticks 1 to 3 are never held, so the first card always starts.
                    if(m_tick_state > 3)
                    {
                        m_tick_state--;
                        m_BigCard.Update(m_CurPlayer);
                        return m_PlayState;
                    }
                }

                if(m_tick_state == 1)
                {
                    SetBigCard(player.m_ChoCard[1], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(0);
                    player.SetThrowCard(player.m_ChoCard[1]);
                }
                else if(m_tick_state == 8+(cons.gameSpeedDownRate[Applet.refreshIndex]*2))
                {
                    SetBigCard(player.m_ChoCard[2], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(1);
                    player.SetThrowCard(player.m_ChoCard[2]);
                }
                else if(m_tick_state == 15+(cons.gameSpeedDownRate[Applet.refreshIndex]*2))
                {
                    SetBigCard(player.m_ChoCard[3], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(2);
                    player.SetThrowCard(player.m_ChoCard[3]);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index != -1)
                {
                    player.CardDelete_Index(player.GetCardOrder(m_BigCard.bigCard[index].mCard_index));
                    PY_SendBack_BigCard(m_BigCard.bigCard[index]);
                    // The shake and character state 7 fire when the count reads 1 after a card is
                    // sent back.
                    if(m_BigCard.mCnt == 1)
                    {
                        Applet.screenShake_Virt = 5;
                        GameMain.sceneChar.ChangeState(SceneCharacter.STATE_SHAKE_Y, 0L);
                    }
                }
                // Leaving requires both every big card to be done (mCnt 0) and the move to have
                // arrived.
                if(m_BigCard.mCnt == 0 && cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    cardSendMoveState = CARD_SEND_MOVE_NONE;
                    player.BombCardDelete(3);
                    SetAniEvent(m_CurPlayer, 82, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                    return 27;
                }
                return m_PlayState;
            }

            case 20:
            {
                // hold the animation while the strike is pending
                if(cardStrikeState == 1)
                {
                    // Same hold as the three-card case; here only m_ChoCard[2] and [3] are thrown.
                    if(m_tick_state > 3)
                    {
                        m_tick_state--;
                        m_BigCard.Update(m_CurPlayer);
                        return m_PlayState;
                    }
                }

                if(m_tick_state == 1)
                {
                    SetBigCard(player.m_ChoCard[2], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(0);
                    player.SetThrowCard(player.m_ChoCard[2]);
                }
                else if(m_tick_state == 8+(cons.gameSpeedDownRate[Applet.refreshIndex]*2))
                {
                    SetBigCard(player.m_ChoCard[3], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(1);
                    player.SetThrowCard(player.m_ChoCard[3]);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index != -1)
                {
                    player.CardDelete_Index(player.GetCardOrder(m_BigCard.bigCard[index].mCard_index));
                    PY_SendBack_BigCard(m_BigCard.bigCard[index]);
                    if(m_BigCard.mCnt == 1)
                    {
                        Applet.screenShake_Virt = 5;
                        GameMain.sceneChar.ChangeState(SceneCharacter.STATE_SHAKE_Y, 0L);
                    }
                }
                if(m_BigCard.mCnt == 0 && cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    cardSendMoveState = CARD_SEND_MOVE_NONE;
                    player.BombCardDelete(2);
                    SetAniEvent(m_CurPlayer, 82, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                    return 27;
                }
                return m_PlayState;
            }

            case 21:
            case 23:
            case 24:
            case 25:
            {
                if(m_tick_state == 1)
                {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    player.ChoiceCardDelete();
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                }

                if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    cardSendMoveState = CARD_SEND_MOVE_NONE;
                    // Only state 23 leads on to 51; 21, 24 and 25 go to 27.
                    if(m_BeforeState != 23)
                    {
                        return 27;
                    }
                    return 51;
                }
                return m_PlayState;
            }

            case 22:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    player.ChoiceCardDelete();
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                    Applet.screenShake_Virt = 5;
                    GameMain.sceneChar.ChangeState(SceneCharacter.STATE_SHAKE_Y, 0L);
                    SetAniEvent(m_CurPlayer, 83, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                }

                if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    cardSendMoveState = CARD_SEND_MOVE_NONE;
                    return 27;
                }
                return m_PlayState;
            }
        }
        return m_PlayState;
    }
    /**
     * Animates the drawn card after GOSTOP_ControlTurnup. States 33, 34 and 48 share the plain
     * path at the end, state 30 returns 27, and the capture states carry their own effects.
     */
    public int GOSTOP_ControlTurnUpThrow(){
        GamePlayer player = m_Player[m_CurPlayer];
        pPy = player;

        int index = 0;

        switch(m_BeforeState)
        {
            case 30:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                    GameMain.SetVoiceSound(player.gameCha.m_style, 2, 2, 0L, 0);
                }
                if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    cardSendMoveState = CARD_SEND_MOVE_NONE;
                    return 27;
                }
                return m_PlayState;
            }

            case 33:
            case 34:
            case 48:
            {
                break;
            }

            case 31:
            case 32:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]) ;

                    // 36 to 39 vibrate, 32 shakes the screen, and 31, 35 and the 37 to 39 group
                    // get neither.
                    if(m_BeforeState >= 36 && m_BeforeState <= 39) {
                        Sound.VibrationSet(40, 600);
                    } else if (m_BeforeState == 32) {
                        Applet.screenShake_Virt = 5;
                        GameMain.sceneChar.ChangeState(SceneCharacter.STATE_SHAKE_Y, 0L);
                    }

                    if(m_BeforeState == 31 || m_BeforeState == 32 || m_BeforeState == 35) {
                        CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 30, false, m_CurPlayer );
                        Applet.AddEffectList(13, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0, 0, 0);

                        // Coins are generated only for player 0.
                        if(m_CurPlayer==0) {
                            switch (m_BeforeState) {
                                case 31:
                                    Applet.sceneControl.CoinGenerate(0, -30, 1);
                                    break;
                                case 32:
                                    Applet.sceneControl.CoinGenerate(0, -30, 1);
                                    break;
                                case 35:
                                    Applet.sceneControl.CoinGenerate(0, -30, 1);
                                    break;
                            }
                        }
                    }
                }

                if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
                {
                    int aniKind = 0;

                    switch (m_BeforeState) {
                        case 31:
                            aniKind = 75;
                            break;
                        case 32:
                            aniKind = 83;
                            break;
                        case 35:
                            aniKind = 76;
                            break;
                        case 36:
                            aniKind = 77;
                            break;
                        case 37:
                            aniKind = 78;
                            break;
                        case 38:
                            aniKind = 79;
                            break;
                        case 39:
                            aniKind = 80;
                            break;
                        default:
                            aniKind = 0;
                            break;
                    }

                    SetAniEvent(m_CurPlayer, aniKind, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                    cardSendMoveState = CARD_SEND_MOVE_NONE;

                    // 37, 38 and 39 lead to their own states; every other capture state continues
                    // to 28.
                    if(m_BeforeState == 37) {
                        return 87;
                    } else if (m_BeforeState == 38) {
                        return 88;
                    } else if (m_BeforeState == 39) {
                        return 89;
                    } else {
                        return 28;
                    }
                }
                return m_PlayState;
            }

            default:
                return m_PlayState;
        }

        if(m_tick_state == 1) {
            m_BigCard.StartAni(0);
        }

        index = m_BigCard.Update(m_CurPlayer);
        if(index == 0)
        {
            PY_SendBack_BigCard(m_BigCard.bigCard[0]);
        }

        if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
        {
            cardSendMoveState = CARD_SEND_MOVE_NONE;
            // Only 48 leads to 52; 33 and 34 continue to 28.
            if(m_BeforeState != 48) {
                return 28;
            }
            return 52;
        }
        return m_PlayState;
    }

    /* 카드놓기 엔드 */
    public int GOSTOP_ControlTurnup_End(){
        // Applies rewards for the capture result stored in m_TurnupState. States outside this list
        // skip the gauge and money and go straight to 40.
        switch(m_TurnupState)
        {
            case 31:
            case 32:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            {
                GamePlayer player = m_Player[m_CurPlayer];

                if(m_TurnupState == 32) {
                    // 32 raises the gauge by 3; the other listed states raise it by 2.
                    PushDrawGageIncrease(3);
                } else {
                    PushDrawGageIncrease(2);
                }

                if(m_TurnupState == 37)
                {
                    // The amount scales with m_DefMoney. At 100 this is 500 for 37 and 1000 for
                    // 38. The product is int arithmetic, so m_DefMoney above roughly 214 million
                    // overflows at ×10.
                    PY_SubtractMoney(m_DefMoney * 5);
                }
                else if(m_TurnupState == 38)
                {
                    PY_SubtractMoney(m_DefMoney * 10);
                }
                else if(m_TurnupState == 39)
                {
                    // 39 ends the round: it records 20, sets g_EndFlag to 2 and returns 82 instead
                    // of 40.
                    player.RecordScore(20);
                    CheckScoreMoney(1);
                    g_EndFlag = 2;

                    return 82;
                }
            }
        }
        return 40;
    }

    private static final int PLAYERNUM  = 2;

    public void GOSTOP_CheckPickup () {
        pPy = m_Player[m_CurPlayer];

        // In states 36 to 38 nothing is picked up; m_MkCk[6] is set and offsets are cleared on
        // slots whose entry 2 is filled, i.e. stacks of at least three.
        if (m_TurnupState == 36 || m_TurnupState == 37 || m_TurnupState == 38 ){
            pPy.m_MkCk[6] = 1;
            for (int a = 0; a < 12; a++) {
                if (m_BCard[a].backCard[2].card != 100 ) {
                    for (int i=0; i < 8; i++){
                        ( m_BCard[a].backCard[i]).off_y = 0;
                        ( m_BCard[a].backCard[i]).off_x = 0;
                        (m_BCard[a].backCard[i]).angle = 0;
                    }
                }
            }
        } else {
            // bonus cards lying on the floor are picked up first
            for (int a=0; a < 12; a++) {
                // Only entry 0 of each slot is checked for a bonus card.
                if ((m_BCard[a].backCard[0].card >= 48) &&
                        (m_BCard[a].backCard[0].card < 52)) {
                    pPy.SetPickupCard((m_BCard[a].backCard[0].card), a, 0, (m_BCard[a].backCard[0]).off_x, (m_BCard[a].backCard[0]).off_y, (m_BCard[a].backCard[0]).angle);
                    (m_BCard[a].backCard[0]).card = 100;
                }
            }

            // cards matching the month of the thrown card
            if (pPy.m_SelCard != 100) {
                for (int a=0; a < 12; a++) {
                    // An empty slot holds 100, whose month 100/4 = 25 never matches a card below
                    // 100, so empty slots are skipped.
                    if ((m_BCard[a].backCard[0].card / 4) == (pPy.m_SelCard / 4) ){
                        int nBackcount = GetBackCount(a);
                        // Stacks of 2 or 4 regular cards are taken whole and all eight entries are
                        // set to 100; a stack of 3 hands one card to PickupBackCard, chosen by
                        // m_NotChoBack1 when it is set.
                        if ((nBackcount == 4) || (nBackcount == 2)) {
                            if (nBackcount == 4) {
                                // A stack of four counts toward m_ThreeFlag unless entry 2 is the
                                // thrown card itself or a bomb is set.
                                if ((m_BCard[a].backCard[2].card != pPy.m_SelCard) &&
                                        (pPy.m_BombFlag == 0)) {
                                    pPy.m_ThreeFlag++;
                                }
                            }
                            int i = 0;
                            do {
                                pPy.SetPickupCard((m_BCard[a].backCard[i]).card, a, i, (m_BCard[a].backCard[i]).off_x, (m_BCard[a].backCard[i]).off_y, (m_BCard[a].backCard[i]).angle);
                                (m_BCard[a].backCard[i]).card = 100;
                            } while (++i < 8);
                        }
						
                        else if (nBackcount == 3) {
                            if (pPy.m_NotChoBack1 != 100)
                                pPy.PickupBackCard (m_BCard[a], pPy.m_NotChoBack1);
                            else
                                pPy.PickupBackCard (m_BCard[a], m_BCard[a].backCard[0].card);
                        }
                    }
                }
            }

            // State 34 stops after the thrown card: the turned-up card is not matched and the
            // equal/kiss checks are skipped.
            if (m_TurnupState == 34) {
                m_PickupCount = pPy.GetPickupCardCount();
                pPy.SortPickupCard (throwCardBuf, throwCardCount);
                return ;
            }

            // cards matching the month of the turned-up card
            if (pPy.m_TurCard != 100) {
                for (int a=0; a < 12; a++) {
                    if ((m_BCard[a].backCard[0].card / 4) ==
                            (pPy.m_TurCard / 4)) {
                        int nBackcount = GetBackCount(a);
                        if ((nBackcount == 4) || (nBackcount == 2)) {
                            if (nBackcount == 4)
                                pPy.m_ThreeFlag++;
                            int i = 0;
                            do {
                                pPy.SetPickupCard((m_BCard[a].backCard[i]).card, a, i, (m_BCard[a].backCard[i]).off_x, (m_BCard[a].backCard[i]).off_y, (m_BCard[a].backCard[i]).angle);
                                (m_BCard[a].backCard[i]).card = 100;
                            } while (++i < 8);
                        }
                        else if( nBackcount == 3 ) {
                            if (pPy.m_NotChoBack2 != 100)
                                pPy.PickupBackCard (m_BCard[a], pPy.m_NotChoBack2);
                            else
                                pPy.PickupBackCard (m_BCard[a], m_BCard[a].backCard[0].card);
                        }
                    }
                }
            }

            // Equal (state 31) and kiss (state 35) count only when GetCardCount_MyCard(9) is
            // positive; ai_comKissCnt tracks player 1 only.
            if (pPy.GetCardCount_MyCard(9)  > 0) {
                if (m_TurnupState == 31) {
                    pPy.m_EqualFlag = 1;
                    pPy.equalCnt++;
                }
                if (m_TurnupState == 35) {
                    pPy.m_KissFlag = 1;
                    pPy.kissCnt++;
                    if (m_CurPlayer == 1)
                        ai_comKissCnt++;
                }
            }

            m_PickupCount = pPy.GetPickupCardCount();
            pPy.SortPickupCard (throwCardBuf, throwCardCount);
        }
    }

    public int GOSTOP_ControlPickup () {
        if (m_PlayState == 40)
            return 41;

        // The state is kept until every picked card has finished moving.
        if (ControlCardPicup() < 0) {
            if (m_PlayState != 42) {
                // An empty floor with GetCardCount_MyCard(9) positive sends one extra pass through
                // state 42 before 43.
                if (m_Player[m_CurPlayer].GetCardCount_MyCard(9) > 0 && GetBackCardLayCount() == 0)
                    return 42;
            }
            else {
                if (m_PlayCount < playTurnMaxCount)
                    PushDrawGageIncrease(2);
            }

            // Both players' eaten cards are recorded before moving to 43.
            m_Player[0].RecordEatCard();
            m_Player[1].RecordEatCard();

            throwCardCount = 0;
            return 43;
        }
        return m_PlayState;
    }

    public int GOSTOP_ControlCalculation  (int nCalc) {
        int nRet;
        int nCardType;
        pPy = m_Player[m_CurPlayer];

        // The order sets priority: gwang over godolee, then dan 5, 4, 3; only one result is
        // reported per call.
        if ( (nCardType = pPy.CheckGwang()) == 3)
            nRet = 58;
        else if (nCardType == 4)
            nRet = 59;
        else if (nCardType == 5)
            nRet = 60;

        else if ((nCardType = pPy.CheckGodolee()) == 3)
            nRet = 65;
        else if (nCardType == 2)
            nRet = 69;

        else if ((nCardType = pPy.CheckDan(5)) == 3)
            nRet = 66;
        else if (nCardType == 2)
            nRet = 70;

        else if ((nCardType = pPy.CheckDan(4)) == 3)
            nRet = 67;
        else if (nCardType == 2)
            nRet = 71;

        else if ((nCardType = pPy.CheckDan(3)) == 3)
            nRet = 68;
        else if ( nCardType == 2)
            nRet = 72;
        else {
            int i, j;
            for (i=0; i < 4; i++) {
                for (j=0; j < 2; j++) {
                    // For each i, player 0 is checked before player 1; the first hit overwrites
                    // the flag with minus the opponent's count of kind i, stores the player in
                    // storeVal and returns 74+i, e.g. 75 for i=1.
                    if ((m_Player[j].m_MkCkFlg[i+2]) < -3) {
                        (m_Player[j].m_MkCkFlg[i+2]) = -m_Player[(j+1) % PLAYERNUM].GetCardCount(i+0);
                        storeVal = j;
                        nRet = 74 + i;
                        return nRet;
                    }
                }
            }

            // With nCalc 0, any pending special flag defers to state 44 before missions or score
            // are checked.
            if (nCalc == 0) {
                if ((pPy.m_BombFlag != 0) || (pPy.m_ThreeFlag != 0) ||
                        (pPy.m_KissFlag != 0) || (pPy.m_EqualFlag != 0) ||
                        (pPy.m_AllFlag != 0) || (pPy.m_BonusFlag != 0) || (pPy.m_SpecialPeeTakeFlag != 0)) {
                    if (pPy.m_SelfThreeFlag == 1)
                        pPy.m_SelfThreeFlag = 0;
                    m_NextState = 44;
                    return 3;
                }
            }

            if (pPy.CheckMissionSuccess (m_Mission) == 1) {
                nRet = 62;
                return nRet;
            }

            if ((bTakeCardMode == false) && (nCalc != 1)) {
                if (pPy.m_GoCnt == 0) {
                    int scr = PY_GetScore (m_CurPlayer, 255);
                    if(scr >= 7) {
                        // At 7 points or more without card 32 in kind 6 the result is 55, which
                        // the event handler turns into 79.
                        if (pPy.GetCardRelativeIndex(6, 32) == -1) {
                            nRet = 55;
                            return nRet;
                        }

                        // bAsk_10_pee lets the question about card 32 come up at most once per
                        // player; player 0 gets 53, the other 56.
                        if (pPy.bAsk_10_pee == false) {
                            pPy.bAsk_10_pee = true;
                            if (m_CurPlayer == 0)
                                nRet = 53;
                            else
                                nRet = 56;

                            return nRet;
                        }
                    }
                    else {
                        if(pPy.GetCardRelativeIndex(6, 32) != -1) {
                            int projected = scr;
                            // Projects the score with card 32 counted: +1 when kind 6 already
                            // holds five or more, else +2; 5 points with four such cards gives 7
                            // and triggers the question.
                            if (pPy.GetCardCount(6) >= 5)
                                projected++;
                            else
                                projected += 2;
                            if(projected >= 7) {
                                if (pPy.bAsk_10_pee == false) {
                                    pPy.bAsk_10_pee = true;
                                    if (m_CurPlayer == 0)
                                        nRet = 53;
                                    else
                                        nRet = 56;
                                    return nRet;
                                }
                            }
                        }
                    }
                }
                else {
                    // After a Go, holding card 32 is enough to ask, whatever the score.
                    if (pPy.GetCardRelativeIndex(6, 32) >= 0) {
                        if (pPy.bAsk_10_pee == false) {
                            pPy.bAsk_10_pee = true;
                            if (m_CurPlayer == 0)
                                nRet = 53;
                            else
                                nRet = 56;
                            return nRet;
                        }
                    }
                }
                nRet = 79;
            }
            else {
                nRet = 12;
            }
        }
        return nRet;
    }

    public int GOSTOP_ControlGoOrStop () {
        int nRet;
        pPy = m_Player[m_CurPlayer];

        switch (m_PlayState) {
            case 57:
                // past the last turn the computer always stops
                if (((m_PlayCount < playTurnMaxCount) ? PY_GetComGoStop() : 1) == 0) {
                    pPy.m_GoPoint = m_PlayCount;
                    pPy.m_GoCnt++;
                    nRet = 80;
                } else {
                    nRet = 81;
                }
                break;

            case 79:
                // The opponent's score is computed first; only the current player's m_VScore is
                // read afterwards.
                PY_GetScore((m_CurPlayer == 0) ? 1 : 0, 255);
                if (pPy.m_GoCnt == 0) {
                    PY_GetScore(m_CurPlayer, 255);
                    pPy.m_ScoreOld = pPy.m_VScore;
                    // Before any Go, m_ScoreOld is stored even below 7; at 7 or more player number
                    // 0 gets 50, others 57.
                    if(pPy.m_VScore >= 7) {
                        if(pPy.m_PlayerNum == 0) {
                            nRet = 50;
                            break;
                        }
                        nRet = 57;
                        break;
                    }
                } else {
                    PY_GetScore(m_CurPlayer, 255);
                    // After a Go the choice returns only when the score rises above the last one
                    // stored: Go at 7, still 7 next turn gives 14, 8 offers it again.
                    if (pPy.m_VScore > pPy.m_ScoreOld) {
                        pPy.m_ScoreOld = pPy.m_VScore;
                        if(pPy.m_PlayerNum == 0) {
                            nRet = 50;
                            break;
                        }
                        nRet = 57;
                        break;
                    }
                }
                nRet = 14;
                break;

            default:
                nRet = m_PlayState;
                break;
        }
        return nRet;
    }

    public boolean GOSTOP_ControlNagary   ()	{
        boolean bRet = false;
        // Ends once forced or after more than 50 ticks.
        if (m_bForceNextState || m_tick_state > 50)	{
            bRet = true;
        }
        return bRet;
    }

    public int GOSTOP_ControlEvent () {
        int state;
        GamePlayer    pPy;
        pPy = m_Player[m_CurPlayer];

        state = m_PlayState;
        switch (m_PlayState) {
            case 55:
                if (m_Player[m_CurPlayer].m_GoCnt == 0) {
                    if (m_Player[(m_CurPlayer + 1) % PLAYERNUM].m_GoCnt > 0) {
                        SetAniEvent (m_CurPlayer, 67, 0, 0, 0);
                        int state_ch = 0;
                        if(m_CurPlayer == 0) state_ch = SceneCharacter.STATE_EXPAND;
                        else state_ch = SceneCharacter.STATE_SHAKE_Y;
                        GameMain.sceneChar.ChangeState(state_ch, 0L);
                        GameMain.SetVoiceSound(m_Player[(m_CurPlayer + 1) % PLAYERNUM].gameCha.m_style, 1, 0, 0L, 0);
                    }
                }
                state = 79;
                break;

            case 56:
                pPy.SetGetCard(32, 1);
                pPy.CardDelete_Kind(6, 32);
                state = 44;
                break;

            case 58:
            case 59:
            case 60:
                // Maps states 58, 59, 60 to gauge steps 2, 3, 4.
                PushDrawGageIncrease (m_PlayState - 58 + 2);
                state = 44;
                break;

            case 61:
                m_Mission[9] = 1;
                gameProStep = 1;
                state = 0;
                break;

            case 62:
                state = 44;
                break;

            case 65:
            case 66:
            case 67:
            case 68:
                PushDrawGageIncrease (3);
                state = 44;
                break;

            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                state = 44;
                break;

            case 80:
                state = 14;
                break;

            case 81:
            case 82:
                state = 45;
                break;

            case 83:
                state = 54;
                TouchSetting (0, 0);
                break;

            case 86:
            case 87:
            case 88:
            case 89:
            case 91:
                state = 28;
                break;

            case 90:
                state = 1;
                break;
        }
        return state;
    }

    public int GOSTOP_ControlMessage () {
        int state;
        state = m_PlayState;
        switch (m_PlayState) {
        }
        return state;
    }

    public int GetBackIndexByOrder  (int nIndex) {
        int a;
        a = 0;
        // Returns the nIndex-th occupied slot counting from 0, or -1; with slots 1 and 3 occupied,
        // nIndex 1 gives 3.
        do {
            if (m_BCard[a].backCard[0].card != 100) {
                if (nIndex <= 0)
                    break;
                nIndex--;
            }
        } while (++a < 12);
        if (a == 12)
            a = -1;
        return (a);
    }

    public int GetBackCount    (int nIndex) {
        int a, b;
        b = 0;
        // Counts regular cards below 48; bonus cards and empty entries (100) are left out.
        for (a=0; a < 8; a++) {
            if (m_BCard[nIndex].backCard[a].card < 48)
                b++;
        }
        return (b);
    }

    public int GetBackCardLayCount  () {
        int a, b;
        b = 0;
        for (a=0; a < 12; a++)
            if (m_BCard[a].backCard[0].card != 100)
                b++;
        return (b);
    }

    public int GetBackFirstEmptyIndex () {
        int a, m;
        a = 0;
        // Returns 12, not -1, when every slot is occupied.
        do {
            m = m_BCard[a].backCard[0].card;
            if (m == 100)
                break;
        } while (++a < 12);
        return (a);
    }

    public int GetBackCardLayIndexByCard    (int card) {
        int a, b;

        a = 0;
        do {
            b = 0;
            do {
                if ((m_BCard[a].backCard[b].card) == card)
                    return (a);
            } while (++b < 8);
        } while (++a < 12);

        // A card not on the floor gets the first empty slot, or 12 when the floor is full.
        return (GetBackFirstEmptyIndex());
    }

    public	int ControlCardPicup () {
        GamePlayer    pPy;
        int m;

        pPy = m_Player[m_CurPlayer];

        if (m_PickupCount >= 0) {
            m = m_PickupCount;
            do {
                if (pPy.m_PicCard[m] != 100) {
                    pPy.m_PicCard_Count[m]++;
                    // Each card's counter grows once per call, and the card leaves once it exceeds
                    // 2 + 2*rate, e.g. 4 at rate 1; indices run down from the highest to 0.
                    if ((pPy.m_PicCard_Count[m]) > (2 + 2*cons.gameSpeedDownRate[Applet.refreshIndex])) {
                        PY_SetGetCardX (pPy.m_PicCard[m], 0);
                        pPy.m_PicCard[m] = 100;
                        m_PickupCount--;
                    }
                }
            } while (--m >= 0);

            // Done when slot 0 is empty: m_PickupCount becomes -1 and the pic cards are reset. The
            // sound plays only on the first tick.
            if (pPy.m_PicCard[0] == 100) {
                m_PickupCount = -1;
            } else if(pPy.m_PickupCheckTick == 0) {
                Sound.SetEf(Rid.snd_card_take, 1);
            }
            pPy.m_PickupCheckTick++;
        }

        if (m_PickupCount < 0) {
            pPy.InitPicCards ();
        }
        return (m_PickupCount);
    }

    public int ControlCardTake () {
        int m;
        GamePlayer pPy;

        pPy = m_Player[m_CurPlayer];
        if (m_PickupCount >= 0) {
            m = m_PickupCount;
            do {
                if (pPy.m_PicCard[m] != 100) {
                    pPy.m_PicCard_Count[m]++;
                    // Same scheme as ControlCardPicup with a longer hold of 6 + 2*rate, e.g. 8 at
                    // rate 1.
                    if ((pPy.m_PicCard_Count[m]) > (6 + 2*cons.gameSpeedDownRate[Applet.refreshIndex])) {
                        pPy.TakeCard_Send_MyEatCard(pPy.m_PicCard[m]);
                        pPy.m_PicCard[m] = 100;
                        m_PickupCount--;
                    }
                }
            } while (--m >= 0);

            if (pPy.m_PicCard[0] == 100) {
                m_PickupCount = -1;
            } else {
                if(pPy.m_PickupCheckTick == 0) {
                    Sound.SetEf(Rid.snd_card_take, 1);
                }
            }
            pPy.m_PickupCheckTick++;
        }

        if (m_PickupCount < 0) {
            pPy.InitPicCards ();
        }
        return (m_PickupCount);
    }

    /**
     * Valid groups are 0 to 3; any other value fails on the offset array lookup.
     */
    public	int EatedCardByIndex_x	(int playerIndex, int cardGroup, int backIndex)	{
        int dest_x = EAT_CARD_OFF_X[cardGroup];
        int kind_cards_count;
        GamePlayer pPy = m_Player[playerIndex];
        switch(cardGroup) {
            case 0:
                kind_cards_count = pPy.GetSpecialCardCount(0);
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[0];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[0]) {
                        // Above two cards the step is 150/(count+1): three cards give 37 instead
                        // of the fixed 22.
                        card_dis =  EAT_CARD_OFF_WIDTH[0] / ( kind_cards_count + 1 );
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
            case 1:
                kind_cards_count = pPy.GetCardCount(6);
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[1];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[1]) {
                        // Above four cards the step is 275/(count+1): six cards give 39.
                        card_dis =  EAT_CARD_OFF_WIDTH[1] / ( kind_cards_count + 1 );
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
            case 2:
                kind_cards_count = pPy.GetCardCount(7);
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[2];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[2]) {
                        card_dis =  EAT_CARD_OFF_WIDTH[2] / ( kind_cards_count + 1 );
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
            case 3:
                // pee cards are laid out in two rows
                kind_cards_count = pPy.GetPeeCardCount();
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[3];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[3]) {
                        // Past eight pee cards the step becomes 200/((count>>1)+1), so ten cards
                        // give 200/6 = 33; otherwise it stays 72-50 = 22. The index is halved
                        // either way, so indices 4 and 5 share one x.
                        card_dis =  EAT_CARD_OFF_WIDTH[3] / ( (kind_cards_count>>1) + 1);
                        backIndex /= 2;
                    } else {
                        backIndex /= 2;
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
        }
        return dest_x;
    }

    public	int EatedCardByIndex_y	(int playerIndex, int cardGroup, int backIndex)	{
        int dest_y = 5;

        switch (cardGroup) {
            case 0:
                dest_y = 59;
                break;
            case 2:
                dest_y = EAT_CARD_GAP_Y + 5;
                break;
            case 3:
                int pe_card_count = m_Player[playerIndex].GetPeeCardCount();
                if(pe_card_count <= EAT_CARD_SHRINK_CNT[3]) {
                    // With at most eight pee cards, indices 4 and up go to the lower row; with
                    // more, the split is at half the count, so index 5 of ten is lower.
                    if(backIndex >= (EAT_CARD_SHRINK_CNT[3]>>1))
                        dest_y = EAT_CARD_GAP_Y + 5;
                } else {
                    if(backIndex >= (pe_card_count>>1))
                        dest_y = EAT_CARD_GAP_Y + 5;
                }
                break;
        }
        // Player 0 reads QY[7] and adds 52; the other player reads QY[6] and adds 92.
        if(playerIndex == 0)
            return machine_y + QY[playerIndex != 0 ? 6 : 7] + dest_y + 52;
        else
            return machine_y + QY[playerIndex != 0 ? 6 : 7] + dest_y + 92;
    }

    // sets where the taken cards fly from, then raises the gauge for valuable ones
    public void SetTakeCardInitPosition (GamePlayer pPy, int initValueCase) {
        GamePlayer pPy2 = pPy.OtherPlayer;
        int add_value = 0;

        // Case 0 flies every card from the opponent's pee rows, case 1 from the group of
        // m_TakeCardKind, case 2 from each card's own group.
        switch (initValueCase) {
            case 0:
                m_PickupCount = pPy.GetPickupCardCount();
                // m_PickupCount is used as the highest index, hence <=.
                for(int i=0; i<=m_PickupCount; i++) {
                    int dst_x = ( EatedCardByIndex_x((m_CurPlayer + 1) % PLAYERNUM, 3, pPy2.m_PicCard_back_index[i]) + 36 );
                    int dst_y = ( EatedCardByIndex_y((m_CurPlayer + 1) % PLAYERNUM, 3, pPy2.m_PicCard_back_index[i]) + 54 );
                    // Packs the target as y in the high 16 bits and x in the low 16, each masked
                    // to 16 bits; x=200, y=300 gives (300<<16)|200 = 19661000.
                    pPy.m_PicCard_back_stack[i] = (dst_y & 0xFFFF) << 16  | (dst_x & 0xFFFF);
                    pPy.m_PicCard_back_index[i] = -1;

                    int card = pPy2.m_PicCard[i];
                    // Only cards below 52 index CardValue; each worth more than 1 adds one gauge
                    // step.
                    if(card < 52) {
                        if(CardValue[card] > 1)
                            add_value++;
                    }
                }
                break;
            case 1: {
                int cardGroup = 0;
                m_PickupCount = pPy.GetPickupCardCount();
                for(int i=0; i<=m_PickupCount; i++) {
                    // Kind to group: 0,6 to 1; 4,8 to 3; 5 to 0; 1,2,3,7 to 2; any other kind
                    // keeps the previous group, 0 at first.
                    switch (m_TakeCardKind) {
                        case 6:
                        case 0:
                            cardGroup = 1;
                            break;

                        case 8:
                        case 4:
                            cardGroup = 3;
                            break;

                        case 5:
                            cardGroup = 0;
                            break;

                        case 7:
                        case 1:
                        case 2:
                        case 3:
                            cardGroup = 2;
                            break;
                    }

                    int src_x = ( EatedCardByIndex_x((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 36 + 48);
                    int src_y = ( EatedCardByIndex_y((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 72);
                    pPy.m_PicCard_back_stack[i] = (src_y & 0xFFFF) << 16  | (src_x & 0xFFFF);
                    pPy.m_PicCard_back_index[i] = -1;
                    // Only kinds 4 and 5 raise the gauge, one step per card.
                    if(m_TakeCardKind == 5 || m_TakeCardKind == 4) {
                        add_value++;
                    }
                }
                break;
            }
            case 2:
                m_PickupCount = pPy.GetPickupCardCount();
                for(int i=0; i<=m_PickupCount; i++) {
                    int cardGroup = GetCardGroup(CardValue[pPy.m_PicCard[i]]);

                    // Group 0 cards, and group 3 cards worth more than 1, raise the gauge.
                    if(cardGroup == 0 || (cardGroup == 3 && CardValue[pPy.m_PicCard[i]] > 1))
                        add_value++;
                    int src_x = (EatedCardByIndex_x((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 36 + 48);
                    int src_y = ( EatedCardByIndex_y((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 72);
                    pPy.m_PicCard_back_stack[i] = (src_y & 0xFFFF) << 16  | (src_x & 0xFFFF);
                    pPy.m_PicCard_back_index[i] = -1;
                }
                break;
        }
        // The gauge rises once by the total.
        if(add_value > 0)		PushDrawGageIncrease(add_value);
    }

        
        // 다음에 처리될 화투카드가 저장된 것을 반환한다. 상태만 변화시킬뿐이다.
        public byte PY_GetTurnupCard()
        {
                byte retCard;
                retCard=m_GameCard[m_CardCur];
                m_CardCur++;
                // The slot is overwritten with 100 so each card is handed out once, and m_CardCur
                // moves to the next draw position.
                m_GameCard[m_CardCur-1]=100;
                return retCard;
        }
        
        public void PY_ChoiceSendBack(int floorCard,int card)
		{
			int i,j;
			cardSendMoveState=CARD_SEND_MOVE_ING;
			// A card with no match goes to the first pile whose bottom slot is empty. If every
			// pile is taken, the loop below puts it into the first slot holding 100, without
			// calling SetEGXY.
			if (floorCard==100) {
				for(i=0;i<12;i++){
					if(m_BCard[i].backCard[0].card == 100)
					{
						m_BCard[i].backCard[0].card = card;
						m_SoundIndex = 10;
						SetEGXY(i);
						return;
					}
				}
			}
			for(i=0;i<12;i++)	
			{
				for(j=0;j<8;j++)
				{
					// The card joins the pile holding floorCard, at slot 1 if that slot is free,
					// otherwise in the first free slot from 1 to 7. Sound 8 marks a match and 10
					// marks a new pile.
					if(m_BCard[i].backCard[j].card == floorCard)
					{
						if(floorCard == 100)
						{
							m_BCard[i].backCard[j].card = card;
							m_SoundIndex = 10;
						}
						else if(m_BCard[i].backCard[1].card == 100) //바닥에 놓여진 조각이 딱 이조각밖에 없으면
						{
							m_BCard[i].backCard[1].card = card;
							m_SoundIndex = 8;
							SetEGXY(i);
						}
						else //바닥에 놓여진 조각들 사이에서 처분해야 하면, 
						{
							for(int k=1;k<8;k++)
							{
								if(m_BCard[i].backCard[k].card == 100)
								{
									m_BCard[i].backCard[k].card = card;
									break;
								}
							}
							m_SoundIndex = 8;
							SetEGXY(i);
						}
						return;
					}
				}
			}
		}
        
    public int CheckInThrowCard(int card)
    {
            int i;
            // Numbers from 52 up are never looked up, and only the first throwCardCount entries
            // are searched.
            if (card>=52) {
                return -1;
            }
             for(i=0;i<throwCardCount;i++)
             {
                  if (throwCardBuf[i]==card) {
                    return i;
                }
             }
             return -1;
    }

    public int CheckMissionCard(int card)
    {
            int i;
            int ret=0;
            // Only the first three mission entries are checked. A hit returns 2, otherwise 0.
            for(i=0;i<3;i++)
            {
                    if (m_Mission[i]==card) {
                            ret=2;
                            break;
                    }
            }
            return ret;
    }
    public long CheckScoreMoney(int safedouble)
    {
            GamePlayer p=m_Player[m_CurPlayer];
            // The multiplier is the product of the no-game doubling, the push doubling and the
            // item multiplier. The resulting score is scaled by m_DefMoney and kept in storeScore.
            storeScore=p.SetScore(m_Mission,ClbUtil.GetDoubleCnt(m_NogameCnt,1)*ClbUtil.GetDoubleXXCnt(m_PushCnt,pushPerMulty,1)*p.m_itemMulty,p.m_VScore,safedouble);
            storeScore= storeScore*m_DefMoney;
            return (storeScore);
    }

    public void SetAniEvent(int player,int kind,int x,int y,int p4)
    {

    	// A kind of -1 ends the running event instead of starting one.
    	if (kind!=-1) {
                gameEvent.Set(player,kind,x,y,p4,0,0,0,0);
                TouchSetting(1,0);
    	}
    	else
    	{
    		gameEvent.ForceExit();
    	}
    }
    
    public boolean EVE_Control()
    {
            if (gameEvent.Run()) {          // action 
	            // Once the event finishes in state 81 or 82, a day-quest result takes priority
	            // over a step-quest score. State 60 follows only when neither reports one.
	            if (m_PlayState==82||m_PlayState==81) {
	            	if (Applet.dayQuest.UpdateResult()>0) {
						ChangeProcessState(53);
						return true;
					}
	            	if (Applet.stepQuest.CheckQuestScore()>0) {
						ChangeProcessState(54);
						return true;
					}
	            	ChangeProcessState(60);
	            }
            }
        	// This returns true in every case.
        	return true;
    }
    
    public void EVE_Draw()
    {
            if (!gameEvent.bAction) {
                    return ;
            }
            gameEvent.Draw();
    }

    public void SetBigCard_Move(int  card,int  packet_oldIndex,int packet_newIndex,int fromIndex,int toIndex)
    {
        int dy=0,fy;
        int fx;
        int gap;
        int dx=0;
        if (packet_oldIndex==2) {                        
			// The pile offset shrinks as cards are drawn. With m_CardCur at 20, the pile is drawn
			// 20 pixels up and left.
			fx= dumy_x  -(60-m_CardCur)/2 ;
			fy= machine_y+ dumy_y -(60-m_CardCur)/2;
        }
        else
        {
	            if (packet_oldIndex==3) {
	                    fx = m_BCard[fromIndex].x;
	                    fy = machine_y+m_BCard[fromIndex].y;
				}
	            else
				{
	                    if (packet_oldIndex==1) {
	                    	
	            		// 58 and 87 are half of the 116 and 174 steps, added to the start of the
	            		// row.
	            		gap=CARD_GAP_X+116;
						if (m_Player[packet_oldIndex].m_CardCount>7) {
							// With more than seven cards the row is squeezed to fit. Ten cards
							// give (720-40)/10 = 68 pixels per card instead of 117.
							gap=(BLANKET_RANGE_X-40)/pPy.m_CardCount;
						}
						fx= CARD_START_X+58;
						fx+=gap*fromIndex;
                            
						fy=0;
						if (packet_oldIndex==0) {
							fy=machine_y+QY[3]+87;
						}
						else if (packet_oldIndex==1) {
							fy=machine_y+QY[0]-87;
						}
	                        
					}else{

						fx= hasCardPosX +58;
						fy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						// Hand slots 0-5 run right from hasCardPosX. Slots 6 and up go on the row
						// 174 above and run back left, so slot 6 sits under slot 5 and slot 8 is
						// 117*3 = 351 right of the start.
						if (fromIndex<6) {
							fx+=gap*(fromIndex);
						}else
						{
							fx+=gap*5-gap*(fromIndex-6);
							fy-=174;
						}
					}
				}
        }

        if (packet_newIndex==2) {                        
			dx= dumy_x  -(60-m_CardCur)/2 ;
			dy= machine_y+ dumy_y -(60-m_CardCur)/2;
        }
        else
        {
            if (packet_newIndex==3) {
				dx = m_BCard[toIndex].x;
				dy = machine_y+m_BCard[toIndex].y;
			}
            else
			{
                    if (packet_newIndex==1) {
                    	
                    	gap=CARD_GAP_X+116;
						if (m_Player[packet_newIndex].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/pPy.m_CardCount;
						}
						dx= CARD_START_X+58;
						dx+=toIndex*gap;
                            
						if (packet_newIndex==0) {
							dy=machine_y+QY[3]+87;
						}
						else if (packet_newIndex==1) {
							dy=machine_y+QY[0]-87;
						}
                        
					}else{

						dx= hasCardPosX +58;
						dy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						if (toIndex<6) {
							dx+=gap*(toIndex);
						}else
						{
							dx+=gap*5-gap*(toIndex-6);
							dy-=174;
						}
					}
			}
        }
        
        // The face image is used only when the card leaves from index 0. Every other origin shows
        // image 53.
        m_BigCard.SetCard(fx, fy,
                        card,
                        (packet_oldIndex==0)?cardImgIdx[card]:cardImgIdx[53],
                        -1,
                        dx, dy,
                        512,m_CurPlayer,packet_oldIndex);
    }
    public void SetBigCard(int card,int idx,int a,int killWhy)
	{
    	// At most five big cards move at once, and any further request is dropped.
    	if (m_BigCard.mCnt>=5) {
    		return;
		}
			GamePlayer p;
			int dy,fy;
			int dx,fx;
			int gap;
			int order;
			int group;
	        if (a<2) {
	        	p=m_Player[a];
			}
	        else
	        {
	        	p=null;
	        }
			if (killWhy==128) {
					gap=60-m_CardCur;
					dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
	                    
					if (a==1) {
							gap=CARD_GAP_X+116;
							if (m_Player[a].m_CardCount>7) {
								gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
							}
							fx= CARD_START_X+58;
							fx+=gap*idx;
	                            
							fy=0;
							if (a==0) {
								fy=machine_y+QY[3]+87;
							}
							else if (a==1) {
								fy=machine_y+QY[0]-87;
							}
					}
					else
					{
							fx= hasCardPosX +58;
							fy = hasCardPosY+87;
							gap=CARD_GAP_X+116;
							if (idx<6) {
								fx+=gap*(idx);
							}
							else
							{
								fx+=gap*5-gap*(idx-6);
								fy-=174;
							}
					}


				m_BigCard.SetCard(dx,
	                    dy,
		                card,
		                cardImgIdx[card],
		                idx,
		                fx,
		                fy,
	         		killWhy,m_CurPlayer,2);
				
			}
			else if (killWhy==64)
			{
				gap=60-m_CardCur;
				dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
				
				m_BigCard.SetCard(dx,
	                    dy,
                        card,
                        cardImgIdx[card],
                        idx,
                        0,
                        0,
                    killWhy,m_CurPlayer,2);

			}
			else if(killWhy==256)
			{
				gap=60-m_CardCur;
				dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
				if (a==2) {
			        fx = m_BCard[idx].x;
			        fy = machine_y+m_BCard[idx].y;
				}
				else if (a==1) {
						gap=CARD_GAP_X+116;
						if (m_Player[a].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
						}
						fx= CARD_START_X+58;
						fx+=gap*idx;
	                            
						fy=0;
						if (a==0) {
							fy=machine_y+QY[3]+87;
						}
						else if (a==1) {
							fy=machine_y+QY[0]-87;
						}
                        
				}else
				{
						fx= hasCardPosX +58;
						fy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						if (m_Player[a].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
						}
						fx+=idx*gap;
				}

				m_BigCard.SetCard(dx, dy,
	                    card, 
	                    (a!=1)?cardImgIdx[card]:cardImgIdx[53],
	                    idx, 
	                    fx, 
	                    fy, 
	                killWhy,a,a);
                
			}
			else
			{
				// 카드가 출발하는 위치
				if (a==2) {
					gap=60-m_CardCur;
					dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
				}
				else
				{
					if (a==1) {
						gap=CARD_GAP_X+116;
						if (m_Player[a].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
						}
						dx= CARD_START_X+58;
						dx+=p.GetCardOrder(card)*gap;
						
						dy=0;
						if (a==0) {
							dy=machine_y+QY[3]+87;
						}
						else if (a==1) {
							dy=machine_y+QY[0]+10;
						}
					}
					else
					{
						dx= hasCardPosX +58;
						dy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						order=p.GetCardOrder(card);
						if (order<6) {
							dx+=gap*order;
						}
						else
						{
							dx+=gap*5-gap*(order-6);
							dy-=174;
						}
					}
					p.SetThrowCard(card);
				}
				
				// A negative idx other than -1 places no card.
				if (idx>=0) {
					if (a!=2 && m_BCard[idx].backCard[0].card!=100) {
						// 이미 카드가 놓인 자리에는 조금 어긋나게 놓는다.
						fx = m_BCard[idx].x+ClbUtil.Rand(10)-5;
						fy = machine_y+m_BCard[idx].y+ClbUtil.Rand(10)-5;
					}
					else
					{
						fx = m_BCard[idx].x;
						fy = machine_y+m_BCard[idx].y;
					}
					m_BigCard.SetCard(dx, dy, card, cardImgIdx[card], idx, fx, fy, killWhy,m_CurPlayer,a);
				}
				else if (idx==-1) {
					fy=0;
					// Cards beyond the end of CardValue fly to x 0.
					if (card<CardValue.length) {
						group=GetCardGroup(CardValue[card]);
						// With idx -1 the card flies to the eaten stack for its group, at QY[7]
						// for player 0 and QY[1] otherwise.
						fx=EatedCardByIndex_x(m_CurPlayer,group,m_Player[m_CurPlayer].GetGroupCardCount(group));
						if (m_CurPlayer==0) {
							fy=machine_y+QY[7];
						}
						else
						{
							fy=machine_y+QY[1];
						}
					}
					else
					{
						fx=0;
					}
					m_BigCard.SetCard(dx, dy, card, cardImgIdx[card], -1, fx, fy, killWhy,m_CurPlayer,a);
				}
			}
	}

	public void DrawThrowCard()
	{		
		if (m_BigCard.mCnt<=0) {
			return;
		}

		m_BigCard.Draw(m_CurPlayer);

	}
	
public void DrawPickupCard()
	{
		GamePlayer p=m_Player[m_CurPlayer];
		BACKCARD_PART part;
		int dx ,dy, pickY;
		int ddx,ddy,sx,sy,sw,group;
		int angle;
				pickY = QY[7];
				if (m_CurPlayer != 0) {
					pickY = QY[6]+48;
				}
				else
				{
					pickY -=48;
				}
				// The loop runs through m_PickupCount inclusive, and slots holding 100 are
				// skipped.
				for(int iii=0;iii<=m_PickupCount;iii++)
				{
					if (p.m_PicCard[iii]== 100) {
						continue;
					}
					if(p.m_PicCard_back_index[iii] >=0)
					{
						part = m_BCard[p.m_PicCard_back_index[iii]].backCard[p.m_PicCard_back_stack[iii]];
						dx = m_BCard[p.m_PicCard_back_index[iii]].x+part.off_x;
						dy = m_BCard[p.m_PicCard_back_index[iii]].y+part.off_y;

						group = GetCardGroup(CardValue[p.m_PicCard[iii]]);
						

						// Each step moves the card count/(rate*2+3) of the way to its eaten-card
						// slot. With a rate of 0 the divisor is 3, so the card reaches the slot at
						// count 3.
						ddx = (EatedCardByIndex_x(m_CurPlayer,group,p.GetGroupCardCount(group))-dx)*p.m_PicCard_Count[iii]/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+3);
						ddy = (EatedCardByIndex_y(m_CurPlayer,group,p.GetGroupCardCount(group))-dy)*p.m_PicCard_Count[iii]/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+3);
            
						dx += ddx;
						dy += ddy; 
            
						// The angle is halved at count 1 and is 0 from count 2 on. Only at 0 is
						// the card shifted 3 pixels up and left per stack level.
						angle=part.angle;
						if(p.m_PicCard_Count[iii] < 2)
						{
							angle >>= p.m_PicCard_Count[iii];
						}
						else
						{
							angle = 0;
						}
						if(angle ==0)
						{
							dx -= p.m_PicCard_back_stack[iii]*3;
							dy -= p.m_PicCard_back_stack[iii]*3;
	
							DrawBackCard(dx,dy,angle,p.m_PicCard[iii],0,0,0,0,true);
						}
						else
						{
								DrawBackCard(dx,dy,angle,p.m_PicCard[iii],0,0,0,0,true);
						}
					}
					else
					{
						// A packed stack value holds the start position: the low 16 bits are x and
						// the next 16 bits are y.
						sx = p.m_PicCard_back_stack[iii]&0xffff ;
						sy = (p.m_PicCard_back_stack[iii]>>16)&0xffff ;
						
						if(p.m_PicCard_Count[iii] < 4)
						{
							sy += (pickY-sy)/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+12)*p.m_PicCard_Count[iii];
						}
						else 
						{
							sy += (pickY-sy)/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+8)*p.m_PicCard_Count[iii];
						}
	
						// The scale starts at (rate*2+6)*5+100 and drops by 5 per count. At rate 0
						// that is 130 at count 0 and 115 at count 3.
						ddx = ddy = (cons.gameSpeedDownRate[Applet.refreshIndex]*2+6-(p.m_PicCard_Count[iii]))*5;
						ddx += 100;
						ddy += 100;
						// The sheet has 8 cells per row, each 96 by 144 pixels, so image 10 is cut
						// from (192, 144).
						sw= ((cardImgIdx[p.m_PicCard[iii]]%8) * 96);
		                Graph.DrawImageScalePart(
		                imgBoardCard,
		                        sx, sy, 95, 143,
		                        sw,((cardImgIdx[p.m_PicCard[iii]]/8) * 144),0,0,0,ddx,ddy,1,1,0,0,null);
					}
				}

	}


	public void PY_SendBack_BigCard(BIG_CARD_PART b) {
		BACKCARD pile;
		int tmpX, tmpY;

		cardSendMoveState = CARD_SEND_MOVE_ING;
		cardSendMoveState_tick = 0;

		if(b.mBackLay_index == -1) return;

		pile = m_BCard[b.mBackLay_index];

		// 100 marks an empty slot. The first card on a pile gets no throw force, and its scale of
		// 90 is raised to 100 on the next update, which counts as a change.
		if(pile.backCard[0].card == 100) {//init state:100
			pile.backCard[0].Reset();
			pile.backCard[0].card = b.mCard_index;
			pile.backCard[0].scale = 90;
			SetEGXY(b.mBackLay_index);
			if(m_CurrentPro == 50 && m_GameFocus == 0) {
				Applet.AddEffectList(6, EQX, EQY, 0, 0, 0);
				m_SoundIndex = 10;
			}

			return;
		}

		// A pile holds at most 8 cards. When all are taken, the card is not placed and nothing is
		// recorded.
		for(int i = 0; i < 8; i++) {
			if(pile.backCard[i].card == 100) {
				pile.backCard[i].card = b.mCard_index;

				// Base velocity is a fifteenth of the travel, so a 300-pixel throw gives 20 before
				// the random push.
				tmpX = (b.mDest_x - b.mStart_x) / 15;
				tmpY = (b.mDest_y - b.mStart_y) / 15;

				int tmp;
				// Strike power applies to one throw only, so it is cleared when used.
				if(m_CardStrikePower > 0) {
					m_CardStrikePower = 0;
					// Noise lengthens the throw along its direction of travel; a zero axis gets
					// noise centred on zero instead.
					if(tmpX > 0) {
						tmp = ClbUtil.Rand(36);
						tmpX = tmpX + tmp;
					} else if(tmpX < 0)
						tmpX = tmpX - ClbUtil.Rand(36);
					else {
						tmp = ClbUtil.Rand(36) - 18;
						tmpX = tmpX + tmp;
					}

					if(tmpY > 0) {
						tmp = ClbUtil.Rand(36);
						tmpY = tmpY + tmp;
					} else if(tmpY < 0)
						tmpY = tmpY - ClbUtil.Rand(36);
					else {
						tmp = ClbUtil.Rand(36) - 18;
						tmpY = tmpY + tmp;
					}

					// Strong throws are clamped to ±48 before conversion to fixed point.
					if(tmpX > 48)
						tmpX = 48;
					else if(tmpX < -48)
						tmpX = -48;

					if(tmpY > 48)
						tmpY = 48;
					else if(tmpY < -48)
						tmpY = -48;

					pile.backCard[i].forceVec.x= cons.FIX(tmpX);
					pile.backCard[i].forceVec.y= cons.FIX(tmpY);

					// Spin grows with half the throw length and turns against the horizontal
					// direction.
					tmp = ClbMath.Distance2D(0, 0, tmpX, tmpY) >> 1;
					if(tmpX > 0)
						pile.backCard[i].forceAngle = -(ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 10));
					else
						pile.backCard[i].forceAngle = ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 10);

				} else {
					if(tmpX > 0) {
						tmp = ClbUtil.Rand(18);
						tmpX = tmpX + tmp;
					} else if(tmpX < 0)
						tmpX = tmpX - ClbUtil.Rand(18);
					else {
						tmp = ClbUtil.Rand(18) - 9;
						tmpX = tmpX + tmp;
					}

					if(tmpY > 0) {
						tmp = ClbUtil.Rand(18);
						tmpY = tmpY + tmp;
					} else if(tmpY < 0)
						tmpY = tmpY - ClbUtil.Rand(18);
					else {
						tmp = ClbUtil.Rand(18) - 9;
						tmpY = tmpY + tmp;
					}

					// (x>>1)+(x>>2) is three quarters of x, floored: 20 gives 10+5=15, while -21
					// gives -11+-6=-17, so negative throws keep slightly more speed.
					tmpX = (tmpX >> 1) + (tmpX >> 2);
					tmpY = (tmpY >> 1) + (tmpY >> 2);

					pile.backCard[i].forceVec.x= cons.FIX(tmpX);
					pile.backCard[i].forceVec.y= cons.FIX(tmpY);

					tmp = ClbMath.Distance2D(0, 0, tmpX, tmpY) >> 1;
					if(tmpX > 0)
						pile.backCard[i].forceAngle = -(ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 5));
					else
						pile.backCard[i].forceAngle = ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 5);
				}

				pile.backCard[i].off_x = pile.backCard[i].off_y = 0;
				for(int j = 0; j < 4; j++) {
					stCoordinate.copy(pile.backCard[i].coord[j], b.quadObj.coord[j]);
				}

				// The landing card knocks the cards beneath it. Depth 1 replaces card 0's velocity
				// with half its own, and depth 2 adds half of its own to card 1.
				if(i == 1) {
					pile.backCard[0].forceVec.x= pile.backCard[1].forceVec.x>> 1;
					pile.backCard[0].forceVec.y= pile.backCard[1].forceVec.y>> 1;
				} else if(i == 2) {
					pile.backCard[1].forceVec.x+= pile.backCard[2].forceVec.x>> 1;
					pile.backCard[1].forceVec.y+= pile.backCard[2].forceVec.y>> 1;
					if(pile.backCard[0].angle != 0 || pile.backCard[1].angle != 0) {
						tmp = ClbMath.Distance2D(0, 0, pile.backCard[i].forceVec.x, pile.backCard[i].forceVec.y);
						pile.backCard[1].forceVec.x+= ClbUtil.Rand(tmp) - (tmp >> 1);
						pile.backCard[1].forceVec.y+= ClbUtil.Rand(tmp) - (tmp >> 1);
						pile.backCard[1].forceAngle = ClbUtil.Rand(20) - 10;
					}
				} else if(i >= 3) {
					tmp = ClbMath.Distance2D(0, 0, pile.backCard[i].forceVec.x, pile.backCard[i].forceVec.y);
					if(pile.backCard[1].angle != 0 || pile.backCard[2].angle != 0) {
						// Each lower card gets a push divided by its distance from the new card (i
						// - j is at least 1). Card 0 is never moved here, and with a rotated stack
						// only depths 1 to 4 are.
						for(int j = i - 1; j > 0; j--) {
							if(j <= 4) {
								tmpX = pile.backCard[i].forceVec.x/ (i - j);
								tmpY = pile.backCard[i].forceVec.y/ (i - j);
								pile.backCard[j].forceVec.x+= ClbUtil.Rand_2(tmpX >> 1, tmpX);
								pile.backCard[j].forceVec.y+= ClbUtil.Rand_2(tmpY >> 1, tmpY);
								pile.backCard[j].forceVec.x+= ClbUtil.Rand(tmp >> 1) - (tmp >> 2);
								pile.backCard[j].forceVec.y+= ClbUtil.Rand(tmp >> 1) - (tmp >> 2);
								pile.backCard[j].forceAngle += ClbUtil.Rand(10 * j) - ((10 * j) >> 1);
							}
						}
					} else {
						for(int j = i - 1; j > 0; j--) {
							tmpX = pile.backCard[i].forceVec.x/ (i - j);
							tmpY = pile.backCard[i].forceVec.y/ (i - j);
							pile.backCard[j].forceVec.x+= ClbUtil.Rand_2(tmpX >> 1, tmpX);
							pile.backCard[j].forceVec.y+= ClbUtil.Rand_2(tmpY >> 1, tmpY);
							pile.backCard[j].forceVec.x+= ClbUtil.Rand(tmp) - (tmp >> 1);
							pile.backCard[j].forceVec.y+= ClbUtil.Rand(tmp) - (tmp >> 1);
							pile.backCard[j].forceAngle = ClbUtil.Rand(90) - 45;
						}
					}

				}

				// One update runs at once so the card starts moving on this frame.
				Update_CardSendMove();

				m_SoundIndex = 8;
				SetEGXY(b.mBackLay_index);
				if(m_CurrentPro == 50 && m_GameFocus == 0) {
					Applet.AddEffectList(7, EQX, EQY, 0, 0, 0);
				}

				// The throw buffers hold 10 entries, so throwCardCount must be reset before an
				// eleventh throw.
				throwCardBuf_index[throwCardCount] = (byte)b.mBackLay_index;
				throwCardBuf_depth[throwCardCount] = (byte)i;
				throwCardBuf_tick[throwCardCount] = 0;

				throwCardBuf[throwCardCount++] = b.mCard_index;

				return;
			}
		}
	}

	/**
	 * Advances every pile one step and returns how many changes were made; 0 means everything has
	 * settled.
	 */
	public int Update_CardSendMove() {
		int r = 0, i, j;
		BACKCARD pile;

		for(i = 0; i < 12; i++) {
			pile = m_BCard[i];
			for(j = 0; j < 8; j++) {
				// Slots fill from 0 upward, so the first empty one ends the pile.
				if(pile.backCard[j].card == 100) break;
				if(pile.backCard[j].forceAngle == 0) ;
				else {
					pile.backCard[j].angle = cons.ROTATE_RESULT(pile.backCard[j].angle, pile.backCard[j].forceAngle);
					// Integer division truncates toward zero, so spin decays 30, 10, 3, 1. A
					// result of ±1, from a spin of ±3 to ±5, is cut to zero at once.
					pile.backCard[j].forceAngle /= 3;
					if(pile.backCard[j].forceAngle == -1 || pile.backCard[j].forceAngle == 1)
						pile.backCard[j].forceAngle = 0;
					r++;
				}
				// forceVec is fixed-point. Each component is applied and halved only while its
				// magnitude exceeds 30000, so smaller leftovers are dropped and the card stops.
				if(pile.backCard[j].forceVec.x< -30000 || pile.backCard[j].forceVec.x> 30000) {
					pile.backCard[j].off_x+= cons.UNFIX(pile.backCard[j].forceVec.x);
					pile.backCard[j].forceVec.x/= 2;
					r++;
				}
				if(pile.backCard[j].forceVec.y< -30000 || pile.backCard[j].forceVec.y> 30000) {
					pile.backCard[j].off_y+= cons.UNFIX(pile.backCard[j].forceVec.y);
					pile.backCard[j].forceVec.y/= 2;
					r++;
				}
				if(pile.backCard[j].scale == 90) {
					pile.backCard[j].scale = 100;
					r++;
				}
			}
		}
		// Nothing moved, spun or scaled on this pass, so the send animation is finished.
		if(r == 0) cardSendMoveState = CARD_SEND_MOVE_FINISH;
		return r;
	}

	public int PY_SetGetCardX(int card, int asPee) {
		m_Player[m_CurPlayer].SetGetCard(card, asPee);
		// Animals are made only for player 0, with card / 8 as the first argument.
		if(m_CurPlayer == 0) Applet.sceneControl.MakeAnimals(card / 8, 3);
		return 0;
	}

	public boolean PY_Check4Card(int playerIndex, int a2) {
		return m_Player[playerIndex].Check4Card(m_BCard, 12, a2);
	}

	public int PY_GetCardCount(int playerIndex, int kind) {
		return m_Player[playerIndex].GetCardCount(kind);
	}

	public int PY_GetScore(int playerIndex, int kind) {
		return m_Player[playerIndex].GetScore(kind);
	}

	public void PY_AutoSelectCur() {
		m_Player[m_CurPlayer].MyCardStateSet(m_GameCard, cardMaxCount, (byte)m_CardCur);
		m_Player[m_CurPlayer].AutoSelectCur(m_BCard, 12);
	}

	public int PY_GetComPush() {
		int push;
		int limit;

		push = 0;
		if(m_PushCnt >= pushMaxNum) return 0;
		// Below 30 points the computer always pushes, unless the push limit is already reached.
		if(m_Player[1].m_TotalScore < 30) return 1;
		// With trend_danger 1, m_PushCnt 1 and a roll of 50, limit is 20+30+40+50=140. The computer
		// then pushes when its score is below Rand_2(70, 140).
		limit = m_Player[1].trend_danger * 20 + 30 + (3 - m_PushCnt) * 20 + ClbUtil.Rand(100);
		if(m_Player[1].m_TotalScore < ClbUtil.Rand_2(limit >> 1, limit)) push = 1;
		return push;
	}

	public int PY_GetComPlayCard() {
		return m_Player[1].GetComPlayCard(m_Player[0], m_BCard, 12);
	}

	public int CardFamilyCount_HasGroup(int group, int card) {
		switch(group) {
		case 0:
			return CountFamilyCardStackCard(card);
		case 1:
			return CountFamilyCardBackCard(card);
		case 2:
			return m_Player[0].CountFamilyCardMyCard(card);
		case 3:
			return m_Player[1].CountFamilyCardMyCard(card);
		case 4:
			return m_Player[0].CountFamilyCardEatedCard(card);
		case 5:
			return m_Player[1].CountFamilyCardEatedCard(card);
		}
		return 0;
	}

	public int SpecialCardCount_HasGroup(int group, int cardKind) {
		switch(group) {
		case 0:
			return CountSpecialCardStackCard(cardKind);
		case 1:
			return CountSpecialCardBackCard(cardKind);
		case 2:
			return m_Player[0].GetCardCount_MyCard(cardKind);
		case 3:
			return m_Player[1].GetCardCount_MyCard(cardKind);
		case 4:
			return m_Player[0].GetCardCount(cardKind);
		case 5:
			return m_Player[1].GetCardCount(cardKind);
		}
		return 0;
	}

	public int MissionCardCount_HasGroup(int group, int type) {
		switch(group) {
		case 0:
			return CountMissionCardStackCard(type);
		case 1:
			return CountMissionCardBackCard(type);
		case 2:
			return m_Player[0].GetMissionCardCount_MyCard(type);
		case 3:
			return m_Player[1].GetMissionCardCount_MyCard(type);
		case 4:
			// Taken-card mission counts exist only for type == 0; other values give 0.
			if(type == 0) return m_Player[0].m_MkCk[1];
			break;
		case 5:
			if(type == 0) return m_Player[1].m_MkCk[1];
			break;
		}
		return 0;
	}

	/**
	 * Group codes shared by the *_HasGroup methods: 0 stack, 1 floor piles, 2 and 3 the hands of
	 * players 0 and 1, 4 and 5 their taken cards. A card found nowhere else is reported as 1
	 * without searching the piles.
	 */
	public int WhatHasGroupCard(int card) {
		if(CheckCardStackCard(card) != -1) return 0;
		if(m_Player[1].CheckCardMyCard(card) != -1) return 3;
		if(m_Player[1].CheckCardEatedCard(card) != -1) return 5;
		if(m_Player[0].CheckCardMyCard(card) != -1) return 2;
		if(m_Player[0].CheckCardEatedCard(card) != -1) return 4;

		return 1;
	}

	public int IndexSpecialCard(int group, int cardType, int index, int loadDataType) {
		switch(group) {
		case 0:
			return IndexSpecialCardStackCard(cardType, index, loadDataType);
		case 1:
			return IndexSpecialCard_BackCard(cardType, index, loadDataType);
		case 2:
			return m_Player[0].IndexSpecialCardMyCard(cardType, index, loadDataType);
		case 3:
			return m_Player[1].IndexSpecialCardMyCard(cardType, index, loadDataType);
		case 4:
			return m_Player[0].IndexSpecialCardByEated(cardType, index, loadDataType);
		case 5:
			return m_Player[1].IndexSpecialCardByEated(cardType, index, loadDataType);
		}
		return -1;
	}

	public int CheckCardStackCard(int card) {
		int i;

		if(card >= 52) return -1;

		// Only cards not yet drawn, from m_CardCur up, count as the stack.
		for(i = m_CardCur; i < cardMaxCount; i++) {
			if(m_GameCard[i] == card) return i;
		}

		return -1;
	}

	public int CheckCardBackCard(int card) {
		BACKCARD pile;

		if(card >= 52) return -1;

		for(int i = 0; i < 12; i++) {
			pile = m_BCard[i];
			for(int j = 0; j < 8; j++) {
				if(pile.backCard[j].card == 100) break;
				if(pile.backCard[j].card == card) return i;
			}
		}

		return -1;
	}

	public int IndexGameCardRange(int first, int last, int card) {
		for(int i = first; i <= last; i++) {
			if(m_GameCard[i] == card) return i;
		}
		return -1;
	}

	/**
	 * A family is card >> 2, with four cards each. index picks the index-th match counting from
	 * zero, and last is inclusive.
	 */
	public int IndexFamilyGameCardRange(int first, int last, int card, int index) {
		int count = 0;
		int family = card >> 2;
		if(card >= 52) return -1;
		for(int i = first; i <= last; i++) {
			if((m_GameCard[i] >> 2) == family) {
				if(index == count) return i;
				count++;
			}
		}
		return -1;
	}

	public int IndexSpecialGameCardRange(int first, int last, int cardType, int index) {
		int count;
		int i;
		int value;

		count = 0;
		value = 0;
		switch(cardType) {
		case 0:
		case 1:
		case 2:
		case 3:
			// card value searched for by groups 0..3
			if(cardType == 0)
				value = CARD_VALUE_GODORY;
			else if(cardType == 1)
				value = CARD_VALUE_CHANG;
			else if(cardType == 2)
				value = CARD_VALUE_HONG;
			else
				value = CARD_VALUE_CHO;
			for(i = first; i <= last; i++) {
				if(CardValue[m_GameCard[i]] == value) {
					if(index == count) return i;
					count++;
				}
			}
			break;
		case 4:
			for(i = first; i <= last; i++) {
				// Group 4 matches cards 32, 41 and 47 to 51.
				if(m_GameCard[i] == 32 || m_GameCard[i] == 41 || (m_GameCard[i] >= 47 && m_GameCard[i] < 52)) {
					if(index == count) return i;
					count++;
				}
			}
			break;
		case 5:
			for(i = first; i <= last; i++) {
				if(CardValue[m_GameCard[i]] > 100) {
					if(index == count) return i;
					count++;
				}
			}
			break;
		case 6:
			for(i = first; i <= last; i++) {
				if(CardValue[m_GameCard[i]] == 10 || CardValue[m_GameCard[i]] == 11) {
					if(index == count) return i;
					count++;
				}
			}
			break;
		case 7:
			for(i = first; i <= last; i++) {
				if(CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					if(index == count) return i;
					count++;
				}
			}
			break;
		case 8:
			for(i = first; i <= last; i++) {
				if(CardValue[m_GameCard[i]] < 5) {
					if(index == count) return i;
					count++;
				}
			}
			break;
		case 9:
			// Group 9 matches every card, so this returns first + index when that is not past last.
			for(i = first; i <= last; i++) {
				if(index == count) return i;
				count++;
			}
			break;
		default:
			return -1;
		}

		return -1;
	}

	public int IndexFamilyCardStackCard(int card, int index) {
		int family;
		int i;
		int count;

		family = card >> 2;
		// Only cards below 48, families 0 to 11, are searched.
		if(card >= 48) return -1;
		count = 0;
		for(i = m_CardCur; i < cardMaxCount; i++) {
			if((m_GameCard[i] >> 2) == family) {
				if(index == count) return i;
				count++;
			}
		}
		return -1;
	}

	// Finds the index-th matching card in the remaining stack; returns its stack position,
	// or the card itself when loadDataType != 0, or -1 if there is none.
	public int IndexSpecialCardStackCard(int cardType, int index, int loadDataType) {
		int tmpKind = 0;
		int retIndex = -1;

		switch (cardType) {
		case 0:
		case 1:
		case 2:
		case 3:
			// kinds 0..3 map to CardValue 11, 8, 7, 6
			if (cardType == 0) {
				tmpKind = CARD_VALUE_GODORY;
			} else if (cardType == 1) {
				tmpKind = CARD_VALUE_CHANG;
			} else if (cardType == 2) {
				tmpKind = CARD_VALUE_HONG;
			} else if (cardType == 3) {
				tmpKind = CARD_VALUE_CHO;
			}
			// Skips matches by counting index down, so index 0 gives the first match and index 2
			// gives the third.
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] == tmpKind) {
					if (index == 0) {
						retIndex = i;
						break;
					}
					index--;
				}
			}
			break;
		case 4:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				// Case 4 matches a fixed set of card numbers rather than a CardValue range: 0x20,
				// 0x29 and 0x2f through 0x33.
				if (m_GameCard[i] == 0x20 || m_GameCard[i] == 0x29 || m_GameCard[i] >= 0x2f && m_GameCard[i] < 0x34) {
					if (index == 0) {
						retIndex = i;
						break;
					}

					index--;
				}
			}
			break;
		case 5:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] > 0x64) {
					if (index == 0) {
						retIndex = i;
						break;
					}
					index--;
				}
			}
			break;
		case 6:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] == 10 || CardValue[m_GameCard[i]] == 11) {
					if (index == 0) {
						retIndex = i;
						break;
					}
					index--;
				}
			}
			break;
		case 7:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					if (index == 0) {
						retIndex = i;
						break;
					}
					index--;
				}
			}
			break;
		case 8:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] < 5) {
					if (index == 0) {
						retIndex = i;
						break;
					}
					index--;
				}
			}
			break;
		case 9:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (index == 0) {
					retIndex = i;
					break;
				}
				index--;
			}
			break;
		}

		// With loadDataType set, the card number is returned instead of its stack position. A miss
		// is still -1.
		if (loadDataType != 0 && retIndex != -1) {
			retIndex = m_GameCard[retIndex];
		}

		return retIndex;
	}

	/**
	 * Cards come in families of four, so cardKind >> 2 is the family, e.g. cards 8 to 11 all give
	 * 2. Only the first card of each slot is compared. Kinds of 48 or more return -1.
	 */
	public int IndexFamilyCard_BackCard(int cardKind) {
		int cardNum = cardKind >> 2;

		if (cardKind >= 48)
			return -1;

		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[0].card != 100) {
				if ((m_BCard[i].backCard[0].card >> 2) == cardNum) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Returns the slot number of the index-th matching card, counted slot by slot, or the card
	 * itself when loadDataType != 0. Returns -1 if fewer cards match.
	 */
	public int IndexSpecialCard_BackCard(int cardType, int index, int loadDataType) {
		int tmpCount;
		int tmpKind = 0;
		BACKCARD[] pBC = m_BCard;

		switch (cardType) {
		case 0:
		case 1:
		case 2:
		case 3:
			// kinds 0..3 map to CardValue 11, 8, 7, 6
			if (cardType == 0) {
				tmpKind = CARD_VALUE_GODORY;
			} else if (cardType == 1) {
				tmpKind = CARD_VALUE_CHANG;
			} else if (cardType == 2) {
				tmpKind = CARD_VALUE_HONG;
			} else if (cardType == 3) {
				tmpKind = CARD_VALUE_CHO;
			}

			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] == tmpKind) {
						if (index == tmpCount) {
							return loadDataType != 0 ? pBC[i].backCard[j].card : i;
						}
						tmpCount++;
					}
				}
			}
			break;
		case 4:
			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (pBC[i].backCard[j].card == 0x20 || pBC[i].backCard[j].card == 0x29
							|| pBC[i].backCard[j].card >= 0x2f && pBC[i].backCard[j].card < 0x34) {
						if (index == tmpCount) {
							return loadDataType != 0 ? pBC[i].backCard[j].card : i;
						}
						tmpCount++;
					}
				}
			}
			break;
		case 5:
			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] > 100) {
						if (index == tmpCount) {
							return loadDataType != 0 ? pBC[i].backCard[j].card : i;
						}
						tmpCount++;
					}
				}
			}
			break;
		case 6:
			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] == 10 || CardValue[pBC[i].backCard[j].card] == 11) {
						if (index == tmpCount) {
							return loadDataType != 0 ? pBC[i].backCard[j].card : i;
						}
						tmpCount++;
					}
				}
			}
			break;
		case 7:
			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] >= 5 && CardValue[pBC[i].backCard[j].card] < 10) {
						if (index == tmpCount) {
							return loadDataType != 0 ? pBC[i].backCard[j].card : i;
						}
						tmpCount++;
					}
				}
			}
			break;
		case 8:
			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] < 5) {
						if (index == tmpCount) {
							return loadDataType != 0 ? pBC[i].backCard[j].card : i;
						}
						tmpCount++;
					}
				}
			}
			break;
		case 9:
			tmpCount = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (index == tmpCount) {
						return loadDataType != 0 ? pBC[i].backCard[j].card : i;
					}
					tmpCount++;
				}
			}
			break;
		}

		return -1;
	}

	public int CountFamilyCardStackCard(int cardKind) {
		int cardNum = cardKind >> 2;

		// Returns -1 for kinds of 48 or more, unlike a count of 0 for a valid kind with no cards
		// left.
		if (cardKind >= 48)
			return -1;

		int ret = 0;
		for (int i = m_CardCur; i < cardMaxCount; i++) {
			if ((m_GameCard[i] >> 2) == cardNum)
				ret++;
		}

		return ret;
	}

	public int CountFamilyCardBackCard(int cardKind) {
		int cardNum = cardKind >> 2;

		if (cardKind >= 48)
			return -1;

		int ret = 0;
		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < 8 && m_BCard[i].backCard[j].card != 100; j++) {
				if ((m_BCard[i].backCard[j].card >> 2) == cardNum)
					ret++;
			}
		}

		return ret;
	}

	public int CountSpecialCardStackCard(int cardKind) {
		return CountSpecialCardStackCard(cardKind, m_CardCur, cardMaxCount);
	}

	public int CountSpecialCardStackCard(int cardKind, int st, int en) {
		int tmpKind = 0;
		int ret = 0;
		switch (cardKind) {
		case 0:
		case 1:
		case 2:
		case 3:
			// kinds 0..3 map to CardValue 11, 8, 7, 6
			if (cardKind == 0) {
				tmpKind = CARD_VALUE_GODORY;
			} else if (cardKind == 1) {
				tmpKind = CARD_VALUE_CHANG;
			} else if (cardKind == 2) {
				tmpKind = CARD_VALUE_HONG;
			} else if (cardKind == 3) {
				tmpKind = CARD_VALUE_CHO;
			}

			for (int i = st; i < en; i++) {
				if (CardValue[m_GameCard[i]] == tmpKind)
					ret++;
			}
			break;
		case 4:
			for (int i = st; i < en; i++) {
				if (m_GameCard[i] == 0x20 || m_GameCard[i] == 0x29 || m_GameCard[i] >= 0x2f && m_GameCard[i] < 0x34)
					ret++;
			}
			break;
		case 5:
			for (int i = st; i < en; i++) {
				if (CardValue[m_GameCard[i]] > 0x64)
					ret++;
			}
			break;
		case 6:
			for (int i = st; i < en; i++) {
				if (CardValue[m_GameCard[i]] == 10 || CardValue[m_GameCard[i]] == 11)
					ret++;
			}
			break;
		case 7:
			for (int i = st; i < en; i++) {
				if (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10)
					ret++;
			}
			break;
		case 8:
			for (int i = st; i < en; i++) {
				if (CardValue[m_GameCard[i]] < 5)
					ret++;
			}
			break;
		case 9:
			ret = en - st;
			break;
		}

		return ret;
	}

	public int CountSpecialCardBackCard(int cardKind) {
		BACKCARD[] pBC = m_BCard;
		int tmpKind = 0;
		int ret = 0;

		switch (cardKind) {
		case 0:
		case 1:
		case 2:
		case 3:
			// kinds 0..3 map to CardValue 11, 8, 7, 6
			if (cardKind == 0) {
				tmpKind = CARD_VALUE_GODORY;
			} else if (cardKind == 1) {
				tmpKind = CARD_VALUE_CHANG;
			} else if (cardKind == 2) {
				tmpKind = CARD_VALUE_HONG;
			} else if (cardKind == 3) {
				tmpKind = CARD_VALUE_CHO;
			}
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] == tmpKind)
						ret++;
				}
			}
			break;
		case 4:
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					int tmpNum = pBC[i].backCard[j].card;
					if (tmpNum == 0x20 || tmpNum == 0x29 || tmpNum >= 0x2f && tmpNum < 0x34)
						ret++;
				}
			}
			break;
		case 5:
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] > 100)
						ret++;
				}
			}
			break;
		case 6:
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] == 10 || CardValue[pBC[i].backCard[j].card] == 11)
						ret++;
				}
			}
			break;
		case 7:
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] >= 5 && CardValue[pBC[i].backCard[j].card] < 10)
						ret++;
				}
			}
			break;
		case 8:
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					if (CardValue[pBC[i].backCard[j].card] < 5)
						ret++;
				}
			}
			break;
		case 9:
			ret = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8 && pBC[i].backCard[j].card != 100; j++) {
					ret++;
				}
			}
			break;
		}

		return ret;
	}

	/**
	 * Counts slots whose third position is filled.
	 */
	public int CountBBak() {
		int ret = 0;

		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[2].card != 100)
				ret++;
		}
		return ret;
	}

	public int CountMissionCardBackCard(int type) {
		int ret = 0;
		if (type == 0) {
			ret = 0;

			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					// m_Mission[8] is the number of mission cards in the entries before it. The
					// break makes each slot position count at most once, even if a card is listed
					// twice.
					for (int k = 0; k < m_Mission[8]; k++) {
						if (m_BCard[i].backCard[j].card == m_Mission[k]) {
							ret++;
							break;
						}
					}
				}
			}
		}

		return ret;
	}

	public int CountMissionCardStackCard(int type) {
		int ret = 0;
		if (type == 0) {
			ret = 0;

			for (int i = m_CardCur; i < cardMaxCount; i++) {
				for (int j = 0; j < m_Mission[8]; j++) {
					if (m_GameCard[i] == m_Mission[j]) {
						ret++;
						break;
					}
				}
			}
		}

		return ret;
	}

	/**
	 * Same slot test as CountBBak. Index 0 returns the first slot with a third card, and -1 means
	 * there are fewer such slots.
	 */
	public int IndexBBak_BackCard(int index) {
		int ret = -1;

		int tmpCount = 0;
		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[2].card != 100) {
				if (index == tmpCount) {
					ret = i;
					break;
				}
				tmpCount++;
			}
		}

		return ret;
	}

	/**
	 * Both positions must lie in the remaining stack, so dealt cards never move. Returns 0 without
	 * swapping otherwise, and 1 after a swap.
	 */
	public int ChangeStackCardIndex(int index1, int index2) {
		if (index1 < m_CardCur || index1 >= cardMaxCount)
			return 0;

		if (index2 < m_CardCur || index2 >= cardMaxCount)
			return 0;

		byte tmpCardInfo = m_GameCard[index1];
		m_GameCard[index1] = m_GameCard[index2];
		m_GameCard[index2] = tmpCardInfo;
		return 1;
	}

	/**
	 * Stores the full count in m_TakePeeCnt but returns only the size of the last group. A count
	 * of 6 is passed as 4 then 2 and returns 2. A count of 0 or less returns 0 and makes no call.
	 */
	public int PY_GetBloodCard(int orgTakePeeCnt) {
		m_TakePeeCnt = orgTakePeeCnt;
		int tmpTakePeeCnt = 0;
		// hand over at most 4 cards per step
		while (orgTakePeeCnt > 0) {
			tmpTakePeeCnt = 4;
			if (orgTakePeeCnt < tmpTakePeeCnt)
				tmpTakePeeCnt = orgTakePeeCnt;

			// When player 1 is current, player 0's GetBloodCard is called with player 1 as the
			// argument, and the other way round.
			if (m_CurPlayer != 0) {
				m_Player[0].GetBloodCard(tmpTakePeeCnt, m_Player[1]);
			} else {
				m_Player[1].GetBloodCard(tmpTakePeeCnt, m_Player[0]);
			}

			orgTakePeeCnt -= tmpTakePeeCnt;
		}

		return tmpTakePeeCnt;
	}

	public int PY_TakeCard(int cardKind) {
		return m_Player[m_CurPlayer].TakeCard(cardKind);
	}

	/** Adds money to the hero (index 0) or to the opponent character. */
	public void PY_AddMoney(int playerIndex, long money) {
		if (playerIndex == 0) {
			CharacterManager.defaultHeroData.AddMoney(money);
		} else {
			m_Player[playerIndex].gameCha.charInfo.AddMoney(money);
		}
	}

	/** Subtracts money from the hero (index 0) or from the opponent character. */
	public boolean PY_SubMoney(int playerIndex, long money) {
		if (playerIndex == 0) {
			return CharacterManager.defaultHeroData.AddMoney(-money);
		} else {
			return m_Player[playerIndex].gameCha.charInfo.AddMoney(-money);
		}
	}

	/** Moves money from the other player to the current one; if that fails, only the other player's current money is paid. */
	public void PY_SubtractMoney(long money) {
		long curMoney;
		// The payer's balance is read before the subtraction, so the fallback branch pays out what
		// the payer held beforehand.
		if (m_CurPlayer == 0) {
			curMoney = m_Player[1].gameCha.charInfo.GetMoney();
		} else {
			curMoney = CharacterManager.defaultHeroData.GetMoney();
		}

		// The payer is always the player who is not current.
		if (PY_SubMoney(m_CurPlayer == 0 ? 1 : 0, money) != false) {
			PY_AddMoney(m_CurPlayer, money);
			m_TurnMoney = money;
			m_TurnRealMoney = money;
		} else {
			PY_AddMoney(m_CurPlayer, curMoney);
			m_TurnMoney = curMoney;
			m_TurnRealMoney = curMoney;
		}

		// Records the current player's total score alongside the amount paid this turn.
		m_TurnScore = m_Player[m_CurPlayer].m_TotalScore;
	}

	/**
	 * The reverse direction of PY_SubtractMoney: here the current player pays the other one, and
	 * the turn fields are left untouched.
	 */
	public void PY_PushSubtractMoney(long money) {
		PY_SubMoney(m_CurPlayer, money);
		PY_AddMoney(m_CurPlayer == 0 ? 1 : 0, money);
	}

	public void BC_UiCardMoveSort() {
		// move cards from slots 7..11 into empty slots 0..6
		for (int i = 11; i >= 7; i--) {
			if (m_BCard[i].backCard[0].card != 100) {
				for (int j = 0; j < 7; j++) {
					if (m_BCard[j].backCard[0].card == 100) {
						for (int k = 0; k < 8; k++) {
							m_BCard[j].backCard[k].copy(m_BCard[i].backCard[k]);
							m_BCard[i].backCard[k].card = 100;
						}
					}
				}
			}
		}
	}

	public void BC_BackCardLineup() {
		for (int i = 0; i < 12; i++) {
			// Only slots whose first card is a real card (below 48) gather others. Empty slots
			// hold 100, and 100 / 4 is 25, which matches no family.
			if (m_BCard[i].backCard[0].card < 48) {
				int emp1, emp2, emp3;
				emp1 = emp2 = emp3 = 0;
				// A later slot of the same family moves into positions 1 to 3 of slot i. A j of 0
				// can mean "none found" because j always starts above i.
				for (int j = i + 1; j < 12; j++) {
					if (m_BCard[i].backCard[0].card / 4 == m_BCard[j].backCard[0].card / 4) {
						if (emp1 == 0) {
							emp1 = j;
						} else if (emp2 == 0) {
							emp2 = j;
						} else {
							emp3 = j;
						}
					}
				}

				if (emp1 != 0) {
					m_BCard[i].backCard[1].card = m_BCard[emp1].backCard[0].card;
					m_BCard[emp1].backCard[0].card = 100;
				}

				if (emp2 != 0) {
					m_BCard[i].backCard[2].card = m_BCard[emp2].backCard[0].card;
					m_BCard[emp2].backCard[0].card = 100;
				}

				if (emp3 != 0) {
					m_BCard[i].backCard[3].card = m_BCard[emp3].backCard[0].card;
					m_BCard[emp3].backCard[0].card = 100;
				}
			}
		}
	}

	public void DrawPlayerCardView(int ran) {
		int sx = tick > 3 ? 3 : tick;
		// slide-in offset: -600 at tick 0, 0 from tick 3 on
		sx = -((3 - sx) * 200);

		PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, 220, 0xFF000000l);
		Graph.FillRect_Ex(0, BLANKET_RANGE_Y[0], BLANKET_RANGE_X, BLANKET_RANGE_Y[1], 0, 0, 0, Applet.gPixelOp);

		for (int i = 0; i < clickCardCnt; i++) {
			// Cards equal to storeCards[0] or storeCards[1] get a white 102 by 150 backing drawn
			// first, so the card itself paints over it.
			if (clickCards[i].cardIdx != storeCards[0] && clickCards[i].cardIdx != storeCards[1]) {
			} else {
				Graph.SetColor(0xFFFFFFFF);
				Graph.FillRect(clickCards[i].x + sx, clickCards[i].y, 102, 150, 1, 1);
			}

			DrawBackCard(clickCards[i].x + sx, clickCards[i].y + 0, 0, clickCards[i].cardIdx, 0, 0, 0L, 0L, false);
		}
	}

	

	public void SetPlayerCardView( int playerNum )
	{
		GamePlayer pPy = m_Player[ playerNum ];
		int x = 96;
		int y = BLANKET_RANGE_Y[ 0 ] + 72+10;
		clickCardCnt = 0;
		
		// The for-update adds 48 after each category, leaving a wider gap between categories than
		// the 101 step between cards.
		for( int cat=0;cat<4;x+=48, cat++) {
			if( cat == 0 ) {
				// Each capture list ends at the first slot holding 100, so a full list stops at
				// its size limit instead. The limits 5 + 9 + 10 + 28 add up to 52, the length of
				// clickCards, so the index cannot run past the array.
				for( int i=0;i<5 && pPy.m_GetCard_gwang[ i ] != 100;) {
					// Wrapping is checked before a card is placed. From x = 96 the cards sit at
					// 96, 197, ... 702, and the eighth would be at 803 > 720, so a row holds 7
					// cards and the next row is 154 lower.
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 0;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_GetCard_gwang[ i ];
					clickCardCnt ++;
					++i;
					x += 101;
				}
			} else if( cat == 1 ) {
				for( int i=0;i<9 && pPy.m_Sort_GetCard_10[ i ] != 100;++i, x += 101) {
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 1;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_Sort_GetCard_10[ i ];
					clickCardCnt ++;
				}
			} else if( cat == 2 ) {
				for( int i=0;i<10 && pPy.m_Sort_GetCard_tti[ i ] != 100;++i, x += 101) {
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 2;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_Sort_GetCard_tti[ i ];
					clickCardCnt ++;
				}
			} else {
				for( int i=0;i<28 && pPy.m_GetCard_pee[ i ] != 100;++i, x += 101) {
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 3;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_GetCard_pee[ i ];
					clickCardCnt ++;
				}
			}
		}
		tick = 0;

		storeCardCnt = 0; ClbUtil.memset(storeCards, -1, 0, 3);
	}

	public void DrawPlayLoop( int PX, int PY )
	{
		if (m_GameFocus == 0)
		{
			DrawPlay( PX, PY);
		}
	}
	
	public void DrawMainLoop( int PX, int PY )
	{
		BC_DrawBack( PX, PY);

		BC_DrawUi( PX, PY);
		// When board viewing is on in process 60, only the back and UI are drawn, and hands, back
		// objects and the thrown card are skipped.
		if( m_CurrentPro == 60 && bViewBoard )  return;
		

		PY_DrawComCard( PX, PY);
		PY_DrawMyCard( PX, PY);
		BC_DrawBackObject( PX, PY);
		DrawThrowCard();
		
	}
	
	public void DrawPlay( int PX, int PY)
	{	
		DrawMainLoop( PX, PY);

		switch( m_PlayState )
		{
		case 50:
		case 51:
		case 52:
		case 53:
			
			if ( !bViewBoard )
			{
				DrawOneOfTwoMessage( PX, PY);
			}
			break;
		case 6:
		case 10:
		case 40:
		case 41:
		case 95:
		case 104:
			if( m_PickupCount >= 0) {
				DrawPickupCard();
			}
			break;
		}
		if( powerItemApply != -1 ) PowerItemDraw( PX, PY);
		EVE_Draw();


		// The hand moves by its fixed-point vector times 6 each frame and the tick counts down to
		// 0. The last argument shrinks by 8 per frame.
		if( m_BigCard.throwHand_tick > 0) {
			m_BigCard.throwHand_cur_x += cons.UNFIX(m_BigCard.throwHand_vec2.x * 6);
			m_BigCard.throwHand_cur_y += cons.UNFIX(m_BigCard.throwHand_vec2.y * 6);

			DrawPlayerHand( m_BigCard.throwHand_cur_x, m_BigCard.throwHand_cur_y, 5, m_CurPlayer, 100, 2, m_BigCard.throwHand_tick * 8);
			--m_BigCard.throwHand_tick;
		}
		
		
	}
	public void DrawOneOfTwoMessage( int PX, int PY )
	{
		// bFlick alternates with each step of m_delay_state_out, so while a choice is held the
		// chosen side blinks.
		boolean bFlick = ( m_delay_state_out % 2 == 0);
		final int title_y = PY + Graph.lcd_h - 120;
		Graph.DrawImage( imgBtnViewBack, PX, title_y - 90, 0, 0, 0, 1, 1, 0, null);
		int delay = 0;
		if( m_delay_state_out > 0 ) delay = m_delay_state_out;
		else
		{
			delay = m_tick_state;
		}
		
		int x = Graph.lcd_cw;
		if( m_PlayState == 50 )
		{
			// 광박, 피박, 멍박 표시
			if( m_Player[ 0 ].GetScore( 1 ) > 1 )
			{
				if( m_Player[ 1 ].GetCardCount( 5 ) == 0)
				{
					int num = 0;
					Graph.DrawImage( Applet.imgMarkBook, EAT_CARD_OFF_X[ num ] -3, QY[ 6 ] + 85 + EAT_CARD_GAP_Y, 0, 1, 0, 0, 0, 0, null);
					Applet.DrawOutlineString(  EAT_CARD_OFF_X[ num ] + 50, QY[ 6 ] + 85 + EAT_CARD_GAP_Y + 33, 1, 1, -1L, -16777216L, "광박", 2, 4);
				}
			}
			if( m_Player[ 0 ].GetScore( 8 ) > 0 )
			{
				int num = 3;
				int count = m_Player[ 1 ].GetCardCount( 8 );
				// The mark is drawn only when the opponent's count for category 8 is from 1 to 7.
				if( count > 0 && count < 8 )
				{
					Graph.DrawImage( Applet.imgMarkBook, EAT_CARD_OFF_X[ num ] -3, QY[ 6 ] + 85, 0, 1, 0, 0, 0, 0, null);
					Applet.DrawOutlineString(  EAT_CARD_OFF_X[ num ] + 50, QY[ 6 ] + 85 + 33, 1, 1, -1L, -16777216L, "피박", 2, 4);
				}
			}
			if( m_Player[ 0 ].m_MungFlag != 0 )
			{
				int num = 1;
				Graph.DrawImage( Applet.imgMarkBook, EAT_CARD_OFF_X[ num ] -2, QY[ 6 ] + 85, 0, 1, 0, 0, 0, 0, null);
				Applet.DrawOutlineString(EAT_CARD_OFF_X[ num ] + 50, QY[ 6 ] + 85 + 33, 1, 1, -1L, -16777216L, "멍박", 2, 4);
			}
			
		

			x = Graph.lcd_cw;
			int title_y2 = Graph.lcd_ch - 120;

			int gap = tick % 10;
			int gap2 = 0;

			// 좌우 화살표는 번갈아 바깥쪽으로 움직인다.
			int leftX = x - (int)(Applet.ratio_lcd * 120) - (gap < 5 ? gap << 1 : 0);
			int rightX = x + (int)(Applet.ratio_lcd * 120) + (gap >= 5 ? (gap - 5) << 1 : 0);
			if( m_delay_state_out == 0 )
			{
				Graph.DrawImage(Applet.img_display_line, 
						Graph.lcd_cw, title_y2+142, 0, 0, 0, 1, 1, 0, null);
				// Shows score × multiplier × base money, with the total taken as storeMoney ×
				// m_DefMoney.
				Applet.tempString = pPy.storeScore + "점 X " + pPy.storeMul + "배 X 점" +
						Applet.ConvertMoneyString(m_DefMoney, 1) + " = " + Applet.ConvertMoneyString(pPy.storeMoney * m_DefMoney, 1);
				
				Applet.DrawOutlineString(Graph.lcd_cw, title_y2+145, 1, 1, -1L, -16777216L, Applet.tempString, 5);
				
			}

			int gap3 = 0;
			
			// && binds tighter than ||. Both left pieces show with no delay running, and once a
			// choice is made only the side matching keyStore 14 (left) shows, on even delay steps.
			if( m_delay_state_out == 0 || keyStore == 14 && bFlick  )
			{
				// The effect strength is gap2 * 8, so from 0 to 32 over the moving half.
				if( gap < 5 ) { gap2 = gap; PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, gap2*8, -1L); }
				else Applet.gPixelOp.kind = 0;

				
				Graph.DrawImage(imgTemp_play[ 1 ], leftX, title_y2, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImage(imgTemp_play[ 6 ], leftX+15,title_y2-10, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
			}

			gap3 = 1;
			if( m_delay_state_out == 0 || keyStore == 15 && bFlick  )
			{
				if( gap >= 5 ) { gap2 = gap - 5; PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, gap2*8, -1L); }
				else Applet.gPixelOp.kind = 0;
				
				
				Graph.DrawImage(imgTemp_play[ 1 ],  rightX, title_y2, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImage(imgTemp_play[ 6 ], rightX-10,title_y2-10, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
				
			}
		}
		else
		{
			x = dumy_x;
			int gap = tick % 10;
			int y = Graph.lcd_ch - 120;
			int leftX = x - 120 - ((gap < 5 ? gap : 0) << 1);
			x += 120;
			int rightX = x + ((gap >= 5 ? gap - 5 : 0) << 1);

			int gap3 = 0;
			
			if( m_delay_state_out == 0 || keyStore == 14 && bFlick )
			{
				Graph.DrawImage(imgTemp_play[ 1 ], leftX, y, 0, gap3, 0, 1, 1, 0, null);
				
			}

			gap3 = 1;
			if( m_delay_state_out == 0 || keyStore == 15 && bFlick  ) 
			{
				Graph.DrawImage(imgTemp_play[ 1 ],  rightX, y, 0, gap3, 0, 1, 1, 0, null);
				
			}

			if( m_PlayState == 53 )
			{
				gap3 = 0;
				if( m_delay_state_out == 0 || keyStore == 14 && bFlick  ) 
				{
					Graph.DrawImage(imgTemp_play[ 2 ], leftX+20,y-5,gap3, 0, 0, 1, 1, 0, null);
				}

				gap3 = 1;
				if( m_delay_state_out == 0 || keyStore == 15 && bFlick  ) 
				{
					Graph.DrawImage(imgTemp_play[ 2 ], rightX-20,y-5,gap3, 0, 0, 1, 1, 0, null);
				}
			}
			else
			{	
				// 선택할 수 있는 두 장의 카드를 보여준다.
				if( m_delay_state_out == 0)
				{
					gap = 0;
					// Choice card 0 goes on the left and choice card 1 on the right, matching
					// keyStore 14 and 15.
					DrawBackCard(leftX+20, y-5, 0, m_Player[m_CurPlayer].m_ChoCard[gap++], 0, 0, 0, 0, false);
				
					DrawBackCard(rightX-20, y-5, 0, m_Player[m_CurPlayer].m_ChoCard[gap++], 0, 0, 0, 0, true);
				}
				
				else 
				{
					if( bFlick )
					{
						// After a choice, only the selected card is redrawn, on the side given by
						// keyStore.
						if( keyStore == 14 ) DrawBackCard( leftX+20, y-5, 0, selectCardStore, 0, 0, 0, 0, true);
						else 
							DrawBackCard( rightX-20, y-5, 0, selectCardStore, 0, 0, 0, 0, true); 
					}
					
				}
					
			}
		}
	}
	public void DrawRectBackCard( int x, int y, int angle, int cardIdx, int outlineTick, int thick, long color, long color2, boolean bLight, boolean bFocus, long bColor)
	{
		DrawBackCard(x, y, angle, cardIdx, outlineTick, thick, color, color2, bLight);
		// The focus frame is axis-aligned, so it is drawn only for unrotated cards.
		if( bFocus && angle == 0)
		{
			Graph.SetColor(bColor);
			Graph.DrawRect( x, y, 96, 144, 1, 1);
		}
	}
	public void DrawBigCard( int x, int y, int angle, int cardIdx, int outlineTick, int thick, long color, long color2, boolean bLight)
	{
		if( angle == 0)
		{
			// kind is reset before every draw because Applet.gPixelOp is shared, and an effect
			// from an earlier draw would otherwise carry over. Outline ticks other than 1, 2 and 6
			// draw with no effect.
			Applet.gPixelOp.kind = 0;
			switch( outlineTick ) {
			case 1:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHADE, 0x40, -16777216L); break;
			case 2:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, thick, color); break;
			case 4:  break;
			case 6:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_DARK, 0x01, -16777216L);  break;
			}
			// The sheet has 8 cards per row of 116×174 cells. For example, image index 10 is
			// column 2, row 1, at source (232, 174).
			Graph.DrawImagePart(imgMyCard, x, y, 116, 174, cardImgIdx[cardIdx]%8*116, cardImgIdx[cardIdx]/8*174, 0, 0, 0,1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			switch( outlineTick ) {
			case 1:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHADE, 0x40, -16777216L); break;
			case 2:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, thick, color); break;
			case 4:  break;
			case 6:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_DARK, 0x01, -16777216L); break;
			}
			Graph.DrawImageRotatePart(imgMyCard, x, y, 116, 174, cardImgIdx[cardIdx]%8*116, cardImgIdx[cardIdx]/8*174, 0, 0, 0,1, 1, angle, 0, 1, Applet.gPixelOp );
		}
	}
	public void DrawBackCard( int x, int y, int angle, int cardIdx, int outlineTick, int thick, long color, long color2, boolean bLight)
	{
		if( angle == 0)
		{
			Applet.gPixelOp.kind = 0;
			// In process 60 board cards are drawn plain, with no outline effects.
			if( m_CurrentPro != 60)
			{
				switch( outlineTick ) {
				case 1:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHADE, 0x40, -16777216L); break;
				case 2:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, thick, color); break;
				case 4:  break;
				case 6:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_DARK, 0x01, -16777216L);  break;
				}
			}
			Graph.DrawImagePart(imgBoardCard, x, y, 95, 143, cardImgIdx[cardIdx]%8* 96, cardImgIdx[cardIdx]/8 * 144, 0, 0, 0,1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			if( m_CurrentPro != 60)
			{
				switch( outlineTick ) {
				case 1:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHADE, 0x40, -16777216L); break;
				case 2:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, thick, color); break;
				case 4:  break;
				case 6:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_DARK, 0x01, -16777216L);  break;
				}
			}
			Graph.DrawImageRotatePart(imgBoardCard, x, y, 95, 143, cardImgIdx[cardIdx]%8*96, cardImgIdx[cardIdx]/8*144, 0, 0, 0,1, 1, angle, 0, 1, Applet.gPixelOp );
		}
	}
	public void DrawBoardBackCard( int x, int y, BACKCARD_PART pCard, int outlineTick, int thick, long color, long color2 ,boolean bLight)
	{
		if( pCard.angle == 0) DrawBackCard( x, y, 0, pCard.card, outlineTick, thick, color, color2, bLight);
		else
		{
			Applet.gPixelOp.kind = 0;
			if( m_CurrentPro != 60)
			{
				switch( outlineTick ) {
				case 1:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHADE, 0x40, -16777216L); break;
				case 2:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, thick, color); break;
				case 4:  break;
				case 6:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_DARK, 0x01, -16777216L);  break;
				}
			}
			Graph.DrawImageRotatePart(imgBoardCard, x, y, 95, 143, cardImgIdx[pCard.card]%8*96, cardImgIdx[pCard.card]/8*144, 0, 0, 0,1, 1, pCard.angle, 0, 1, Applet.gPixelOp );
		}
	}

	public void DrawEatedCard( int category, int x, int y, int cardIdx, int outlineTick, int thick, long color, long color2)
	{
		Applet.gPixelOp.kind = 0;
		if( m_CurrentPro != 60)
		{
			switch( outlineTick ) {
			case 1:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHADE, 0x40, -16777216L); break;
			case 2:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, thick, color); break;
			case 4:  break;
			case 6:  PixelOp.set( Applet.gPixelOp, PixelOp.KIND_DARK, 0x01, -16777216L);  break;
			}
		}
		// Small cards use the same 8-per-row layout with 72×108 cells.
		Graph.DrawImagePart(imgSmallCard, x, y, 72, 108, cardImgIdx[cardIdx]%8* 72, cardImgIdx[cardIdx]/8 * 108, 0, 0, 0,0, 0, 0, Applet.gPixelOp);
	}

	public void DrawRectNum( myImage image, int x, int y, int shiftNext, int digit, long c )
	{
		// A negative colour skips the background fill. Digits are 7 px apart in the image strip.
		if( c >= 0 )
		{
			Graph.SetColor(c);
			Graph.FillRect(x, y, 9, 9, 0, 0);
		}
		Graph.DrawImagePart( image, x, y, 7, 7, digit * 7, 0, 0, shiftNext, 0,0, 0, 0, null);
	}
	public void DrawEatCardRectNum( int x, int y, int num, int d)
	{
		// 카드 백그라운드에 그려주기.
		Graph.SetColor(0xff000000);
		// The background widens to 33 px for two-digit counts and is 20 px for one digit.
		Graph.FillRect( x, y, num > 9 ? 33 : 20, 23, 2, 0);
		Graph.DrawNum(Applet.imgNumber_Level, x-4, y+3, 0, num, 2, 0, -1, false);
	}
	public void DrawCardPopup(int X, int Y, int TotalWidth, int card0, int card1, int card2, int card3, int count, int anchor, int tick, myImage imgTargetCard, myImage imgMyCard, String title )
	{
		int[] card = {  card0, card1, card2, card3 }; 
		
		int x = 0;
		
		// Anchor 2 starts from the right part of the window, anchor 1 centres the row on X, and
		// any other value starts from the left. For anchor 1 with 2 cards, x = X - 121 + 58 = X -
		// 63.
		if( anchor == 2 ) { x = X + (TotalWidth>>1); x = x - 58 - 12; }
		else if( anchor == 1 ) { x = X - (count * 121 >> 1) + 58; }
		else { x = X - (TotalWidth>>1); x = x + 58 + 12; }

		Applet.DrawTitleWindow(X, Y-30, TotalWidth, 280, 1, 1, 0, -1, 1, null, title);

		// count must not exceed 4, the size of card. A value of 100 or more draws an empty
		// outlined slot in place of a card.
		for( int i=0;i<count;i++)
		{
			if( card[ i ] < 100 )
			{
				Graph.DrawImagePart(this.imgMyCard, x, Y, 116, 174, cardImgIdx[card[ i ]]%8*116, cardImgIdx[card[ i ]]/8*174, 0, 0, 0,1, 1, 0, null);
			}
			else
			{
				Graph.SetColor(0xffffffff);
				Graph.DrawRect(x, Y, 116, 174, 1, 1);
			}
			x += 126;
		}
	}

 public void InitCardGive()
 {
  // Dealing starts with the 4-card round (flag 2).
  g_startFlg = 2;
  g_startIndex = 0;
  g_startGiveCnt = 0;
  g_StartCnt = 0;
  g_startCardCnt = 4;
 }
 
 public void UpdateCardGive()
 {
    // deal one card every second tick
    if(g_StartCnt % 2 == 0)
    {
     if(g_startGiveCnt < g_startCardCnt)
     {
     // Slot index is round index times cards per round plus position. For example, index 1, 5
     // cards, third card: 1*5+2 = 7.
     SetBigCard(PY_GetTurnupCard(), g_startIndex * g_startCardCnt + g_startGiveCnt,  g_startFlg, 256);
     m_BigCard.StartAni(m_BigCard.mCnt - 1);
     g_startGiveCnt++;
     }
    }
    g_StartCnt++;
    
    // Update returns the highest entry that has landed, or -1 if none has; entries 0 through that
    // index are handed to their owner.
    int dest_m = m_BigCard.Update(0);
    if(dest_m != -1)
    {
   for(int i = 0; i <= dest_m; i++)
   {
   // User 2 is not an m_Player slot, so its cards go back through PY_SendBack_BigCard instead of
   // indexing m_Player.
   if(m_BigCard.bigCard[i].mUser == 2)
   {
    PY_SendBack_BigCard(m_BigCard.bigCard[i]);
   }
   else
   {
    m_Player[m_BigCard.bigCard[i].mUser].m_MyCard[m_BigCard.bigCard[i].mBackLay_index] = m_BigCard.bigCard[i].mCard_index;
   }
   }
    }
   
    // A round closes only when at least two cards were dealt and no big card is still moving. Then
    // the next round starts, or dealing ends when m_CardCur is 28.
    if( g_startGiveCnt >= 2 && m_BigCard.mCnt <= 0 )
    {
  		cardSendMoveState = CARD_SEND_MOVE_NONE;

      if(m_CardCur == 28)
      {
       ChangeProcessState(50);
    	 m_BigCard.mCnt = 0;
      }
      else
      {
       g_startGiveCnt = 0;
       g_StartCnt = 0;
       // Rounds cycle g_startFlg through 2, 0, 1, 2. The round with flag 2 deals 4 cards and
       // advances g_startIndex; the other two deal 5.
       g_startFlg++;
       g_startFlg %= 3;
       if(g_startFlg == 2)
       {
        g_startIndex++;
        g_startCardCnt = 4;
       }
       else g_startCardCnt = 5;
      }	
    }
 }
 
 public void UpdatePlayResult()
 {
  if(pictureOffsetX != 0)
  {
   if(pictureOffsetX > 0)
   {
	   pictureOffsetX -= 20;
    if(pictureOffsetX <= 0){
    	pictureOffsetX = 0;
    	// The timer restarts only when the slide finishes, so later tick checks count from that
    	// moment.
    	m_pro_tick = 0;
	   }    
   }
   else
   {
	   pictureOffsetX += 20;
	   if(pictureOffsetX >= 0) {
		   pictureOffsetX = 0;
		   m_pro_tick = 0;
	   }
   }
  }
   if(Applet.itemBox.tick_clickCat > 0) Applet.itemBox.tick_clickCat--;
  
   if(m_step == 1)
   {
    if(tick == -1){
     m_step = 0;
     TouchSetting(0,0);
    }
   }
   
   if(m_Pro_runState == 1 && m_pro_tick == 5)
   {
    // Counted once per result, on the frame m_pro_tick reaches 5 in state 1.
    playCnt++;
    if(Applet.purchaseData.CheckEnableFullAds() == false){}
    else
    {
    	final int ADS_RATE_CNT = fbrconfig.getFULL_ADS_RATE_CNT();
    	// Ads fire on plays 5, 5+N, 5+2N for a rate N, so N must be above 5 for any ad to show; a
    	// rate of 0 throws ArithmeticException.
    	if(playCnt % ADS_RATE_CNT == 5)
    	{
    	  // gameData[43] marks that the first-play ad was shown; it is saved at once, so the
    	  // flagged ad at play 5 happens only while the saved value is below 1.
    	  if(Applet.gameData[43] < 1 && playCnt == 5)
    	  {
    	   Applet.gameData[43]++;
    	   Applet.SaveFile(1, 0, 0);
    	   Applet.netManager.adControl.ShowFullAd(1, 1);
    	  }
    	  else
    	  {
    	   Applet.netManager.adControl.ShowFullAd(1, 0);
    	  }
    	 }
    	
    	// The notice only accompanies an ad fired within the first 19 plays.
    	if(playCnt < 20 && playCnt % ADS_RATE_CNT == 5)
    	{
         Applet.AddNoticeString("만원이상 과금시 게임중 전면 광고 미출력", 4, 100);
        }     
       }
    }
 }
 
	public void UpdateSelctFirst(){
		 switch(m_step)
		 {
		 case 0:
			break;
		 case 1:
		 {
			if(m_pro_tick > 80)
			{
				m_step = 2;
				m_pro_tick = 0;
			}
			else if(m_pro_tick == 15)
			{
				// The picked card must be strictly higher; equal values count as a loss.
				if((keyStore == 14 && (CardValue[m_Player[0].m_ChoCard[0]] > CardValue[m_Player[0].m_ChoCard[1]]) )  || (keyStore == 15 && (CardValue[m_Player[0].m_ChoCard[0]] < CardValue[m_Player[0].m_ChoCard[1]]) ) )
				{
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 2, 3, 0L,0);
				}
				else
				{
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 1, 3, 0L,0);
				}
			}	
		 }
		 	break;
		 case 2:
		 {
			 if(m_pro_tick > 10)
			 {
				// Same rule as the voice choice in step 1: winner 0 only when the picked card is
				// strictly higher.
				if((keyStore == 14 && (CardValue[m_Player[0].m_ChoCard[0]] > CardValue[m_Player[0].m_ChoCard[1]]) )  || (keyStore == 15 && (CardValue[m_Player[0].m_ChoCard[0]] < CardValue[m_Player[0].m_ChoCard[1]]) ) )
				{
					m_Winner = 0;
				}
				else
				{
					m_Winner = 1;
				}
				ChangeProcessState(1);
			 }
		 }
		 	break;
		 } 
	}
 
 public void UpdateStageInfo(){
	   if(m_Pro_runState == 0)
	   {
	    if(m_pro_tick > 90)
	    {
	     m_Mission[9] = 1;
	     ChangeNextProPush(50);
	     m_pro_tick = -10;
	    }
	   }
	   else if(m_Pro_runState == 2)
	   {     	
	    if(m_pro_tick == 4)
	    {
	        if(playCnt == 0){
	          aniBtnItem.curWrapIndex = 1;
	          aniBtnItem.tick = 0;
	        }
	        else{
	         if(m_Winner == 0)
	         {
	          aniBtnItem.curWrapIndex = 3;
	         }
	         else
	         {
	          // A loss picks animation 2 or 4 at even odds; the first play (playCnt 0) always uses
	          // 1, and a win uses 3.
	          aniBtnItem.curWrapIndex = (byte)((ClbUtil.Rand(100) >= 50) ? 4 : 2);  
	         }
	         aniBtnItem.tick = 0;
	        }
	       }
	   }
	          
	   if(Applet.itemBox.tick_clickCat > 0) Applet.itemBox.tick_clickCat--;
}

 public void PaintDayQuestSuccess()
 {
  int x = Graph.lcd_cw;
  int y = Graph.lcd_ch + 180;
  if(m_Pro_runState == 2)
  {
   x += Applet.PopupMoveTick(120, 10, m_pro_tick, 2);
  }
  else if(m_pro_tick < 15)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  Applet.DrawWoodCommonPopup(x, y, 520, 1, 2, 0);
  Graph.DrawImage(Applet.imgTitleBand, x, y - 470, 0, 0, 0, 1, 1, 0, null);
  Applet.DrawOutlineString(x, y - 468, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "일일퀘스트 성공", 1, 5);
  
  int successCnt = 0;
  for(int i = 0; i < DayQuest.QUEST_MAXNUM; i++)
  {
   if(Applet.dayQuest.quest[i].GetSuccess() == 1) successCnt++;
  }
  
  // A single success starts the list 60 px lower than two or three.
  int lineY = y - (successCnt == 1 ? 270 : 330);
  for(int i = 0; i < DayQuest.QUEST_MAXNUM; i++)
  {
   if(Applet.dayQuest.quest[i].GetSuccess() == 1)
   {
    byte kind = Applet.dayQuest.quest[i].GetKind();
    byte level = Applet.dayQuest.quest[i].GetLevel();
    // An out-of-range kind or level skips the row without advancing lineY, which keeps compIdx
    // within 0..71.
    if(kind >= 0 && kind < 8 && level >= 0 && level < 3)
    {
     // reward table: 3 entries per (level, kind)
     int compIdx = (level * 8 + kind) * 3;
     // Level 1, kind 2 gives (8+2)*3 = 30, using entries 30 to 32.
     Applet.DrawCompensationRect(x - 220, lineY, DayQuest.dayQuest_comp[compIdx], DayQuest.dayQuest_comp[compIdx + 1], DayQuest.dayQuest_comp[compIdx + 2], true, null);
     Applet.dayQuest.DrawMissionHorz(i, x + 50, lineY - 30, false);
     lineY += 130;
    }
   }
  }
  Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, x, y - 65, 0, 0, 0, 1, 1, 0, null, 16, 0, 0, 50, 0);
  Applet.DrawOutlineString(x, y - 63, 1, 1, -1L, -16777216L, "확인", 2, 5);
 }

 public void PaintStepQuestSuccess()
 {
  int x = Graph.lcd_cw;
  int y = Graph.lcd_ch + 180;
  int level = Applet.stepQuest.GetStepLevel();
  if(m_Pro_runState == 2)
  {
   x += Applet.PopupMoveTick(120, 10, m_pro_tick, 2);
  }
  else if(m_pro_tick < 15)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  Applet.DrawWoodCommonPopup(x, y, 520, 1, 2, 0);
  Graph.DrawImage(Applet.imgTitleBand, x, y - 470, 0, 0, 0, 1, 1, 0, null);
  Applet.DrawOutlineString(x, y - 468, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "단계퀘스트 성공", 1, 5);
  
  int successCnt = 0;
  for(int i = 0; i < 3; i++)
  {
   if(Applet.stepQuest.quest[i].GetSuccess() == 1) successCnt++;
  }
  // The clamp keeps the row index at most 9 in the step-quest tables.
  if(level >= 10) level = 9;
  
  int lineY = y - (successCnt == 1 ? 270 : 330);
  for(int i = 0; i < 3; i++)
  {
   if(Applet.stepQuest.quest[i].GetSuccess() == 1)
   {
    int compIdx = i * 3;
    Applet.DrawCompensationRect(x - 220, lineY, StepQuest.stepQuest_comp[level][compIdx], StepQuest.stepQuest_comp[level][compIdx + 1], StepQuest.stepQuest_comp[level][compIdx + 2], true, null);
    Applet.stepQuest.DrawMissionHorz(i, x + 50, lineY - 30, false);
    lineY += 130;
   }
  }
  Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, x, y - 65, 0, 0, 0, 1, 1, 0, null, 16, 0, 0, 50, 0);
  Applet.DrawOutlineString(x, y - 63, 1, 1, -1L, -16777216L, "확인", 2, 5);
 }

 public void PaintStepQuestAllClear()
 {
  int x = Graph.lcd_cw;
  int y = Graph.lcd_ch;
  int level = Applet.stepQuest.GetStepLevel();
  if(m_Pro_runState == 2)
  {
   x += Applet.PopupMoveTick(120, 10, m_pro_tick, 2);
  }
  else if(m_pro_tick < 15)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  Applet.DrawWoodCommonPopup(x, y, 800, 1, 1, 0);
  
  int showLevel = 9;
  if(m_step == 0)
  {
   // cleared level
   Applet.DrawTitleBandString(x, y - 345, 2, level + " 단계퀘스트 모두달성!");
   if(level < 10)
   {
    // The cleared view reads row showLevel - 1. Level 0 or 1 reads row 0, level 3 reads row 2, and
    // level 10 or above keeps 9 and reads row 8.
    if(level < 1) showLevel = 1;
    else showLevel = level;
   }
   int lineY = y - 160;
   for(int i = 0; i < 3; i++)
   {
    int levelIdx = showLevel - 1;
    Graph.DrawImage(Applet.imgLightLineHorz, x, lineY + 56, 0, 1, 0, 1, 1, 0, null);
    int compIdx = i * 3;
    Applet.DrawCompensationRect(x - 220, lineY, StepQuest.stepQuest_comp[levelIdx][compIdx], StepQuest.stepQuest_comp[levelIdx][compIdx + 1], StepQuest.stepQuest_comp[levelIdx][compIdx + 2], true, null);
    Applet.stepQuest.DrawMissionHorz(levelIdx, i, x + 60, lineY - 30, false, 4, false);
    lineY += 150;
   }
  }
  else
  {
   // next level opened
   Applet.DrawTitleBandString(x, y - 345, 2, level + 1 + " 단계퀘스트 오픈!");
   // The opened view reads row showLevel itself, so level 3 reads row 3; level 10 or above stays
   // on row 9.
   if(level < 10) showLevel = level;
   int lineY = y - 160;
   for(int i = 0; i < 3; i++)
   {
    Graph.DrawImage(Applet.imgLightLineHorz, x, lineY + 56, 0, 1, 0, 1, 1, 0, null);
    int compIdx = i * 3;
    Applet.DrawCompensationRect(x - 220, lineY, StepQuest.stepQuest_comp[showLevel][compIdx], StepQuest.stepQuest_comp[showLevel][compIdx + 1], StepQuest.stepQuest_comp[showLevel][compIdx + 2], true, null);
    Applet.stepQuest.DrawMissionHorz(i, x + 60, lineY - 40, false, 4);
    lineY += 150;
   }
  }
  Applet.DrawBtnCommString(x, y + 340, 0, 3, 16, 0, 0);
 }

 public void PaintSelectFirst(int x, int y)
 {
  // Reset every frame so the effect only applies while m_step is 0 or 2.
  Applet.gPixelOp.kind = 0;
  if(m_step == 0)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  else if(m_step == 2)
  {
   // The fade amount runs from 250 at tick 0 down to 0 at tick 10.
   PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, (10 - m_pro_tick) * 25, -16777216L);
  }
  int leftX = x - 10;
  int rightX = x + 10;
  int leftCardX = leftX - 75;
  int rightCardX = rightX + 75;
  
  Applet.DrawCommonPopup(x, y, 600, 500, 1, 1, 1, -1, -1, 1, imgTemp_play[1], null);
  Applet.DrawOutlineString(x, y + 190, 1, 1, -1L, -16777216L, "점당머니:" + Applet.ConvertMoneyString(m_DefMoney, 1), 2, 4);
  Graph.DrawImage(imgTemp_play[0], leftX, y + 5, 0, 0, 0, 2, 1, 0, Applet.gPixelOp);
  Graph.DrawImage(imgTemp_play[0], rightX, y + 5, 0, 1, 0, 0, 1, 0, Applet.gPixelOp);
  
  if(m_step == 0)
  {
   // both cards face down
   Graph.SetColor(-1);
   Graph.FillRect(leftCardX, y, 102, 150, 1, 1);
   Graph.FillRect(rightCardX, y, 102, 150, 1, 1);
   // The sheet has 8 cells per row, each 96x144; cell n starts at (n%8*96, n/8*144), e.g. n = 10
   // gives (192, 144).
   Graph.DrawImagePart(imgBoardCard, leftCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
   Graph.DrawImagePart(imgBoardCard, rightCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
  }
  else if(m_step == 1)
  {
   Graph.SetColor(-1);
   // The highlight goes behind the picked card, left for keyStore 14.
   Graph.FillRect(keyStore == 14 ? leftCardX : rightCardX, y, 102, 150, 1, 1);
   // Width goes 100, 80 ... 20 percent over ticks 0-4, then the face grows 0 to 80 over ticks 5-9
   // and is drawn full from tick 10.
   if(m_pro_tick < 5)
   {
    // flip: card back shrinks
    Graph.DrawImageScalePart(imgBoardCard, leftCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 100 - m_pro_tick * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
    Graph.DrawImageScalePart(imgBoardCard, rightCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 100 - m_pro_tick * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
   }
   else if(m_pro_tick < 10)
   {
    // flip: card face grows
    int leftIdx = cardImgIdx[m_Player[0].m_ChoCard[0]];
    int rightIdx = cardImgIdx[m_Player[0].m_ChoCard[1]];
    Graph.DrawImageScalePart(imgBoardCard, leftCardX, y, 96, 144, leftIdx % 8 * 96, leftIdx / 8 * 144, 0, 0, 0, (m_pro_tick - 5) * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
    Graph.DrawImageScalePart(imgBoardCard, rightCardX, y, 96, 144, rightIdx % 8 * 96, rightIdx / 8 * 144, 0, 0, 0, (m_pro_tick - 5) * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
   }
   else
   {
    int leftIdx = cardImgIdx[m_Player[0].m_ChoCard[0]];
    int rightIdx = cardImgIdx[m_Player[0].m_ChoCard[1]];
    Graph.DrawImagePart(imgBoardCard, leftCardX, y, 96, 144, leftIdx % 8 * 96, leftIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
    Graph.DrawImagePart(imgBoardCard, rightCardX, y, 96, 144, rightIdx % 8 * 96, rightIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
   }
   
   if(m_pro_tick > 10)
   {
    Applet.gPixelOp_2.kind = 0;
    if(m_pro_tick < 20)
    {
     // The result fades in over ticks 11-19 as (tick-10)*25, then shows with no effect.
     PixelOp.set(Applet.gPixelOp_2, PixelOp.KIND_ALPHA, (m_pro_tick - 10) * 25, -16777216L);
    }
    int resultImg = 1;
    if((keyStore == 14 && (CardValue[m_Player[0].m_ChoCard[0]] > CardValue[m_Player[0].m_ChoCard[1]]) )  || (keyStore == 15 && (CardValue[m_Player[0].m_ChoCard[0]] < CardValue[m_Player[0].m_ChoCard[1]]) ) )
    {
     resultImg = 0;
    }
    // imgTemp_play[2] marks a win and [3] a loss.
    Graph.DrawImage(imgTemp_play[resultImg + 2], x, y + 130, 0, 0, 0, 1, 1, 0, Applet.gPixelOp_2);
   }
  }
  else
  {
   int leftIdx = cardImgIdx[m_Player[0].m_ChoCard[0]];
   int rightIdx = cardImgIdx[m_Player[0].m_ChoCard[1]];
   Graph.DrawImagePart(imgBoardCard, leftCardX, y, 96, 144, leftIdx % 8 * 96, leftIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
   Graph.DrawImagePart(imgBoardCard, rightCardX, y, 96, 144, rightIdx % 8 * 96, rightIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
  }
 }

	/**
	 * Draws the pre-game mission panel, the card-handout scene and the end-of-round result screen for
	 * a two-player Go-Stop game.
	 */
	
	public void PaintStageInfo(int cx, int cy, myImage[] imgArray, int type, int tick_stageInfo) 
	{		
		// Type 2 slides the panel out. Any other type slides it in over the first 15 ticks and
		// then leaves it still.
		if( type == 2 )
			cx -= Applet.PopupMoveTick(75, 15, tick_stageInfo + 10, 2);
		else		
			cx += (tick_stageInfo < 15) ? (Applet.PopupMoveTick(75, 15, tick_stageInfo, 1)) : (0) ;				

		Graph.DrawImage(imgArray[0], cx, cy,  0, 0, 0, 1, 1, 0, null);			
		int number = m_Mission[4];
		Graph.DrawImage(imgArray[1], cx + 120, cy - 116, 10, 0, 0, 2, 1, 0, null);
		// The first draw uses frame 10 as a backing, then the mission number from m_Mission[4] is
		// drawn over it.
		Graph.DrawImage(imgArray[1], cx + 120, cy - 116, number, 0, 0, 0, 1, 0, null);
		
		// three mission cards, picked out of the card sheet (8 cards per row)
		cx -= 130;
		for(int i = 0; i < 3; ++i)
		{
			// The sheet cell is 116x174. For example, index 10 gives column 2 and row 1, so the
			// source is at (232, 174).
			Graph.DrawImagePart(imgMyCard, cx, cy + 25, 116, 174, cardImgIdx[ m_Mission[i] ] % 8 * 116, cardImgIdx[ m_Mission[i] ] / 8 * 174, 0, 0, 0, 1, 1, 0, null);
			cx += 130 ;
		}
	}
 
	public void PaintCardGive(int cx, int cy) 
	{
		// The clip starts 5 px above the top card row, so nothing is drawn above it. ResetClip at
		// the end keeps the clip from reaching later drawing.
		Graph.SetClip(0, QY[0] + cy - 5, Graph.lcd_w, Graph.lcd_h, 0, 0);
		BC_DrawBack(cx, cy);
		BC_DrawUi(cx, machine_y);

		// Draw order sets the layering: opponent cards, then own cards, then board objects, then
		// the card in flight on top.
		PY_DrawComCard(cx, cy);
		PY_DrawMyCard(cx, cy);		
		BC_DrawBackObject(cx, cy);
		
		DrawThrowCard();
		Graph.ResetClip();
		
	}
	
	public void PaintPlayResult(int cx, int cy) 
	{
		GamePlayer whoPlayer = m_Player[m_Winner];

		// State 2 slides the panel out. The tick is clamped at -5 so PopupMoveTick gets an
		// argument of 0 or more.
		if( m_Pro_runState == 2)
			cx += Applet.PopupMoveTick(150, 15, ((m_pro_tick < -5) ? (-5) : (m_pro_tick)) + 5, 2);
		else 
			cx -= Applet.PopupMoveTick(75, 15, m_pro_tick, 1);		
		int offsetY = cy + Graph.lcd_ch - 60 - 120;
		
		// A nonzero pictureOffsetX means a wipe is running. Two full-screen pictures one screen
		// width apart move together, with a 2 px dark seam at the split. The early return skips
		// the panel, the popups and the item notice.
		if( pictureOffsetX != 0 )
		{
			for(int i = 0; i < 2; ++i)
			{
				Applet.DrawPictureFull(imgTemp_play[10 + i], -Graph.lcd_cw + Graph.lcd_w * i + pictureOffsetX, Graph.lcd_h , 1, 2, null);			
			}			
			PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, 160, 0xFF000000);
			Graph.FillRect(pictureOffsetX, 0, 2, Graph.lcd_h, 1, 0);	
			Graph.DrawImage(imgTemp_play[12], pictureOffsetX, -1, 0, 0, 0, 0, 0, 0, null);
			return;
		} 
		else 
		{
			if( CharacterManager.enemyData.GetMoney() <= 0 )
				Applet.DrawPictureFull(imgTemp_play[11], Graph.lcd_cw, Graph.lcd_h, 1, 2, null);				
			else if( !bViewBoard )
			{
				// This gives one x offset per opponent card slot. Its 10 entries assume
				// m_CardCount never exceeds 10.
				int cardPos[] = {355, 0, 355, 5, 350, 20, 355, 15, 0, 10};
				int tempMoveY = 0;
				if( m_Pro_runState != 2 && m_pro_tick < 5 )
					tempMoveY = -((5 - m_pro_tick) * 70);
				for(int i = 0; i < m_Player[1].m_CardCount; i++)			
				{
					// The value 100 marks an empty card slot.
					if( m_Player[1].m_MyCard[i] == 100 )
						continue;
					DrawBigCard(Graph.lcd_w - 60 - i * 80, QY[1] + 10 * 7 + 10 * i + tempMoveY, cardPos[i], m_Player[1].m_MyCard[i], 0, 0, 0, 0, false);
				}			
			}
		
			
			// A special purchase index of 0 to 3 shows only the purchase popup. The return skips
			// the buttons, the result panel and the push popups.
			if( Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4 )
			{
				int viewY = Graph.lcd_ch + 350;			
				Graph.DrawImage(imgTemp_play[8], cx - 20, viewY, 0, 0, 0, 1, 2, 0, null);			
				Graph.DrawImage(imgTemp_play[9], cx, viewY - 175, 0, 0, 0, 1, 2, 0, null);		
				
				Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_small, cx + 300, viewY - 550, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 50, 0);		
				Applet.DrawImageScaleByMoveTick(imgTemp_play[8], cx, viewY - 85, 1, 0, 0, 1, 1, 0, null, 10, 0, 0, 50, 0);		
				
				return;
			}		

			if( !bViewBoard )
			{
				if( viewResultQuest )
				{
					int boxSY = offsetY - 242;
					int boxWidth = 560;
					int boxHeight = 172;
					
					Applet.DrawCommonPopup(cx + 40, boxSY - 15, boxWidth, boxHeight, 1, 0, 1, -1, -1, 240, null, null);

					ClbTextData.SetFont(4);
										
					Applet.DrawOutlineString(cx - 200, boxSY + 50, 0, 1, 0xFFFFFFFF, 0, "일일", 1);
					Applet.DrawOutlineString(cx - 200, boxSY + 100, 0, 1, 0xFFFFFFFF, 0, (Applet.stepQuest.GetStepLevel() + 1)+"단계", 1);

					for(int i =0; i < 3; ++i)
					{
						byte kind = Applet.dayQuest.quest[i].GetKind();						
						Graph.DrawImage(Applet.imgQuestIcon, cx - 80 + 130 * i, boxSY + 47, kind, 0, 0, 1, 1, 0, null);			
						Applet.tempString = Applet.dayQuest.quest[i].GetCurCnt() + "/" + Applet.dayQuest.quest[i].GetGoalCnt();					
						// A success value above 1 draws the count in the highlight colour.
						Applet.DrawOutlineString(cx - 60 + 130 * i, boxSY + 50, 0, 1, (Applet.dayQuest.quest[i].GetSuccess() > 1) ? (0xFF3DFDFF) : (0xFFFFFFFF), 0, Applet.tempString, 1);
						int stepLevel = Applet.stepQuest.GetStepLevel();
						kind = StepQuest.stepQuest_kind[stepLevel][i];
						int cnt = StepQuest.stepQuest_goal[stepLevel][i];
					
						Graph.DrawImage(Applet.imgQuestIcon, cx - 80 + 130 * i, boxSY + 97, kind, 0, 0, 1, 1, 0, null);
						Applet.tempString = Applet.stepQuest.quest[i].GetCurCnt() + "/" + cnt;					
						Applet.DrawOutlineString(cx - 60 + 130 * i, boxSY + 100, 0, 1, (Applet.stepQuest.quest[i].GetSuccess() > 1) ? (0xFF3DFDFF) : (0xFFFFFFFF), 0, Applet.tempString, 1);
					}
					
					ClbTextData.SetFont(3);
					Applet.DrawImageScaleByMoveTick(imgTemp_play[2], cx + 300, boxSY + 5, 0, 2, 0, 1, 1, 0, null, 1, 0, 0, 50, 0);				
				}
				
				// The buttons are spaced 175 px apart starting at lcd_cw - 260: replay, push, next
				// round, exit. The push slot stays empty when the push button is hidden.
				int decBtnY = Graph.lcd_h - 90 - 120;
				if( CharacterManager.defaultHeroData.GetMoney() > 0 && CharacterManager.pChar_enemy.charInfo.GetMoney() > 0 )
				{
					int btnMoveY;
					if( m_Pro_runState != 2)
						btnMoveY = Applet.PopupMoveTick(25, 15, m_pro_tick, 1);			
					else 
						btnMoveY =  Applet.PopupMoveTick(50, 15, ((m_pro_tick < -5) ? (-5) : (m_pro_tick)) + 5, 2);
					
					int moveY;
					int stx = Graph.lcd_cw - 260;
					

					// Only the button matching the id passed to CheckChangeMove gets the move_tick
					// * 2 press offset.
					moveY = (Applet.CheckChangeMove(15, 0, 50)) ? ((Applet.move_tick << 1) + 0) : 0;			
					// The kind is reset so a pixel op left from earlier drawing does not tint the
					// replay button. It is set again only when GetCntBeforeReplay is positive.
					Applet.gPixelOp.kind = 0;				
					if( Applet.itemBox.GetCntBeforeReplay() > 0) 
					{
						PixelOp.set(Applet.gPixelOp, PixelOp.KIND_GRAY, Graph.ALPHA_MAX, 0xFF000000);
					}
					
					if( Applet.itemBox.GetCheckItemReplay() != 1 )
						Graph.DrawImage(Applet.imgBtnComm, stx, decBtnY + moveY + btnMoveY, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);	
					else 
					{
						Graph.DrawImage(Applet.imgBtnComm, stx, decBtnY + moveY + btnMoveY, 0, 4, 0, 1, 1, 0, Applet.gPixelOp);	
						Graph.DrawImage(Applet.imgItemCheckCircle,stx + 70, decBtnY - 35 + moveY + btnMoveY, 0, 0, 0, 1, 1, 0, null);
						Graph.DrawImage(Applet.imgNumber_itemCheck, stx + 71, decBtnY - 34 + moveY + btnMoveY, 11, 0, 0, 1, 1, 0, null);
					}
					{
						Applet.DrawOutlineString(stx, decBtnY + 3 + moveY + btnMoveY, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "다시치기", 2, 4);
					}

					Applet.DrawItemCheckNum(stx - 75, decBtnY - 30 + moveY + btnMoveY, Applet.itemBox.GetReplayCnt());
					
					stx += 175;
					
					boolean b = false;
					// Push is offered only to the winning player 0, while pushes remain under
					// pushMaxNum and tick is above -20.
					if( m_Winner == 0 && (m_PushCnt < pushMaxNum && tick > -20 ))
					{
						b = true;
					}
					
					if( b ) {
						int moveY2 = (Applet.CheckChangeMove(14, 0, 50)) ? ((Applet.move_tick << 1) + 0) : 0;
						Graph.DrawImage(Applet.imgBtnComm, stx, decBtnY + moveY2 + btnMoveY, 0, 1, 0, 1, 1, 0, null);
						Applet.tempString = "밀기";
						// Before step 2 the label shows the multiplier the next push would give.
						// From step 2 on it shows the one already applied.
						if( m_step < 2 )
							Applet.tempString += "x" + ClbUtil.GetDoubleXXCnt(m_PushCnt + 1, pushPerMulty, 1);
						else 
							Applet.tempString += "x" + ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1);
						Applet.DrawOutlineString(stx, decBtnY + btnMoveY + moveY2, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, Applet.tempString, 2, 4);
					}
					
					stx += 175;
					moveY = (Applet.CheckChangeMove(16, 0, 50)) ? ((Applet.move_tick << 1) + 0) : 0;			
					Graph.DrawImage(Applet.imgBtnComm, stx, decBtnY + moveY + btnMoveY, 0, 1, 0, 1, 1, 0, null);
					
					Applet.DrawOutlineString(stx, decBtnY + btnMoveY + moveY, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "다음판", 2, 4);			

					
					
					stx += 175;
					moveY =  (Applet.CheckChangeMove(17, 0, 50)) ? ((Applet.move_tick << 1) + 0) : 0;			
					Graph.DrawImage(Applet.imgBtnComm, stx, decBtnY + moveY + btnMoveY, 0, 1, 0, 1, 1, 0, null);
					Applet.DrawOutlineString(stx, decBtnY + btnMoveY + moveY, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "나가기", 2, 4);			
	
				}
				else if( CharacterManager.enemyData.GetMoney() <= 0 )
				{
					if( bViewBoard )   
					{
						PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, 120, 0xFF000000);
						Applet.DrawRoundTextRectHorz(Graph.lcd_w - 150, Graph.lcd_h - 30, 280, 1, 1, Applet.gPixelOp);
						ClbTextData.DrawString("$w화면을 $s터치$w하면 돌아갑니다", Graph.lcd_w - 165, Graph.lcd_h - 30, 1, 1, 0, -1, 0); 
						return;
					}
					Graph.DrawImage(imgTemp_play[12], 0, -1, 0,0, 0, 0, 0, 0, null);
					Applet.DrawBtnCommString(cx + 160, decBtnY - 20, 0, "계속 플레이", 16, 0, 0);	
					Applet.DrawBtnCommString(cx - 160, decBtnY - 20, 3, "나가기", 16, 0, 0);	
				} 
				else 
					Applet.DrawBtnCommString(cx, decBtnY - 20, 0, "주인공 올인", 17, 0, 0);
				
				
				int panelY = offsetY - 70;
				boolean bQuest = gameResult_ex == 1;
				// With the quest detail open, the panel and its inner band grow by 240 px, so the
				// height goes from 260 to 500.
				int panelHeight = 260 + (bQuest ? 240 : 0);
				PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, 180, 0xFF0042FF);
				Graph.FillRect_Ex(cx, panelY, 640, panelHeight, 1, 0, 0, Applet.gPixelOp);	
				
				
				PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, 180, 0xFF000000);
				Graph.FillRect_Ex(cx, panelY + 60, 650, 140 + (bQuest ? 240 : 0), 1, 0, 0, Applet.gPixelOp);	
				Graph.DrawImage(Applet.imgLightLineHorz, cx, panelY + 60, 0, 1, 0, 1, 1, 0, null);	
				Graph.DrawImage(Applet.imgLightLineHorz, cx, panelY + 200 + (bQuest ? 240 : 0), 0, 1, 0, 1, 1, 0, null);

				
				Applet.DrawCommonPopup(cx, panelY - 15, 670, 285 + (bQuest ? 240 : 0), 1, 0, 0, -1, -1, -1, null, null);
				
				
				Graph.DrawImage(imgTemp_play[1], cx - 220, panelY + 5, 0, (m_Winner == 0) ? 0 : 1, 0, 1, 1, 0, null);		
				int detailPosX = cx + 220;
								
				Applet.DrawImageScaleByMoveTick(imgTemp_play[2], detailPosX, panelY, 0, 0, 0, 1, 1, 0, null, 13, 0, 0, 50, 0);
				Applet.DrawOutlineString(detailPosX, panelY, 1, 1, 0xFFFFFFFF, 0xFF3C0D07, (gameResult_ex == 0) ? ("상세보기") : ("접기"), 2, 4);	
				
				detailPosX = cx + 75;
				Applet.DrawImageScaleByMoveTick(imgTemp_play[2], detailPosX, panelY, 0, 1, 0, 1, 1, 0, null, 12, 0, 0, 50, 0);
				Applet.DrawOutlineString(detailPosX, panelY, 1, 1, 0xFFFFFFFF, 0xFF3C0D07, (!viewResultQuest) ? ("퀘스트") : ("퀘스트접기"), 2, 4);

				
				panelY += 110;
				DrawResultSimple(cx, panelY);
			
				
				if( Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0) )
				{
					// Opening: the button starts 5 - min(tick, 5) steps of 50 px to the right, so
					// 250 px at tick 0 and 0 from tick 5. Closing: it moves max(tick, 0) * 50 px
					// to the right.
					int stx = Graph.lcd_cw + 260 + ((m_Pro_runState != 2) ? (5 - (( m_pro_tick <= 5 ) ? ( m_pro_tick) : (5))) : (m_pro_tick < 0 ? 0 : m_pro_tick)) * 50;
					Applet.netManager.adControl.DrawRvBtn(stx, offsetY + 240, 10, Applet.moveParam, 0, 0, null );
				}
				
				if( Applet.netManager.adControl.CheckOfferwallEnableCnt() > 0 )
				{
					int stx = Graph.lcd_cw + 260 + ((m_Pro_runState != 2) ? (5 - (( m_pro_tick <= 5 ) ? ( m_pro_tick) : (5))) : (m_pro_tick < 0 ? 0 : m_pro_tick)) * 50;
					Applet.DrawImageScaleByMoveTick(Applet.imgBtnReward, stx, offsetY + 320, 0, 2, 0, 1, 1, 0, null, 10, Applet.moveParam, 1, 0);
				}
				
				
				int moveY = (Applet.CheckChangeMove(11, 0, 50)) ? ((Applet.move_tick << 1) + 0) : 0;			
				// This uses the same slide as the right-hand buttons, but subtracted, so the
				// left-hand items leave to the left.
				int stx =  Graph.lcd_cw - 280 - ((m_Pro_runState != 2) ? (5 - (( m_pro_tick <= 5 ) ? ( m_pro_tick) : (5))) : (m_pro_tick < 0 ? 0 : m_pro_tick)) * 50;
				Graph.DrawImage(imgBtnViewBack, stx, offsetY + 480 + moveY, 0, 0, 0, 1, 1, 0, null);	
				
				Graph.DrawImage(imgTemp_play[4], Graph.lcd_cw - 290 - ((m_Pro_runState != 2) ? (5 - (( m_pro_tick <= 5 ) ? ( m_pro_tick) : (5))) : (m_pro_tick < 0 ? 0 : m_pro_tick)) * 50, offsetY + 300, 0, (Applet.move_tick < 0 && Applet.moveValue == 3) ? 1 : 0, 0, 1, 2, 0, null);	

			} 
			else 
			{
				int moveY = (Applet.CheckChangeMove(11, 0, 50)) ? ((Applet.move_tick << 1) + 0) : 0;			
				Graph.DrawImage(imgBtnViewBack, cx - 280, offsetY + 480 + moveY, 0, 1, 0, 1, 1, 0, null);	
			}
		}

		if( m_step == 1 )
		{
			int tempX, tempY; 
			tempY =  Graph.lcd_ch - 60;			
			// A positive tick slides the push popup in. Otherwise it slides out, with tick + 15 as
			// the out-phase tick.
			tempX = Graph.lcd_cw + ((tick > 0) ? (Applet.PopupMoveTick(75, 15, tick, 1)) : (Applet.PopupMoveTick(75, 15, tick + 15, 2)));
			
			ClbTextData.SetTextIndex(1);
			Applet.DrawPopupWarn(tempX, tempY, 600, 160, 1, 1, 10, 8, 220, "이번판 밀기");
			
			Graph.SetColor(0xFF000000);			
			ClbTextData.DrawCurPageText(tempX, tempY - 30, 1, 1,  cons.TEXT_GAP_NORMAL, -1);
			// Text index 1 is restored to 0 so text drawn afterwards uses the default set.
			ClbTextData.SetTextIndex(0);
		} 
		else if(m_step == 2)
		{
			int tempX, tempY; 
			tempY =  Graph.lcd_ch - 60;
			tempX = Graph.lcd_cw;
			
			tempX += ((m_Pro_runState != 2) ? (Applet.PopupMoveTick(75, 15, m_pro_tick, 1)) : (Applet.PopupMoveTick(75, 15, m_pro_tick + 10, 2)));
			
			
			Applet.DrawPopupWarn(tempX, tempY, 600, 160, 1, 1, 1, 8, 220, "밀기적용");
			Graph.SetColor(0xFFFFFFFF);
			if( m_Winner == 0 )
			{
				Applet.infoString = String.format("다음판 밀기 %d 배", ClbUtil.GetDoubleCnt(m_PushCnt, 1));
				Applet.DrawOutlineString(tempX, tempY, 1, 1, 0xFF000000, 0, Applet.infoString, 1, 4);
			} 
			else 
			{
				Applet.DrawOutlineString(tempX, tempY - 20, 1, 1, 0xFF000000, 0, "상대방이 밀기를 했습니다", 1, 4);	
				Applet.infoString = String.format("다음판 밀기 %d 배", ClbUtil.GetDoubleCnt(m_PushCnt, 1));
				Applet.DrawOutlineString(tempX, tempY + 20, 1, 1, 0xFF000000, 0, Applet.infoString, 1, 4);		
			}
		}
		
		
		// This is drawn last so the item explanation sits above the result screen and the push
		// popups.
		Applet.itemBox.DrawNoticeItemExplain();
	}

	// =================================================================================================================================
	// 고스톱 게임을 구성하는 클래스
	// =================================================================================================================================

    //승자의 점수 결과를 그리는 함수
    public void DrawResultSimple(int xx, int yy) {

        GamePlayer mPlayer = m_Player[m_Winner];

        Applet.tempString = String.format("총 %d점 (%d점X%d배) X 점%d만원 =", new Object[]{m_TurnScore, mPlayer.m_Score, mPlayer.m_Mul, m_DefMoney});
        Applet.DrawOutlineString(xx, yy, 1, 1, -256L, -16777216L, Applet.tempString, 2, 4);

        Applet.tempString = Applet.ConvertMoneyString(m_TurnRealMoney, 1);
        Applet.DrawOutlineString(xx, yy + 50, 1, 1, -256L, -16777216L, Applet.tempString, 2, 5);

        if (gameResult_ex == 1) {
            int j = 130;

            int gameResultShow = 0;
            Applet.tempString = "";

            // Three or more 뻑 replace the whole score breakdown with one fixed line.
            // gameResultShow stays 0, so only the multiplier rows follow.
            if (mPlayer.m_PeeCnt >= 3) {
                Applet.tempString = "3뻑 20점";
                Applet.DrawOutlineString(xx, yy + j, 1, 1, -1L, -16777216L, Applet.tempString, 2, 4);
            } else {
                // i indexes DRAWRESULT_SCORE_STR, so case order must match that array. A case that
                // does not qualify uses continue and adds nothing.
                for (int i = 0; i < DRAWRESULT_SCORE_MAXNUM; i++) {
                    int tmpScore = 0;
                    switch (i) {
                        case DRAWRESULT_SCORE_GWANG:
                            tmpScore = mPlayer.GetScore(1);
                            if (tmpScore < 2) {
                                continue;
                            }
                            break;

                        case DRAWRESULT_SCORE_PEE:
                            tmpScore = mPlayer.GetScore(8);
                            if (tmpScore == 0) {
                                continue;
                            }
                            break;

                        case DRAWRESULT_SCORE_10:
                            tmpScore = mPlayer.GetCardCount(6);
                            // Only cards past the fourth score, so seven cards give 3 points.
                            if (tmpScore >= 5) {
                                tmpScore = mPlayer.GetCardCount(6) - 4;
                                break;
                            } else {
                                continue;
                            }
                        case DRAWRESULT_SCORE_TTI:
                            tmpScore = mPlayer.GetCardCount(7);
                            if (tmpScore >= 5) {
                                tmpScore = mPlayer.GetCardCount(7) - 4;
                                break;
                            } else {
                                continue;
                            }
                        case DRAWRESULT_SCORE_GODORY:
                            // Each of these sets scores a fixed amount once its m_MkCk count
                            // reaches 3: 5 for index 2 and 3 for indices 5, 4 and 3.
                            if (mPlayer.m_MkCk[2] >= 3) {
                                tmpScore = 5;
                                break;
                            } else {
                                continue;
                            }
                        case DRAWRESULT_SCORE_CHUNG:
                            if (mPlayer.m_MkCk[5] >= 3) {
                                tmpScore = 3;
                                break;
                            } else {
                                continue;
                            }
                        case DRAWRESULT_SCORE_HONG:
                            if (mPlayer.m_MkCk[4] >= 3) {
                                tmpScore = 3;
                                break;
                            } else {
                                continue;
                            }

                        case DRAWRESULT_SCORE_CHO:
                            if (mPlayer.m_MkCk[3] >= 3) {
                                tmpScore = 3;
                                break;
                            } else {
                                continue;
                            }
                        case DRAWRESULT_SCORE_GO:
                            if (mPlayer.m_GoCnt > 0) {
                                tmpScore = mPlayer.m_GoCnt;
                                break;
                            } else {
                                continue;
                            }
                        case DRAWRESULT_SCORE_ITEM:
                            if (mPlayer.m_itemScore > 0) {
                                tmpScore = mPlayer.m_itemScore;
                                break;
                            } else {
                                continue;
                            }
                        default:
                            tmpScore = 0;
                            break;
                    }

                    if (tmpScore > 0) {

                        if (i == DRAWRESULT_SCORE_GO) {
                            Applet.tempString += tmpScore;
                        } else if (i == DRAWRESULT_SCORE_GWANG) {

                            if (tmpScore == 2) {
                                Applet.tempString += "비삼";
                            }
                            if (tmpScore == 3) {
                                Applet.tempString += "삼";
                            } else if (tmpScore == 4) {
                                Applet.tempString += "사";
                            } else if (tmpScore == 5) {
                                Applet.tempString += "오";
                            }
                        }

                        Applet.tempString += String.format("%s%d점, ", new Object[]{DRAWRESULT_SCORE_STR[i], tmpScore});
                        gameResultShow++;
                        // A row is flushed after every fourth entry and the next row starts 50
                        // lower. Six entries give one row at yy+130 and the last two at yy+180,
                        // drawn by the check after the loop.
                        if (gameResultShow > 3) {
                            Applet.DrawOutlineString(xx, yy + j, 1, 1, -1L, -16777216L, Applet.tempString, 2, 4);
                            j += 50;
                            Applet.tempString = "";
                            gameResultShow = 0;
                        }
                    }
                }
            }

            if (gameResultShow > 0) {
                Applet.DrawOutlineString(xx, yy + j, 1, 1, -1L, -16777216L, Applet.tempString, 2, 4);
                j += 50;
                gameResultShow = 0;
            }

            Applet.tempString = "";

            // k indexes DRAWRESULT_MULT_STR, so case order must match that array.
            for (int k = 0; k < DRAWRESULT_MULT_MAXNUM; k++) {
                int tmpMulty = 1;
                switch (k) {
                    case DRAWRESULT_MULT_GWANG_PAK:
                        if ((mPlayer.m_PEndFlag1 & 0x10) != 0) //광박
                        {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_MUNG_PAK:
                        if ((mPlayer.m_MungFlag != 0)) {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_PEE_PAK:
                        if ((mPlayer.m_PEndFlag1 & 1) != 0) //피박
                        {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_GO_PAK:
                        if ((mPlayer.m_PEndFlag1 & 0x100) != 0) //고박
                        {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_GO:
                        if (mPlayer.m_GoCnt >= 3) {
                            tmpMulty = ClbUtil.GetDoubleCnt(mPlayer.m_GoCnt - 2, 1);
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_SHAKE:
                        if (mPlayer.m_ShakeCnt > 0) {
                            tmpMulty = ClbUtil.GetDoubleCnt(mPlayer.m_ShakeCnt, 1);
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_MAIN_MISSION:
                        // The mission multiplier m_Mission[4] counts only when m_Mission[7] names
                        // the winning seat.
                        if (m_Mission[7] == m_Winner) {
                            tmpMulty = m_Mission[4];
                            break;
                        } else {
                            continue;
                        }

                    case DRAWRESULT_MULT_IDX_PUSH:
                        // This case has no continue; with no pushes tmpMulty stays 1 and the check
                        // below drops it.
                        if (m_PushCnt > 0) {
                            tmpMulty = ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1);
                        }
                        break;

                    case DRAWRESULT_MULT_ITEM_MULTY:
                        if (mPlayer.m_itemMulty > 1) {
                            tmpMulty = mPlayer.m_itemMulty;
                            break;
                        } else {
                            continue;
                        }

                    default:
                        break;
                }

                // Only factors above 1 are listed. The go entry is prefixed with the go count.
                if (tmpMulty > 1) {
                    if (k == DRAWRESULT_MULT_GO) {
                        Applet.tempString += mPlayer.m_GoCnt;
                    }

                    Applet.tempString += String.format("%sx%d, ", new Object[]{DRAWRESULT_MULT_STR[k], tmpMulty});
                    gameResultShow++;
                    if (gameResultShow > 3) {
                        Applet.DrawOutlineString(xx, yy + j, 1, 1, -16711936L, -16777216L, Applet.tempString, 2, 4);
                        j += 50;
                        Applet.tempString = "";
                        gameResultShow = 0;
                    }
                }
            }

            if (gameResultShow > 0) {
                Applet.DrawOutlineString(xx, yy + j, 1, 1, -16711936L, -16777216L, Applet.tempString, 2, 4);
            }
        }
    }

    //게임이 종료되고 정산했을때의 피해금액 결정
    public long GetPenaltyMoney() {
        int turnRealPay = 0;
        long totalMoney = 0;

        for (int i = 0; i < 3; i++) {
            turnRealPay += m_GameResultMoneyArr[i];
        }

        // A zero or negative sum is raised to 1, so the multipliers below always apply to at least
        // one unit.
        if (turnRealPay <= 0) {
            turnRealPay = 1;
        }

        int pushHere = m_PushCnt;
        int nogamehere = m_NogameCnt;

        // Out-of-range push or no-game counts count as 0 instead of feeding the multiplier
        // helpers.
        if (!(pushHere >= 0 && pushHere <= pushMaxNum)){
            pushHere = 0;
        }

        // The no-game count must be in 0..7; anything else counts as 0.
        if (!(nogamehere >= 0 && nogamehere < 8)) {
            nogamehere = 0;
        }

        nogamehere = ClbUtil.GetDoubleCnt(nogamehere, 1);
        pushHere = ClbUtil.GetDoubleXXCnt(pushHere, pushPerMulty, 1);
        nogamehere *= pushHere;
        nogamehere *= 1;
        turnRealPay *= nogamehere;
        turnRealPay *= m_DefMoney;
        totalMoney = (turnRealPay);
        // A fixed base of 500 per unit of m_DefMoney is added whatever the result money was.
        totalMoney = totalMoney + (m_DefMoney * 500);

        if (m_DefMoney > 3) {
            // Integer division: m_DefMoney 6 or 7 multiplies by 2, and 9 by 3; values of 3 or less
            // leave the total unchanged. For example, a product of 240 at m_DefMoney 6 becomes 240
            // + 3000 = 3240, then 6480.
            totalMoney *= m_DefMoney / 3;

        }

        // The penalty is capped at 30% of the hero's money, so a hero holding 10000 loses at most
        // 3000 however large the multipliers are.
        int defaultPenalty = (int) ((long) 30 * CharacterManager.defaultHeroData.GetMoney() / 100); //보유감소금액 나와주게

        if (totalMoney > defaultPenalty) {
            totalMoney = defaultPenalty;
        }

        return totalMoney;
    }

    //게임 결과를 다시 산출해주는 함수
    public void ReCalcGameResult() {
        // This recomputes the score for the existing m_Winner without changing streaks, high
        // scores or coins, then subtracts money and saves again.
        GamePlayer mPlayer = m_Player[m_Winner];
        if (!(g_EndFlag == 0))
        {
            mPlayer.SetScore(m_Mission,
                    ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        } else {
            mPlayer.SetScore(m_Mission,
                    ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        }
        // m_TotalScore comes from the SetScore call above, so this must stay after it.
        PY_SubtractMoney((long) mPlayer.m_TotalScore * m_DefMoney);

        CharacterManager.defaultHeroData.Set(m_Winner == 0 ? 1 : 0, m_TurnScore, m_Player[0].m_Mul, m_TurnRealMoney);
        m_Player[1].gameCha.charInfo.Set(m_Winner == 1 ? 1 : 0, m_TurnScore, m_Player[1].m_Mul, m_TurnRealMoney);
        GameMain.SaveCharacterGameResult();
    }

    //실제 고스톱 결과를 산출함
    public void CalcGameResult() {
        // The player whose turn ended the round is the winner, and the previous winner is kept in
        // m_BeforeWinner.
        GamePlayer mPlayer = m_Player[m_CurPlayer];
        m_BeforeWinner = m_Winner;
        m_Winner = m_CurPlayer;

        // Streaks are counted from seat 0's side only: a seat-0 win extends m_StraightWin, any
        // other winner extends straightLose.
        if (m_Winner == 0) {
            m_StraightWin++;
            straightLose = 0;
        } else {
            straightLose++;
            m_StraightWin = 0;
        }

        if (g_EndFlag == 0)
        {
            mPlayer.SetScore(m_Mission,
                    ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        } else {
            mPlayer.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        }

        // The cast comes before the multiply, so the score times stake is computed in long, not
        // int. SetScore must run first because this reads m_TotalScore.
        PY_SubtractMoney((long) mPlayer.m_TotalScore * m_DefMoney);

        // Each record gets 1 only for the seat that won: seat 0 for the hero data, seat 1 for the
        // opponent character.
        CharacterManager.defaultHeroData.Set(m_Winner == 0 ? 1 : 0, m_TurnScore, m_Player[0].m_Mul, m_TurnRealMoney);
        m_Player[1].gameCha.charInfo.Set(m_Winner == 1 ? 1 : 0, m_TurnScore, m_Player[1].m_Mul, m_TurnRealMoney);

        //인간일 경우에만 코인동작 설정
        if (m_CurPlayer == 0) {
            if (g_MaxScore < mPlayer.m_TotalScore) {
                g_MaxScore = mPlayer.m_TotalScore;
            }

            if (g_MaxMoney < m_Player[0].gameCha.charInfo.GetMoney()) {
                g_MaxMoney = m_Player[0].gameCha.charInfo.GetMoney();
            }

            if ((mPlayer.m_PEndFlag1 & 0x10) != 0) //광박
            {
                Applet.sceneControl.CoinGenerate(2);
            }

            if ((mPlayer.m_PEndFlag1 & 1) != 0) //피박
            {
                Applet.sceneControl.CoinGenerate(2);
            }

            if ((mPlayer.m_PEndFlag1 & 0x100) != 0) //고박
            {
                Applet.sceneControl.CoinGenerate(10);
            }

            if (mPlayer.m_MungFlag != 0) //멍박
            {
                Applet.sceneControl.CoinGenerate(2);
            }
        }

        GameMain.SaveCharacterGameResult();
    }

    //대화 스크립트 적용
    public boolean UpdateScript() {
        // Returns true when a script step ran and false when no script is active.
        if (Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.Run();
            return true;
        }
        return false;
    }

    //아이템 사용할시 해당 아이템의 타입을 결정
    public int PowerItemUseCheck() {
        if (Applet.itemBox.powerItemUseArr == 0) {
            return -1;
        }

        // Returns the lowest of bits 0..9 that BIT_CHECK reports as set. Higher bits are ignored
        // and give -1.
        for (int i = 0; i < ItemBox.ITEM_KIND_MAXNUM; i++) {
            if (cons.BIT_CHECK(Applet.itemBox.powerItemUseArr, i) == 1) {
                return i;
            }
        }

        return -1;
    }

    //아이템 사용을 적용시킴
    public void PowerItemApply() {
        // The tick counts every call; each step change resets it to 0.
        itemUse_tick++;

        switch (powerItemApply) {
            case ItemBox.ITEM_KIND_EAT_BBAK: // 패 교환
                switch (itemUse_Step) {
                    case 2: {
                        GamePlayer mPlayer1 = m_Player[0];

                        if (Applet.itemBox.restore_value_2 == 0) {
                            // Step 2 starts moving the selected card toward target 1 or 2, chosen
                            // by restore_value_2.
                            SetBigCard_Move(mPlayer1.m_MyCard[mPlayer1.m_SelC], 0, 1, mPlayer1.m_SelC, mPlayer1.m_SelC);
                        } else {
                            SetBigCard_Move(mPlayer1.m_MyCard[mPlayer1.m_SelC], 0, 2, mPlayer1.m_SelC, mPlayer1.m_SelC);
                        }

                        // The hand slot holds 100 while the card is in flight; step 4 writes the
                        // real card back.
                        mPlayer1.m_MyCard[mPlayer1.m_SelC] = 100;
                        itemUse_Step = 3;
                        itemUse_tick = 0;
                    }
                    break;

                    case 3:
                        // Waits until the big-card animation reports 0. The moving card is then
                        // placed in the opponent's hand or in m_GameCard, and the card it replaces
                        // is sent back to the player's slot.
                        if (m_BigCard.Update(m_CurPlayer) == 0) {
                            GamePlayer mPlayer1 = m_Player[0];
                            GamePlayer mPlayer2 = m_Player[1];
                            byte restore_card = 0;

                            if (Applet.itemBox.restore_value_2 == 0) {
                                int index = mPlayer2.IndexFamilyCardMyCard(Applet.itemBox.restore_value, 0);
                                restore_card = mPlayer2.m_MyCard[index];
                                mPlayer2.m_MyCard[index] = m_BigCard.bigCard[0].mCard_index;
                                SetBigCard_Move(restore_card, 1, 0, mPlayer1.m_SelC, mPlayer1.m_SelC);
                            } else {
                                int index = IndexFamilyCardStackCard(Applet.itemBox.restore_value, 0);
                                restore_card = m_GameCard[index];
                                m_GameCard[index] = m_BigCard.bigCard[0].mCard_index;
                                SetBigCard_Move(restore_card, 2, 0, mPlayer1.m_SelC, mPlayer1.m_SelC);
                            }

                            itemUse_Step = 4;
                            itemUse_tick = 0;
                            CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2, 20, true, 1);
                            GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0L, 0);
                        }
                        break;

                    case 4:
                        if (m_BigCard.Update(m_CurPlayer) == 0) {
                            GamePlayer mPlayer1 = m_Player[0];
                            // The card that arrived goes into the selected slot. Clearing
                            // powerItemApply and powerItemUseArr ends the item, so
                            // PowerItemUseCheck returns -1 again.
                            mPlayer1.m_MyCard[mPlayer1.m_SelC] = m_BigCard.bigCard[0].mCard_index;
                            PY_AutoSelectCur();
                            itemUse_Step = 0;
                            itemUse_tick = 0;
                            powerItemApply = -1;
                            Applet.itemBox.powerItemUseArr = 0;
                        }
                        break;
                }
                break;

            case ItemBox.ITEM_KIND_VIEW_SECRET: // 컴퓨터 패 보기
                if (itemUse_Step == 0) {
                    itemUse_Step = 1;
                    itemUse_tick = 0;
                } else {
                    // The opponent's cards stay visible for 100 calls after step 1 begins.
                    if (itemUse_tick > 100) {
                        powerItemApply = -1;
                        Applet.itemBox.powerItemUseArr = 0;
                        Applet.itemBox.enemyCardView = -1;
                    }
                }
                break;

            case ItemBox.ITEM_KIND_STEAL_CARD_ALL: // 패 가져오기
                switch (itemUse_Step) {
                    case 1:
                        PY_TakeCard(5);
                        PY_TakeCard(6);
                        PY_TakeCard(7);
                        PY_GetBloodCard(1);
                        SetTakeCardInitPosition(m_Player[0], 2);
                        m_StoreState = 13;
                        m_PlayState = 10;
                        itemUse_Step = 0;
                        itemUse_tick = 0;
                        powerItemApply = -1;
                        Applet.itemBox.powerItemUseArr = 0;
                        CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2, 20, true, 1);
                        GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0L, 0);
                        break;
                }
                break;

            case ItemBox.ITEM_KIND_STEAL_EAT_BEFORE: // 상대가 직전에 먹은 패 가져오기
                switch (itemUse_Step) {
                    case 1:
                        // The opponent's last-taken cards go to seat 0, then the opponent's record
                        // is cleared so the same cards cannot be taken twice.
                        m_Player[0].SetTakeCardsAtEated(m_Player[1].m_BeforePicCard, m_Player[1].m_BeforePicCardCount);
                        m_Player[1].InitBeforePicCards();
                        SetTakeCardInitPosition(m_Player[0], 2);
                        m_StoreState = 13;
                        m_PlayState = 10;
                        itemUse_Step = 0;
                        itemUse_tick = 0;
                        powerItemApply = -1;
                        Applet.itemBox.powerItemUseArr = 0;
                        CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2, 20, true, 1);
                        GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0L, 0);
                        break;
                }
                break;

            default:
                break;
        }
    }

    //아이템이 사용될때 이에 대한 애니메이션
    public void PowerItemDraw(int dx, int dy) {
        switch (powerItemApply) {
            case ItemBox.ITEM_KIND_EAT_BBAK:
                // Step 1 waits for the player to pick a card to exchange, so only the prompt is
                // drawn here.
                if (itemUse_Step == 1) {
                    Graph.DrawImage(Applet.img_display_line, dx, QY[3] + dy - 30, 0, 0, 0, 1, 1, 0, null);
                    Applet.DrawShadowString(dx, dy + QY[3] - 30, 1, 1, -1L, 0L, "자신의 패중 교환할 패를 선택해주세요");
                }
                break;
            case ItemBox.ITEM_KIND_VIEW_SECRET:
                //컴퓨터카드 보기 아이템인 경우
                PY_DrawComHasCard(dx, dy, 1, itemUse_tick);
                break;

            default:
                break;
        }
    }

	public int[] yPositions = new int[30];

	public void PY_DrawEatCard(int py, int py_off_y) {
		int i, card_num, eat_card_init_gap_x;
		GamePlayer pPy = m_Player[py];
		PixelOp pix = Applet.gPixelOp;
		// shared by all groups: a later group keeps what an earlier one set
		int blink = 0, xSpc = 0, eEmergency = 0;
		long xColor = 0;
		if ((card_num = pPy.GetCardCount(5)) > 0) {
			int x = 0, y = 0, yFlip = 0;
			eat_card_init_gap_x = EAT_CARD_INIT_GAP_X[0];
			if (card_num > EAT_CARD_SHRINK_CNT[0]) {
				// Past the shrink count the gap is fitted to the group width. Example: 3 cards
				// gives 150 / (3 + 1) = 37.
				eat_card_init_gap_x = EAT_CARD_OFF_WIDTH[0] / (card_num + 1);
			}
			y = py_off_y + EAT_CARD_GAP_Y;
			x = EAT_CARD_OFF_X[0];
			if (card_num == 2 && pPy.m_Emergency[4] != 0) {
				eEmergency = pPy.m_Emergency[4];
				if (eEmergency > 11)
				{
					// Triangle wave over 16 ticks: the value falls from 64 to 0 and climbs back,
					// in steps of 8.
					blink = cons.ABS(8 - tick % (8 * 2)) << 3;
					yFlip = 2;
					xColor = 0x00ffff0000;
				} else {
					if (eEmergency > 0) {
						xSpc = eEmergency;
						yFlip = 4;
						xColor = 0x00ffff0000;
					} else if (eEmergency < 0) {
						// Negative values map to xSpc = 8 - value, so -3 gives 11. The effect
						// below then uses alpha 3 * 30 = 90 and scale (-3 + 8) >> 1 = 2.
						xSpc = 8 - eEmergency;
						yFlip = 5;
						xColor = 0x00ffff0000;
					}
				}
			}
			// Slot value 100 marks an empty slot and ends the row. The loop bound caps the row at
			// the array's size.
			for (i = 0; i < 5 && pPy.m_GetCard_gwang[i] != 100; i++) {
				DrawEatedCard(py, x, y, pPy.m_GetCard_gwang[i], yFlip, blink,
						xColor, xSpc);
				if (yFlip == 4) {
					PixelOp.set(pix, PixelOp.KIND_ADD, 80, 0xffffffff);
					Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, pix);
				} else if (yFlip == 5) {
					PixelOp.set(pix, PixelOp.KIND_ADD, -eEmergency * 30, 0xffffffff);
					Graph.DrawImageScale(imgEff_spc_emergency_free, x + 36,
							y + 54, (eEmergency + 8) >> 1, 0, 0, 134,
							142, 1, 1, 0, 0, pix);
				}

				{
					x += eat_card_init_gap_x;
				}
			}
		}

		int eat_cnt, eat_iter, eat_card;
		if ((eat_cnt = pPy.GetCardCount(6)) > 0) {
			eat_card_init_gap_x = EAT_CARD_INIT_GAP_X[1];

			if (eat_cnt > EAT_CARD_SHRINK_CNT[1]) {
				eat_card_init_gap_x = EAT_CARD_OFF_WIDTH[1] / (eat_cnt + 1);
			}

			int x = 0, y = py_off_y, yFlip = 0;

			x = EAT_CARD_OFF_X[1];

			if (pPy.GetCardCount(0) == 2 && pPy.m_Emergency[0] != 0) {
				eEmergency = pPy.m_Emergency[0];
				if (eEmergency > 11)
				{

					blink = cons.ABS(8 - tick % (8 * 2)) << 3;
					yFlip = 2;
					xColor = 0x00ff0000;

				} else {
					if (eEmergency > 0) {
						xSpc = eEmergency;
						if (py == 0)
						{
							// Moves the whole group 144 px: up for player 0, down for player 1.
							y = py_off_y - 144;
						} else {
							y = py_off_y + 144;
						}
						yFlip = 4;
						xColor = 0x00ff0000;
					} else if (eEmergency < 0) {
						xSpc = 8 - eEmergency;
						if (py == 0)
						{
							y = py_off_y - 144;
						} else {
							y = py_off_y + 144;
						}
						yFlip = 5;
						xColor = 0x00ff0000;
					}
				}
			}
			for (eat_iter = 0; eat_iter < 9
					&& pPy.m_Sort_GetCard_10[eat_iter] != 100; eat_iter++) {
				eat_card = pPy.m_Sort_GetCard_10[eat_iter];
				if (CardValue[eat_card] == CARD_VALUE_GODORY) {

					DrawEatedCard(py, x, y, eat_card, yFlip, blink, xColor,
							xSpc);
					if (yFlip == 4) {
						PixelOp.set(pix, PixelOp.KIND_ADD, 80, 0xffffffff);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0,
								pix);
					} else if (yFlip == 5) {

						PixelOp.set(pix, PixelOp.KIND_ADD, -eEmergency * 30, 0);
						Graph.DrawImageScale(imgEff_spc_emergency_free, x + 36,
								y + 54, (eEmergency + 8) >> 1, 0, 0,
								134, 142, 1, 1, 0, 0, pix);
					}
				} else {
					DrawEatedCard(py, x, y, eat_card, 0, 0, 0, 0);
				}
				x += eat_card_init_gap_x;
			}
		}
		card_num = pPy.GetPeeCardCount();
		if (card_num > 0) {
			eat_card_init_gap_x = EAT_CARD_INIT_GAP_X[3];
			if (card_num > EAT_CARD_SHRINK_CNT[3]) {
				// The pee group wraps into two rows, so the gap is sized for half the cards.
				// Example: 12 cards gives a gap of 200 / (6 + 1) = 28, and the second row starts
				// at card 6.
				eat_card_init_gap_x = EAT_CARD_OFF_WIDTH[3] / ((card_num >> 1) + 1);
			}
			int x = EAT_CARD_OFF_X[3];
			int y = py_off_y;
			for (i = 0; i < (7 * 4) && pPy.m_GetCard_pee[i] != 100; i++) {
				// cards are laid out in two rows
				if (card_num > EAT_CARD_SHRINK_CNT[3]) {
					if (i == (card_num >> 1)) {
						x = EAT_CARD_OFF_X[3];
						y += EAT_CARD_GAP_Y;
					}
				} else {
					// With 8 or fewer cards the row break is fixed at card 4, whatever the count.
					if (i == (EAT_CARD_SHRINK_CNT[3] >> 1)) {
						x = EAT_CARD_OFF_X[3];
						y += EAT_CARD_GAP_Y;
					}
				}
				DrawEatedCard(py, x, y, pPy.m_GetCard_pee[i], 0, 0,
						0, 0);

				x += eat_card_init_gap_x;
			}
			// Steps back one gap so x is the last card drawn. The count box then sits 72 px to its
			// right, on that card's edge.
			x -= eat_card_init_gap_x;
			DrawEatCardRectNum(x + 72, y, pPy.GetCardCount(8),
					pPy.uiNumberChange[6]);
		}

		if ((eat_cnt = pPy.GetCardCount(7)) > 0) {
			eat_card_init_gap_x = EAT_CARD_INIT_GAP_X[2];
			if (eat_cnt > EAT_CARD_SHRINK_CNT[2]) {
				eat_card_init_gap_x = EAT_CARD_OFF_WIDTH[2] / (eat_cnt + 1);
			}

			int y = py_off_y + EAT_CARD_GAP_Y;

			int x = 0;
			// 0: none, -1: free card effect, 1: dimmed, 2: blink only
			int isMissionFreeCardOut[] = new int[3];
			int missionFreeCardValue[] = new int[3];
			isMissionFreeCardOut[0] = 0;
			isMissionFreeCardOut[1] = 0;
			isMissionFreeCardOut[2] = 0;

			missionFreeCardValue[0] = 0;
			missionFreeCardValue[1] = 0;
			missionFreeCardValue[2] = 0;
			x = EAT_CARD_OFF_X[2];
			// Mission slots 0, 1 and 2 come from m_Emergency[1], [2] and [3]. In the draw loop
			// below they pair with CardValue 8, 7 and 6.
			if (pPy.GetCardCount(1) == 2 && pPy.m_Emergency[1] != 0) {
				missionFreeCardValue[0] = pPy.m_Emergency[1];
				if (missionFreeCardValue[0] < 0) {

					xSpc = 8 - missionFreeCardValue[0];
					if (py == 0)
					{
						y -= 144;
					} else {
						y += 144;
					}
					isMissionFreeCardOut[0] = -1;
				} else if (missionFreeCardValue[0] > 0 && missionFreeCardValue[0] <= 11) {
					if (py == 0)
					{
						y -= 144;
					} else {
						y += 144;
					}
					xSpc = missionFreeCardValue[0];
					isMissionFreeCardOut[0] = 1;
				} else {
					isMissionFreeCardOut[0] = 2;
				}
			}
			if (pPy.GetCardCount(2) == 2 && pPy.m_Emergency[2] != 0) {
				missionFreeCardValue[1] = pPy.m_Emergency[2];
				if (missionFreeCardValue[1] < 0) {
					// xSpc is shared by all three missions, so the last active one sets it for
					// every highlighted card.
					xSpc = 8 - missionFreeCardValue[1];
					if (py == 0)
					{
						y -= 144;
					} else {
						y += 144;
					}
					isMissionFreeCardOut[1] = -1;
				} else if (missionFreeCardValue[1] > 0 && missionFreeCardValue[1] <= 11) {
					if (py == 0)
					{
						y -= 144;
					} else {
						y += 144;
					}
					xSpc = missionFreeCardValue[1];
					isMissionFreeCardOut[1] = 1;
				} else {
					isMissionFreeCardOut[1] = 2;
				}
			}
			if (pPy.GetCardCount(3) == 2 && pPy.m_Emergency[3] != 0) {
				missionFreeCardValue[2] = pPy.m_Emergency[3];
				if (missionFreeCardValue[2] < 0) {
					xSpc = 8 - missionFreeCardValue[2];
					if (py == 0)
					{
						y -= 144;
					} else {
						y += 144;
					}
					isMissionFreeCardOut[2] = -1;
				} else if (missionFreeCardValue[2] > 0 && missionFreeCardValue[2] <= 11) {
					if (py == 0)
					{
						y -= 144;
					} else {
						y += 144;
					}
					xSpc = missionFreeCardValue[2];
					isMissionFreeCardOut[2] = 1;
				} else {
					isMissionFreeCardOut[2] = 2;
				}
			}

			int tti_blink = cons.ABS(8 - tick % 16) << 3;
			for (eat_iter = 0; eat_iter < 10
					&& pPy.m_Sort_GetCard_tti[eat_iter] != 100; eat_iter++) {
				eat_card = pPy.m_Sort_GetCard_tti[eat_iter];
				int showEffect;

				if (CardValue[eat_card] == CARD_VALUE_CHANG && isMissionFreeCardOut[0] != 0) {
					DrawEatedCard(py, x, y, eat_card, 2, tti_blink,
							0xffffff00, xSpc);
					if (isMissionFreeCardOut[0] == 2) {
						showEffect = 0;
					} else {
						eEmergency = missionFreeCardValue[0];
						showEffect = 1;
					}
				} else if (CardValue[eat_card] == CARD_VALUE_HONG
						&& isMissionFreeCardOut[1] != 0) {
					DrawEatedCard(py, x, y, eat_card, 2, tti_blink,
							0xffffff00, xSpc);
					if (isMissionFreeCardOut[1] == 2) {
						showEffect = 0;
					} else {
						eEmergency = missionFreeCardValue[1];
						showEffect = 1;
					}
				} else if (CardValue[eat_card] == CARD_VALUE_CHO
						&& isMissionFreeCardOut[2] != 0) {
					DrawEatedCard(py, x, y, eat_card, 2, tti_blink,
							0xffffff00, xSpc);
					if (isMissionFreeCardOut[2] == 2) {
						showEffect = 0;
					} else {
						eEmergency = missionFreeCardValue[2];
						showEffect = 1;
					}
				} else {
					DrawEatedCard(py, x, y, eat_card, 0, 0, 0, 0);
					showEffect = 0;
				}

				// eEmergency here is the value stored for this card's mission. Positive values get
				// the dimming rectangle and negative ones the scaled effect image.
				if (showEffect > 0) {
					if (eEmergency > 0) {
						PixelOp.set(pix, PixelOp.KIND_ADD, 80, 0xffffffff);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0,
								0, pix);
					} else {

						PixelOp.set(pix, PixelOp.KIND_ADD, -eEmergency * 30, 0);
						Graph.DrawImageScale(imgEff_spc_emergency_free, x + 36,
								y + 54, (eEmergency + 8) >> 1, 0, 0,
								134, 142, 1, 1, 0, 0, pix);
					}
				}
				x += eat_card_init_gap_x;
			}
		}
	}

	public void PY_DrawMyCard(int player_off_x, int player_off_y) {
		int i, j;
		int x, y, dx;
		int nStartX = 0;
		int nStartY = 0;

		int my_card;
		int isMission;
		GamePlayer pPy = m_Player[0];
		this.pPy = pPy;

		// Eaten cards are drawn first so the hand is painted over them.
		PY_DrawEatCard(0, QY[7] + 48);

		if (viewEatCard == 1) {
			nStartX = hasCardPosX + 48;
			nStartY = player_off_y + hasCardPosY + 87 + 15;

			dx = 96 + CARD_GAP_X;
			if (pPy.m_CardCount > 7) {
				// More than 7 cards are squeezed into the blanket width. Example: 10 cards gives
				// (720 - 40) / 10 = 68 px per card.
				dx = (BLANKET_RANGE_X - 40) / pPy.m_CardCount;

			}
			x = nStartX;
			y = nStartY;
			for (i = 0; i < 10; i++) {
				my_card = pPy.m_MyCard[i];
				if (my_card != 100 && pPy.m_TFCard[i] == 0) {
					isMission = pPy.NumCard[i];
					DrawBackCard(x, y, 0, my_card, 0, 0, 0, 0, false);

					int checkMissionCard = CheckMissionCard(my_card);
					if (checkMissionCard > 0) {
						if ((checkMissionCard & 2) != 0) {
							Graph.DrawImage(imgIcon_mission, x + 48, y - 72, 0, 0, 0, 2,
						0, 0, null);
						}
					}
				}
				x += dx;
			}
		} else {
			nStartX = hasCardPosX + 58;
			nStartY = player_off_y + hasCardPosY + 87;

			dx = 116 + CARD_GAP_X;
			x = nStartX;
			y = nStartY;

			// Only on this player's turn and in the listed states is the hand drawn with
			// DrawBigCard, in two rows. Every other case uses DrawBackCard in one row.
			if (m_CurPlayer == 0) {
				switch (m_PlayState) {
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 24:
				case 25:
				case 26:
				case 51:
				case 103:
				case 104:
				case 105:
					for (i = 0; i < 10; i++) {
						// the second row runs back from right to left
						if (i == 6) {
							y -= 174;
							x -= dx;
							dx = -dx;
						}

						if (pPy.m_TFCard[i] == 0) {
							my_card = pPy.m_MyCard[i];

							if (my_card != 100) {

								boolean boolCard = false;

								// mark cards whose month lies on the board
								if (my_card < 48) {
									for (j = 0; j < 12; j++) {
										if ((m_BCard[j].backCard[0].card / 4 == my_card / 4)) {
											boolCard = true;
											break;
										}
									}
								}

								isMission = pPy.NumCard[i];
								// Flag 4 is dropped when CountFamilyCardMyCard reports 3 or more,
								// so DrawBigCard gets 0 instead of 1.
								if (isMission == 4) {
									if (pPy.CountFamilyCardMyCard(my_card) >= 3) {
										isMission = 0;
									}

								}
								int cardY = y + myCardBottomOffset;
								DrawBigCard(x, cardY, 0, my_card,
										(isMission != 4) ? 0 : 1,  0, 0, 0,false);

								if (boolCard == true) {
									// x and cardY are the card's centre; 58 and 87 are half of 116
									// x 174, so the mark sits at the top-left corner.
									Graph.DrawImage(imgIcon_cornerMark, 
											x - 58 - 1,
											cardY - 87, 0, 0, 0, 0, 0, 0, null);
								}

								int checkMissionCard = CheckMissionCard(my_card);
								if (checkMissionCard > 0) {
									if ((checkMissionCard & 2) != 0) {
										Graph.DrawImage(imgIcon_mission, x + 58,
												cardY - 87, 0, 0, 0, 2, 0, 0, null);
									}
								}

							}
						}
						x += dx;
					}
					break;
				default:
					nStartX = hasCardPosX + 48;
					nStartY = player_off_y + hasCardPosY + 87 + 15;
					x = nStartX;
					y = nStartY;
					dx = 96 + CARD_GAP_X;
					if (pPy.m_CardCount > 7) {
						dx = (BLANKET_RANGE_X - 40) / pPy.m_CardCount;

					}

					for (i = 0; i < 10; i++) {
						my_card = pPy.m_MyCard[i];
						if (my_card != 100 && pPy.m_TFCard[i] == 0) {
							isMission = pPy.NumCard[i];
							DrawBackCard(x, y, 0, my_card, 0, 0, 0, 0, false);

							int checkMissionCard = CheckMissionCard(my_card);
							if (checkMissionCard > 0) {
								if ((checkMissionCard & 2) != 0) {
									Graph.DrawImage(imgIcon_mission,  x + 48,
										y - 72, 0, 0, 0, 2, 0, 0, null);
								}
							}
						}
						x += dx;
					}
					break;
				}
			} else {
				nStartX = hasCardPosX + 48;
				nStartY = player_off_y + hasCardPosY + 87 + 15;

				dx = 96 + CARD_GAP_X;
				if (pPy.m_CardCount > 7) {
					dx = (BLANKET_RANGE_X - 40) / pPy.m_CardCount;

				}
				x = nStartX;
				y = nStartY;

				for (i = 0; i < 10; i++) {
					my_card = pPy.m_MyCard[i];
					if (my_card != 100 && pPy.m_TFCard[i] == 0) {
						isMission = pPy.NumCard[i];
						DrawBackCard(x, y, 0, my_card, 0, 0, 0, 0, false);

						int checkMissionCard = CheckMissionCard(my_card);
						if (checkMissionCard > 0) {
							if ((checkMissionCard & 2) != 0) {
								Graph.DrawImage(imgIcon_mission, x + 48,
										y - 72, 0, 0, 0, 2, 0, 0, null);
							}
						}
					}
					x += dx;
				}
			}
		}
	}
	
	public void PY_DrawComHasCard(int player_off_x, int player_off_y, int is_score_card,
			int card_down_off) {
		int i, j;
		int nStartX = 0;
		int nStartY = 0;
		int dx = 0;
		int hasRealCardValue = 0;

		hasRealCardValue = cardImgIdx[53];
		// The card sheet is 8 cells of 116 x 174 per row. For example, index 10 gives the cell at
		// x = 2 * 116 = 232, y = 1 * 174 = 174.
		int xCardPart = hasRealCardValue % 8 * 116;
		GamePlayer pPy = m_Player[1];
		nStartX = CARD_START_X + 58;
		nStartY = player_off_y + QY[0] - 20;
		dx = 116 + CARD_GAP_X;
		if (pPy.m_CardCount > 7) {
			dx = (BLANKET_RANGE_X - 40) / pPy.m_CardCount;
		}

		if (m_CurPlayer != 1 && gameProStep != 0) {
			if (is_score_card > 0) {
				// show the computer's hand face up over a dimmed screen
				int yDown = -((card_down_off > 3 ? 0 : 4 - card_down_off) * 20);
				PixelOp pix = Applet.gPixelOp;
				PixelOp.set(pix, PixelOp.KIND_ALPHA, 120, 0xff000000);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, pix);
				for (i = 0; i < 10; i++) {
					if (i != pPy.m_SelC && pPy.m_TFCard[i] == 0 && pPy.m_MyCard[i] != 100) {
						Graph.DrawImagePart(imgMyCard, nStartX,
								nStartY + yDown + Applet.netManager.adControl.GetHeightBannerAd(),
								116, 174, cardImgIdx[pPy.m_MyCard[i]] % 8 * 116,
								cardImgIdx[pPy.m_MyCard[i]] / 8 * 174, 0, 0, 0, 1, 0, 0, null);
					}
					nStartX += dx;
				}
				// m_SelC == 10 means no selection. The selected card is drawn after the others so
				// it lies on top.
				if (pPy.m_SelC != 10 && pPy.m_MyCard[pPy.m_SelC] != 100
						&& pPy.m_TFCard[pPy.m_SelC] == 0) {
					Graph.DrawImagePart(imgMyCard, CARD_START_X + 58 + pPy.m_SelC * dx,
							nStartY + yDown + Applet.netManager.adControl.GetHeightBannerAd(), 116, 174,
							cardImgIdx[pPy.m_MyCard[pPy.m_SelC]] % 8 * 116,
							cardImgIdx[pPy.m_MyCard[pPy.m_SelC]] / 8 * 174, 0, 0,
							0, 1, 0, 0, null);
				}
				int cardCur = m_CardCur;
				// The deck pile shifts by half the remaining distance to 60. Example: m_CardCur 20
				// moves it 20 px up and left.
				int dumyOff = (60 - cardCur) / 2;
				DrawBackCard(dumy_x - dumyOff + 1, player_off_y + dumy_y - dumyOff + 1, 0,
						m_GameCard[cardCur], 0, 0, 0, 0, false);
			}
		} else {
			// visible height of the card backs
			int cardPartH;
			// gameProStep 0 shows 10 rows. States 14 and 13 show 6 and 3, and all other states
			// show 9.
			if (gameProStep == 0) {
				cardPartH = 10;
			} else if (m_PlayState == 14) {
				cardPartH = 6;
			} else if (m_PlayState == 13) {
				cardPartH = 3;
			} else {
				cardPartH = 9;
			}
			int yCardPart;
			yCardPart = hasRealCardValue / 8 * 174;
			// Takes only the bottom cardPartH pixel rows of the cell, so just the lower edge of
			// each card shows.
			yCardPart += 174 - cardPartH;

			// Empty slots are skipped before nStartX advances, so these slices close up. The
			// play-time loop below advances x for every slot, so gaps stay there.
			if (gameProStep == 0) {
				for (j = 0; j < 10; j++) {
					if (pPy.m_MyCard[j] == 100)	// NONE CARD
						continue;
					if (pPy.m_TFCard[j] == 0) {
						Graph.DrawImagePart(imgMyCard, nStartX,
								player_off_y + QY[0] - 18 + cardPartH,
								116, cardPartH, xCardPart,
								yCardPart, 0, 0, 0, 1, 0, 0, null);
					}
					nStartX += dx;
				}
				return;
			}

			// During play only sceneVisual 0 draws the computer's card strip. Other values draw
			// nothing.
			switch (CharacterManager.defaultHeroData.sceneVisual) {
			case 0:
				switch (m_PlayState) {
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 24:
				case 25: {
					nStartY = player_off_y + QY[0] - 3;
					PixelOp pix = Applet.gPixelOp;
					PixelOp.set(pix, PixelOp.KIND_ALPHA, 160, 0xff000000);
					Graph.FillRect_Ex(0, nStartY,
									Graph.lcd_w, 12, 0, 0, 0, pix);
					for (i = 0; i < 10; i++) {
						if (i != pPy.m_SelC && pPy.m_TFCard[i] == 0
								&& pPy.m_MyCard[i] != 100) {
							Graph.DrawImagePart(
								imgMyCard,
								nStartX,
								nStartY,
								116,
								cardPartH,
								xCardPart,
								yCardPart,
								0, 0, 0, 1, 0, 0,
							null);
						}
						nStartX += dx;
					}
					// the selected card sticks out a little further
					if (pPy.m_SelC != 10 && pPy.m_MyCard[pPy.m_SelC] != 100
							&& pPy.m_TFCard[pPy.m_SelC] == 0) {
						// The selected card is drawn cardPartH px lower, from a source 3 px higher
						// and 4 px taller.
						Graph.DrawImagePart(imgMyCard, CARD_START_X + 58 + pPy.m_SelC * dx,
								nStartY + cardPartH, 116, cardPartH + 4,
								xCardPart, yCardPart - 3,
								0, 0, 0, 1, 0, 0, null);
					}
				}
					break;
				default:
					break;
				}
				break;	
			}
		}

	}

	/**
	 * Passes is_score_card 0, so the face-up hand branch is never taken from here.
	 */
	public void PY_DrawComCard(int player_off_x, int player_off_y) {
		PY_DrawEatCard(1, QY[6] + 50);
		PY_DrawComHasCard(player_off_x, player_off_y, 0,0);
	}

	public void BC_DrawBack(int _x, int _y)
	{
		int 	i_mm_scale = 100;

		if( m_CurrentPro != 60  && m_Mission[9] != 0)
		{
			// While the button is held, move_tick is negative and the scale grows: move_tick -5
			// gives 110%.
			i_mm_scale = ((Applet.move_tick < 0) && (Applet.moveValue == 12)) ? (100 - (Applet.move_tick << 1)) : 100;

			KeyAniManager.Paint_OP_Container_Ani(this.aniBtnItem, aniBtnItem.tick, dumy_x, _y + (dumy_y) + 180, 0, i_mm_scale, i_mm_scale, 0, 0, 0, 0, 0L);
		}

		// Auto-play buttons are hidden only on the result step (60) while the board view is on.
		if(!(m_CurrentPro == 60) || !this.bViewBoard)
		{
			if( Applet.autoPlayControl.GetAutoOn() != 1)
				Graph.DrawImage( Applet.imgBtnAutoPlay, (Graph.lcd_w - 60), (QY[7]-8), 0, 0, 0, 1, 2, 0, null);
			else
			{
				i_mm_scale = ((Applet.move_tick < 0) && (Applet.moveValue == 24) && (Applet.moveParam == 0)) ? (100 - (Applet.move_tick << 1)) : 100;
				Graph.DrawImageScale( Applet.imgBtnAutoPlay, (Graph.lcd_w - 60), (QY[7]-8), 0, 1, 0, i_mm_scale, i_mm_scale, 1, 2, 0, 0, null);

				if(Applet.autoPlayControl.CheckVisibleSpeedOn())
				{
					i_mm_scale = ((Applet.move_tick < 0) && (Applet.moveValue == 24) && (Applet.moveParam == 1)) ? (100 - (Applet.move_tick << 1)) : 100;

					if(!Applet.autoPlayControl.CheckAutoSpeedOn())
					{
						Graph.DrawImageScale( Applet.imgBtnAutoPlay, (Graph.lcd_w - 150), (QY[7]-8), 0, 2, 0, i_mm_scale, i_mm_scale, 1, 2, 0, 0, null);
					}
					else
					{
						//스피드 버튼 보이고, 광고가 들어간 상태가 되면, 광고 시간 표시함.
						Graph.DrawImageScale( Applet.imgBtnAutoPlay, (Graph.lcd_w - 150), (QY[7]-8), 0, 3, 0, i_mm_scale, i_mm_scale, 1, 2, 0, 0, null);

						if(CharacterManager.defaultHeroData.GetAutoPlayTime() < (AutoPlayManager.AUTO_PLAY_AD_SEC)*1000)
						{
							Graph.SetColor(0xff00ccff);
							// The bar fills 50 px over the ad interval; half the interval gives 25
							// px. The guard above keeps it under 50 px. Multiplying before
							// dividing keeps the fraction from truncating to 0.
							Graph.FillRect(Graph.lcd_w - 175, (QY[7] - 20), (int)((50 * CharacterManager.defaultHeroData.GetAutoPlayTime()) / ((AutoPlayManager.AUTO_PLAY_AD_SEC)*1000)), 2, 0, 0);
						}

						
						//슬리핑 시작 하며, 광고 터지는 시점에. 표시함.
						if(CharacterManager.defaultHeroData.GetAutoPlayTime() <= 0 )
						{
							if( Applet.autoPlayControl.GetEndMainTain() > 500)
							{
								Graph.DrawImage( imgAutoMovieGuide, (Graph.lcd_w - 5), (QY[7]-38) - ((CharacterManager.defaultHeroData.sceneVisual == 1)? 0:12), 0, 0, 0, 2, 2, 0, null);
								// GetEndMainTain() is shown in whole seconds. The guard above
								// hides it during its first 500.
								Graph.DrawNum(imgNumAutoMoiveGuide, (Graph.lcd_w - 177), (QY[7]-63) - ((CharacterManager.defaultHeroData.sceneVisual == 1)? 0:12), 0, (Applet.autoPlayControl.GetEndMainTain()/1000), 2, 2, 0, false);
							}
						}
					}		
				}
			}
		}

		// 그림 표시 온오프.
		if(!(m_CurrentPro == 60) || (bViewBoard == false))
		{
			int i_r_scale = (Applet.move_tick < 0 && Applet.moveValue == 13 && Applet.moveParam == 0) ? (100 - (Applet.move_tick << 1)) : 100;
			Graph.DrawImageScale( imgBtnPicOnOff, 60, QY[7]-8, 0, (CharacterManager.defaultHeroData.pictureVisual == 0) ? 0:1, 0, i_r_scale, i_r_scale, 1, 2, 0, 0, null);
		}
	}

	public void BC_DrawUi(int _x, int _y)
	{
		int money_x = _x + 330;

		// 돈 (내 판)
		int nowY = _y + (QY[7]) + 18;
		Applet.tempString = Applet.ConvertMoneyString( CharacterManager.defaultHeroData.GetMoney(), 1);
		// The money text slides left by coin_change_tick while the amount changes.
		Applet.DrawOutlineString( money_x - m_Player[0].gameCha.charInfo.coin_change_tick, nowY + 4, 2, 1, 0xffb5f2f0, 0xff000000, Applet.tempString, 2, 4);

		// 돈(상대 판)
		nowY = _y + (QY[6]) + 20;
		Applet.tempString = Applet.ConvertMoneyString( m_Player[1].gameCha.charInfo.GetMoney(), 1);
		Applet.DrawOutlineString( money_x - m_Player[1].gameCha.charInfo.coin_change_tick, nowY + 4, 2, 1, 0xffb5f2f0, 0xff000000, Applet.tempString, 2, 4);
		

		if(! ((m_CurrentPro == 60) && (bViewBoard)))
		{				
			//내가 쌓은 흔들기, 연 정보
			nowY =  _y + (QY[7]) + 18;

			if(m_Player[0].m_ShakeCnt > 0)
			{
				Graph.DrawImage(imgIconGsb, (_x - 240 + 80) , nowY, 1, 0, 0, 0, 1, 0, null);
				Graph.DrawImage(imgNumGsb, (_x - 207 + 80), nowY, m_Player[0].m_ShakeCnt, 0, 0, 1, 1, 0, null);				
			}
			if(m_Player[0].m_PeeCnt > 0)
			{
				Graph.DrawImage(imgIconGsb, (_x - 198 + 80), 		nowY, 2, 0, 0, 0, 1, 0, null);
				Graph.DrawImage(imgNumGsb, (_x - 162 + 80), nowY, m_Player[0].m_PeeCnt, 0, 0, 1, 1, 0, null);				
			}

			//상대방이 쌓은 흔들기, 연 정보
			nowY = _y + (QY[6]) + 20;

			if(m_Player[1].m_ShakeCnt > 0)
			{
				Graph.DrawImage( imgIconGsb, (_x - 240 + 80), nowY, 1, 0,0, 0, 1, 0, null);
				Graph.DrawImage( imgNumGsb, (_x - 207 + 80), nowY, m_Player[1].m_ShakeCnt, 0, 0, 1, 1, 0, null);				
			}
			if(m_Player[1].m_PeeCnt > 0)
			{
				Graph.DrawImage(imgIconGsb, (_x - 198 + 80), 		nowY, 2, 0, 0, 0, 1, 0, null);
				Graph.DrawImage(imgNumGsb, (_x - 162 + 80), nowY, m_Player[1].m_PeeCnt, 0, 0, 1, 1, 0, null);				
			}	

			//득점, gopeak 개수, 프레임
			if((m_Player[0].m_VScore > 0) || (m_Player[0].m_GoCnt > 0))
			{
				nowY =_y + (QY[7]-23);
				Graph.DrawImage(imgScoreFrame, _x, nowY, 0, 0, 0, 1, 1, 0, null);

				if(m_Player[0].m_GoCnt > 0)
				{
					Graph.DrawImage(imgIconGsb,    (_x + 295 - 302), nowY, 0, 0, 0, 2, 1, 0, null);
					Graph.DrawImage(imgNumGsb,     (_x + 261 - 302), nowY, m_Player[0].m_GoCnt, 0, 0, 1, 1, 0, null);					
				}

				Graph.DrawImage(imgNumScore, (_x + 332 - 302), nowY, 10, 0, 0, 0, 1, 0, null);
				// uiNumberChange[0] lifts the score 8 px per step for the change animation.
				Graph.DrawNum(imgNumScore, money_x - 302, nowY - (m_Player[0].uiNumberChange[0] << 3), 0, m_Player[0].m_VScore, 2, 1, 0, false);				
			}
			if((m_Player[1].m_VScore > 0) || (m_Player[1].m_GoCnt > 0))
			{
				nowY = _y + (QY[1] + 18);
				Graph.DrawImage(imgScoreFrame, _x, nowY, 0, 1, 0, 1, 1, 0, null);

				if(m_Player[1].m_GoCnt > 0)
				{
					Graph.DrawImage(imgIconGsb, (_x + 295 - 302), nowY, 0, 0, 0, 2, 1, 0, null);
					Graph.DrawImage(imgNumGsb, (_x + 261 - 302), nowY, m_Player[1].m_GoCnt, 0, 0, 1, 1, 0, null);
				}
				Graph.DrawImage(imgNumScore, (_x + 332 - 302), nowY, 10, 0, 0, 0, 1, 0, null);
				Graph.DrawNum(imgNumScore, money_x - 302, nowY - (m_Player[1].uiNumberChange[0] << 3), 0, m_Player[1].m_VScore, 2, 1, 0, false);				
			}
			// 해당 라운드 미션.
			if( m_Mission[6] >= 0)
			{
				final int m_add_x_mm = 30;
				int m_mm_x = -1000;				
				nowY = _y + (QY[1]+22);

				// 진행 단계에 따라 미션 표시를 밀어 넣거나 화면에 고정.
				if(m_CurrentPro == 41)
				{
					// Slides the mission tag in 30 px per step: m_pro_tick 0 puts it at -150, and
					// 5 puts it at 0. The default -1000 keeps it off screen.
					if(m_Pro_runState == 2)
						m_mm_x = -(5-(m_pro_tick))*m_add_x_mm;
				}
				else if(m_CurrentPro > 41)			
				{	
					// After step 41 the tag stays at 0 only while m_Mission[9] is positive.
					if(m_Mission[9] > 0)
					{
						m_mm_x = 0;
					}
				}

				if(nowY > -200)
				{
					Graph.DrawImage(Applet.imgMarkSkin, _x - 300 + m_mm_x, nowY, 0, (m_Mission[7] < 0)? 0:1, 0, 1, 1, 0, null);

					Applet.tempString = "";
					switch(m_Mission[6])
					{
					case 0:		Applet.tempString = "\uccad\ub2e8";		break;
					case 1:		Applet.tempString = "\ud64d\ub2e8";		break;
					case 2:		Applet.tempString = "\ucd08\ub2e8";		break;
					case 3:		Applet.tempString = "\uace0\ub3c4\ub9ac";	break;
					case 4:		Applet.tempString = "\uad11";			break;
					case 5:		Applet.tempString = "\uc30d\ud53c";		break;
					}
					Applet.tempString += " x" + m_Mission[4];
					Applet.DrawOutlineString(_x - 355 + m_mm_x, nowY + 2, 0, 1, -1, 0xff000000, Applet.tempString, 2, 3);
	
					if(m_Mission[7] >= 0)
					{
						Graph.DrawImage( imgSignSuccess, _x - 255 + m_mm_x, nowY+1, 0, 0, 0, 1, 1, 0, null);	// 성공 .!!

						// Arrow frame is m_Mission[7] offset by 2. It is drawn only once
						// m_Mission[7] is non-negative.
						Graph.DrawImage(imgCardArrow, _x - 235 + m_mm_x, nowY+1, m_Mission[7]+2, 0, 0, 1, 1, 0, null);
					}
				}
			}
		}
	}

	public void DrawMissionPopup(myImage[] pMissionImg, int nMissionCount, int nCompleteCount)
	{
		int nMission = 5;
		// Popup height is 680 - nMission*100. With a count other than 2, complete 3 gives nMission
		// 2 and height 480. With a count of 2 and more than 5 complete, nMission stays 5 and
		// height is 180.
		if( nMissionCount != 2 )
			nMission = 5 - ((nCompleteCount > 5) ? 5 : nCompleteCount);
		else if(nCompleteCount <= 5)
			nMission = nCompleteCount;
		Applet.DrawTitleWindow(Graph.lcd_cw, Graph.lcd_ch, 500, 680-(nMission*100), 1, 1, -1, 0, 2, null, null);
	}

	public void BC_DrawBackObject(int _x, int _y)
	{
		BACKCARD	pBCard[] = m_BCard;
		int		selMode;

		int ox, oy, floorCard;
		if(throwCardCount == 0)
		{	
			for(int j=0; j<8; ++j)
			{
				for(int i=0; i<12; ++i)
				{
					// 데이터가 없다면 ,
					if(pBCard[i].backCard[j].card == 100)
						continue;

					floorCard =  pBCard[i].backCard[j].card;
					if(floorCard == 100)
						break;

					ox = pBCard[i].x + pBCard[i].backCard[j].off_x;
					oy = _y + (pBCard[i].y + pBCard[i].backCard[j].off_y);
					
					if(pBCard[i].backCard[j].angle == 0)
					{
						// 3번째 카드가 없다면 , 두겹 처리 다른식.
						ox-=((pBCard[i].backCard[2].card == 100)?(j*30):(j*10));
						oy-=j*10;
					}
					DrawBoardBackCard(ox, oy, pBCard[i].backCard[j], 0, 0, -1, 0, true);
				
					int i_mm_card = CheckMissionCard( floorCard );
					// Only bit 0x02 of the mission check adds the mission icon.
					if((i_mm_card > 0) && ((i_mm_card & 0x02) != 0))
						Graph.DrawImage(imgIcon_mission, ox + 48, oy - 72, 0, 0, 0, 2, 0, 0, null);
				}
			}
		}
		else
		{
			//안던져진 패들 그림
			for(int j=0; j<8; ++j)
			{	
				for(int i=0; i<12; ++i)
				{
					// 데이터가 없다면 ,
					if(pBCard[i].backCard[j].card == 100)
						continue;

					floorCard =  pBCard[i].backCard[j].card;
					if(floorCard == 100)
						break;
					// Cards in the throw buffer are skipped here and drawn by the next loop
					// instead, so they land on top of the resting cards.
					if(CheckInThrowCard(floorCard) != -1)
						continue;

					ox = pBCard[i].x + pBCard[i].backCard[j].off_x;
					oy = _y + (pBCard[i].y + pBCard[i].backCard[j].off_y);

					// 같은 달의 바닥패는 깜빡임 값으로 강조
					if((m_PlayState == 15) && (floorCard < 48) && (( g_BackEqualCard / 4) == (floorCard / 4)))
					{
						// Triangle wave over ten ticks: tick%10 values 0..9 give
						// 0,1,2,3,4,5,4,3,2,1, doubled to 0..10. The card value is replaced by
						// this blink level, which is drawn with selMode 2.
						int hand_tc = (tick % 10);
						floorCard = ((hand_tc >= 5)?(10-hand_tc):hand_tc) << 1;
						selMode = 2;
					}
					else
						selMode = 0;

					if(pBCard[i].backCard[j].angle == 0)
					{
						ox-=((pBCard[i].backCard[2].card == 100)?(j*30):(j*10));
						oy-=j*10;
						DrawBoardBackCard(ox, oy, pBCard[i].backCard[j], selMode, floorCard, -1, 0, true);

						int i_mm_card = CheckMissionCard( pBCard[i].backCard[j].card );
						if((i_mm_card > 0) && ((i_mm_card & 0x02) != 0))
							Graph.DrawImage(imgIcon_mission, ox + 48, oy - 72, 0, 0, 0, 2, 0, 0, null);
					}
					else
						DrawBoardBackCard(ox, oy, pBCard[i].backCard[j], selMode, floorCard, 0xff0000ff, 0, true);

				}
			}

			int slot, depth, card;

			for(int i=0; i<throwCardCount; ++i)
			{
				// Each thrown card's animation tick advances once per draw call.
				throwCardBuf_tick[i]++;
				slot = throwCardBuf_index[i];
				depth = throwCardBuf_depth[i];

				card = pBCard[slot].backCard[depth].card;
				if(card == 100)
					continue;

				ox = pBCard[slot].x + pBCard[slot].backCard[depth].off_x;
				oy = _y + (pBCard[slot].y + pBCard[slot].backCard[depth].off_y);

				if((m_PlayState == 15) && (card < 48) && (( g_BackEqualCard / 4) == (card / 4)))
				{
					card = ((tick%10 >= 5)?(10-tick%10):tick%10) << 1;
					selMode = 2;
				}
				else
					selMode = 0;

				if(pBCard[slot].backCard[depth].angle == 0)
				{
					ox-=((pBCard[slot].backCard[2].card == 100)?(depth*30):(depth*10));
					oy-=depth*10;
					DrawBoardBackCard(ox, oy, pBCard[slot].backCard[depth], selMode, card, -1, 0, true);
				}
				else
					DrawBoardBackCard(ox, oy, pBCard[slot].backCard[depth], selMode, card, 0xff0000ff, 0, true);
			}
			
		}

		if( m_CardCur < cardMaxCount )
		{
			int i;
			// The deck edge thickness shrinks as cards are dealt. For example, m_CardCur 20 gives
			// (60-20)/2 = 20 edge lines. Their red shade rises 60, 70, … and is capped at 130.
			int color, halfCardCnt = (60-m_CardCur)/2;

			for(i=0; i<halfCardCnt; ++i)
			{
				color = ((60 + i*10) > 130)?130:(60 + i*10);
				Graph.SetColor3( color, 10, 10);
				Graph.DrawLine( dumy_x-i+48, _y+dumy_y-i-72+2, 
									dumy_x-i+48, _y+dumy_y-i+72);
				Graph.DrawLine( dumy_x-i-48+2, _y+dumy_y-i+72,
									dumy_x-i+48, _y+dumy_y-i+72);
			}
			// After the loop, i equals halfCardCnt, so the top card sits on the outermost edge
			// line.
			DrawBackCard((dumy_x-i)+2, (_y+dumy_y-i)+2, 0, 53 , 0, 0, 0, 0, false);
			if((Applet.itemBox.stackCardTurnView > 0) && (m_CurPlayer == 0) && (m_PlayState == 15))
			{
				// m_CardCur is the next card to deal. The guard above keeps it below cardMaxCount
				// (52), the length of m_GameCard.
				int disp_tc = m_GameCard[m_CardCur];

				DrawBackCard((dumy_x-i)+1, (_y+dumy_y-i)+1, 0, disp_tc , 1, 15, 0, 0, false);
			}
		}
	}

	
	 /*******************************************************************************************************/
	/**	손 그리기
	*******************************************************************************************************/ 
	// 플레이어 손그리기
	
	public void DrawPlayerHand( int px, int py, int handType, int playerNumber, int forNormal, int trMode, int trFactor )
	{
		// trMode 0 or 4 means the hand is drawn with gPixelOp_2 off and gPixelOp at full alpha.
		if( trMode>0 && trMode != 4)  {
			PixelOp.set( Applet.gPixelOp_2, trMode, trFactor, 0xFF000000 );
			PixelOp.set( Applet.gPixelOp, trMode, trFactor, 0xFF000000 );

		} else {
			Applet.gPixelOp_2.kind = 0;
			PixelOp.set( Applet.gPixelOp, PixelOp.KIND_ALPHA, Graph.ALPHA_MAX, 0xFF000000 );
		}
		
		
		if( playerNumber == 0 )	{
			switch( handType )	{
			// The size is 25+forNormal, and the offsets are percentages of it. For example,
			// forNormal 0 gives size 25 and a finger offset of 25*16/100 = 4.
			case 0 : Graph.DrawImageScale( imgHand_normal_finger, 	px - (25+forNormal)*16/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 1 : Graph.DrawImageScale( imgHand_normal, 			px - (25+forNormal)*34/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 2 : Graph.DrawImageScale( imgHand_normal, 			px - (25+forNormal)*34/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );
					 Graph.DrawImageScale( imgHand_normal_finger, 	px - (25+forNormal)*16/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 3 : Graph.DrawImageScale( imgHand_hang, 			px - (25+forNormal)*16/100, py - (25+forNormal)*32/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 4 : Graph.DrawImageScale( imgHand_take, 			px - (25+forNormal)*29/100, py - (25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			// This is the only case that draws with gPixelOp instead of gPixelOp_2.
			case 5 : Graph.DrawImageScale( imgHand_hit, 			px - (25+forNormal)*24/100, py - (25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp );		break;
			}
		}	else	{
			switch( handType )	{
			// Player 1 moves the y offsets down instead of up and passes 2 in that argument.
			case 0 : Graph.DrawImageScale( imgHand_normal_finger, 	px-(25+forNormal)*16/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 1 : Graph.DrawImageScale( imgHand_normal, 			px-(25+forNormal)*34/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 2 : Graph.DrawImageScale( imgHand_normal, 			px-(25+forNormal)*34/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );
					 Graph.DrawImageScale( imgHand_normal_finger, 	px-(25+forNormal)*16/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 3 : Graph.DrawImageScale( imgHand_hang, 			px-(25+forNormal)*16/100, py+(25+forNormal)*32/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 4 : Graph.DrawImageScale( imgHand_take, 			px-(25+forNormal)*29/100, py+(25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 5 : Graph.DrawImageScale( imgHand_hit, 			px-(25+forNormal)*24/100, py+(25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			}
		}
		
	}
	
	// 현재 레벨을 리턴한다.
	public int GetAiLevel()
	{
		// aiLevel holds only the packed form, so read it through this method.
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiLevel );
	}
	public void SetAiLevel( int refLevel )
	{
		// Always assign through this method so that the field stays packed with Applet.testValue.
		aiLevel = ClbUtil.PackValueCipher( Applet.testValue, refLevel );
	}
	
	// 현재 섹션을 리턴한다. 
	public int GetAiSection()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiSection );
	}
	public void SetAiSection( int refSection )
	{
		aiSection = ClbUtil.PackValueCipher( Applet.testValue, refSection );
	}


	/**
	 * straightLose and ai_comBeforeTurnCard are left unchanged here.
	 */
	public void InitAiData()
	{
		uluck_max = 0;
		ai_userBakSkipStage = 0;
		ai_comKissCnt = 0;
		ai_comServiceChangeCnt = 0;
	
	}
	
	// 스테이지가 변경될때 설정한다.
	public void InitAiStage()
	{
		// In replay, the stage counters stay as they were.
		if( Applet.itemBox.GetCheckItemReplay()==1)
			return;
		
		int lose = straightLose;
		
		if (lose>0)	{
			// For example, two straight losses add 8 plus a random amount tied to player 1's go
			// count.
			uluck_max += lose*4;
			uluck_max += ClbUtil.Rand_2(m_Player[1].m_GoCnt, m_Player[1].m_GoCnt*3);
		}	else	{
			// A stage without a losing streak lowers uluck_max by 5, with a floor of -5.
			uluck_max -= 5;
			if( uluck_max<-5 ) uluck_max = -5;
		}
		
		

		
		ai_comServiceChangeCnt = 0;
		ai_comBeforeTurnCard = -1;
		
		{
			int cnt = ai_userBakSkipStage;
			if (cnt>0)
				ai_userBakSkipStage = cnt-1;
		}
		{
			int cnt = ai_comKissCnt;
			if (cnt>0) 
				ai_comKissCnt = cnt-1;
		}
	}
	

	 /*******************************************************************************************************/
	/**	스테이지 시작 시 AI 레벨에 따라 스택 카드의 배치를 조정한다.
	*******************************************************************************************************/ 
	public int PY_LuckyStageInit( int refLevel )
	{
		// In replay, nothing is changed and 0 is returned.
		if( Applet.itemBox.GetCheckItemReplay()==1)		return 0;
		
		int section;
		
		// A negative level means the level is taken from theme data 0. Then 0..9 maps to section
		// 0, 10..19 to 1, 20..29 to 2, and higher to 3.
		if( refLevel<0 )	refLevel = Applet.themaManager.GetData(0);
		// 섹션을 구한다.
		if( refLevel<10 )		section = 0;
		else if( refLevel<20)	section = 1;
		else if( refLevel<30)	section = 2;
		else					section = 3;
		
		
		SetAiLevel( refLevel );
		SetAiSection( section );		
		InitAiStage();

		// Section 3 still stores level and section and advances the stage counters, but leaves the
		// deck unchanged and returns 0.
		if( section==3 )	return 0;

		
		// 서비스하려는 카드숫자를 정한다.
		int bvServiceCnt = 0;
		int bvLiquid = 0;
		
		if( section == 0 )	bvServiceCnt += ClbUtil.Rand_2(1,4);
		else 				bvServiceCnt += ClbUtil.Rand(3);

		if( section == 0)	bvLiquid++;		
		// The bound passed to Rand is min(straightLose-1, 3-section)+1. For example, straightLose
		// 5 with section 1 gives min(4, 2)+1 = 3.
		if( straightLose>1)	bvLiquid += ClbUtil.Rand( (straightLose-1 <= 3-section ? straightLose-1 : 3-section)+1 );


		// 서비스 처리
		if( bvServiceCnt > 0 )	{
			for( int cur=9; cur<=27; cur++ )	{
				
				// Only indices 9..13 and 23..27 are examined. The loop passes over 14..22 without
				// touching them.
				if( (cur>=9 && cur<=13) || (cur>=23 && cur<=27)) {
					// 살핀다.
					if( m_GameCard[cur] >= 48 && m_GameCard[cur] < 52 )	{
						// 이 카드 주변에 보조카드를 넣는다.
						int swapIndex = -1;
						if( ClbUtil.Rand(100)<80 ) swapIndex = IndexSpecialGameCardRange( 29, cardMaxCount-2, 8, ClbUtil.Rand( CountSpecialCardStackCard( 8, 29, cardMaxCount-2 ) ) );
						else 					   swapIndex = IndexSpecialGameCardRange( 29, cardMaxCount-2, 6, ClbUtil.Rand( CountSpecialCardStackCard( 6, 29, cardMaxCount-2 ) ) );
						
						// Rand -1 means no card of that kind was found in 29..cardMaxCount-2. The
						// counter drops only on a real swap, so fewer swaps than requested can
						// happen.
						if( swapIndex != -1 )	{
							// A swap rather than an overwrite keeps m_GameCard a permutation of
							// the deck.
							byte tem = m_GameCard[ swapIndex ];							
							m_GameCard[ swapIndex ] = m_GameCard[ cur ];
							m_GameCard[ cur ] = tem;

							bvServiceCnt--;
						}
							
						if( bvServiceCnt<=0 )
							break;
					}
				}				
			}			
		}

		if( bvLiquid>0 )	{
			for( int cur=4; cur<=27; cur++ )	{
				
				if( (cur>=4 && cur<=8) || (cur>=18 && cur<=22) ) {
					// 살핀다.
					if( CardValue[ m_GameCard[cur] ] == 1 )	{
						// 이 카드 주변에 보조카드를 넣는다.
						int swapIndex;
						if( ClbUtil.Rand(100)<60 ) swapIndex = IndexSpecialGameCardRange( 29, cardMaxCount-2, 4, ClbUtil.Rand( CountSpecialCardStackCard( 4, 29, cardMaxCount-2 ) ) );
						else 					   swapIndex = IndexSpecialGameCardRange( 29, cardMaxCount-2, 5, ClbUtil.Rand( CountSpecialCardStackCard( 5, 29, cardMaxCount-2) ) );
					
						if( swapIndex != -1 )	{
							byte tem = m_GameCard[ swapIndex ];
						
							m_GameCard[ swapIndex ] = m_GameCard[ cur ];
							m_GameCard[ cur ] = tem;

							bvLiquid--;
						}
						
						if( bvLiquid<=0 )
							break;
					}						
				}				
			}					
		}

		// 폭탄을 만들기 위한 카드를 서비스
		if( m_Winner == 1)	{
			int bomCnt = 0;
			for( int cur=0; cur<18; cur++ )	{
				
				if( (cur>=0 && cur<=3) || (cur>=14 && cur<=17) ) {
					// 살핀다.
					if( m_GameCard[cur] >= 48 && m_GameCard[cur] < 52 )	{
						bomCnt++;
					}
				}				
			}

			bvLiquid += bvServiceCnt;
			if( bomCnt>1 )	{
				
				// For example, bomCnt 3 with bvLiquid 1 and bvServiceCnt 1 gives 2, then (3-1)+2 =
				// 4, which is capped back to bomCnt, so 3.
				bvLiquid = (bomCnt-1)+bvLiquid;
				if( bvLiquid>bomCnt ) bvLiquid = bomCnt;
			}

			
			
			if( bvLiquid>0 )	{
				for( int cur=0; cur<18; cur++ )	{
					
					if( (cur>=0 && cur<=3) || (cur>=14 && cur<=17) ) {
						// 살핀다.
						if( m_GameCard[cur] >= 48 && m_GameCard[cur] < 52 )	{
							// 이 카드 주변에 보조카드를 넣는다, 그것도 꽉찬카드
							int swapIndex = IndexSpecialGameCardRange( 29, cardMaxCount-2, 8, ClbUtil.Rand( CountSpecialCardStackCard( 8, 29, cardMaxCount-2 ) ) );
								
							
							if( swapIndex != -1 )	{
								byte tem = m_GameCard[ swapIndex ];							
								m_GameCard[ swapIndex ] = m_GameCard[ cur ];
								m_GameCard[ cur ] = tem;
								bvLiquid--;
							}
								
							if( bvLiquid<=0 )
								break;
						}
					}				
		
				}  
			} 
			
			
		}


		
		// 사장패를 만들지 않기위해서 같은 카드를 물리게 해주자
		if( PY_Check4Card( m_CurPlayer, 0 )==true )	{
			// Cards with the same code/4 form one group; for example, codes 20..23 all give 5.
			int playChoMon = m_Player[ m_CurPlayer ].m_ChoCard[0]/4;

			// No counter limits this loop. Every matching card in 0..3 and 14..17 is swapped away
			// when a target exists.
			for( int cur=0; cur<18; cur++ )	{			
				if( (cur>=0 && cur<=3) || (cur>=14 && cur<=17) ) {
					if( m_GameCard[cur]/4 == playChoMon )	{
						int swapIndex = IndexSpecialGameCardRange( 29, cardMaxCount-2, 8, ClbUtil.Rand( CountSpecialCardStackCard( 8, 29, cardMaxCount-2 ) ) );
						
						if( swapIndex != -1 )	{
							byte tem = m_GameCard[ swapIndex ];							
							m_GameCard[ swapIndex ] = m_GameCard[ cur ];
							m_GameCard[ cur ] = tem;
						}
					}
				}				
			}					
		}
	
		return 1;
	}





	/*******************************************************************************************************/
   /**	컴퓨터 턴에서 뒤집을 스택 카드의 순서를 조정한다.
   * -1이면 그대로 진행, 1이면 카드 순서를 바꾼 것이다.
   *******************************************************************************************************/
	public int PY_DifficultyTurnMix()
	{
		int retCode = -1;
		
		if( Applet.itemBox.stackCardTurnView>0 )		return -1;
		// Runs only on player 1's turn and only when the stack view item is inactive.
		if( m_CurPlayer == 0 )							return -1;
		// 남은 카드가 적으면 처리하지 않는다.
		if( m_CardCur > cardMaxCount-4 )	return -1;
		
		int section = GetAiSection();
		GamePlayer pCom = m_Player[1];
		

		if( m_GameCard[m_CardCur] >= 48 && m_GameCard[m_CardCur] < 52 )	{
			// Two codes in 48..51 turned one after another: the current one is pushed to a random
			// deeper index. ai_comBeforeTurnCard keeps the previous turn's card for this
			// comparison.
			if( ai_comBeforeTurnCard>=48 && ai_comBeforeTurnCard<52 )	{
				int cur = ClbUtil.Rand_2( m_CardCur+1, cardMaxCount-2 );
			
				ChangeStackCardIndex( m_CardCur, cur);
				ai_comBeforeTurnCard = m_GameCard[m_CardCur];
				return 1;			
			}					
			
			// 서비스 카드를 찾아서 이동시킨다.
			if( ai_comServiceChangeCnt==0 )		{
				if( pCom.GetServiceCardCount_MyCard(0) + pCom.GetServiceCardCount(0) > section )		{
					// A higher AI level makes the swap less likely. At level 10 it needs Rand(200)
					// above 60.
					if( ClbUtil.Rand(200) > GetAiLevel()+50 )	{
						ChangeStackCardIndex( m_CardCur, m_CardCur+1);
						ai_comServiceChangeCnt++;
						ai_comBeforeTurnCard = m_GameCard[m_CardCur];
						return 1;
					}
				}		
			}
			ai_comBeforeTurnCard = m_GameCard[m_CardCur];
			return -1;
		}				
		
		if( section>=3 )			return -1;
		
		int stackCard = IndexFamilyCard_BackCard( m_GameCard[m_CardCur] );
		
		if( stackCard != -1 )	{
			if( ai_userBakSkipStage<=0 )		{
				// 컴이 3장을 소유한 깔려진 카드이다.
				if( GetBackCount( stackCard )==3 && m_BCard[stackCard].backCard[0].card>>2 != pPy.m_SelCard>>2 )	{
					// 쫙에 쪽이 있는지를 살핀다
					int chk;
					// Looks for the turned card's group among the first three m_PeeBuf entries.
					// chk reaching 3 means none matched.
					for( chk=0; chk<3; chk++ )	if( pCom.m_PeeBuf[chk]>>2 == pCom.m_TurCard>>2 )
							break;
					// 쪽이 없다.
					if( chk == 3 )				{
						int cur = m_CardCur+1;
						ChangeStackCardIndex( m_CardCur, cur);
						// Blocks this swap for 2+section stages. InitAiStage counts it down by one
						// per stage.
						ai_userBakSkipStage = 2+section; 
						retCode = 1;
					}				
				}			
			}

			if( retCode == -1 && ai_comKissCnt <=0 && m_CardCur < cardMaxCount-3
					&& GetBackCount( stackCard )==1 && m_BCard[stackCard].backCard[0].card>>2 == pPy.m_SelCard>>2 )	{
				if( pCom.m_SelCard>>2 == m_GameCard[m_CardCur]>>2 )	{
					int swapIndex = ClbUtil.Rand_2( m_CardCur+1, cardMaxCount-2 );
										
					ChangeStackCardIndex( m_CardCur,swapIndex );
				
					retCode = 1;	
					// Blocks the next such swap for section+1 stages. It is counted down in
					// InitAiStage.
					ai_comKissCnt = section + 1;
				}
			}			
		}		
		
		ai_comBeforeTurnCard = m_GameCard[m_CardCur];
		return retCode;
	}
	
	

	 /*******************************************************************************************************/
	/**	컴퓨터가 고를 할지 스톱을 할지를 결정한다.
	*******************************************************************************************************/ 
	public int PY_GetComGoStop()
	{
		return PY_GetComGoStop(0);
	}

	@Override
	public boolean TouchClick(int x, int y)
	{
		return true;
	}
	
	@Override
	public boolean TouchDrag(int x, int y)
	{
		return true;
	}
	@Override
	public boolean TouchRelease(int x, int y)
	{
		return true;
	}
	
	public int PY_UserHelpAfter(){
		return -1;
	}
	
	private void PushDrawGageIncrease(int dIncrease)
	{
	}
	
	// returns 1 for GO, 0 for STOP
	public int PY_GetComGoStop(int pl)
	{
		// The opponent index is the other of the two m_Player slots, so pl must be 0 or 1.
		int pl_an = (pl + 1)%PLAYERNUM;
		GamePlayer Me = m_Player[pl];
		GamePlayer YoU = m_Player[pl_an];
		
		
		int tscore = PY_GetScore(pl, 31);
		int escore = PY_GetScore(pl_an, 31);
		
		int tha_card = Me.GetCardCount(8);
		int you_card = YoU.GetCardCount(8);
		
		int ai_level = 100;
		// Player 0 is always treated as level 100, so the low-level reaction and the uluck_max
		// bonus near the end apply only when pl is not 0.
		if(pl != 0)
			ai_level = GetAiLevel();

		// lower AI levels react to the opponent's go count
		if(ai_level < 80)
		{
			// For example, level 60 gives lv 3: when the opponent has gone more than 7 times it is
			// GO at once; more than 5 times gives a 30% chance to GO at once, otherwise tscore
			// gains 3 - lv (0 here, 3 at level 0-19).
			int lv = ai_level / 20;
			if(YoU.m_GoCnt > lv + 4)
				return 1;
			else if(YoU.m_GoCnt > lv + 2)
			{
				if(ClbUtil.Rand(100) < 30)
					return 1;
				tscore += 3 - lv;
			}
		}

		
		// This threshold includes any bonus added above.
		if(tscore >= 6)
		{
			//GO 
			return 1;
		}
		
		int rscore = 0;
		int rc = 0;

		int c = 0;
		int cc = 0;
		//자기 상대방 깻을때 의 GO STOP 판단 
		for(int i = 0; i < 4; i++)	//점수 카드 칼라 4개만 조사
		{
			// Slots 2..5 of the eaten-card tables map to groups 0..3; group 0 weighs 5 and the
			// others weigh 3.
			if(Me.m_MkCkFlg[i+2] >=0)
			if(Me.m_MkCk[i+2] != 3)
			{
				if(YoU.m_MkCk[i+2] == 3)continue;
				int sp_card =  SpecialCardCount_HasGroup(1, i+0);	//쌍피,보너스카드 수 조사
				int you_mk = YoU.m_MkCk[i+2];
				int me_mk = Me.m_MkCk[i+2];
				int you_hand = YoU.GetCardCount_MyCard(i+0);
				//////////////////////////////////
				//나의 점수카드 칼라 조사 중 상대가 3장 이상 먹힌게 있으면
				//////////////////////////////////
				if(you_mk + you_hand + sp_card > 2)
				if(you_mk > 0)
				if(sp_card == 0 || sp_card == 1)
				{
					if(sp_card == 1)
					{
						int a = IndexSpecialCard(1, i+0, 0, 1);
						if(a >= 0)
						{
							int f = YoU.IndexFamilyCardMyCard(a, 0);
							// A continue here skips the whole colour, including the own-side check
							// below.
							if(f < 0 || YoU.NumCard[f] != 4)
								continue;
						}
					}
					int cnt = 0;
					if(i == 0)
						cnt = 5;
					else
						cnt = 3;

					if(cnt > 0)
					{
						rscore += cnt;
						rc++;
					}
				}
		    	if((me_mk == 2) && (you_hand == 0))
				{
					if(sp_card == 1)
					{
						int a = IndexSpecialCard(1, i+0, 0, 1);
						if(a >= 0)
						{
							int f = YoU.IndexFamilyCardMyCard(a, 0);
							if(f < 0 || YoU.NumCard[f] != 4)
								continue;
						}
					}
					int cnt = 0;
					if(i == 0)
						cnt = 5;
					else 
						cnt = 3;
					
					if(cnt > 0)
					{
						c += cnt;
						cc++;
					}
				}
			}
		}

		int sp_card =  SpecialCardCount_HasGroup(1, 5);
		int sp_my = YoU.GetCardCount_MyCard(5);
		
		///////////////////////////////////////////////////
		//나와 상대방 쌍피가 5장 미만 이면
		///////////////////////////////////////////////////
		int spcc = YoU.GetSpecialCardCount(0);
		int myspcc = Me.GetSpecialCardCount(0);
		if(spcc + myspcc < 5)
		{
			//////////////////////////////////////
			// 나의 쌍피가 2장이 되어있을때 상대방 손의 쌍피 선언판단
			//////////////////////////////////////
			if(spcc + sp_my + sp_card > 2)	//총 쌍피의 합이 2보다 클때
			{
				if(spcc == 2)
				{
					int cnt; 
					if(sp_my == 0)
					{
						int a =  IndexSpecialCard(1, 5, 0, 1);
						if(a >= 0)
						{
							int f = YoU.IndexFamilyCardMyCard(a, 0);
							if(f >= 0 && YoU.NumCard[f] == 4)
								cnt = 3;
							else cnt = 0;
						}
						else cnt = 0;
					}
					else
						cnt = 3;
					
					if(cnt > 0)
					{
						rscore += cnt;
						rc++;
					}
				}
				else 
				{
					if(myspcc == 0 && spcc + sp_my + sp_card == 5 && spcc > 2 && (sp_card == 0 || sp_card == 1))
					{
						int cnt = ClbUtil.Rand_2(5,11);
						if(sp_card == 1)
						{
							int a = IndexSpecialCard(1, 5, 0, 1);
							if(a >= 0)
							{
								int f = YoU.IndexFamilyCardMyCard(a, 0);
								if(f < 0 || YoU.NumCard[f] != 4)
									cnt = 0;
							}
							else cnt = 0;
						}
						
						if(cnt > 0)
						{
							rscore += cnt;
							rc++;
						}
					}
				}
			}


			/////////////////////////////////////////
			// 상대방 손에 쌍피 3장이상 되어있을때 나의 쌍피 선언판단
			/////////////////////////////////////////
			if(sp_card + myspcc >= 2)
			{

				if(myspcc == 2)
				{
					c += 3;
					cc++;
				}
				else if(spcc + sp_my == 0 && myspcc >= 3)
				{
					c += myspcc == 4 ? 15 : ClbUtil.Rand_2(1,6);
					cc++;
				}
			}
		}
		
		///////////////////////////////////////
		// 사간 카드중에 나의 쌍피 먹을수 있는 카드가 있으면
		///////////////////////////////////////
		
		if(CountBBak() > 0)
		for(int i = 0; i < 12; i++)
		{
			// A slot whose third card is 100 is skipped; the copy loop stops at the first card of
			// 52 or more, or after 8 cards.
			if(m_BCard[i].backCard[2].card == 100)
				continue;
			if((pl == 0 && CardFamilyCount_HasGroup(3, m_BCard[i].backCard[0].card) > 0) || (pl == 1 && CardFamilyCount_HasGroup(2, m_BCard[i].backCard[0].card) > 0))	//상대손에 같은 사간이 있으면
			{
				YoU.Copy_TestEatCard();
				for(int j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
				{
					YoU.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
				}
				int p = 0;
				for(p = 0; p < 3; p++)	//쌍피를 먹을 수 있으면
				{
					if((YoU.m_PeeBuf[p] >> 2) == (m_BCard[i].backCard[0].card >> 2))
					{
						// Setting p to 2 before break keeps it at 2 on a match; with no match the
						// loop ends with p at 3, which becomes 1.
						p = 2;
						break;
					}
				}
				if(p == 3)
					p = 1;
				int m = YoU.GetScore_TestEatCard(255);
				if(you_card < 10)
				{
					// Only the part above 9 counts, e.g. 8 cards with p 2 gives 10, adding 1.
					int mc = p + you_card;
					if(mc >= 10)
					{
						m += mc - 9;	//상대에게 좋음
					}
				}
				else 
					m += p;
				
				rscore += (m - escore);	//상대에게 좋음
				rc++;
			}
			else
			{
				Me.Copy_TestEatCard();
				for(int j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
				{
					Me.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
				}
				
				int p = 0;
				for(p = 0; p < 3; p++)	//쌍피를 먹을 수 있으면
				{
					if((Me.m_PeeBuf[p] >> 2) == (m_BCard[i].backCard[0].card >> 2))
					{
						p = 2;
						break;
					}
				}
				if(p == 3)
					p = 1;
				
				int m = Me.GetScore_TestEatCard(255);
				if(tha_card < 10)
				{
					int mc = p + tha_card;
					if(mc >= 10)
					{
						m += mc - 9;
					}
				}
				else 
					m += p;
				
				c += (m - tscore);	//나에게 좋음
				cc++;
			}
		}
		/* 피뺏기 ai*/

		int pe_du = 0;
		// A hit on card 32 adds 1 at exactly 9 cards and 2 at 10 or more.
		if((pe_du = Me.CheckCardEatedCard(32)) >= 0 && (Me.m_GetCard_pee[pe_du] != 32) && tha_card > 8)
		{
			if(tha_card == 9)
				pe_du = 1;
			else
				pe_du = 2;
		}
		else pe_du = 0;
		
		//**모두가 싹슬이 칠 수 있는지 조사
		int pl_sv = YoU.GetServiceCardCount_MyCard(0) + YoU.GetServiceCardCount(0) + Me.GetServiceCardCount(0);
		if(pl_sv < 4)
		{
			int t = 10 - (YoU.GetServiceCardCount_MyCard(1) + YoU.GetServiceCardCount(1) + Me.GetServiceCardCount(1));
			if(t > 5) t = 5;
			
			// For example, pl_sv 1 with t capped at 5 gives (3 + 5) + 1 = 9 as the upper bound for
			// Rand_2.
			t = ((4  - pl_sv)+t)+1;
			int aa = ClbUtil.Rand_2(3,t);
			if((tha_card + pe_du) <= 8)
			{
				if((tha_card+pe_du+aa) > 9)
				{
					// Below 9 cards only the overflow past 9 counts, e.g. 7 cards and aa 4 give 2.
					aa = (tha_card+pe_du+aa) - 9;
				}
				else aa = 0;
			}
			pe_du += aa;	//싹슬이 칠 수 있는게 많으면 
		}
		
		//**쪽을 쉽게 칠 수 있는지 안 칠수 없는지
		
		SpecialCardCount_HasGroup(1,9);
		int m4gid = SpecialCardCount_HasGroup(1,4);
		int m8gid = SpecialCardCount_HasGroup(1,8);

		
		// This averages only when c > 2 and more than one entry was added; integer division, so 8
		// over 3 gives 2.
		if(c > 2 && cc > 1) c /= cc;

		if(m8gid + m4gid > 0) {
			int aa = ClbUtil.Rand_2(2,4);
			if(tha_card > 9) c+= aa;
			else 
				if((tha_card+aa) > 9) c += (tha_card+aa) - 9;
		}

		if(c < 4)
		{
			if(Me.GetCardCount(7) >= 4)
			if(SpecialCardCount_HasGroup(1,7) > 0) c++;
			if(Me.GetCardCount(6) >= 4)
			if(SpecialCardCount_HasGroup(1,6) > 0) c++;
		}
		
		if(rscore > 2 && rc > 1)rscore /= rc;
		
		// The averaged opponent gain is halved before the comparison below.
		rscore = rscore >> 1;
		int j = 1 - YoU.trend_danger;

		if(tscore > 1 && (tscore + pe_du + c + j - rscore) >= 7) 
		{
			return 1;	//GO
		}
		
		// This reads player 1's go count whatever pl is, and each use spends 10 of uluck_max.
		if(ai_level < 100 && m_Player[1].m_GoCnt > 1)
		if(uluck_max > 10)
		{
			int a = c + ClbUtil.Rand(uluck_max/5);
			if(tscore > 1 && (tscore + pe_du + a - rscore) >= 6) 
			{
				uluck_max -= 10;
				return 1;	//GO
			}
		}
		
		return 0;
	}

	public int GetCardGroup(int card)
	{
		// Any value below 5, negatives included, maps to 3, and 100 or more maps to 0.
		if (card < 5)
			return 3;
		else if (card < 10)
			return 2;
		else if (card < 100)
			return 1;
		return 0;
	}

	@Override
	public void GameStart() {
	}
	@Override
	public void ChangeProcState(int procState) {
		
	}

	@Override
	public void UpdateProcState() {
		
	}
	@Override
	public void SetStepState(int stepState, int x, int y) {
		
	}
	@Override
	public int GetStepState() {
		return 0;
	}

	@Override
	public long GetCurChip_Game() {
		return 0;
	}



	@Override
	public void SetCurChip_Game(long cur) {
	}

	@Override
	public void AddCurChip_Game(long cur) {
		
	}

	@Override
	public boolean InitSetting(int param) {
		return true;
	}

	@Override
	public boolean CheckResultState() {
		return false;
	}


	@Override
	public void DrawTutorial(int x, int y, int prc) {
	}
	@Override
	public void DrawEffect() {
	}
	public void DrawMissionUi(int ox, int oy, int w, myImage img){
	}

	@Override
	public void AddChipCount_Game(long x) {
		
	}
	@Override
	public void SetChipCount_Game(long x) {
		
	}
	@Override
	public long GetChipCount_Game() {
		return 0;
	}
	@Override
	public void SetMissionGageCnt_Game(short cnt) {
		
	}
	@Override
	public void ApplyAddChipCount() {
		
	}
	
	@Override
	public void ApplyBettingUp() {
	}


	@Override
	public int GetMissionGageMaxCnt_Game() {
		return 0;
	}

	@Override
	public int GetMissionGageCnt_Game() {
		return 0;
	}

	@Override
	public void AddMissionGageCnt_Game(int cnt) {
		
	}
}
