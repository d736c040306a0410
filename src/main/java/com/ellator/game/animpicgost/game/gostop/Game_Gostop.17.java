package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface {
	public static short BLANKET_RANGE_X=720;

	/**
	 * Index 0 is the m_GetCard_gwang group, 1 is m_Sort_GetCard_10, 2 is m_Sort_GetCard_tti and 3
	 * is m_GetCard_pee. The four arrays below use the same indexing.
	 */
	private static short[] EAT_CARD_OFF_X = new short[] { 10, 185, 185, 470 };
	private static short[] EAT_CARD_OFF_WIDTH = new short[] { 150, 275, 275,
			200 };
	private static short[] EAT_CARD_INIT_GAP_X = new short[] { 50, 50, 50, 50 };
	private static short[] EAT_CARD_SHRINK_CNT = new short[] { 2, 4, 4, 8 };
	private static short CARD_GAP_X = 1;
	public static short CARD_START_X = 10;
	public static short EAT_CARD_GAP_Y = 85;

	public int gameProStep;

	public int m_PlayState;
	public int m_CurPlayer;
	public int viewEatCard;
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public GamePlayer[] m_Player = new GamePlayer[2];
	public GamePlayer pPy;

	public int tick;

	public int dumy_x;
	public int dumy_y;
	public int m_CardCur;
	public byte[] m_GameCard = new byte[52];

	public myImage imgEff_spc_emergency_free;
	public myImage imgIcon_cornerMark;
	public myImage imgMyCard;
	public myImage imgIcon_mission;
	public int hasCardPosX;
	public int hasCardPosY;

	public int myCardBottomOffset;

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
					PixelOp.set(pix, 2, 80, 0xffffffff);
					Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, pix);
				} else if (yFlip == 5) {
					PixelOp.set(pix, 2, -eEmergency * 30, 0xffffffff);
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
				if (CardValue[eat_card] == 11) {

					DrawEatedCard(py, x, y, eat_card, yFlip, blink, xColor,
							xSpc);
					if (yFlip == 4) {
						PixelOp.set(pix, 2, 80, 0xffffffff);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0,
								pix);
					} else if (yFlip == 5) {

						PixelOp.set(pix, 2, -eEmergency * 30, 0);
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

				if (CardValue[eat_card] == 8 && isMissionFreeCardOut[0] != 0) {
					DrawEatedCard(py, x, y, eat_card, 2, tti_blink,
							0xffffff00, xSpc);
					if (isMissionFreeCardOut[0] == 2) {
						showEffect = 0;
					} else {
						eEmergency = missionFreeCardValue[0];
						showEffect = 1;
					}
				} else if (CardValue[eat_card] == 7
						&& isMissionFreeCardOut[1] != 0) {
					DrawEatedCard(py, x, y, eat_card, 2, tti_blink,
							0xffffff00, xSpc);
					if (isMissionFreeCardOut[1] == 2) {
						showEffect = 0;
					} else {
						eEmergency = missionFreeCardValue[1];
						showEffect = 1;
					}
				} else if (CardValue[eat_card] == 6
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
						PixelOp.set(pix, 2, 80, 0xffffffff);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0,
								0, pix);
					} else {

						PixelOp.set(pix, 2, -eEmergency * 30, 0);
						Graph.DrawImageScale(imgEff_spc_emergency_free, x + 36,
								y + 54, (eEmergency + 8) >> 1, 0, 0,
								134, 142, 1, 1, 0, 0, pix);
					}
				}
				x += eat_card_init_gap_x;
			}
		}
	}

	public void PY_DrawMyCard(int eColor, int player_off_y) {
		int i, j;
		int x, y, dx;
		int nStartX = 0;
		int nStartY = 0;

		int my_card;
		int isMission;
		GamePlayer pPy = m_Player[0];
		this.pPy = pPy;

		// Eaten cards are drawn first so the hand is painted over them.
		PY_DrawEatCard(0, yPositions[7] + 48);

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
	
	public void PY_DrawComHasCard(int eColor, int player_off_y, int is_score_card,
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
		nStartY = player_off_y + yPositions[0] - 20;
		dx = 116 + CARD_GAP_X;
		if (pPy.m_CardCount > 7) {
			dx = (BLANKET_RANGE_X - 40) / pPy.m_CardCount;
		}

		if (m_CurPlayer != 1 && gameProStep != 0) {
			if (is_score_card > 0) {
				// show the computer's hand face up over a dimmed screen
				int yDown = -((card_down_off > 3 ? 0 : 4 - card_down_off) * 20);
				PixelOp pix = Applet.gPixelOp;
				PixelOp.set(pix, 1, 120, 0xff000000);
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
							nStartY + yDown, 116, 174,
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
								player_off_y + yPositions[0] - 18 + cardPartH,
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
					nStartY = player_off_y + yPositions[0] - 3;
					PixelOp pix = Applet.gPixelOp;
					PixelOp.set(pix, 1, 160, 0xff000000);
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
	public void PY_DrawComCard(int eColor, int dl) {
		PY_DrawEatCard(1, yPositions[6] + 50);
		PY_DrawComHasCard(eColor, dl, 0,0);
	}
	
}
