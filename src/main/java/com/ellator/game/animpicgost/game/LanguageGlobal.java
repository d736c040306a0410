/*
 * Loads every localized text table from line-based text files under the "speech" folder into
 * static String arrays and hands several of those arrays to other game classes. The byte constants
 * are indices used to pick a line out of these tables. InitSetting must run before any table, or
 * any field it fills in another class, is read, because until then they are all null. Each table
 * holds one string per line of its source file, so line order in a file fixes the meaning of each
 * index.
 */
package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.canvas.data.View_MessageBox;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameWorks;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class LanguageGlobal {
		
	/**
	 * Each of these constants is a bare byte index into one of the tables below. The groups
	 * restart at 0 and many values repeat, such as STR_WORD_CASH_MONEY_SIGN and STR_CASH_MONEY
	 * both being 0, so a value alone does not say which table it is meant for.
	 */
	public static final byte STR_CASH_MONEY=0;
	public static final byte STR_WORD_CASH_MONEY_SIGN = 0;
	public static final byte STR_WORD_GAME_MONEY_SIGN = 1;
	public static final byte STR_WORD_GOLD = 2;
	public static final byte STR_WORD_COIN = 3;
	public static final byte STR_WORD_GAME_MONEY = 4;
	public static final byte STR_WORD_PACKAGE = 5;
	public static final byte STR_WORD_NOTING = 6;
	public static final byte STR_WORD_GAIN = 7;
	public static final byte STR_WORD_UNIT = 8;
	public static final byte STR_WORD_TH = 9;
	public static final byte STR_WORD_CHARGING = 10;
	public static final byte STR_WORD_DISCOUNT = 11;
	public static final byte STR_WORD_OPEN = 12;
	public static final byte STR_WORD_TIME_YEAR =13;
	public static final byte STR_WORD_TIME_MONTH =14;
	public static final byte STR_WORD_TIME_DAY=15;
	public static final byte STR_WORD_TIME_HOUR =16;
	public static final byte STR_WORD_TIME_MINITE=17;
	public static final byte STR_WORD_TIME_SECOND =18;
	
	public static final byte STR_WORD_MENU=19;
	
	public static final byte STR_WORD_FREE=20;
	
	public static final byte STR_WORD_RESULT=21;
	
	public static final byte STR_TITLE_NAME_NOTICE =22;
	public static final byte STR_TITLE_NAME_WARNING =23;
	public static final byte STR_TITLE_NAME_SLOT_TABLE =24;
		
	public static final byte STR_TITLE_NAME_RANK=25;
	public static final byte STR_TITLE_NAME_FINISH =26;
	
	public static final byte STR_WORD_OK =27;
	public static final byte STR_WORD_CANCEL=28;
	public static final byte STR_WORD_EXIT=29;
	/**
	 * The network group restarts at 0, and its numbers do not follow declaration order:
	 * STR_NET_PURCHASE_FAIL is 3 and STR_NET_PURCHASE_CANCEL is 4.
	 */
	public static final byte STR_NET_NONE=0;
	public static final byte STR_NET_PURCHASE_ING=1;
	public static final byte STR_NET_PURCHASE_SUCCESS=2;
	public static final byte STR_NET_PURCHASE_CANCEL=4;
	public static final byte STR_NET_PURCHASE_FAIL=3;
	public static final byte STR_NET_BILLING_REQUEST_FAIL=5;
	public static final byte STR_NET_NO_LICENSE=6;
	public static final byte STR_NET_CONNECTING=7;
	public static final byte STR_NET_NOT_CONNECT=8;
	public static final byte STR_NET_CANCEL_CONNECT=9;
	public static final byte STR_NET_PROGRAM_EXIT=10;
	public static final byte STR_NET_WOULD_PROGRAM_EXIT=11;
	public static final byte STR_NET_CHEAT_DISCOVERY=12;

	/**
	 * Constants in this group that are not final can be reassigned at run time, so their values
	 * here are only starting values. STR_ETC_HAS_MONEY has no initializer and so starts at 0, the
	 * same as STR_ETC_QUEST_1 and STR_ETC_ENTER_GIFT. Check for a clash before adding or
	 * renumbering one.
	 */
	public static final byte STR_ETC_QUEST_1 = 0;
	public static final byte STR_ETC_QUEST_2 = 1;
	public static final byte STR_ETC_QUEST_3 = 2;
	public static final byte STR_ETC_QUEST_4 = 3;
	public static final byte STR_ETC_ENTER_GIFT = 0;
	public static final byte STR_ETC_FRIEND_INVITE = 1;
	public static final byte STR_ETC_PEOPLE_CNT = 2;
	public static final byte STR_ETC_HERO = 3;
	public static byte STR_ETC_SPEED_SLOW = 2;
	public static byte STR_ETC_SPEED_MID = 3;
	public static byte STR_ETC_SPEED_FAST = 4;
	public static byte STR_ETC_BUY_THING = 9;
	public static final byte STR_ETC_MAX=36;
	public static final byte STR_ETC_DO_GIFT = 4;
	public static final byte STR_ETC_NOT_ACQUIRE = 5;
	public static byte STR_ETC_ID = 5;
	public static final byte STR_ETC_CHALLENGE_SLOT = 5;
	public static final byte STR_ETC_SEND_BULLET = 7;
	public static final byte STR_ETC_RE_CHALLENGE = 6;
	public static byte STR_ETC_SKIP = 6;
	public static final byte STR_ETC_FROM_PEOPLE = 6;
	public static final byte STR_ETC_ACHIEVING_COMPENSATION = 7;
	public static final byte STR_ETC_BY = 8;
	public static byte STR_ETC_ITEM_RAND_TH = 8;
	public static byte STR_ETC_ITEM_TH = 7;
	public static final byte STR_ETC_WORKS_STEP_SUCCESS = 9;
	public static final byte STR_ETC_WORKS_CUR_STEP_SUCCESS = 10;
	public static byte STR_ETC_TOUCH_RETURN = 10;
	public static final byte STR_ETC_REWARD_GIFT_SEND = 11;
	public static byte STR_ETC_HERO_ALLIN = 11;
	public static byte STR_ETC_OTHER_ALLIN = 12;
	public static byte STR_ETC_REPLAY_PALY = 13;
	public static byte STR_ETC_NEXT_STAGE = 14;
	public static byte STR_ETC_VIEW_DETAIL = 15;
	public static byte STR_ETC_FOLD = 16;
	public static byte STR_ETC_COUPON = 17;
	public static final byte STR_ETC_GAIN = 18;
	public static byte STR_ETC_SCORE_MONEY = 1;
	public static final byte STR_ETC_SCORE = 17;
	public static final byte STR_ETC_FAIL = 16;
	public static final byte STR_ETC_SUCCESS = 15;
	public static byte STR_ETC_HAS_MONEY;
	public static byte STR_ETC_CONTINUE_TOUCH_ME = 20;
	public static final byte STR_ETC_MESSAGE_BOX = 21;
	public static byte STR_ETC_VERSION = 18;
	public static final byte STR_ETC_ENTER_BONUS = 12;
	public static final byte STR_ETC_CHALLENGE = 14;
	public static byte STR_ETC_TOUCH_ME = 19;
	public static final byte STR_ETC_MISSION_CHALLENGE_FAIL = 19;
	public static final byte STR_ETC_ACHIEVEMENT = 24;
	public static final byte STR_ETC_GIFT = 22;
	public static byte STR_ETC_VIEW_ARCHIEVEMENT= 22;
	public static final byte STR_ETC_GIFT_BOX = 23;
	public static byte STR_ETC_VIEW_RANKING = 23;
	public static final byte STR_ETC_INQUIRY = 25;
	public static final byte STR_ETC_MISSION = 27;
	public static final byte STR_ETC_NOTICE = 26;
	public static final byte STR_ETC_REMAIN_TIME = 28;
	public static final byte STR_ETC_REGIST_TIME = 29;
	public static final byte STR_ETC_REWARD = 30;
	public static final byte STR_ETC_ALLIN = 31;
	public static final byte STR_ETC_START = 32;
	public static final byte STR_ETC_TARGET = 33;
	public static final byte STR_ETC_SEND = 34;
	public static final byte STR_ETC_RECEIVE = 35;
	public static byte STR_ETC_NOT_CLEAR_GALLERY = 21;
	public static final byte STR_ETC_MESSAGE = 20;
	public static final byte STR_ETC_RECEIVE_ENTER_BONUS=13;
	
	public static final byte STR_ETC_STAR_MISSION=4;
	
	public static final byte STR_ETC_AUTO_SPEED=37;
	public static final byte STR_ETC_AUTO_SPEED_EXPLAIN=38;
	public static final byte STR_ETC_COIN_EXPLAIN =39;
	public static final byte STR_CODE_BAT_ENABLE=40;
	public static final byte STR_CODE_BAT_MAX  =41;
	public static final byte STR_ETC_RESULT_DETAIL=42;
	public static final byte STR_ETC_GAME_HELP=43;
	
	
	
	/**
	 * This group starts at 1, not 0, and runs without gaps from STR_GIFT_COUNT_CHARGING up to
	 * STR_OW_KIND_3 at 16.
	 */
	public static final byte STR_GIFT_COUNT_CHARGING = 1;
	public static final byte STR_GIFT_COUNT_OPEN  = 2;
	public static final byte STR_GIFT_MONEY_CHARGING = 3;
	public static final byte STR_GIFT_THANKS_USE = 4;
	public static final byte STR_GIFT_NOTHING = 5;
	public static final byte STR_MESSAGE_NOTHING = 6;
	
	public static final byte  STR_EXIT_REALY=7;
	public static final byte STR_VIDEO_REWARD=8;
	public static final byte STR_VIDEO_AND_REWARD =9;
	public static final byte STR_OFFERWALL_REWARD =10;
	public static final byte STR_OFFERWALL_AND_REWARD=11;
	public static final byte STR_OW_INSTALL_AND_REWARD=12;
	public static final byte STR_OW_NOT_LIST=13;
	public static final byte STR_OW_KIND_1 =14;
	public static final byte STR_OW_KIND_2 =15;
	public static final byte STR_OW_KIND_3 =16;
	
	/**
	 * The save-game indices start again at 0 and run from 0 to 7 in order.
	 */
	public static final byte STR_SG_SAVE=0;
	public static final byte STR_SG_GAME_SAVE=1;
	public static final byte STR_SG_LOAD_CLOUD=2;
	public static final byte STR_SG_LOAD_SHARED=3;
	public static final byte STR_SG_GAME_SAVE_CONTENT=4;
	public static final byte STR_SG_LOAD_FINISH=5;
	public static final byte STR_SG_SAVE_FINISH_CLOUD=6;
	public static final byte STR_SG_SAVE_FINISH_SHARED=7;
	
	
	/**
	 * Every table stays null until InitSetting fills it. Each element is one line of the matching
	 * file, in file order.
	 */
	public static String []STR_SRC_NET;
	public static String []STR_SRC_WORD;
	public static String []STR_SRC_POPUP;
	public static String []STR_SRC_ETC;
	public static String []STR_SRC_ETC_2;
	public static String []STR_SRC_ETC_3;
	public static String []STR_SRC_GIFT_FROM;
	public static String []STR_SRC_WORKS_NAME;
	public static String []STR_SRC_WORKS_CNT;
	public static String []STR_SRC_MAINMENU;
	public static String []STR_SRC_OPTION;
	public static String []STR_SRC_QUEST;
	public static String []STR_SRC_MISSION;
	public static String []STR_SRC_SAVE_GAME;
		
	public static String []STR_QUEST_NAME;
	public static String []STR_QUEST_MISSION;
	
	/**
	 * These paths are joined under the "speech" folder by InitSetting. The network file sits
	 * directly in that folder, most others are in its src subfolder, and the two quest files are
	 * in game. The fields are not final, so they can be changed before InitSetting to load other
	 * files.
	 */
	public static String fName_net="file_game_network.txt";
	public static String fName_word="src/file_src_word.txt";
	public static String fName_popup="src/file_src_popup.txt";
	public static String fName_etc="src/file_src_etc.txt";
	public static String fName_etc2="src/file_src_etc2.txt";
	public static String fNmae_etc3="src/file_src_etc3.txt";
	public static String fName_giftFrom="src/file_src_gift_from.txt"; 
	public static String fName_worksName="src/file_src_works_name.txt"; 
	public static String fName_worksCnt="src/file_src_works_cnt.txt";
	public static String fName_mainmenu="src/file_src_mainmenu.txt";
	public static String fName_option="src/file_src_option.txt";
	public static String fName_quest="src/file_src_quest.txt";
	public static String fName_mission="src/file_src_mission.txt";
	public static String fName_savegame="src/file_src_savegame.txt";
		
	public static String fName_quest_name="game/file_quest_name.txt";
	public static String fName_quest_mission="game/file_quest_misssion.txt";
	
	
	
	/**
	 * Reads each file into its table in a fixed order, then points fields of Game_Popup,
	 * View_MessageBox, GameWorks, CharacterManager, SkillBox and GameNetConnect at the loaded
	 * data. The popup and etc tables are loaded before the steps that index into them, and that
	 * order must be kept.
	 */
	public static boolean InitSetting()
	{		
		// Each load uses the same chain: DirectoryCombine prefixes "speech" to the file name,
		// DirectoryCombine_FullPath turns that into a full path, and getFileStringsByLine splits
		// the file into one string per line. For example, fName_word gives a path built from
		// "speech" and "src/file_src_word.txt".
		STR_SRC_NET=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_net)));
		STR_SRC_WORD=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_word)));
		STR_SRC_POPUP=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_popup)));
		// Game_Popup receives the same array object, not a copy. Changing an element through
		// either field is seen by both, but assigning a new array to STR_SRC_POPUP later leaves
		// warnString on the old one.
		Game_Popup.warnString=STR_SRC_POPUP;
		
		STR_SRC_ETC=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_etc)));
		STR_SRC_ETC_2=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_etc2)));
		STR_SRC_ETC_3=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fNmae_etc3)));
		
		
		STR_SRC_GIFT_FROM=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_giftFrom)));
		// The same sharing applies here and to the GameWorks and CharacterManager fields below.
		// Each receiving class sees exactly what was loaded, until either side assigns a new
		// array.
		View_MessageBox.giftFromString=STR_SRC_GIFT_FROM;
		
		
		STR_SRC_WORKS_NAME=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_worksName)));
		// The works name and works count tables go to two separate GameWorks fields.
		GameWorks.worksQuestName=STR_SRC_WORKS_NAME;
		
		STR_SRC_WORKS_CNT=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_worksCnt)));
		GameWorks.worksQuestNumberName=STR_SRC_WORKS_CNT;
		
		STR_SRC_MAINMENU=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_mainmenu)));
	
		STR_SRC_OPTION=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_option)));	
		
		STR_SRC_QUEST=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_quest)));	
		
		STR_SRC_MISSION=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_mission)));
		
		STR_SRC_SAVE_GAME=ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_savegame)));
		
		STR_QUEST_NAME = ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_quest_name)));
		// The quest name and quest mission tables are loaded from the game subfolder. They are
		// kept here and also given to CharacterManager.
		CharacterManager.QUEST_NAME=STR_QUEST_NAME;
		
		STR_QUEST_MISSION = ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine("speech", fName_quest_mission)));
		CharacterManager.QUEST_MISSION=STR_QUEST_MISSION;
		
		// skill error text is taken from the last line(s) of the popup strings
		SkillBox.SKILL_ERROR_STR=new String[SkillBox.ERROR_MAXNUM];
		for(int i=0;i<SkillBox.ERROR_MAXNUM;i++)
		{
			SkillBox.SKILL_ERROR_STR[i]=STR_SRC_POPUP[STR_SRC_POPUP.length-1+i];
		}
		// The first line of the etc file becomes ACTUAL_BUY_MENT. This copies a String reference,
		// so replacing STR_SRC_ETC[0] afterwards does not change ACTUAL_BUY_MENT.
		GameNetConnect.ACTUAL_BUY_MENT=STR_SRC_ETC[0];
		// The method returns true in every case.
		return true;
	}
}
