package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.data.AutoPlayManager;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.KeyAniManager;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface
{
	public AniContainer	aniBtnItem;

	public myImage	imgAutoMovieGuide;
	public myImage	imgBtnPicOnOff;
	public myImage	imgCardArrow;
	public myImage	imgIconGsb;
	public myImage	imgIcon_mission;
	public myImage	imgNumAutoMoiveGuide;
	public myImage	imgNumGsb;
	public myImage	imgNumScore;
	public myImage	imgScoreFrame;
	public myImage	imgSignSuccess;

	//게임 애니메이션 관련
	public byte	throwCardBuf_index[] = new byte[10];
	public byte	throwCardBuf_depth[] = new byte[10];
	public byte	throwCardBuf_tick[] = new byte[10];
	public int	cardMaxCount = 52;

	public int		m_pro_tick;

	public	byte	m_GameCard[] = new byte[52];
	public	GamePlayer[] m_Player = new GamePlayer[2];	//0 : me, 1 : enemy

	/**
	 * 12 floor slots. The draw loops read up to 8 stacked cards per slot, with card value 100
	 * marking an empty entry.
	 */
	public	BACKCARD[] m_BCard = new BACKCARD[12];

	public int		m_PlayState;
	public int		m_CurrentPro;
	public int		m_Pro_runState;

	public int		m_CurPlayer;
	public int		m_CardCur;
	public int		tick;
	public int		dumy_x;
	public int		dumy_y;

	public int		m_Mission[] = new int[13]; 
	public int      g_BackEqualCard;
	public int		yPositions[]	= new int[30];

	public boolean	bViewBoard =false;

	public byte	throwCardCount;		//현재 던져진 카드의 수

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
				Graph.DrawImage( Applet.imgBtnAutoPlay, (Graph.lcd_w - 60), (yPositions[7]-8), 0, 0, 0, 1, 2, 0, null);
			else
			{
				i_mm_scale = ((Applet.move_tick < 0) && (Applet.moveValue == 24) && (Applet.moveParam == 0)) ? (100 - (Applet.move_tick << 1)) : 100;
				Graph.DrawImageScale( Applet.imgBtnAutoPlay, (Graph.lcd_w - 60), (yPositions[7]-8), 0, 1, 0, i_mm_scale, i_mm_scale, 1, 2, 0, 0, null);

				if(Applet.autoPlayControl.CheckVisibleSpeedOn())
				{
					i_mm_scale = ((Applet.move_tick < 0) && (Applet.moveValue == 24) && (Applet.moveParam == 1)) ? (100 - (Applet.move_tick << 1)) : 100;

					if(!Applet.autoPlayControl.CheckAutoSpeedOn())
					{
						Graph.DrawImageScale( Applet.imgBtnAutoPlay, (Graph.lcd_w - 150), (yPositions[7]-8), 0, 2, 0, i_mm_scale, i_mm_scale, 1, 2, 0, 0, null);
					}
					else
					{
						//스피드 버튼 보이고, 광고가 들어간 상태가 되면, 광고 시간 표시함.
						Graph.DrawImageScale( Applet.imgBtnAutoPlay, (Graph.lcd_w - 150), (yPositions[7]-8), 0, 3, 0, i_mm_scale, i_mm_scale, 1, 2, 0, 0, null);

						if(CharacterManager.defaultHeroData.GetAutoPlayTime() < (AutoPlayManager.AUTO_PLAY_AD_SEC)*1000)
						{
							Graph.SetColor(0xff00ccff);
							// The bar fills 50 px over the ad interval; half the interval gives 25
							// px. The guard above keeps it under 50 px. Multiplying before
							// dividing keeps the fraction from truncating to 0.
							Graph.FillRect(Graph.lcd_w - 175, (yPositions[7] - 20), (int)((50 * CharacterManager.defaultHeroData.GetAutoPlayTime()) / ((AutoPlayManager.AUTO_PLAY_AD_SEC)*1000)), 2, 0, 0);
						}

						
						//슬리핑 시작 하며, 광고 터지는 시점에. 표시함.
						if(CharacterManager.defaultHeroData.GetAutoPlayTime() <= 0 )
						{
							if( Applet.autoPlayControl.GetEndMainTain() > 500)
							{
								Graph.DrawImage( imgAutoMovieGuide, (Graph.lcd_w - 5), (yPositions[7]-38) - ((CharacterManager.defaultHeroData.sceneVisual == 1)? 0:12), 0, 0, 0, 2, 2, 0, null);
								// GetEndMainTain() is shown in whole seconds. The guard above
								// hides it during its first 500.
								Graph.DrawNum(imgNumAutoMoiveGuide, (Graph.lcd_w - 177), (yPositions[7]-63) - ((CharacterManager.defaultHeroData.sceneVisual == 1)? 0:12), 0, (Applet.autoPlayControl.GetEndMainTain()/1000), 2, 2, 0, false);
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
			Graph.DrawImageScale( imgBtnPicOnOff, 60, yPositions[7]-8, 0, (CharacterManager.defaultHeroData.pictureVisual == 0) ? 0:1, 0, i_r_scale, i_r_scale, 1, 2, 0, 0, null);
		}
	}

	public void BC_DrawUi(int _x, int _y)
	{
		int money_x = _x + 330;

		// 돈 (내 판)
		int nowY = _y + (yPositions[7]) + 18;
		Applet.tempString = Applet.ConvertMoneyString( CharacterManager.defaultHeroData.GetMoney(), 1);
		// The money text slides left by coin_change_tick while the amount changes.
		Applet.DrawOutlineString( money_x - m_Player[0].gameCha.charInfo.coin_change_tick, nowY + 4, 2, 1, 0xffb5f2f0, 0xff000000, Applet.tempString, 2, 4);

		// 돈(상대 판)
		nowY = _y + (yPositions[6]) + 20;
		Applet.tempString = Applet.ConvertMoneyString( m_Player[1].gameCha.charInfo.GetMoney(), 1);
		Applet.DrawOutlineString( money_x - m_Player[1].gameCha.charInfo.coin_change_tick, nowY + 4, 2, 1, 0xffb5f2f0, 0xff000000, Applet.tempString, 2, 4);
		

		if(! ((m_CurrentPro == 60) && (bViewBoard)))
		{				
			//내가 쌓은 흔들기, 연 정보
			nowY =  _y + (yPositions[7]) + 18;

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
			nowY = _y + (yPositions[6]) + 20;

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
				nowY =_y + (yPositions[7]-23);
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
				nowY = _y + (yPositions[1] + 18);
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
				nowY = _y + (yPositions[1]+22);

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

		int ox, oy, ain_index;
		if(throwCardCount == 0)
		{	
			for(int j=0; j<8; ++j)
			{
				for(int i=0; i<12; ++i)
				{
					// 데이터가 없다면 ,
					if(pBCard[i].backCard[j].card == 100)
						continue;

					ain_index =  pBCard[i].backCard[j].card;
					if(ain_index == 100)
						break;

					ox = pBCard[i].x + pBCard[i].backCard[j].off_x;
					oy = pBCard[i].y + pBCard[i].backCard[j].off_y;
					
					if(pBCard[i].backCard[j].angle == 0)
					{
						// 3번째 카드가 없다면 , 두겹 처리 다른식.
						ox-=((pBCard[i].backCard[2].card == 100)?(j*30):(j*10));
						oy-=j*10;
					}
					DrawBoardBackCard(ox, oy, pBCard[i].backCard[j], 0, 0, -1, 0, true);
				
					int i_mm_card = CheckMissionCard( ain_index );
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

					ain_index =  pBCard[i].backCard[j].card;
					if(ain_index == 100)
						break;
					// Cards in the throw buffer are skipped here and drawn by the next loop
					// instead, so they land on top of the resting cards.
					if(CheckInThrowCard(ain_index) != -1)
						continue;

					ox = pBCard[i].x + pBCard[i].backCard[j].off_x;
					oy = _y + (pBCard[i].y + pBCard[i].backCard[j].off_y);

					// 같은 달의 바닥패는 깜빡임 값으로 강조
					if((m_PlayState == 15) && (ain_index < 48) && (( g_BackEqualCard / 4) == (ain_index / 4)))
					{
						// Triangle wave over ten ticks: tick%10 values 0..9 give
						// 0,1,2,3,4,5,4,3,2,1, doubled to 0..10. The card value is replaced by
						// this blink level, which is drawn with selMode 2.
						int hand_tc = (tick % 10);
						ain_index = ((hand_tc >= 5)?(10-hand_tc):hand_tc) << 1;
						selMode = 2;
					}
					else
						selMode = 0;

					if(pBCard[i].backCard[j].angle == 0)
					{
						ox-=((pBCard[i].backCard[2].card == 100)?(j*30):(j*10));
						oy-=j*10;
						DrawBoardBackCard(ox, oy, pBCard[i].backCard[j], selMode, ain_index, -1, 0, true);

						int i_mm_card = CheckMissionCard( ain_index );
						if((i_mm_card > 0) && ((i_mm_card & 0x02) != 0))
							Graph.DrawImage(imgIcon_mission, ox + 48, oy - 72, 0, 0, 0, 2, 0, 0, null);
					}
					else
						DrawBoardBackCard(ox, oy, pBCard[i].backCard[j], selMode, ain_index, 0xff0000ff, 0, true);

				}
			}

			int m_GameCard_index, m_GameCard_depth, m_GameCard;

			for(int i=0; i<throwCardCount; ++i)
			{
				// Each thrown card's animation tick advances once per draw call.
				throwCardBuf_tick[i]++;
				m_GameCard_index =  (int)throwCardBuf_index[i];
				m_GameCard_depth =  (int)throwCardBuf_depth[i];

				m_GameCard = pBCard[m_GameCard_index].backCard[m_GameCard_depth].card;
				if(m_GameCard == 100)
					continue;

				ox = pBCard[m_GameCard_index].x + pBCard[m_GameCard_index].backCard[m_GameCard_depth].off_x;
				oy = _y + (pBCard[m_GameCard_index].y + pBCard[m_GameCard_index].backCard[m_GameCard_depth].off_y);

				if((m_PlayState == 15) && (m_GameCard < 48) && (( g_BackEqualCard / 4) == (m_GameCard / 4)))
				{
					m_GameCard = ((tick%10 >= 5)?(10-tick%10):tick%10) << 1;
					selMode = 2;
				}
				else
					selMode = 0;

				if(pBCard[m_GameCard_index].backCard[m_GameCard_depth].angle == 0)
				{
					ox-=((pBCard[m_GameCard_index].backCard[2].card == 100)?(m_GameCard_depth*30):(m_GameCard_depth*10));
					oy-=m_GameCard_depth*10;
					DrawBoardBackCard(ox, oy, pBCard[m_GameCard_index].backCard[m_GameCard_depth], selMode, m_GameCard, -1, 0, true);
				}
				else
					DrawBoardBackCard(ox, oy, pBCard[m_GameCard_index].backCard[m_GameCard_depth], selMode, m_GameCard, 0xff0000ff, 0, true);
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
		else
			m_CardCur = m_CardCur;
	}

}
