package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.GameEvtAction;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.stVector3;

public class Game_Gostop implements GameInterface
{
	public static short[] BLANKET_RANGE_Y = new short[]
	{
			252, // 0
			630, // 1
			218,
			180 };

	public static short[] BLANKET_POS_Y = new short[]
	{
			-1280,
			-1028,
			-398,
			-180 };

	public static short CARD_START_X = 10;
	public byte[] m_GameCard = new byte[52];
	public int m_CardCur;
	public byte[] store_GameCard = new byte[52];
	public GamePlayer[] m_Player = new GamePlayer[2];
	public int m_CurPlayer;
	public long m_TurnMoney;
	public int m_TurnScore;
	public int m_PlayCount;
	public int m_DefMoney;
	public int m_Winner;
	public int m_GameFocus;
	public int m_PlayState;
	public int m_NogameCnt;
	public int m_PushCnt;
	public int cardStrikeState = -1;
	public int cardMaxCount = 52;
	public int playTurnMaxCount = 18;

	public BACKCARD[] m_BCard = new BACKCARD[12];
	public BIG_CARD m_BigCard = new BIG_CARD();
	public int m_GameForceStop;
	public int m_calcStraightWin;
	public int m_StraightWin;
	public int m_BeforeWinner;
	public int straightLose;
	public boolean bServiceCardTakePee;
	public int specialClothTakePeeKind;
	public int pushPerMulty;
	public int pushMaxNum;
	public int[] m_Mission = new int[13];

	public int[] QY = new int[30];

	public int hasCardPosX;
	public int hasCardPosY;
	public int dumy_x;
	public int dumy_y;
	public int ST_BNx;
	public int ST_BNy;
	public int EQX;
	public int EQY;
	public int powerItemApply;
	public int bServiceTurnupTakeCard;
	public int cardSendMoveState;
	public int[] touchArea_pos_x = new int[2];
	public int[] touchArea_pos_y = new int[2];

	public GameEvtAction gameEvent = new GameEvtAction();

	public int itemUse_Step;
	public int itemUse_tick;
	public int m_delay_state_out;
	public int m_tick_state;
	public int m_NextState;
	public int m_CardFlashTick;
	public int userSleepTick;

	public boolean bCardSelectPrepareOk;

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

		if (cardSendMoveState == 1)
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
		// store_GameCard is copied before PY_LuckyStageInit and the swap below, so it does not
		// reflect either of them.
		ClbUtil.memcpy(m_GameCard, 0, store_GameCard, 0, m_GameCard.length);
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

}
