package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;

public class Game_Gostop implements GameInterface {

	public int m_CardCur;

	public int m_CurPlayer;
	public int m_TakePeeCnt;
	public long m_TurnMoney;
	public long m_TurnRealMoney;
	public int m_TurnScore;

	public int tick;

	/**
	 * Deck order. Positions from m_CardCur up to cardMaxCount are the cards still in the stack.
	 * The lookups below only scan that range.
	 */
	public byte[] m_GameCard = new byte[52];
	public int[] m_Mission = new int[13];
	public int[] storeCards = new int[52];
	public int cardMaxCount = 52;

	/**
	 * Only entries 0 and 1 are read here, as the top and height of the dimmed area in
	 * DrawPlayerCardView.
	 */
	public static short[] BLANKET_RANGE_Y = { 252, 630, 218, 180 };
	public static short BLANKET_RANGE_X = 720;

	public GamePlayer[] m_Player = new GamePlayer[2];
	/**
	 * There are 12 slots, each holding up to 8 cards. A card of 100 marks an empty position. Scans
	 * stop at the first 100, so a slot's cards stay packed from position 0.
	 */
	public BACKCARD[] m_BCard = new BACKCARD[12];

	public int clickCardCnt = 0;

	public CLICKCARD[] clickCards = new CLICKCARD[52];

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
				tmpKind = 11;
			} else if (cardType == 1) {
				tmpKind = 8;
			} else if (cardType == 2) {
				tmpKind = 7;
			} else if (cardType == 3) {
				tmpKind = 6;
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
				tmpKind = 11;
			} else if (cardType == 1) {
				tmpKind = 8;
			} else if (cardType == 2) {
				tmpKind = 7;
			} else if (cardType == 3) {
				tmpKind = 6;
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
				tmpKind = 11;
			} else if (cardKind == 1) {
				tmpKind = 8;
			} else if (cardKind == 2) {
				tmpKind = 7;
			} else if (cardKind == 3) {
				tmpKind = 6;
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
			ret = (en - 1) - st;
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
				tmpKind = 11;
			} else if (cardKind == 1) {
				tmpKind = 8;
			} else if (cardKind == 2) {
				tmpKind = 7;
			} else if (cardKind == 3) {
				tmpKind = 6;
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
		m_GameCard[index2] = (byte) tmpCardInfo;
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
		int retTkInfo = m_Player[m_CurPlayer].TakeCard(cardKind);
		return retTkInfo;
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
		int init = 11;
		// move cards from slots 7..11 into empty slots 0..6
		for (int i = init; i >= 7; i--) {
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

		PixelOp.set(Applet.gPixelOp, 1, 220, 0xFF000000l);
		Graph.FillRect_Ex(0, BLANKET_RANGE_Y[0], BLANKET_RANGE_X, BLANKET_RANGE_Y[1], 0, 0, 0, Applet.gPixelOp);

		for (int i = 0; i < clickCardCnt; i++) {
			// Cards equal to storeCards[0] or storeCards[1] get a white 102 by 150 backing drawn
			// first, so the card itself paints over it.
			if (clickCards[i].cardIdx != storeCards[0] && clickCards[i].cardIdx != storeCards[1]) {
			} else {
				Graph.SetColor(0xFFFFFFFF);
				Graph.FillRect(clickCards[i].x, clickCards[i].y, 102, 150, 1, 1);
			}

			DrawBackCard(clickCards[i].x + sx, clickCards[i].y + 0, 0, clickCards[i].cardIdx, 0, 0, 0L, 0L, false);
		}
	}
}
