package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

/**
 * Draws the pre-game mission panel, the card-handout scene and the end-of-round result screen for
 * a two-player Go-Stop game.
 */
public class Game_Gostop implements GameInterface
{
	public int m_Mission[] = new int[13];
	
	public int QY[] = new int[10 * 3];

	public myImage imgMyCard;
	public myImage imgTemp_play[] = new myImage[5 * 5];

	
	public GamePlayer m_Player[] = new GamePlayer[2];

	public int m_Pro_runState;
	public int m_pro_tick;
	public int m_PushCnt;
	public int pushMaxNum;
	public int pushPerMulty;
	public int gameResult_ex;
	public int tick, m_step, m_Winner, machine_y;
	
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
	

	public int pictureOffsetX;
	public boolean bViewBoard;
	public boolean viewResultQuest;
	public myImage imgBtnViewBack;
	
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
			PixelOp.set(Applet.gPixelOp, 1, 160, 0xFF000000);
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
						PixelOp.set(Applet.gPixelOp, 6, Graph.ALPHA_MAX, 0xFF000000);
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
						PixelOp.set(Applet.gPixelOp, 1, 120, 0xFF000000);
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
				PixelOp.set(Applet.gPixelOp, 1, 180, 0xFF0042FF);
				Graph.FillRect_Ex(cx, panelY, 640, panelHeight, 1, 0, 0, Applet.gPixelOp);	
				
				
				PixelOp.set(Applet.gPixelOp, 1, 180, 0xFF000000);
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

}
