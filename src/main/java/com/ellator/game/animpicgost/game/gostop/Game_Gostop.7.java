package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.GameEvtAction;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class Game_Gostop implements GameInterface {

	public int userSleepTick;

	public int STAGEGAGE_DEGREE_CNT = 10;

	public int m_GameForceStop;

	public int cardMaxCount = 52;
	public int cardStrikeState = -1;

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
		cardSendMoveState = 0;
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

	public int m_NextState, m_PlayState, m_tick_state, m_PlayCount, m_Winner,
			m_GameFocus, m_SoundIndex;
	public long m_TurnMoney;
	public int m_TurnScore;
	public int m_TurnupCard;
	public int m_CurPlayer;

	public GamePlayer pPy;

	public byte[] m_GameCard = new byte[52];
	public byte[] store_GameCard = new byte[52];

	public int[] m_Mission = new int[13];

	public int m_CardCur;
	public int m_CardFlashTick;

	public boolean bTakeCardMode;

	public int g_EndFlag;
	public int g_BackEqualCard;
	public byte throwCardCount;

	public GameEvtAction gameEvent = new GameEvtAction();

	public GamePlayer[] m_Player = new GamePlayer[2];
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public BIG_CARD m_BigCard = new BIG_CARD();

	public int cardSendMoveState;

	public int m_PushCnt;
	public int pushPerMulty;

	public int m_CardStrikePower;

	public int m_StrikePower;
	public int m_StoreState;

	public int serviceTurnupTakeCardStep;

	public int m_NogameCnt;

	public int powerItemApply;
	public int itemUse_Step;
	public int itemUse_tick;

	public boolean bCardSelectPrepareOk;
	public int selectCardEat;

	public int stageMulty;
	public int gameProStep;
	public int myCardBottomOffset;

	public int gameResult_ex;

	public boolean viewResultQuest;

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
					Sound.SetEf(11, 1);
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

	public int bServiceTurnupTakeCard;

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
				pPyr.m_MyCard[pPyr.m_SelC] = (byte)pPyr.m_TurCard;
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
			int mInt = pPyr.m_BombFlag + pPyr.m_ThreeFlag + pPyr.m_KissFlag
					+ pPyr.m_EqualFlag + pPyr.m_AllFlag + pPyr.m_BonusFlag
					+ pPyr.m_SpecialPeeTakeFlag;

			int otherPee = pPyr.OtherPlayer.GetCardCount(8);
			if (otherPee == 0) {
				// the other player has no pee left to give
				return 4;
			}

			// When the opponent holds fewer than owed, the flow still goes to 6 through state 5,
			// so the opponent gives what is there.
			if (otherPee < mInt) {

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

	public int m_TakeCardCount, m_TakeCardKind;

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
		int h2 = 100;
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
					int card = m_BCard[k2].backCard[0].card;
					pPyr.m_SelBackIndex = k2;
					ChangePlayState(23);
					return;
				}
				// one card on the floor
				h2 = m_BCard[k2].backCard[0].card;
				pPyr.m_SelBackIndex = k2;
			}
		}
		if (h2 != 100) {
			pPyr.m_ChoCard[0] = h2;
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
				} else if (v == 11 && pPyr.GetCardCount(0) == 2) {
					a = 5;
				} else if (v == 8 && pPyr.GetCardCount(1) == 2) {
					a = 5;
				} else if (v == 7 && pPyr.GetCardCount(2) == 2) {
					a = 5;
				} else if (v == 6 && pPyr.GetCardCount(3) == 2) {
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

}
