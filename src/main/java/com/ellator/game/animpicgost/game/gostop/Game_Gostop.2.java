package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * Touch layout and button handling for the go-stop game screen; TouchSetting rebuilds the buttons
 * that CheckButton later reads back.
 */
public class Game_Gostop implements GameInterface
{

	public int dumy_x;
	public int dumy_y;

	// focus=0  card window
	// focus=1  choice window
	public int m_GameFocus;
	public int m_PlayState;

	public boolean bViewBoard;

	public int m_CurPlayer;
	public int m_CurrentPro;
	public int[] QY = new int[30];


	private static short CARD_GAP_X = 1;


	public int hasCardPosX;
	public int hasCardPosY;
	public boolean bCardSelectPrepareOk = false;
	public int g_BackEqualCard;
	public int g_BackEqualCardOld;
	public GamePlayer pPy;

	public int m_step;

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
				// param_2 holds the hand index j that TouchSetting gave this card button.
				pPy.m_SelC = TouchScreen.mButton[btn].param_2; // selected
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
				pPy.m_SelC = TouchScreen.mButton[btn].param_2; // selected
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


}
