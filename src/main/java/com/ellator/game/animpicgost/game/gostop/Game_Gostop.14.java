package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.fbrconfig;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface{

 public GamePlayer[] m_Player = new GamePlayer[2];

 public int[] m_Mission = new int[13];

 public int pictureOffsetX;  

 public int playCnt = 0;

	public int m_CardCur;
	
	// 14: left card picked, 15: right card picked
	public int keyStore;

 public int m_Pro_runState;
 public int m_step;
  public int m_pro_tick;
  public int m_Winner;

 public int m_DefMoney;

 public int tick;
 
 public AniContainer aniBtnItem;
 public myImage imgBoardCard;
 public myImage[] imgTemp_play = new myImage[25];
 
 public int cardSendMoveState;

 public BIG_CARD m_BigCard = new BIG_CARD();
 
 public int g_StartCnt;
 public int g_startCardCnt;
 public int g_startIndex;
 
 public int g_startGiveCnt;
 public int g_startFlg;
 
 public void InitCardGive()
 {
  // Dealing starts with the 4-card round (flag 2).
  g_startFlg = 2;
  g_startIndex = 0;
  g_startGiveCnt = 0;
  g_StartCnt = 0;
  g_startCardCnt = 4;
 }
 
 public void UpdateCardGive()
 {
    // deal one card every second tick
    if(g_StartCnt % 2 == 0)
    {
     if(g_startGiveCnt < g_startCardCnt)
     {
     // Slot index is round index times cards per round plus position. For example, index 1, 5
     // cards, third card: 1*5+2 = 7.
     SetBigCard(PY_GetTurnupCard(), g_startIndex * g_startCardCnt + g_startGiveCnt,  g_startFlg, 256);
     m_BigCard.StartAni(m_BigCard.mCnt - 1);
     g_startGiveCnt++;
     }
    }
    g_StartCnt++;
    
    // Update returns the highest entry that has landed, or -1 if none has; entries 0 through that
    // index are handed to their owner.
    int dest_m = m_BigCard.Update(0);
    if(dest_m != -1)
    {
   for(int i = 0; i <= dest_m; i++)
   {
   // User 2 is not an m_Player slot, so its cards go back through PY_SendBack_BigCard instead of
   // indexing m_Player.
   if(m_BigCard.bigCard[i].mUser == 2)
   {
    PY_SendBack_BigCard(m_BigCard.bigCard[i]);
   }
   else
   {
    m_Player[m_BigCard.bigCard[i].mUser].m_MyCard[m_BigCard.bigCard[i].mBackLay_index] = (byte)m_BigCard.bigCard[i].mCard_index;
   }
   }
    }
   
    // A round closes only when at least two cards were dealt and no big card is still moving. Then
    // the next round starts, or dealing ends when m_CardCur is 28.
    if( g_startGiveCnt >= 2 && m_BigCard.mCnt <= 0 )
    {
  		cardSendMoveState = 0;

      if(m_CardCur == 28)
      {
       ChangeProcessState(50);
    	 m_BigCard.mCnt = 0;
      }
      else
      {
       g_startGiveCnt = 0;
       g_StartCnt = 0;
       // Rounds cycle g_startFlg through 2, 0, 1, 2. The round with flag 2 deals 4 cards and
       // advances g_startIndex; the other two deal 5.
       g_startFlg++;
       g_startFlg %= 3;
       if(g_startFlg == 2)
       {
        g_startIndex++;
        g_startCardCnt = 4;
       }
       else g_startCardCnt = 5;
      }	
    }
 }
 
 public void UpdatePlayResult()
 {
  if(pictureOffsetX != 0)
  {
   if(pictureOffsetX > 0)
   {
	   pictureOffsetX -= 20;
    if(pictureOffsetX <= 0){
    	pictureOffsetX = 0;
    	// The timer restarts only when the slide finishes, so later tick checks count from that
    	// moment.
    	m_pro_tick = 0;
	   }    
   }
   else
   {
	   pictureOffsetX += 20;
	   if(pictureOffsetX >= 0) {
		   pictureOffsetX = 0;
		   m_pro_tick = 0;
	   }
   }
  }
   if(Applet.itemBox.tick_clickCat > 0) Applet.itemBox.tick_clickCat--;
  
   if(m_step == 1)
   {
    if(tick == -1){
     m_step = 0;
     TouchSetting(0,0);
    }
   }
   
   if(m_Pro_runState == 1 && m_pro_tick == 5)
   {
    // Counted once per result, on the frame m_pro_tick reaches 5 in state 1.
    playCnt++;
    if(Applet.purchaseData.CheckEnableFullAds() == false){}
    else
    {
    	final int ADS_RATE_CNT = fbrconfig.getFULL_ADS_RATE_CNT();
    	// Ads fire on plays 5, 5+N, 5+2N for a rate N, so N must be above 5 for any ad to show; a
    	// rate of 0 throws ArithmeticException.
    	if(playCnt % ADS_RATE_CNT == 5)
    	{
    	  // gameData[43] marks that the first-play ad was shown; it is saved at once, so the
    	  // flagged ad at play 5 happens only while the saved value is below 1.
    	  if(Applet.gameData[43] < 1 && playCnt == 5)
    	  {
    	   Applet.gameData[43]++;
    	   Applet.SaveFile(1, 0, 0);
    	   Applet.netManager.adControl.ShowFullAd(1, 1);
    	  }
    	  else
    	  {
    	   Applet.netManager.adControl.ShowFullAd(1, 0);
    	  }
    	 }
    	
    	// The notice only accompanies an ad fired within the first 19 plays.
    	if(playCnt < 20 && playCnt % ADS_RATE_CNT == 5)
    	{
         Applet.AddNoticeString("만원이상 과금시 게임중 전면 광고 미출력", 4, 100);
        }     
       }
    }
 }
 
	public void UpdateSelctFirst(){
		 switch(m_step)
		 {
		 case 0:
			break;
		 case 1:
		 {
			if(m_pro_tick > 80)
			{
				m_step = 2;
				m_pro_tick = 0;
			}
			else if(m_pro_tick == 15)
			{
				// The picked card must be strictly higher; equal values count as a loss.
				if((keyStore == 14 && (CardValue[m_Player[0].m_ChoCard[0]] > CardValue[m_Player[0].m_ChoCard[1]]) )  || (keyStore == 15 && (CardValue[m_Player[0].m_ChoCard[0]] < CardValue[m_Player[0].m_ChoCard[1]]) ) )
				{
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 2, 3, 0L,0);
				}
				else
				{
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 1, 3, 0L,0);
				}
			}	
		 }
		 	break;
		 case 2:
		 {
			 if(m_pro_tick > 10)
			 {
				// Same rule as the voice choice in step 1: winner 0 only when the picked card is
				// strictly higher.
				if((keyStore == 14 && (CardValue[m_Player[0].m_ChoCard[0]] > CardValue[m_Player[0].m_ChoCard[1]]) )  || (keyStore == 15 && (CardValue[m_Player[0].m_ChoCard[0]] < CardValue[m_Player[0].m_ChoCard[1]]) ) )
				{
					m_Winner = 0;
				}
				else
				{
					m_Winner = 1;
				}
				ChangeProcessState(1);
			 }
		 }
		 	break;
		 } 
	}
 
 public void UpdateStageInfo(){
	   if(m_Pro_runState == 0)
	   {
	    if(m_pro_tick > 90)
	    {
	     m_Mission[9] = 1;
	     ChangeNextProPush(50);
	     m_pro_tick = -10;
	    }
	   }
	   else if(m_Pro_runState == 2)
	   {     	
	    if(m_pro_tick == 4)
	    {
	        if(playCnt == 0){
	          aniBtnItem.curWrapIndex = 1;
	          aniBtnItem.tick = 0;
	        }
	        else{
	         if(m_Winner == 0)
	         {
	          aniBtnItem.curWrapIndex = 3;
	         }
	         else
	         {
	          // A loss picks animation 2 or 4 at even odds; the first play (playCnt 0) always uses
	          // 1, and a win uses 3.
	          aniBtnItem.curWrapIndex = (byte)((ClbUtil.Rand(100) >= 50) ? 4 : 2);  
	         }
	         aniBtnItem.tick = 0;
	        }
	       }
	   }
	          
	   if(Applet.itemBox.tick_clickCat > 0) Applet.itemBox.tick_clickCat--;
}

 public void PaintDayQuestSuccess()
 {
  int x = Graph.lcd_cw;
  int y = Graph.lcd_ch + 180;
  if(m_Pro_runState == 2)
  {
   x += Applet.PopupMoveTick(120, 10, m_pro_tick, 2);
  }
  else if(m_pro_tick < 15)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  Applet.DrawWoodCommonPopup(x, y, 520, 1, 2, 0);
  Graph.DrawImage(Applet.imgTitleBand, x, y - 470, 0, 0, 0, 1, 1, 0, null);
  Applet.DrawOutlineString(x, y - 468, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "일일퀘스트 성공", 1, 5);
  
  int successCnt = 0;
  for(int i = 0; i < 3; i++)
  {
   if(Applet.dayQuest.quest[i].GetSuccess() == 1) successCnt++;
  }
  
  // A single success starts the list 60 px lower than two or three.
  int lineY = y - (successCnt == 1 ? 270 : 330);
  for(int i = 0; i < 3; i++)
  {
   if(Applet.dayQuest.quest[i].GetSuccess() == 1)
   {
    byte kind = Applet.dayQuest.quest[i].GetKind();
    byte level = Applet.dayQuest.quest[i].GetLevel();
    // An out-of-range kind or level skips the row without advancing lineY, which keeps compIdx
    // within 0..71.
    if(kind >= 0 && kind < 8 && level >= 0 && level < 3)
    {
     // reward table: 3 entries per (level, kind)
     int compIdx = (level * 8 + kind) * 3;
     // Level 1, kind 2 gives (8+2)*3 = 30, using entries 30 to 32.
     Applet.DrawCompensationRect(x - 220, lineY, DayQuest.dayQuest_comp[compIdx], DayQuest.dayQuest_comp[compIdx + 1], DayQuest.dayQuest_comp[compIdx + 2], true, null);
     Applet.dayQuest.DrawMissionHorz(i, x + 50, lineY - 30, false);
     lineY += 130;
    }
   }
  }
  Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, x, y - 65, 0, 0, 0, 1, 1, 0, null, 16, 0, 0, 50, 0);
  Applet.DrawOutlineString(x, y - 63, 1, 1, -1L, -16777216L, "확인", 2, 5);
 }

 public void PaintStepQuestSuccess()
 {
  int x = Graph.lcd_cw;
  int y = Graph.lcd_ch + 180;
  int level = Applet.stepQuest.GetStepLevel();
  if(m_Pro_runState == 2)
  {
   x += Applet.PopupMoveTick(120, 10, m_pro_tick, 2);
  }
  else if(m_pro_tick < 15)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  Applet.DrawWoodCommonPopup(x, y, 520, 1, 2, 0);
  Graph.DrawImage(Applet.imgTitleBand, x, y - 470, 0, 0, 0, 1, 1, 0, null);
  Applet.DrawOutlineString(x, y - 468, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "단계퀘스트 성공", 1, 5);
  
  int successCnt = 0;
  for(int i = 0; i < 3; i++)
  {
   if(Applet.stepQuest.quest[i].GetSuccess() == 1) successCnt++;
  }
  // The clamp keeps the row index at most 9 in the step-quest tables.
  if(level >= 10) level = 9;
  
  int lineY = y - (successCnt == 1 ? 270 : 330);
  for(int i = 0; i < 3; i++)
  {
   if(Applet.stepQuest.quest[i].GetSuccess() == 1)
   {
    byte kind = StepQuest.stepQuest_kind[level][i];
    int compIdx = i * 3;
    Applet.DrawCompensationRect(x - 220, lineY, StepQuest.stepQuest_comp[level][compIdx], StepQuest.stepQuest_comp[level][compIdx + 1], StepQuest.stepQuest_comp[level][compIdx + 2], true, null);
    Applet.stepQuest.DrawMissionHorz(i, x + 50, lineY - 30, false);
    lineY += 130;
   }
  }
  Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, x, y - 65, 0, 0, 0, 1, 1, 0, null, 16, 0, 0, 50, 0);
  Applet.DrawOutlineString(x, y - 63, 1, 1, -1L, -16777216L, "확인", 2, 5);
 }

 public void PaintStepQuestAllClear()
 {
  int x = Graph.lcd_cw;
  int y = Graph.lcd_ch;
  int level = Applet.stepQuest.GetStepLevel();
  if(m_Pro_runState == 2)
  {
   x += Applet.PopupMoveTick(120, 10, m_pro_tick, 2);
  }
  else if(m_pro_tick < 15)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  Applet.DrawWoodCommonPopup(x, y, 800, 1, 1, 0);
  
  int showLevel = 9;
  if(m_step == 0)
  {
   // cleared level
   Applet.DrawTitleBandString(x, y - 345, 2, level + " 단계퀘스트 모두달성!");
   if(level < 10)
   {
    // The cleared view reads row showLevel - 1. Level 0 or 1 reads row 0, level 3 reads row 2, and
    // level 10 or above keeps 9 and reads row 8.
    if(level < 1) showLevel = 1;
    else showLevel = level;
   }
   int lineY = y - 160;
   for(int i = 0; i < 3; i++)
   {
    int levelIdx = showLevel - 1;
    byte kind = StepQuest.stepQuest_kind[levelIdx][i];
    Graph.DrawImage(Applet.imgLightLineHorz, x, lineY + 56, 0, 1, 0, 1, 1, 0, null);
    int compIdx = i * 3;
    Applet.DrawCompensationRect(x - 220, lineY, StepQuest.stepQuest_comp[levelIdx][compIdx], StepQuest.stepQuest_comp[levelIdx][compIdx + 1], StepQuest.stepQuest_comp[levelIdx][compIdx + 2], true, null);
    Applet.stepQuest.DrawMissionHorz(levelIdx, i, x + 60, lineY - 30, false, 4, false);
    lineY += 150;
   }
  }
  else
  {
   // next level opened
   Applet.DrawTitleBandString(x, y - 345, 2, level + 1 + " 단계퀘스트 오픈!");
   // The opened view reads row showLevel itself, so level 3 reads row 3; level 10 or above stays
   // on row 9.
   if(level < 10) showLevel = level;
   int lineY = y - 160;
   for(int i = 0; i < 3; i++)
   {
    byte kind = StepQuest.stepQuest_kind[showLevel][i];
    Graph.DrawImage(Applet.imgLightLineHorz, x, lineY + 56, 0, 1, 0, 1, 1, 0, null);
    int compIdx = i * 3;
    Applet.DrawCompensationRect(x - 220, lineY, StepQuest.stepQuest_comp[showLevel][compIdx], StepQuest.stepQuest_comp[showLevel][compIdx + 1], StepQuest.stepQuest_comp[showLevel][compIdx + 2], true, null);
    Applet.stepQuest.DrawMissionHorz(i, x + 60, lineY - 40, false, 4);
    lineY += 150;
   }
  }
  Applet.DrawBtnCommString(x, y + 340, 0, 3, 16, 0, 0);
 }

 public void PaintSelectFirst(int x, int y)
 {
  // Reset every frame so the effect only applies while m_step is 0 or 2.
  Applet.gPixelOp.kind = 0;
  if(m_step == 0)
  {
   x += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
  }
  else if(m_step == 2)
  {
   // The fade amount runs from 250 at tick 0 down to 0 at tick 10.
   PixelOp.set(Applet.gPixelOp, 1, (10 - m_pro_tick) * 25, -16777216L);
  }
  int leftX = x - 10;
  int rightX = x + 10;
  int leftCardX = leftX - 75;
  int rightCardX = rightX + 75;
  
  Applet.DrawCommonPopup(x, y, 600, 500, 1, 1, 1, -1, -1, 1, imgTemp_play[1], null);
  Applet.DrawOutlineString(x, y + 190, 1, 1, -1L, -16777216L, "점당머니:" + Applet.ConvertMoneyString(m_DefMoney, 1), 2, 4);
  Graph.DrawImage(imgTemp_play[0], leftX, y + 5, 0, 0, 0, 2, 1, 0, Applet.gPixelOp);
  Graph.DrawImage(imgTemp_play[0], rightX, y + 5, 0, 1, 0, 0, 1, 0, Applet.gPixelOp);
  
  if(m_step == 0)
  {
   // both cards face down
   Graph.SetColor(-1);
   Graph.FillRect(leftCardX, y, 102, 150, 1, 1);
   Graph.FillRect(rightCardX, y, 102, 150, 1, 1);
   // The sheet has 8 cells per row, each 96x144; cell n starts at (n%8*96, n/8*144), e.g. n = 10
   // gives (192, 144).
   Graph.DrawImagePart(imgBoardCard, leftCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
   Graph.DrawImagePart(imgBoardCard, rightCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
  }
  else if(m_step == 1)
  {
   Graph.SetColor(-1);
   // The highlight goes behind the picked card, left for keyStore 14.
   Graph.FillRect(keyStore == 14 ? leftCardX : rightCardX, y, 102, 150, 1, 1);
   // Width goes 100, 80 ... 20 percent over ticks 0-4, then the face grows 0 to 80 over ticks 5-9
   // and is drawn full from tick 10.
   if(m_pro_tick < 5)
   {
    // flip: card back shrinks
    Graph.DrawImageScalePart(imgBoardCard, leftCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 100 - m_pro_tick * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
    Graph.DrawImageScalePart(imgBoardCard, rightCardX, y, 96, 144, cardImgIdx[53] % 8 * 96, cardImgIdx[53] / 8 * 144, 0, 0, 0, 100 - m_pro_tick * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
   }
   else if(m_pro_tick < 10)
   {
    // flip: card face grows
    int leftIdx = cardImgIdx[m_Player[0].m_ChoCard[0]];
    int rightIdx = cardImgIdx[m_Player[0].m_ChoCard[1]];
    Graph.DrawImageScalePart(imgBoardCard, leftCardX, y, 96, 144, leftIdx % 8 * 96, leftIdx / 8 * 144, 0, 0, 0, (m_pro_tick - 5) * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
    Graph.DrawImageScalePart(imgBoardCard, rightCardX, y, 96, 144, rightIdx % 8 * 96, rightIdx / 8 * 144, 0, 0, 0, (m_pro_tick - 5) * 20, 100, 1, 1, 0, 0, Applet.gPixelOp);
   }
   else
   {
    int leftIdx = cardImgIdx[m_Player[0].m_ChoCard[0]];
    int rightIdx = cardImgIdx[m_Player[0].m_ChoCard[1]];
    Graph.DrawImagePart(imgBoardCard, leftCardX, y, 96, 144, leftIdx % 8 * 96, leftIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
    Graph.DrawImagePart(imgBoardCard, rightCardX, y, 96, 144, rightIdx % 8 * 96, rightIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
   }
   
   if(m_pro_tick > 10)
   {
    Applet.gPixelOp_2.kind = 0;
    if(m_pro_tick < 20)
    {
     // The result fades in over ticks 11-19 as (tick-10)*25, then shows with no effect.
     PixelOp.set(Applet.gPixelOp_2, 1, (m_pro_tick - 10) * 25, -16777216L);
    }
    int resultImg = 1;
    if((keyStore == 14 && (CardValue[m_Player[0].m_ChoCard[0]] > CardValue[m_Player[0].m_ChoCard[1]]) )  || (keyStore == 15 && (CardValue[m_Player[0].m_ChoCard[0]] < CardValue[m_Player[0].m_ChoCard[1]]) ) )
    {
     resultImg = 0;
    }
    // imgTemp_play[2] marks a win and [3] a loss.
    Graph.DrawImage(imgTemp_play[resultImg + 2], x, y + 130, 0, 0, 0, 1, 1, 0, Applet.gPixelOp_2);
   }
  }
  else
  {
   int leftIdx = cardImgIdx[m_Player[0].m_ChoCard[0]];
   int rightIdx = cardImgIdx[m_Player[0].m_ChoCard[1]];
   Graph.DrawImagePart(imgBoardCard, leftCardX, y, 96, 144, leftIdx % 8 * 96, leftIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
   Graph.DrawImagePart(imgBoardCard, rightCardX, y, 96, 144, rightIdx % 8 * 96, rightIdx / 8 * 144, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
  }
 }
}
