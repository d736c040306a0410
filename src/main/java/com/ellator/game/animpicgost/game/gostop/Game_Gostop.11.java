package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.lib.ClbMath;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.stCoordinate;

public class Game_Gostop implements GameInterface {

	public int	m_GameFocus;

	public int EQX, EQY;
	public byte[] m_GameCard = new byte[52];
	public int m_CardCur;

	public int m_SoundIndex;
	public int m_PushCnt;
	public int m_CurPlayer;//0 or 1

	public int pushMaxNum;

	public int m_CurrentPro;

	/*******************************
		sending card
	*******************************/
	public byte[] throwCardBuf = new byte[10];
	public byte[] throwCardBuf_index = new byte[10];
	public byte[] throwCardBuf_depth = new byte[10];
	public byte[] throwCardBuf_tick = new byte[10];
	public byte throwCardCount;
	public int cardSendMoveState;
	public int cardSendMoveState_tick;


	public GamePlayer[] m_Player = new GamePlayer[2];
	public BACKCARD[] m_BCard = new BACKCARD[12];

	public int cardMaxCount = 52;

	public int m_CardStrikePower;


	public void PY_SendBack_BigCard(BIG_CARD_PART b) {
		BACKCARD tmpA;
		int tmpX, tmpY;

		cardSendMoveState = 1;
		cardSendMoveState_tick = 0;

		if(b.mBackLay_index == -1) return;

		tmpA = m_BCard[b.mBackLay_index];

		// 100 marks an empty slot. The first card on a pile gets no throw force, and its scale of
		// 90 is raised to 100 on the next update, which counts as a change.
		if(tmpA.backCard[0].card == 100) {//init state:100
			tmpA.backCard[0].Reset();
			tmpA.backCard[0].card = b.mCard_index;
			tmpA.backCard[0].scale = 90;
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
			if(tmpA.backCard[i].card == 100) {
				tmpA.backCard[i].card = b.mCard_index;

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

					tmpA.backCard[i].forceVec.x= cons.FIX(tmpX);
					tmpA.backCard[i].forceVec.y= cons.FIX(tmpY);

					// Spin grows with half the throw length and turns against the horizontal
					// direction.
					tmp = ClbMath.Distance2D(0, 0, tmpX, tmpY) >> 1;
					if(tmpX > 0)
						tmpA.backCard[i].forceAngle = -(ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 10));
					else
						tmpA.backCard[i].forceAngle = ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 10);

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

					tmpA.backCard[i].forceVec.x= cons.FIX(tmpX);
					tmpA.backCard[i].forceVec.y= cons.FIX(tmpY);

					tmp = ClbMath.Distance2D(0, 0, tmpX, tmpY) >> 1;
					if(tmpX > 0)
						tmpA.backCard[i].forceAngle = -(ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 5));
					else
						tmpA.backCard[i].forceAngle = ClbUtil.Rand_2(0, tmp + 1) + ClbUtil.Rand_2(0, 5);
				}

				tmpA.backCard[i].off_x = tmpA.backCard[i].off_y = 0;
				for(int j = 0; j < 4; j++) {
					stCoordinate.copy(tmpA.backCard[i].coord[j], b.quadObj.coord[j]);
				}

				// The landing card knocks the cards beneath it. Depth 1 replaces card 0's velocity
				// with half its own, and depth 2 adds half of its own to card 1.
				if(i == 1) {
					tmpA.backCard[0].forceVec.x= tmpA.backCard[1].forceVec.x>> 1;
					tmpA.backCard[0].forceVec.y= tmpA.backCard[1].forceVec.y>> 1;
				} else if(i == 2) {
					tmpA.backCard[1].forceVec.x+= tmpA.backCard[2].forceVec.x>> 1;
					tmpA.backCard[1].forceVec.y+= tmpA.backCard[2].forceVec.y>> 1;
					if(tmpA.backCard[0].angle != 0 || tmpA.backCard[1].angle != 0) {
						tmp = ClbMath.Distance2D(0, 0, tmpA.backCard[i].forceVec.x, tmpA.backCard[i].forceVec.y);
						tmpA.backCard[1].forceVec.x+= ClbUtil.Rand(tmp) - (tmp >> 1);
						tmpA.backCard[1].forceVec.y+= ClbUtil.Rand(tmp) - (tmp >> 1);
						tmpA.backCard[1].forceAngle = ClbUtil.Rand(20) - 10;
					}
				} else if(i >= 3) {
					tmp = ClbMath.Distance2D(0, 0, tmpA.backCard[i].forceVec.x, tmpA.backCard[i].forceVec.y);
					if(tmpA.backCard[1].angle != 0 || tmpA.backCard[2].angle != 0) {
						// Each lower card gets a push divided by its distance from the new card (i
						// - j is at least 1). Card 0 is never moved here, and with a rotated stack
						// only depths 1 to 4 are.
						for(int j = i - 1; j > 0; j--) {
							if(j <= 4) {
								tmpX = tmpA.backCard[i].forceVec.x/ (i - j);
								tmpY = tmpA.backCard[i].forceVec.y/ (i - j);
								tmpA.backCard[j].forceVec.x+= ClbUtil.Rand_2(tmpX >> 1, tmpX);
								tmpA.backCard[j].forceVec.y+= ClbUtil.Rand_2(tmpY >> 1, tmpY);
								tmpA.backCard[j].forceVec.x+= ClbUtil.Rand(tmp >> 1) - (tmp >> 2);
								tmpA.backCard[j].forceVec.y+= ClbUtil.Rand(tmp >> 1) - (tmp >> 2);
								tmpA.backCard[j].forceAngle += ClbUtil.Rand(10 * j) - ((10 * j) >> 1);
							}
						}
					} else {
						for(int j = i - 1; j > 0; j--) {
							tmpX = tmpA.backCard[i].forceVec.x/ (i - j);
							tmpY = tmpA.backCard[i].forceVec.y/ (i - j);
							tmpA.backCard[j].forceVec.x+= ClbUtil.Rand_2(tmpX >> 1, tmpX);
							tmpA.backCard[j].forceVec.y+= ClbUtil.Rand_2(tmpY >> 1, tmpY);
							tmpA.backCard[j].forceVec.x+= ClbUtil.Rand(tmp) - (tmp >> 1);
							tmpA.backCard[j].forceVec.y+= ClbUtil.Rand(tmp) - (tmp >> 1);
							tmpA.backCard[j].forceAngle = ClbUtil.Rand(90) - 45;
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
				throwCardBuf_tick[throwCardCount] = (byte)0;

				throwCardBuf[throwCardCount++] = (byte)b.mCard_index;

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
		BACKCARD tmpA;

		for(i = 0; i < 12; i++) {
			tmpA = m_BCard[i];
			for(j = 0; j < 8; j++) {
				// Slots fill from 0 upward, so the first empty one ends the pile.
				if(tmpA.backCard[j].card == 100) break;
				if(tmpA.backCard[j].forceAngle == 0) ;
				else {
					tmpA.backCard[j].angle = cons.ROTATE_RESULT(tmpA.backCard[j].angle, tmpA.backCard[j].forceAngle);
					// Integer division truncates toward zero, so spin decays 30, 10, 3, 1. A
					// result of ±1, from a spin of ±3 to ±5, is cut to zero at once.
					tmpA.backCard[j].forceAngle /= 3;
					if(tmpA.backCard[j].forceAngle == -1 || tmpA.backCard[j].forceAngle == 1)
						tmpA.backCard[j].forceAngle = 0;
					r++;
				}
				// forceVec is fixed-point. Each component is applied and halved only while its
				// magnitude exceeds 30000, so smaller leftovers are dropped and the card stops.
				if(tmpA.backCard[j].forceVec.x< -30000 || tmpA.backCard[j].forceVec.x> 30000) {
					tmpA.backCard[j].off_x+= cons.UNFIX(tmpA.backCard[j].forceVec.x);
					tmpA.backCard[j].forceVec.x/= 2;
					r++;
				}
				if(tmpA.backCard[j].forceVec.y< -30000 || tmpA.backCard[j].forceVec.y> 30000) {
					tmpA.backCard[j].off_y+= cons.UNFIX(tmpA.backCard[j].forceVec.y);
					tmpA.backCard[j].forceVec.y/= 2;
					r++;
				}
				if(tmpA.backCard[j].scale == 90) {
					tmpA.backCard[j].scale = 100;
					r++;
				}
			}
		}
		// Nothing moved, spun or scaled on this pass, so the send animation is finished.
		if(r == 0) cardSendMoveState = 2;
		return r;
	}

	public int PY_SetGetCardX(int a2, int a3) {
		m_Player[m_CurPlayer].SetGetCard(a2, a3);
		// Animals are made only for player 0, with a2 / 8 as the first argument.
		if(m_CurPlayer == 0) Applet.sceneControl.MakeAnimals(a2 / 8, 3);
		return 0;
	}

	public boolean PY_Check4Card(int a1, int a2) {
		return m_Player[a1].Check4Card(m_BCard, 12, a2);
	}

	public int PY_GetCardCount(int a1, int a2) {
		return m_Player[a1].GetCardCount(a2);
	}

	public int PY_GetScore(int a1, int a2) {
		return m_Player[a1].GetScore(a2);
	}

	public void PY_AutoSelectCur() {
		m_Player[m_CurPlayer].MyCardStateSet(m_GameCard, cardMaxCount, (byte)m_CardCur);
		m_Player[m_CurPlayer].AutoSelectCur(m_BCard, 12);
	}

	public int PY_GetComPush() {
		int v2;
		int v3;

		v2 = 0;
		if(m_PushCnt >= pushMaxNum) return 0;
		// Below 30 points the computer always pushes, unless the push limit is already reached.
		if(m_Player[1].m_TotalScore < 30) return 1;
		// With trend_danger 1, m_PushCnt 1 and a roll of 50, v3 is 20+30+40+50=140. The computer
		// then pushes when its score is below Rand_2(70, 140).
		v3 = m_Player[1].trend_danger * 20 + 30 + (3 - m_PushCnt) * 20 + ClbUtil.Rand(100);
		if(m_Player[1].m_TotalScore < ClbUtil.Rand_2(v3 >> 1, v3)) v2 = 1;
		return v2;
	}

	public int PY_GetComPlayCard() {
		return m_Player[1].GetComPlayCard(m_Player[0], m_BCard, 12);
	}

	public int CardFamilyCount_HasGroup(int a1, int a2) {
		switch(a1) {
		case 0:
			return CountFamilyCardStackCard(a2);
		case 1:
			return CountFamilyCardBackCard(a2);
		case 2:
			return m_Player[0].CountFamilyCardMyCard(a2);
		case 3:
			return m_Player[1].CountFamilyCardMyCard(a2);
		case 4:
			return m_Player[0].CountFamilyCardEatedCard(a2);
		case 5:
			return m_Player[1].CountFamilyCardEatedCard(a2);
		}
		return 0;
	}

	public int SpecialCardCount_HasGroup(int a1, int a2) {
		switch(a1) {
		case 0:
			return CountSpecialCardStackCard(a2);
		case 1:
			return CountSpecialCardBackCard(a2);
		case 2:
			return m_Player[0].GetCardCount_MyCard(a2);
		case 3:
			return m_Player[1].GetCardCount_MyCard(a2);
		case 4:
			return m_Player[0].GetCardCount(a2);
		case 5:
			return m_Player[1].GetCardCount(a2);
		}
		return 0;
	}

	public int MissionCardCount_HasGroup(int a1, int a2) {
		switch(a1) {
		case 0:
			return CountMissionCardStackCard(a2);
		case 1:
			return CountMissionCardBackCard(a2);
		case 2:
			return m_Player[0].GetMissionCardCount_MyCard(a2);
		case 3:
			return m_Player[1].GetMissionCardCount_MyCard(a2);
		case 4:
			// Taken-card mission counts exist only for a2 == 0; other values give 0.
			if(a2 == 0) return m_Player[0].m_MkCk[1];
			break;
		case 5:
			if(a2 == 0) return m_Player[1].m_MkCk[1];
			break;
		}
		return 0;
	}

	/**
	 * Group codes shared by the *_HasGroup methods: 0 stack, 1 floor piles, 2 and 3 the hands of
	 * players 0 and 1, 4 and 5 their taken cards. A card found nowhere else is reported as 1
	 * without searching the piles.
	 */
	public int WhatHasGroupCard(int a1) {
		if(CheckCardStackCard(a1) != -1) return 0;
		if(m_Player[1].CheckCardMyCard(a1) != -1) return 3;
		if(m_Player[1].CheckCardEatedCard(a1) != -1) return 5;
		if(m_Player[0].CheckCardMyCard(a1) != -1) return 2;
		if(m_Player[0].CheckCardEatedCard(a1) != -1) return 4;

		return 1;
	}

	public int IndexSpecialCard(int a1, int a2, int a3, int a4) {
		switch(a1) {
		case 0:
			return IndexSpecialCardStackCard(a2, a3, a4);
		case 1:
			return IndexSpecialCard_BackCard(a2, a3, a4);
		case 2:
			return m_Player[0].IndexSpecialCardMyCard(a2, a3, a4);
		case 3:
			return m_Player[1].IndexSpecialCardMyCard(a2, a3, a4);
		case 4:
			return m_Player[0].IndexSpecialCardByEated(a2, a3, a4);
		case 5:
			return m_Player[1].IndexSpecialCardByEated(a2, a3, a4);
		}
		return -1;
	}

	public int CheckCardStackCard(int a1) {
		int i;

		if(a1 >= 52) return -1;

		// Only cards not yet drawn, from m_CardCur up, count as the stack.
		for(i = m_CardCur; i < cardMaxCount; i++) {
			if(m_GameCard[i] == a1) return i;
		}

		return -1;
	}

	public int CheckCardBackCard(int a1) {
		BACKCARD tmpA;

		if(a1 >= 52) return -1;

		for(int i = 0; i < 12; i++) {
			tmpA = m_BCard[i];
			for(int j = 0; j < 8; j++) {
				if(tmpA.backCard[j].card == 100) break;
				if(tmpA.backCard[j].card == a1) return i;
			}
		}

		return -1;
	}

	public int IndexGameCardRange(int a1, int a2, int a3) {
		for(int i = a1; i <= a2; i++) {
			if(m_GameCard[i] == a3) return i;
		}
		return -1;
	}

	/**
	 * A family is card >> 2, with four cards each. a4 picks the a4-th match counting from zero,
	 * and a2 is inclusive.
	 */
	public int IndexFamilyGameCardRange(int a1, int a2, int a3, int a4) {
		int v4 = 0;
		int v6 = a3 >> 2;
		if(a3 >= 52) return -1;
		for(int i = a1; i <= a2; i++) {
			if((m_GameCard[i] >> 2) == v6) {
				if(a4 == v4) return i;
				v4++;
			}
		}
		return -1;
	}

	public int IndexSpecialGameCardRange(int a1, int a2, int a3, int a4) {
		int v4;
		int i;
		int v5;

		v4 = 0;
		v5 = 0;
		switch(a3) {
		case 0:
		case 1:
		case 2:
		case 3:
			// card value searched for by groups 0..3
			if(a3 == 0)
				v5 = 11;
			else if(a3 == 1)
				v5 = 8;
			else if(a3 == 2)
				v5 = 7;
			else
				v5 = 6;
			for(i = a1; i <= a2; i++) {
				if(CardValue[m_GameCard[i]] == v5) {
					if(a4 == v4) return i;
					v4++;
				}
			}
			break;
		case 4:
			for(i = a1; i <= a2; i++) {
				// Group 4 matches cards 32, 41 and 47 to 51.
				if(m_GameCard[i] == 32 || m_GameCard[i] == 41 || (m_GameCard[i] >= 47 && m_GameCard[i] < 52)) {
					if(a4 == v4) return i;
					v4++;
				}
			}
			break;
		case 5:
			for(i = a1; i <= a2; i++) {
				if(CardValue[m_GameCard[i]] > 100) {
					if(a4 == v4) return i;
					v4++;
				}
			}
			break;
		case 6:
			for(i = a1; i <= a2; i++) {
				if(CardValue[m_GameCard[i]] == 10 || CardValue[m_GameCard[i]] == 11) {
					if(a4 == v4) return i;
					v4++;
				}
			}
			break;
		case 7:
			for(i = a1; i <= a2; i++) {
				if(CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					if(a4 == v4) return i;
					v4++;
				}
			}
			break;
		case 8:
			for(i = a1; i <= a2; i++) {
				if(CardValue[m_GameCard[i]] < 5) {
					if(a4 == v4) return i;
					v4++;
				}
			}
			break;
		case 9:
			// Group 9 matches every card, so this returns a1 + a4 when that is not past a2.
			for(i = a1; i <= a2; i++) {
				if(a4 == v4) return i;
				v4++;
			}
			break;
		default:
			return -1;
		}

		return -1;
	}

	public int IndexFamilyCardStackCard(int a1, int a2) {
		int v2;
		int i;
		int v3;

		v2 = a1 >> 2;
		// Only cards below 48, families 0 to 11, are searched.
		if(a1 >= 48) return -1;
		v3 = 0;
		for(i = m_CardCur; i < cardMaxCount; i++) {
			if((m_GameCard[i] >> 2) == v2) {
				if(a2 == v3) return i;
				v3++;
			}
		}
		return -1;
	}

}
