/*
 * Runs the in-game item popup for a go-stop round and keeps the player's item stock. A small state
 * machine in runState is driven by SetCanvas, then update, inputProcess and paint on each frame.
 * State 0 loads images and slides the board in, and state 1 lays out ten item slots and a
 * draggable strip of three packs. Tapping an item goes through ClickBtnItem into ApplySkill, which
 * checks the cards on GameMain.gameGostop, sets up the game's take-card fields or power flags,
 * uses up one item, saves and ends the popup. Failed checks switch to STATE_ERROR with a
 * word-wrapped popup, and the stored counters go through ClbUtil pack/unpack calls keyed by
 * Applet.testValue.
 */
package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.SkillBox;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class ItemBox {
	public byte					cashItemKind;

	/**
	 * Category held in curSelectCat, where -1 means nothing is selected; it picks which string
	 * table DrawNoticeItemExplain reads with curSelectCatIndex.
	 */
	public static final int		CAT_KIND_ITEM			= 0,
			CAT_KIND_PACK			= 1,
			CAT_KIND_REPLAY			= 2,
			CAT_KIND_HERO_SKILL		= 3,
			CAT_KIND_ERROR			= 4;
	
	/**
	 * Items per kind in each pack. PACK_ITEM_EXPLAIN copies these numbers into its strings at
	 * class load, so changing this array later does not change the already-built text.
	 */
	public static int[]			SET_ITEM_CNT			= { 100, 50, 20 }; 
	public static final int		CAT_KIND_MAXNUM			= 5;	

	//////////////

	public static String		ITEM_TITLE_NAME			= "\ud50c\ub808\uc774 \uc544\uc774\ud15c";
	/**
	 * Indexed by ITEM_KIND_*; paint draws entry i under slot i, so it needs ITEM_KIND_MAXNUM
	 * entries.
	 */
	public static String		ITEM_NAME_STR[]			=
	{ "\uad11\ube8f\uae30", "\uace0\ub3cc\ube8f\uae30", "\uccad\ub2e8\ube8f\uae30", "\ud64d\ub2e8\ube8f\uae30",
			"\ucd08\ub2e8\ube8f\uae30", "3\ud53c\ube8f\uae30", "\ubabd\ub545\ube8f\uae30", "\ud55c\ud134\ube8f\uae30",
			"\ubed1\uba39\uae30", "\ub4b7\ud328\ubcf4\uae30" };

	/**
	 * Read by DrawNoticeItemExplain with curSelectCatIndex when the selected category is
	 * CAT_KIND_ITEM.
	 */
	public static String		ITEM_EXPLAIN_STR[] =
	{ 
		"\uc0c1\ud328\ubc29 \uba39\uc740\ud328\uc911 \uad11\uc744 \ube8f\uc5b4\uc635\ub2c8\ub2e4",
		"\uc0c1\ud328\ubc29 \uba39\uc740\ud328\uc911 \uace0\ub3c4\ub9ac\ub97c \ube8f\uc5b4\uc635\ub2c8\ub2e4",
		"\uc0c1\ud328\ubc29 \uba39\uc740\ud328\uc911 \uccad\ub2e8\uc744 \ube8f\uc5b4\uc635\ub2c8\ub2e4", 
		"\uc0c1\ud328\ubc29 \uba39\uc740\ud328\uc911 \ud64d\ub2e8\uc744 \ube8f\uc5b4\uc635\ub2c8\ub2e4", 
		"\uc0c1\ud328\ubc29 \uba39\uc740\ud328\uc911 \ucd08\ub2e8\uc744 \ube8f\uc5b4\uc635\ub2c8\ub2e4", 
		"\uc0c1\ub300\uc758 \ud53c3\uc7a5\uc744 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4", 
		"\uc0c1\ub300\ubc29 \uba39\uc740\ud328\uc911 \uad11,10\ub057,\ub760,\ud53c \ubaa8\ub450 \ud55c\uc7a5\uc529 \ube8f\uc5b4\uc635\ub2c8\ub2e4", 
		"\ubc14\ub85c\uc804 \uc0c1\ub300\ud134\uc5d0\uc11c \uac00\uc838\uac04\ud328 \ubaa8\ub450\ub97c \ube8f\uc5b4\uc635\ub2c8\ub2e4", 
		"\uc120\ud0dd\ud55c \ud328\ub97c \ubed1\uc744 \uba39\uc744\uc218 \uc788\ub294 \ud328\uc640 \uad50\uccb4(\ud3ed\ud0c4\ud328\ub294 \uc81c\uc678)", 
		"\ub4b7\uc7a5\ud328\ub97c 5\ucd08\uac04 \ubcfc\uc218 \uc788\uc2b5\ub2c8\ub2e4"
	};
	
	public static String		PACK_ITEM_NAME[]		=
	{ "\ub300\ubc15\uc544\uc774\ud15c\uc14b\ud2b8", "\uc2e4\uc18d\uc544\uc774\ud15c\uc14b\ud2b8", "\uc54c\ub730\uc544\uc774\ud15c\uc14b\ud2b8" };

	/**
	 * Each entry shows the per-kind count and a total of count × 10, one for each item kind; the
	 * first pack gives 100 and 100 * 10 = 1000.
	 */
	public static String		PACK_ITEM_EXPLAIN[]		=
	{
		"\ubaa8\ub4e0 \uc544\uc774\ud15c\ub9c8\ub2e4 " + SET_ITEM_CNT[0] + "\uac1c\uc529 \ucd1d " + SET_ITEM_CNT[0] * 10 + "\uac1c \uc544\uc774\ud15c\uad6c\uc785",
		"\ubaa8\ub4e0 \uc544\uc774\ud15c\ub9c8\ub2e4 " + SET_ITEM_CNT[1] + "\uac1c\uc529 \ucd1d " + SET_ITEM_CNT[1] * 10 + "\uac1c \uc544\uc774\ud15c\uad6c\uc785",
		"\ubaa8\ub4e0 \uc544\uc774\ud15c\ub9c8\ub2e4 " + SET_ITEM_CNT[2] + "\uac1c\uc529 \ucd1d " + SET_ITEM_CNT[2] * 10 + "\uac1c \uc544\uc774\ud15c\uad6c\uc785" };

	public static String		SPECIAL_ITEM_NAME[]		=
	{ "\ub300\ubc15\uc544\uc774\ud15c\uc14b\ud2b8", "\uc871\ubcf4\uc544\uc774\ud15c\uc14b\ud2b8",
			"\uc5ed\uc804\uc758\uba85\uc218 \uc544\uc774\ud15c\uc14b\ud2b8", "\ub300\ubc15\uc2a4\ud398\uc15c\uc544\uc774\ud15c\uc14b\ud2b8" };

	public static String		SPECIAL_ITEM_EXPLAIN[]	=
	{
		"3\ubc30\ubcf4\uc0c1/\ud55c\ud134\ube8f\uae30/\ubabd\ub545\ube8f\uae30 \uac01 10\uac1c\uc529 \ucd1d 30\uac1c",
		"\uad11\ube8f\uae30/\uace0\ub3cc\ube8f\uae30/\uccad\ub2e8\ube8f\uae30/\ud64d\ub2e8\ube8f\uae30/\ucd08\ub2e8\ube8f\uae30 \uac01 10\uac1c\uc529 \ucd1d 50\uac1c",
		"3\ud53c\ube8f\uae30/\ubabd\ub545\ube8f\uae30/\ud55c\ud134\ube8f\uae30/\ubed1\uba39\uae30 \uac01 10\uac1c\uc529 \ucd1d 40\uac1c",
		"3\ubc30 \ubcf4\uc0c1/\ud55c\ud134\ube8f\uae30/\ubabd\ub545\ube8f\uae30 \uac01 100\uac1c\uc529 \ucd1d 300\uac1c" };

	public static String		REPLAY_NAME				= "\ub2e4\uc2dc\uce58\uae30";
	public static String		REPLAY_EXPLAIN			= "\uc774\uc804\uc758 \ud328\uc640 \uac19\uc740 \ud328\ub97c \uac00\uc9c0\uace0 \uc120\uc73c\ub85c \uc2dc\uc791\ud569\ub2c8\ub2e4";

	/**
	 * Indexed by the ERROR_* codes through SetError and SetMessageString, and by curSelectCatIndex
	 * for CAT_KIND_ERROR. It has 13 entries, which matches ERROR_MAXNUM.
	 */
	public static String		SKILL_ERROR_STR[]		=
	{ "\ube8f\uc5b4\uc62c \uad11\ud328\uc774 \uc5c6\uc2b5\ub2c8\ub2e4", "\ube8f\uc5b4\uc62c \uace0\ub3cc\uc774\ud328\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\ube8f\uc5b4\uc62c \uccad\ub2e8\ud328\uac00 \uc5c6\uc2b5\ub2c8\ub2e4", "\ube8f\uc5b4\uc62c \ud64d\ub2e8\ud328\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\ube8f\uc5b4\uc62c \ucd08\ub2e8\ud328\uac00 \uc5c6\uc2b5\ub2c8\ub2e4", "\ube8f\uc5b4\uc62c \ud53c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\uac00\uc838\uc62c \uc0c1\ub300\ubc29\uc758 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\uc774\uc804\ud134\uc5d0 \uba39\uc740 \uc0c1\ub300\ubc29\uc758 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\ubc14\ub2e5\uc5d0 3\uc7a5\uc774\uc0c1 \uc313\uc5ec\uc788\ub294 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\uc313\uc5ec\uc788\ub294 \ud328\uc758 \uba39\uc744 \uce74\ub4dc\ub97c \uac00\uc9c0\uace0 \uc788\uc2b5\ub2c8\ub2e4",
			"\uc0ac\uc6a9\ud55c \uc544\uc774\ud15c\uc740 \uac19\uc740 \ud310\uc5d0\uc11c \ub2e4\uc2dc \uc0ac\uc6a9\ud560\uc218 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\ub2e4\uc2dc\uce58\uae30 \uc544\uc774\ud15c\uc740 \uc5f0\uc18d\ud574\uc11c \uc0ac\uc6a9\ud560\uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
			"\ubc00\uae30\ub294 \ucd5c\ub3003\ubc88(X8\ubc30)\uae4c\uc9c0 \ud560\uc218 \uc788\uc2b5\ub2c8\ub2e4" };

	/**
	 * update, inputProcess and changeRunState switch on the raw numbers 0 to 4, which line up with
	 * these names.
	 */
	public static final int		STATE_START				= 0,
			STATE_SKILL				= 1,
			STATE_ERROR				= 2,
			STATE_MESSAGE			= 3,
			STATE_DISAPPEAR			= 4,
			STATE_END				= 5;

	/**
	 * The first six codes share their numbers with ITEM_KIND_STEAL_GWANG through
	 * ITEM_KIND_STEAL_3_PEE, and each is raised when that item's check fails.
	 */
	public static final int		ERROR_NO_USE_GWANG		= 0,
			ERROR_NO_USE_GODORY		= 1,
			ERROR_NO_USE_CHUNG		= 2,
			ERROR_NO_USE_HONG		= 3,
			ERROR_NO_USE_CHO		= 4,
			ERROR_NO_USE_3_PEE		= 5,
			ERROR_NO_USE_ALLCARD	= 6,
			ERROR_NO_USE_EAT_BEFORE	= 7,
			ERROR_NO_USE_BBAK_TAKE	= 8,
			ERROR_ALREADY_HAS_BBAK_CARD		= 9,
			ERROR_ALREADY_USE		= 10,
			ERROR_NOT_CONTINUE_GAMEREPLAY	= 11,
			ERROR_LIMIT_PUSH_MAX	= 12,
			ERROR_MAXNUM			= 13;

	/**
	 * An item kind is an index into itemContents and itemUseCounts and a bit position in
	 * useSkillCheck and powerItemUseArr. It also sets the slot's place on screen, with column i %
	 * 5 and row i / 5.
	 */
	public static final int		ITEM_KIND_STEAL_GWANG		= 0,
			ITEM_KIND_STEAL_GODORY		= 1,
			ITEM_KIND_STEAL_CHUNG		= 2,
			ITEM_KIND_STEAL_HONG		= 3,
			ITEM_KIND_STEAL_CHO			= 4,
			ITEM_KIND_STEAL_3_PEE		= 5,
			ITEM_KIND_STEAL_CARD_ALL	= 6,
			ITEM_KIND_STEAL_EAT_BEFORE	= 7,
			ITEM_KIND_EAT_BBAK			= 8,
			ITEM_KIND_VIEW_SECRET		= 9,	
			ITEM_KIND_MAXNUM			= 10;	

	public static final int		PACK_KIND_LARGY			= 0,
			PACK_KIND_MIDDLE		= 1,
			PACK_KIND_SMALL			= 2,
			PACK_KIND_MAXNUM		= 3;

	/**
	 * Starting value of tick_clickCat. update lowers it by one per call, so the explanation banner
	 * lasts 100 updates.
	 */
	public static final int		TIME_EXPLAIN_POPUP		= 100;

	//////////////

	private int					gameItemUseCnt;

	/**
	 * Set by the ITEM_KIND_EAT_BBAK check to the first card of the floor stack that was checked
	 * last. It keeps that value even when the check ends in an error.
	 */
	public int					restore_value;
	/**
	 * Set to 0 or 1 according to which CardFamilyCount_HasGroup test, group 3 or group 0, matched
	 * the stack in restore_value.
	 */
	public int					restore_value_2;	
	public int					restore_value_3;
	/**
	 * Copy of TouchScreen.paramStore taken in state 1 just before ClickBtnItem, which holds the
	 * slot index of the tapped item button.
	 */
	public int					touchParam;
	
	/**
	 * Number of items applied in the current stage; StageInit sets it back to 0.
	 */
	public byte					stageUseCount;
	/**
	 * One bit per item kind used this stage. ClickBtnItem blocks a second use with
	 * ERROR_ALREADY_USE, and paint draws those slots with the gray PixelOp.
	 */
	public int					useSkillCheck;
	
	/**
	 * Gets bits only for kinds 6 to 9, the branch of ApplySkill that leaves the take-card fields
	 * alone. StageInit clears it.
	 */
	public int					powerItemUseArr;
	public int					mError;
	public int					canvasType;
	public int					endAfterState;
	/**
	 * Frame counter that changeRunState sets to 0 on every state change; slide-in, closing and the
	 * popup reveal are all timed from it.
	 */
	int							tick;
	public int					runState;
	/**
	 * Choice in the message popup. SetMessage sets it to 1, keys toggle it between 0 and 1, and a
	 * touch copies the button param into it.
	 */
	public int					mSelect;
	public boolean				bFocus;
	/**
	 * Set to 1 by ITEM_KIND_VIEW_SECRET together with stackCardTurnView; StageInit clears both.
	 */
	public int					enemyCardView;
	public int					stackCardTurnView;
	public int					itemChangeTime;
	public int					tick_clickCat;
	String						messageStr;
	public int					specialChanceParam;
	public int					specialChance;
	public int					popup_kind;
	public int					beforeHeroSelect;
	
	/**
	 * -1 means nothing is selected, and DisappearClickItem and TouchClick put it back to that
	 * value.
	 */
	public int					curSelectCat,
			curSelectCatIndex;

	/**
	 * Stored only in packed form, so read and write it through GetItemContents and
	 * SetItemContents, never by direct indexing.
	 */
	private short				itemContents[];
	/**
	 * Plain counts per kind. StageInit does not reset them and SaveData does not write them, so
	 * they last only as long as this object.
	 */
	public short				itemUseCounts[];
	/**
	 * Packed like itemContents; use GetReplayCnt and SetReplayCnt.
	 */
	private short				replayCnt;
	public int					list_maxnum;

	public int					list_contents_height	= 90,
			list_start_y;
	/**
	 * Packed counter that StageInit lowers by one each stage. While it reads above 0, the replay
	 * explanation shows the alternative text instead of REPLAY_EXPLAIN.
	 */
	private int					cntBeforeReplay;
	/**
	 * Packed flag that StageEnd sets to 0; only the accessors below read or write it.
	 */
	private byte				checkItemReplay;

	public myImage				imgBoard,
			imgPackage,
			imgBtnFlowr;

	/**
	 * The arrays must exist before init runs. A new box starts with all use counts at 0, and its
	 * item contents stay unset until ItemInitialize or LoadData fills them.
	 */
	public ItemBox()
	{
		itemContents = new short[ITEM_KIND_MAXNUM];
		itemUseCounts = new short[ITEM_KIND_MAXNUM];
		init();
	}

	////////////////

	public void init()
	{
		// init stores 0 and then StageInit adds -1, so right after init GetCntBeforeReplay returns
		// -1.
		SetCntBeforeReplay(0);
		
		StageInit();
	}

	/**
	 * Clears the per-stage state: focus, error, the view flags, the use counters and bit masks,
	 * and the selection. It also counts the replay cooldown down by one.
	 */
	public void StageInit()
	{
		bFocus = false;
		mError = 0;
		stackCardTurnView = 0;
		enemyCardView = 0;
		stageUseCount = 0;
		useSkillCheck = 0;
	
		powerItemUseArr = 0;
		
		curSelectCat = -1;
		tick_clickCat = 0;
		
		AddCntBeforeReplay(-1);
	}

	/**
	 * Closes a stage by clearing the replay flag and hiding any item explanation that is still
	 * showing.
	 */
	public void StageEnd()
	{
		SetCheckItemReplay((byte) 0);

		DisappearClickItem();
	}

	/////////////////

	public int CheckButton(int index, int mCode)
	{
		// In STATE_SKILL, only a code-16 press on a button whose param is 50 to 99 is stored in
		// TouchScreen.keyStore. In STATE_MESSAGE, a code-16 press copies the param into mSelect.
		// The code is returned unchanged.
		switch (runState)
		{
		case STATE_START:

			break;
		case STATE_SKILL:
			if (mCode == 16)
			{
				if (TouchScreen.mButton[index].param >= 50
						&& TouchScreen.mButton[index].param < 100)
				{
					TouchScreen.keyStore = TouchScreen.mButton[index].param;
				}
			}
			break;
		case STATE_ERROR:
			break;
		case STATE_MESSAGE:
			if (mCode == 16)
			{
				mSelect = TouchScreen.mButton[index].param;
				
				Sound.SetEf(Rid.snd_btn_select, 0);
			}
			break;
		case STATE_DISAPPEAR:
			break;
		}

		return mCode;
	}

	/**
	 * Clears every touch button and area, then builds the layout for the current runState. Item
	 * slot i sits at (lcd_cw - 240 + (i % 5) * 120, lcd_ch - 35 + (i / 5) * 130). For i = 7 that
	 * is column 2 and row 1, which gives (lcd_cw, lcd_ch + 95).
	 */
	public void TouchSetting(int mFlag, int param)
	{
		TouchScreen.initTouch();

		switch (runState)
		{
		case STATE_START:

			break;
		case STATE_SKILL:
		{
			int pX = Graph.lcd_cw;
			int pY = Graph.lcd_ch - 75;

			int buttonSizeW = 100;
			int buttonSizeH = 100;

			int gapX = 240, gapY = 130;
			int startCtlY = 40;

			for (int i = 0; i < ITEM_KIND_MAXNUM; i++)
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						1, pX - gapX + (i % 5)
								* (buttonSizeW + 20),
						pY + startCtlY + (i / 5) * gapY, buttonSizeW,
						buttonSizeH, 1, 1, 0, i);

			// Close button with code 17. inputProcess handles it by moving to state 4.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, pX + 325, pY - 270, 50, 50, 1, 1, 0, 0);
			
			// The offerwall button exists only while CheckOfferwallEnableCnt is positive, and
			// paint draws its image under the same test.
			if (Applet.netManager.adControl.CheckOfferwallEnableCnt() > 0)
			{
				TouchScreen.mButton[TouchScreen.button_count++]
						.SetButton(
								12,
								pX - 150,
								pY - 290,
								110, 
								110, 
								1, 
								1, 
								0, 
								0);
			}
			

			// Touch area 1 is the pack strip. paint uses the same rectangle as its clip, and
			// TouchClick reads this area's drag offset.
			TouchScreen.mTouchArea[1]
					.SetTouchDragArea(
							1,
							pX + 1,
							pY - 125,
							610 + 6, 
							175, 
							1, 
							1, 
							0, 
							0);

			// Area count 2 makes index 1 the last active area. The min and max limit the drag to 0
			// through -800 pixels.
			TouchScreen.touchArea_count = 2;
			TouchScreen.mTouchArea[1].minmax_width.x = -800;
			TouchScreen.mTouchArea[1].minmax_width.y = 0;
		}
			break;
		// The error state gets a single code-17 button carrying mFlag, centred on the screen.
		case STATE_ERROR:
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, Graph.lcd_cw, Graph.lcd_ch, 40, Graph.lcd_ch, 1, 1,
					mFlag, 0);
			break;
		// Two buttons, code 16 and code 17, sit 40 pixels left and right of centre.
		case STATE_MESSAGE:
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, Graph.lcd_cw - 40, Graph.lcd_ch, 40,
					Graph.lcd_ch, 1, 1, mFlag, 0);

			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, Graph.lcd_cw + 40, Graph.lcd_ch, 40,
					Graph.lcd_ch, 1, 1, mFlag, 0);

			break;
		case STATE_DISAPPEAR:

			break;
		}
	}

	// @ Etc Function
	public boolean ApplySkill(int index)
	{
		// Every path returns true. A failed check calls SetError and leaves the item count alone.
		// An index outside the ten kinds only ends the popup. On success the item is used up,
		// progress is saved and the popup moves to STATE_END.
		Game_Gostop gostop = GameMain.gameGostop;

		switch (index)
		{
		case ITEM_KIND_STEAL_GWANG:
		case ITEM_KIND_STEAL_GODORY:
		case ITEM_KIND_STEAL_CHUNG:
		case ITEM_KIND_STEAL_HONG:
		case ITEM_KIND_STEAL_CHO:

			// Each of the first five kinds needs at least one card of its own GetCardCount kind in
			// player 1's pile, and copies that kind into m_TakeCardKind.
			switch (index)
			{
			case ITEM_KIND_STEAL_GWANG:
				if (gostop.m_Player[1].GetCardCount(5) < 1)
				{
					SetError(ERROR_NO_USE_GWANG);
					return true;
				}
				gostop.m_TakeCardKind = 5;
				break;
			case ITEM_KIND_STEAL_GODORY:
				if (gostop.m_Player[1].GetCardCount(0) < 1)
				{
					SetError(ERROR_NO_USE_GODORY);
					return true;
				}
				gostop.m_TakeCardKind = 0;
				break;
			case ITEM_KIND_STEAL_CHUNG:
				if (gostop.m_Player[1].GetCardCount(1) < 1)
				{
					SetError(ERROR_NO_USE_CHUNG);
					return true;
				}
				gostop.m_TakeCardKind = 1;
				break;
			case ITEM_KIND_STEAL_HONG:
				if (gostop.m_Player[1].GetCardCount(2) < 1)
				{
					SetError(ERROR_NO_USE_HONG);
					return true;
				}
				gostop.m_TakeCardKind = 2;
				break;
			case ITEM_KIND_STEAL_CHO:
				if (gostop.m_Player[1].GetCardCount(3) < 1)
				{
					SetError(ERROR_NO_USE_CHO);
					return true;
				}
				gostop.m_TakeCardKind = 3;
				break;
			}

			// All five kinds take one card from player 1. The next and stored states are set
			// before ChangePlayState(8), so the game knows where to go after the take.
			gostop.m_TakeCardRoot = 1;
			gostop.m_TakeCardCount = 1;
			
			gostop.m_NextState = 13;
			gostop.m_StoreState = 13;
			gostop.ChangePlayState(8);			
			
			break;
		case ITEM_KIND_STEAL_3_PEE:

			// The check needs only one card of kind 8, yet m_TakeCardCount asks for 3 cards of
			// kind 4.
			if (gostop.m_Player[1].GetCardCount(8) < 1)
			{
				SetError(ERROR_NO_USE_3_PEE);
				return true;
			}

			gostop.m_TakeCardRoot = 1;
			gostop.m_TakeCardKind = 4;
			gostop.m_TakeCardCount = 3;
									
			gostop.m_NextState = 13;
			gostop.m_StoreState = 13;
			gostop.ChangePlayState(8);

			break;
		case ITEM_KIND_STEAL_CARD_ALL:
		case ITEM_KIND_STEAL_EAT_BEFORE:
		case ITEM_KIND_EAT_BBAK:
		case ITEM_KIND_VIEW_SECRET:

			// These four kinds leave the take-card fields alone. After their checks they set a
			// power bit and cancel the next auto-play input.
			switch (index)
			{
			case ITEM_KIND_STEAL_CARD_ALL:

				// Needs a non-zero count of kind 9 in player 1's pile.
				if (gostop.m_Player[1].GetCardCount(9) == 0)
				{
					SetError(ERROR_NO_USE_ALLCARD);
					return true;
				}

				break;
			case ITEM_KIND_STEAL_EAT_BEFORE:

				// Needs player 1's m_BeforePicCardCount to be positive.
				if (gostop.m_Player[1].m_BeforePicCardCount <= 0)
				{
					SetError(ERROR_NO_USE_EAT_BEFORE);
					return true;
				}

				break;
			// Needs GetMyCardCount(1) > 0 for player 0, then scans the 12 floor slots. Only a slot
			// whose third card entry is not 100 is tested. A group-3 or group-0 match on its first
			// card picks it and stops the loop early. A group-2 match raises
			// ERROR_ALREADY_HAS_BBAK_CARD. If the loop finishes with i == 12, no slot qualified.
			case ITEM_KIND_EAT_BBAK:

				// 바닥에 3장이상 쌓인패가 있어야함

				if (gostop.m_Player[0].GetMyCardCount(1) > 0)
				{
					int i = 0;
					for (i = 0; i < 12; i++)
					{
						// 3번째 카드가 있는 자리만 확인
						if (gostop.m_BCard[i].backCard[2].card != 100)
						{
							restore_value = gostop.m_BCard[i].backCard[0].card;

							if (gostop.CardFamilyCount_HasGroup(3,
									restore_value) != 0)
							{
								restore_value_2 = 0;
								break;
							}

							if (gostop
									.CardFamilyCount_HasGroup(0,
											restore_value) != 0)
							{
								restore_value_2 = 1;
								break;
							}

							if (gostop.CardFamilyCount_HasGroup(2,
									restore_value) != 0)
							{
								SetError(ERROR_ALREADY_HAS_BBAK_CARD);
								return true;
							}
						}
					}

					if (i == 12)
					{
						SetError(ERROR_NO_USE_BBAK_TAKE);
						return true;
					}

				}
				else
				{

					SetError(ERROR_NO_USE_BBAK_TAKE);
					return true;
				}

				break;

			case ITEM_KIND_VIEW_SECRET:
				// 엎은 카드를 볼수 있다

				stackCardTurnView = 1;
				// Also sets the game's tick back to 0, which restarts its timing for the revealed
				// view.
				enemyCardView = 1;
				gostop.tick = 0;

				break;
			}

			// Records the kind in powerItemUseArr for kinds 6 to 9 only.
			powerItemUseArr |= (1 << index);

			Applet.autoPlayControl.CancelNextInput();

			break;
		default:
			changeRunState(STATE_END);
			return true;
		}

		// Shared success path: take one item off the count, mark the use bit, restart the game's
		// item animation step and tick, and bump the lifetime counters. SaveFile(15, 0, 0) then
		// saves progress before the popup ends.
		AddItemContents(index, (short) -1);

		stageUseCount++;

		useSkillCheck |= (1 << index);

		gostop.itemUse_Step = 0;
		gostop.itemUse_tick = 0;

		itemUseCounts[index]++;
		AddGameItemUseCnt(1);

		Applet.SaveFile(15, 0, 0);

		changeRunState(STATE_END);

		Sound.SetEf(Rid.snd_slot_good, 0);

		return true;

	}

	// @ Touch Function

	public boolean TouchClick(int x, int y)
	{
		// Only a tap in touch area 1, the pack strip, is handled. With lcd_cw = 640 and no drag, x
		// = 800 gives num = (800 - 355) / 450 = 0 and offsetX = 800 - 580 = 220, inside ±225.
		// Integer division rounds toward zero, so the offset and the y band from lcd_ch - 270 to
		// lcd_ch - 120 are what really confirm the hit. The method always returns true.
		switch (TouchScreen.touchArea_value)
		{
		case 1:
			int num = (x - (Graph.lcd_cw - 60 - 225
					+ TouchScreen.mTouchArea[1].curDrag.x)) / 450;

			if (num >= 0 && num < PACK_KIND_MAXNUM)
			{
				int offsetX = x - (num * 450) - (Graph.lcd_cw - 60 + TouchScreen.mTouchArea[1].curDrag.x);
				if (offsetX > -225 && offsetX < 225)
				{
					if (y > (Graph.lcd_ch - 195 - 75)
							&& y < (Graph.lcd_ch - 195 + 75))
					{

						Applet.ChangeMoveTick(-5, 3, num);
						this.ClickBtnPack(num);
						Applet.KeyPressReset();
						return true;
					}
				}

				// A tap on a valid column that misses the pack drops the current selection and
				// hides its explanation.
				curSelectCat = -1;
				curSelectCatIndex = -1;
				tick_clickCat = 0;

			}

			break;
		}

		return true;
	}

	/**
	 * Key code 0 returns false. Any other code returns true, even when the current state does
	 * nothing with it.
	 */
	public boolean inputProcess(int keyCode)
	{
		if (keyCode == 0)
			return false;

		switch (runState)
		{
		case 0:
			// In the opening state any key skips the rest of the slide-in and goes straight to the
			// item layout.
			Sound.SetEf(Rid.snd_popup, 1);
			changeRunState(1);
			break;
		case 1:

			if (Applet.KeyPressCheck(17))
			{
				Applet.ChangeMoveTick(-5, 17);
				changeRunState(4);
				return true;
			}
			else if (Applet.KeyPressCheck(12))
			{
				Applet.ChangeMoveTick(-5, 12);

				Applet.netManager.adControl.ShowOfferwall();

				return true;
			}
			else
			{
				// Item taps count only when Applet.CheckTouchMenuPay returns false. The press uses
				// move type 1, which is the value paint checks to sink the slot icon.
				touchParam = TouchScreen.paramStore;

				if (!Applet.CheckTouchMenuPay())
				{
					if (Applet.KeyPressCheck(1))
					{
						Applet.ChangeMoveTick(-5, 1,
								TouchScreen.paramStore, false);
						ClickBtnItem(touchParam);
					}
				}
			}

			break;
		case 2:

			// The error popup closes on 16 or 17 and returns to the item layout, where
			// changeRunState rebuilds the touch buttons.
			if (Applet.KeyPressCheck_Ctrl(16)
					|| Applet.KeyPressCheck(17))
			{
				changeRunState(1);
			}

			break;
		case 3:

			if (Applet.KeyPressCheck_Ctrl(14)
					|| Applet.KeyPressCheck_Ctrl(15))
			{
				// Pre-increments mSelect and takes the result mod 2, so it flips between 0 and 1
				// on each press.
				mSelect = (++mSelect) % 2;

			}
			else if (Applet.KeyPressCheck_Ctrl(16))
			{
				changeRunState(1);
			}
			else if (Applet.KeyPressCheck(17))
			{
				changeRunState(1);
			}

			break;
		}

		return true;
	}

	/**
	 * Returns true only on the frame the popup finishes, after 15 ticks in state 4 or 5 in
	 * STATE_END; by then the images are freed and bFocus is false.
	 */
	public boolean update()
	{

		tick++;

		// Counts the explanation banner down once per update, whatever the state.
		if (tick_clickCat > 0)
			tick_clickCat--;

		switch (runState)
		{
		case 0:

			if (tick > 15)
			{
				changeRunState(1);
			}

			break;
		case 1:

			// If another layout has left fewer than two buttons, the item layout is rebuilt once
			// two ticks have passed.
			if (tick > 2 && TouchScreen.button_count < 2)
			{
				TouchSetting(0, 0);
			}
			break;
		case 2:
			break;
		case 4:
			if (tick > 15)
			{
				Free();
				bFocus = false;
				return true;
			}

			break;
		case STATE_END:
			if (tick > 5)
			{
				bFocus = false;
				Free();

				// The game's touch layout is restored only while a game is playing and
				// GameMain.gameGostop exists.
				if (Applet.bPlaying && GameMain.gameGostop != null)
				{
					GameMain.gameGostop.TouchSetting(1,0);	
				}

				return true;
			}
			break;
		}

		return false;
	}

	// @ Draw Function

	public void paint(int bx, int by)
	{
		// bx and by are not used. The board is centred at (lcd_cw, lcd_ch - 75), and states 0 and
		// 4 add the PopupMoveTick slide offset.
		int ref_x = Graph.lcd_cw;
		int ref_y = Graph.lcd_ch - 75;

		int itemX = 0;

		switch (runState)
		{
		case 0:
			ref_x += Applet.PopupMoveTick(75, 15, tick, 1);
			break;
		case STATE_DISAPPEAR:
			ref_x += Applet.PopupMoveTick(75, 15, tick, 2);
			break;
		}

		Graph.DrawImage(imgBoard, ref_x, ref_y, 0, 0, 0, 1, 1, 0, null);

		// gPixelOp is set to gray here and used for slots whose bit in useSkillCheck is set.
		PixelOp.set(Applet.gPixelOp, PixelOp.KIND_GRAY, Graph.ALPHA_MAX, 0xFF000000);
		PixelOp.set(Applet.gPixelOp_2, PixelOp.KIND_SHINE, 80,
				0xFF00FFFF);

		int y_rearange;

		for (int i = 0; i < ITEM_KIND_MAXNUM; i++)
		{
			
			y_rearange = 0;
			// move_tick is negative while a press animates, so multiplying it by 2 moves the slot
			// up; move type 1 is the one inputProcess sets for item presses.
			if (Applet.move_tick < 0 && Applet.moveValue == 1 && Applet.moveParam == i)
			{
				y_rearange = Applet.move_tick * 2;
			}
			
			// Uses the same offsets and the 120-pixel and 130-pixel steps as TouchSetting, so the
			// drawn icons line up with their touch buttons.
			itemX = ref_x + (-240) + (i % 5) * (100 + 20);
			int tempY = ref_y + 40 + (i / 5) * 130;
			
			tempY+=y_rearange;
			
			switch (i)
			{
			case ITEM_KIND_EAT_BBAK:

				if (cons.BIT_CHECK(useSkillCheck, i) != 0)
				{
					Graph.DrawImage(Applet.imgItemSelect, itemX, tempY, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
					Graph.DrawImage(Applet.imgItemSkill, itemX, tempY, 0, i, 0, 1, 1, 0, Applet.gPixelOp);
				}
				else
				{
					Graph.DrawImage(Applet.imgItemSelect, itemX, tempY, 0, 0, 0, 1, 1, 0, null);
					Graph.DrawImage(Applet.imgItemSkill, itemX, tempY, 0, i, 0, 1, 1, 0, null);
				}
			
				break;
			default:
				if (cons.BIT_CHECK(useSkillCheck, i) != 0)
				{
					Graph.DrawImage(Applet.imgItemSelect, itemX, tempY, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
					Graph.DrawImage(Applet.imgItemSkill, itemX, tempY, 0, i, 0, 1, 1, 0, Applet.gPixelOp);				
				}
				else
				{
					Graph.DrawImage(Applet.imgItemSelect, itemX, tempY, 0, 0, 0, 1, 1, 0, null);
					Graph.DrawImage(Applet.imgItemSkill, itemX, tempY, 0, i, 0, 1, 1, 0, null);				
				}
				break;
			}

			Applet.DrawOutlineString(itemX,
					tempY + 30, 
					1, 1, 0xFFFFFFFF, 0xFF000000, ITEM_NAME_STR[i], 2, 1);

			// Draws the current stock of item i from GetItemContents.
			Applet.DrawItemCheckNum(itemX + 40,
					tempY - 35, GetItemContents(i));
			
		}

		{
			// The clip equals drag area 1, so packs dragged outside the strip are cut off. Pack i
			// sits 450 pixels after pack i - 1, the same stride TouchClick divides by.
			Graph.SetClip(ref_x + 1, ref_y - 125, 610 + 6, 175, 1, 1);

			int rearangeMove = 0;

			for (int i = 0; i < PACK_KIND_MAXNUM; i++)
			{
				rearangeMove = 0;
				// Move type 3 is the one TouchClick sets for pack presses.
				if (Applet.move_tick < 0 && Applet.moveValue == 3 && Applet.moveParam == i)
				{
					rearangeMove = Applet.move_tick * 2;
				}

				int packX = ref_x + (-60) + (i * (330 + 120))
						+ TouchScreen.mTouchArea[1].touchDragMove.x;
				int packY = ref_y - 120 + rearangeMove;

				Graph.DrawImage(imgPackage, packX, packY, i, 0, 0, 1, 1, 0, null);

				// The check mark shows the pack picked by the first tap; a second tap on it buys
				// it in ClickBtnPack.
				if (curSelectCat == CAT_KIND_PACK && curSelectCatIndex == i)
				{
					Graph.DrawImage(Applet.imgItemCheckCircle, packX + 203,
							packY - 66, 0, 0, 0, 1, 1, 0, null);

					Graph.DrawImage(Applet.imgNumber_itemCheck, packX + 202,
							packY - 65, 11, 0, 0, 1, 1, 0, null);

				}
			}

			Graph.ResetClip();
		}
		
		if (Applet.netManager.adControl.CheckOfferwallEnableCnt() > 0)
		{
			int scale;
			if (Applet.move_tick < 0 && Applet.moveValue == 12)
			{
				// move_tick is negative while pressed, so the scale grows; a move_tick of -5 gives
				// 100 + 10 = 110.
				scale = 100 - (Applet.move_tick << 1);
			}
			else
			{
				scale = 100;
			}
	
			Graph.DrawImageScale(imgBtnFlowr, ref_x - 150, ref_y - 290, 0, 0, 0,
					scale, scale, 1, 1, 0, 0, null);
		
			Graph.DrawImageScale(Applet.imgBtnReward, ref_x - 142, ref_y - 308,
							0, 3, 0, scale, scale, 1, 1, 0, 0, null);
		}

		Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_small, ref_x + 325, ref_y - 270, 0,
				0, 0, 1, 1, 0, null, 17,0,0,0);

		
		DrawNoticeItemExplain();
		
		// The error or message popup is drawn last so it covers the board.
		switch (runState)
		{
		case STATE_ERROR:
		case STATE_MESSAGE:
			DrawPopupMessage();			
		 	break;
		}
	}

	public void DrawNoticeItemExplain()
	{

		// The banner's y position depends on whether the game's GetProcState is 41. The banner is
		// drawn while tick_clickCat counts down from 100.
		if (curSelectCat >= 0)
		{
			if (tick_clickCat > 0)	
			{
				int ref_y;
	
				int ref_x = Graph.lcd_cw;
				 
				if (GameMain.gameGostop.GetProcState() != 41)
					ref_y = Graph.lcd_ch - 390;
				else
					ref_y = 110;
	
				// The banner fades only in its last four ticks. At tick_clickCat = 2 the alpha is
				// 100 and the height is 40 percent, and the text stops at 3 and below.
				if (tick_clickCat < 5)
				{	
					PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, tick_clickCat * 50, 0xFF000000);
					Graph.DrawImageScale(Applet.img_display_line, ref_x, ref_y, 0, 0, 0, 100, tick_clickCat * 20, 1, 1, 0, 0, Applet.gPixelOp);
				}
				else
				{
					Graph.DrawImage(Applet.img_display_line, ref_x, ref_y, 0, 0, 0, 1, 1, 0, null);			
				}
	
				if (tick_clickCat > 3)
				{
					switch (curSelectCat)
					{
					case CAT_KIND_PACK:
						Applet.tempString = PACK_ITEM_EXPLAIN[curSelectCatIndex];
						// Adds the pack price from SkillBox.CASH_ITEM_PACK_MONEY, indexed the same
						// as the pack.
						Applet.tempString += " ( " + SkillBox.CASH_ITEM_PACK_MONEY[curSelectCatIndex] + "\uc6d0 )";
						break;
					case CAT_KIND_REPLAY:
						if (GetCntBeforeReplay() <= 0)
						{
							Applet.tempString = REPLAY_EXPLAIN;
						} else {
							Applet.tempString = "\uc774\uc804\ud310\uc5d0\uc11c \uc0ac\uc6a9\ud55c <\ub2e4\uc2dc\uce58\uae30>\uc544\uc774\ud15c\uc744 \uc5f0\uc18d\uc73c\ub85c \uc0ac\uc6a9\ud560\uc218 \uc5c6\uc2b5\ub2c8\ub2e4.";
						}
						break;
					case CAT_KIND_ITEM:
						Applet.tempString = ITEM_EXPLAIN_STR[curSelectCatIndex];
						break;
					// Leaves Applet.tempString as it was, so whatever text it held before is drawn
					// again.
					case CAT_KIND_HERO_SKILL:
						break;
					case CAT_KIND_ERROR:
						Applet.tempString = SKILL_ERROR_STR[curSelectCatIndex];
						break;
					}
	
					Applet.DrawShadowString(ref_x, ref_y,
							1, 1,
							0xFFFFFFFF, 0x00000000,
							Applet.tempString);
					
				}
			}
		}
	}

	/**
	 * Draws nothing for the first 5 ticks. After that, maskingBase = 5 - min(tick - 5, 5), with a
	 * floor of 1, and divides the box height. tick 5 gives a fifth of the height, tick 7 a third,
	 * and tick 9 or later the full height. The text in slot 1 is drawn only at full height.
	 */
	public void DrawPopupMessage()
	{
		if (tick < 5)
			return;
		
		ClbTextData.SetTextIndex(1);	
		
		// Reads the line count of the text SetError or SetMessage wrapped into slot 1. Slot 0 is
		// restored at the end so other text drawing is not affected.
		int masking_start_y = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL;	
		int maskingSize = 5;
		int maskingBase = tick - maskingSize > maskingSize ?  maskingSize : tick - maskingSize;
		
		maskingBase = 5 - maskingBase;
		
		if (maskingBase <= 0) {
			maskingBase = 1;
		}
			
		PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, 60, 0xFF000000);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
		
		Applet.DrawPopupWarn(Graph.lcd_cw, 
				Graph.lcd_ch, 
				50 + 550, 
				(masking_start_y + 30) / maskingBase, 
				1, 
				1, 
				runState == STATE_ERROR ? 0 : 10, 
				4 * 2, 
				220, 
				null);

		if (maskingBase <= 1)
		{
			Graph.SetColor(0xFF000000);
			int textTotalHeight = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL;
			int textTotalOffsetY = textTotalHeight >> 1;
			
			ClbTextData.DrawCurPageText(Graph.lcd_cw, Graph.lcd_ch - textTotalOffsetY + 25, 1, 1, cons.TEXT_GAP_NORMAL, 0xFFFFFFFF);
		}
		
		ClbTextData.SetTextIndex(0);	
	}

	// @ Load Free

	public void Load()
	{
		// Free releases all three images and sets them to null together, so checking imgBoard is
		// enough to know all three need loading.
		if (imgBoard == null)
		{
			imgBoard = ClbLoader.CreateImage(Rid.i_gst_item_popup);
			imgPackage = ClbLoader.CreateImage(Rid.i_gst_icon_package);
			
			imgBtnFlowr = ClbLoader.CreateImage(Rid.i_btn_mainmenu_bottom, 255, 0);
		}
	}

	/**
	 * Resets the error, tick and selection and releases the images. Load runs again only through
	 * changeRunState(0), so SetCanvas has to be called before the next paint.
	 */
	public void Free()
	{
		mError = 0;
		tick = 0;

		DisappearClickItem();
		
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		
		cons.SAFE_DELETE_IMAGE(imgPackage);
		imgPackage = null;
		
		cons.SAFE_DELETE_IMAGE(imgBtnFlowr);
		imgBtnFlowr = null;
	}

	// @ Etc Function

	public void SetError(int errorIndex)
	{
		// The state changes first, which sets tick back to 0 and starts the popup reveal over. The
		// message is wrapped 400 wide into text slot 1.
		Sound.SetEf(Rid.snd_warning, 0);
		changeRunState(STATE_ERROR);

		mError = errorIndex;
		this.messageStr = SKILL_ERROR_STR[errorIndex];

		Sound.SetEf(Rid.snd_warning, 0);
		int y_rearange = 40;

		ClbTextData.SetTextIndex(1);
		ClbTextData.WordWrapingPage(messageStr, 400, 200, cons.TEXT_GAP_NORMAL, 1);

		// The close button goes below the text at lcd_ch + (40 + lines × TEXT_GAP_NORMAL) / 2 +
		// 60. This touch layout replaces all others until the state changes.
		y_rearange += ClbTextData.GetParsingTextTotalLine()
				* cons.TEXT_GAP_NORMAL;

		y_rearange = Graph.lcd_ch + (y_rearange >> 1);

		TouchScreen.initTouch();

		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, Graph.lcd_cw, y_rearange + 60, 280, 80, 1, 1, 0, 0);

		ClbTextData.SetTextIndex(0);
	}

	/**
	 * Opens a two-choice popup with the default choice 1. Its buttons are spaced and sized by
	 * Applet.ratio_lcd, at 80 and 120 scaled.
	 */
	public void SetMessage(int errorIndex)
	{
		Sound.SetEf(Rid.snd_popup, 0);
		changeRunState(STATE_MESSAGE);

		mError = errorIndex;
		mSelect = 1;

		int y_rearange = 40;

		// This leaves text slot 1 active, so the line count below comes from this message; slot 0
		// is set back at the end.
		SetMessageString(errorIndex, 1, true);

		y_rearange += ClbTextData.GetParsingTextTotalLine()
				* cons.TEXT_GAP_NORMAL;

		y_rearange = Graph.lcd_ch + (y_rearange >> 1);

		Applet.lcd_value = (int) (Applet.ratio_lcd * (80.0F));
		Applet.lcd_value2 = (int) (Applet.ratio_lcd * (120.0F));

		TouchScreen.initTouch();

		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw - Applet.lcd_value, y_rearange,
				Applet.lcd_value2, Applet.lcd_value2, 1, 1, 0, 0);

		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, Graph.lcd_cw + Applet.lcd_value, y_rearange,
				Applet.lcd_value2, Applet.lcd_value2, 1, 1, 0, 0);

		ClbTextData.SetTextIndex(0);
	}

	/**
	 * index picks the ClbTextData slot and is passed on as the last wrapping argument. The text
	 * always comes from SKILL_ERROR_STR.
	 */
	public void SetMessageString(int mIndex, int index, boolean bReline)
	{
		this.messageStr = SKILL_ERROR_STR[mIndex];

		ClbTextData.SetTextIndex(index);
		ClbTextData.WordWrapingPage(messageStr, 400, 200, cons.TEXT_GAP_NORMAL, index);
	}

	//////////////

	public void changeRunState(int state)
	{
		// tick is set to 0 for every state. Only state 0 loads images and clears endAfterState,
		// and only state 1 builds the item layout. The other states leave touch setup to the
		// caller.
		tick = 0;
		runState = state;
		switch (state)
		{
		case 0:
			endAfterState = -1;

			tick = 0;
			Load();
			
			break;
		case 1:
			TouchSetting(0, 0);
			break;
		case 2:
			break;
		case 3:
			break;
		case STATE_END:	
			break;
		}
	}

	public void changeMenuItem(int state)
	{
		// The state argument is not used. The call only sets itemChangeTime back to 0 and plays
		// the move sound.
		itemChangeTime = 0;
		Sound.SetEf(Rid.snd_btn_move, 0);
	}

	//////////////

	public void SetCanvas(int nCanvas)
	{
		// Entry point for the popup. bFocus stays true until update returns true.
		canvasType = nCanvas;

		bFocus = true;
		popup_kind = 0;
	
		DisappearClickItem();

		changeRunState(0);
	}

	//////////////

	public void ItemInitialize()
	{
		// Fills itemContents through the ClbUtil packed-array helper, then stores a replay count
		// of 1 and a use count of 0.
		ClbUtil.PackCipherShortArrayMemset(Applet.testValue, itemContents, 1, 0, itemContents.length);

		SetReplayCnt((short) 1);
		SetGameItemUseCnt(0);
	}

	/**
	 * Writes the item array, then the replay count as a short, then the use count as an int, all
	 * still packed. LoadData must read in the same order.
	 */
	public boolean SaveData()
	{
		ClbRms.writeShortArray(itemContents, 0, itemContents.length);
		ClbRms.writeShort(replayCnt);
		ClbRms.writeInt(gameItemUseCnt);

		return true;
	}

	/**
	 * Reads back into the packed fields in SaveData's order. The per-stage state and itemUseCounts
	 * are not restored.
	 */
	public boolean LoadData()
	{
		ClbRms.readShortArray(itemContents, 0, itemContents.length);
		replayCnt = (short) ClbRms.readShort();
		gameItemUseCnt = ClbRms.readInt();

		return true;
	}

	//////////////
	
	public int GetItemContents(int index)
	{
		// An index out of range returns 0 instead of throwing, so GetHasPlayItemAllCnt and paint
		// can call it safely.
		if (index < 0 || index >= ITEM_KIND_MAXNUM)
			return 0;

		return ClbUtil.GetUnpackCipherByShortArrayIndex(Applet.testValue, itemContents, index);
	}
	
	/**
	 * An index out of range is ignored, with nothing written.
	 */
	public void SetItemContents(int index, short value)
	{
		if (index < 0 || index >= ITEM_KIND_MAXNUM)
			return;

		ClbUtil.SetPackCipherByShortArrayIndex(Applet.testValue, itemContents, index, value);
	}
	
	/**
	 * Reads the count, adds value and writes it back through the pack helpers. The short cast
	 * wraps, so 32767 + 1 becomes -32768.
	 */
	public void AddItemContents(int index, short value) {
		SetItemContents(index, (short) (GetItemContents(index) + value));
	}

	////////////////

	public short GetReplayCnt()
	{
		// replayCnt holds the packed form; this unpacks it with Applet.testValue.
		return (short) ClbUtil.GetUnpackValueCipher(Applet.testValue, replayCnt);
	}

	public void SetReplayCnt(short value)
	{
		replayCnt = (short) ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	/**
	 * Read, add and write back through the packed form, like AddItemContents.
	 */
	public void AddReplayCnt(short value) {
		SetReplayCnt((short) (GetReplayCnt() + value));
	}

	///////////////

	public int GetGameItemUseCnt()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, gameItemUseCnt);
	}

	public void SetGameItemUseCnt(int value)
	{
		gameItemUseCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	/**
	 * Every change also calls Applet.works.UpdateResult(4).
	 */
	public void AddGameItemUseCnt(int value) {
		SetGameItemUseCnt(GetGameItemUseCnt() + value);
		Applet.works.UpdateResult(4);
	}

	//////////

	public byte GetCheckItemReplay()
	{
		return (byte) ClbUtil.GetUnpackValueCipher(Applet.testValue, checkItemReplay);
	}

	public void SetCheckItemReplay(byte value)
	{
		checkItemReplay = (byte) ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	////////////

	public int GetCntBeforeReplay()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, cntBeforeReplay);
	}

	public void SetCntBeforeReplay(int value)
	{
		cntBeforeReplay = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public void AddCntBeforeReplay(int value) {
		SetCntBeforeReplay(GetCntBeforeReplay() + value);
	}

	////////////
	
	public int GetHasPlayItemAllCnt() {
		// Totals the ten item counts as unpacked values.
		int value = 0;
		
		for (int i = 0; i < ITEM_KIND_MAXNUM; i++) {
			value += GetItemContents(i);
		}
		
		return value;
	}

	/**
	 * Adds the unpacked replay count to the item total.
	 */
	public int GetHasAllItemCnt() {
		return GetHasPlayItemAllCnt() + GetReplayCnt();
	}

	/**
	 * Totals the plain per-kind use counts, which cover only the lifetime of this object.
	 */
	public int GetSkillUseCntAll() {
		int value = 0;
		
		for (int i = 0; i < ITEM_KIND_MAXNUM; i++) {
			value += itemUseCounts[i];
		}

		return value;
	}
	
	/**
	 * No range check here, so an index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
	 */
	public int GetItemUseCnt(int index)
	{
		return itemUseCounts[index];
	}

	//////////////////////

	public void DisappearClickItem()
	{

		// Hides the explanation banner; curSelectCatIndex keeps its old value.
		curSelectCat = -1;
		tick_clickCat = 0;
	}

	/**
	 * A single tap both shows the item's explanation and goes on to use it. A used bit raises
	 * ERROR_ALREADY_USE, and an empty stock stores the kind with SetChiper(5, index) and switches
	 * to screen 7. Otherwise the call returns ApplySkill's result.
	 */
	public boolean ClickBtnItem(int index)
	{

		if (index >= ITEM_KIND_MAXNUM)
			return false;

		if (!(curSelectCat == CAT_KIND_ITEM && curSelectCatIndex == index))
		{
			curSelectCat = CAT_KIND_ITEM;
			curSelectCatIndex = index;
			tick_clickCat = TIME_EXPLAIN_POPUP;

			Sound.SetEf(Rid.snd_btn_move, 0);
		}

		if (cons.BIT_CHECK(useSkillCheck, index) != 0)
		{
			SetError(ERROR_ALREADY_USE);
			return true;
		}

		if (GetItemContents(index) == 0)
		{
			Applet.SetChiper(5, index);
			Applet.changeNextScreenDirect(7, 1, 0, 0);
			return true;
		}

		return ApplySkill(index);
	}

	/**
	 * Works in two taps. The first selects the pack and shows its explanation and price, then
	 * returns false. A second tap on the same pack opens screen 41 when CheckPurchase is positive;
	 * otherwise it sets payCount to 0 and calls BuyLink. Either way it returns true.
	 */
	public boolean ClickBtnPack(int index)
	{

		if (index >= PACK_KIND_MAXNUM)
			return false;

		if (curSelectCat == CAT_KIND_PACK && curSelectCatIndex == index)
		{
			if (Applet.purchaseData.CheckPurchase((int) Applet.gameNet
					.CheckPurchaseMoney(2, curSelectCatIndex, 0)) > 0)
			{
				Applet.changeNextScreenDirect(41, 1, 0,
						11);
				return true;
			}
			else
			{
				Applet.gameNet.payCount = 0;
				Applet.gameNet.BuyLink(2, curSelectCatIndex, 0);
				return true;
			}
		}
		else
		{
			curSelectCat = CAT_KIND_PACK;
			curSelectCatIndex = index;
			tick_clickCat = TIME_EXPLAIN_POPUP;
			Sound.SetEf(Rid.snd_btn_move, 0);
		}

		return false;
	}

	public boolean CheckItemIndex(int index, int kind)
	{
		return true;
	}
}
