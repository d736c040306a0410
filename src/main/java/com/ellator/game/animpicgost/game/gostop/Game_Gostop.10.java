package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameEvtAction;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface
{
	public static short                      BLANKET_RANGE_X			=720;				// 화투판의 X 길이
	public static short					 CARD_START_X				=10;				// 화투판에서 수평으로 나열된 카드리스트중에 첫번째카드가 나열되는 X
	private static short                      CARD_GAP_X					=1;
	public int cardSendMoveState;
	public int machine_y;
	
	public GamePlayer[] m_Player=new GamePlayer[2];
    public int m_CurPlayer;
    public int m_PlayState;
    
    public byte[] m_GameCard=new byte[52];
    public int[] m_Mission=new int[13];
    public int[] QY=new int[30];
    
    public byte throwCardCount;
    public int m_SoundIndex;
    public int m_PushCnt,pushPerMulty;
    public int m_NogameCnt;
    public int m_DefMoney;
    public int hasCardPosX, hasCardPosY;
    public GameEvtAction gameEvent=new GameEvtAction();
    public int m_PickupCount;
    public GamePlayer pPy;
    public myImage imgBoardCard;
    public BACKCARD[] m_BCard=new BACKCARD[12];
    
        
        // 다음에 처리될 화투카드가 저장된 것을 반환한다. 상태만 변화시킬뿐이다.
        public byte PY_GetTurnupCard()
        {
                byte retCard;
                retCard=m_GameCard[m_CardCur];
                m_CardCur++;
                // The slot is overwritten with 100 so each card is handed out once, and m_CardCur
                // moves to the next draw position.
                m_GameCard[m_CardCur-1]=100;
                return retCard;
        }
        
        public void PY_ChoiceSendBack(int children,int card)
		{
			int i,j;
			cardSendMoveState=1;
			// A card with no match goes to the first pile whose bottom slot is empty. If every
			// pile is taken, the loop below puts it into the first slot holding 100, without
			// calling SetEGXY.
			if (children==100) {
				for(i=0;i<12;i++){
					if(m_BCard[i].backCard[0].card == 100)
					{
						m_BCard[i].backCard[0].card = card;
						m_SoundIndex = 10;
						SetEGXY(i);
						return;
					}
				}
			}
			for(i=0;i<12;i++)	
			{
				for(j=0;j<8;j++)
				{
					// The card joins the pile holding children, at slot 1 if that slot is free,
					// otherwise in the first free slot from 1 to 7. Sound 8 marks a match and 10
					// marks a new pile.
					if(m_BCard[i].backCard[j].card == children)
					{
						if(children == 100)
						{
							m_BCard[i].backCard[j].card = card;
							m_SoundIndex = 10;
						}
						else if(m_BCard[i].backCard[1].card == 100) //바닥에 놓여진 조각이 딱 이조각밖에 없으면
						{
							m_BCard[i].backCard[1].card = card;
							m_SoundIndex = 8;
							SetEGXY(i);
						}
						else //바닥에 놓여진 조각들 사이에서 처분해야 하면, 
						{
							for(int k=1;k<8;k++)
							{
								if(m_BCard[i].backCard[k].card == 100)
								{
									m_BCard[i].backCard[k].card = card;
									break;
								}
							}
							m_SoundIndex = 8;
							SetEGXY(i);
						}
						return;
					}
				}
			}
		}
        
    public int CheckInThrowCard(int card)
    {
            int i;
            // Numbers from 52 up are never looked up, and only the first throwCardCount entries
            // are searched.
            if (card>=52) {
                return -1;
            }
             for(i=0;i<throwCardCount;i++)
             {
                  if (throwCardBuf[i]==card) {
                    return i;
                }
             }
             return -1;
    }

    public int CheckMissionCard(int card)
    {
            int i;
            int ret=0;
            // Only the first three mission entries are checked. A hit returns 2, otherwise 0.
            for(i=0;i<3;i++)
            {
                    if (m_Mission[i]==card) {
                            ret=2;
                            break;
                    }
            }
            return ret;
    }

    public long  storeScore;
    public long CheckScoreMoney(int safedouble)
    {
            int temp;
            GamePlayer p=m_Player[m_CurPlayer];
            temp=p.m_VScore;
            // The multiplier is the product of the no-game doubling, the push doubling and the
            // item multiplier. The resulting score is scaled by m_DefMoney and kept in storeScore.
            storeScore=p.SetScore(m_Mission,ClbUtil.GetDoubleCnt(m_NogameCnt,1)*ClbUtil.GetDoubleXXCnt(m_PushCnt,pushPerMulty,1)*p.m_itemMulty,temp,safedouble);
            storeScore= storeScore*m_DefMoney;
            return (storeScore);
    }

    public void SetAniEvent(int f,int t,int a,int p0,int p1)
    {

    	// A target of -1 ends the running event instead of starting one.
    	if (t!=-1) {
                gameEvent.Set(f,t,a,p0,p1,0,0,0,0);
                TouchSetting(1,0);
    	}
    	else
    	{
    		gameEvent.ForceExit();
    	}
    }
    
    public boolean EVE_Control()
    {
            if (gameEvent.Run()) {          // action 
	            // Once the event finishes in state 81 or 82, a day-quest result takes priority
	            // over a step-quest score. State 60 follows only when neither reports one.
	            if (m_PlayState==82||m_PlayState==81) {
	            	if (Applet.dayQuest.UpdateResult()>0) {
						ChangeProcessState(53);
						return true;
					}
	            	if (Applet.stepQuest.CheckQuestScore()>0) {
						ChangeProcessState(54);
						return true;
					}
	            	ChangeProcessState(60);
	            }
            }
        	// This returns true in every case.
        	return true;
    }
    
    public void EVE_Draw()
    {
            if (!gameEvent.bAction) {
                    return ;
            }
            gameEvent.Draw();
    }

    public void SetBigCard_Move(int  card,int  packet_oldIndex,int packet_newIndex,int ascore,int bscore)
    {
        int dy=0,fy;
        int fx;
        int gap;
        int tt=0;
        if (packet_oldIndex==2) {                        
			// The pile offset shrinks as cards are drawn. With m_CardCur at 20, the pile is drawn
			// 20 pixels up and left.
			fx= dumy_x  -(60-m_CardCur)/2 ;
			fy= machine_y+ dumy_y -(60-m_CardCur)/2;
        }
        else
        {
	            if (packet_oldIndex==3) {
	                    fx = m_BCard[ascore].x;
	                    fy = machine_y+m_BCard[ascore].y;
				}
	            else
				{
	                    if (packet_oldIndex==1) {
	                    	
	            		// 58 and 87 are half of the 116 and 174 steps, added to the start of the
	            		// row.
	            		gap=CARD_GAP_X+116;
						if (m_Player[packet_oldIndex].m_CardCount>7) {
							// With more than seven cards the row is squeezed to fit. Ten cards
							// give (720-40)/10 = 68 pixels per card instead of 117.
							gap=(BLANKET_RANGE_X-40)/pPy.m_CardCount;
						}
						fx= CARD_START_X+58;
						fx+=gap*ascore;
                            
						fy=0;
						if (packet_oldIndex==0) {
							fy=machine_y+QY[3]+87;
						}
						else if (packet_oldIndex==1) {
							fy=machine_y+QY[0]-87;
						}
	                        
					}else{

						fx= hasCardPosX +58;
						fy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						// Hand slots 0-5 run right from hasCardPosX. Slots 6 and up go on the row
						// 174 above and run back left, so slot 6 sits under slot 5 and slot 8 is
						// 117*3 = 351 right of the start.
						if (ascore<6) {
							fx+=gap*(ascore);
						}else
						{
							fx+=gap*5-gap*(ascore-6);
							fy-=174;
						}
					}
				}
        }

        if (packet_newIndex==2) {                        
			tt= dumy_x  -(60-m_CardCur)/2 ;
			dy= machine_y+ dumy_y -(60-m_CardCur)/2;
        }
        else
        {
            if (packet_newIndex==3) {
				tt = m_BCard[bscore].x;
				dy = machine_y+m_BCard[bscore].y;
			}
            else
			{
                    if (packet_newIndex==1) {
                    	
                    	gap=CARD_GAP_X+116;
						if (m_Player[packet_newIndex].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/pPy.m_CardCount;
						}
						tt= CARD_START_X+58;
						tt+=bscore*gap;
                            
						if (packet_newIndex==0) {
							dy=machine_y+QY[3]+87;
						}
						else if (packet_newIndex==1) {
							dy=machine_y+QY[0]-87;
						}
                        
					}else{

						tt= hasCardPosX +58;
						dy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						if (bscore<6) {
							tt+=gap*(bscore);
						}else
						{
							tt+=gap*5-gap*(bscore-6);
							dy-=174;
						}
					}
			}
        }
        
        // The face image is used only when the card leaves from index 0. Every other origin shows
        // image 53.
        m_BigCard.SetCard(fx, fy,
                        card,
                        (packet_oldIndex==0)?cardImgIdx[card]:cardImgIdx[53],
                        -1,
                        tt, dy,
                        512,m_CurPlayer,packet_oldIndex);
    }
    public BIG_CARD m_BigCard=new BIG_CARD();
    public void SetBigCard(int card,int idx,int a,int killWhy)
	{
    	// At most five big cards move at once, and any further request is dropped.
    	if (m_BigCard.mCnt>=5) {
    		return;
		}
			GamePlayer p;
			int dy,fy;
			int dx,fx;
			int gap;
			int order;
			int group;
	        if (a<2) {
	        	p=m_Player[a];
			}
	        else
	        {
	        	p=null;
	        }
			if (killWhy==128) {
					gap=60-m_CardCur;
					dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
	                    
					if (a==1) {
							gap=CARD_GAP_X+116;
							if (m_Player[a].m_CardCount>7) {
								gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
							}
							fx= CARD_START_X+58;
							fx+=gap*idx;
	                            
							fy=0;
							if (a==0) {
								fy=machine_y+QY[3]+87;
							}
							else if (a==1) {
								fy=machine_y+QY[0]-87;
							}
					}
					else
					{
							fx= hasCardPosX +58;
							fy = hasCardPosY+87;
							gap=CARD_GAP_X+116;
							if (idx<6) {
								fx+=gap*(idx);
							}
							else
							{
								fx+=gap*5-gap*(idx-6);
								fy-=174;
							}
					}


				m_BigCard.SetCard(dx,
	                    dy,
		                card,
		                cardImgIdx[card],
		                idx,
		                fx,
		                fy,
	         		killWhy,m_CurPlayer,2);
				
			}
			else if (killWhy==64)
			{
				gap=60-m_CardCur;
				dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
				
				m_BigCard.SetCard(dx,
	                    dy,
                        card,
                        cardImgIdx[card],
                        idx,
                        0,
                        0,
                    killWhy,m_CurPlayer,2);

			}
			else if(killWhy==256)
			{
				gap=60-m_CardCur;
				dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
				if (a==2) {
			        fx = m_BCard[idx].x;
			        fy = machine_y+m_BCard[idx].y;
				}
				else if (a==1) {
						gap=CARD_GAP_X+116;
						if (m_Player[a].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
						}
						fx= CARD_START_X+58;
						fx+=gap*idx;
	                            
						fy=0;
						if (a==0) {
							fy=machine_y+QY[3]+87;
						}
						else if (a==1) {
							fy=machine_y+QY[0]-87;
						}
                        
				}else
				{
						fx= hasCardPosX +58;
						fy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						if (m_Player[a].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
						}
						fx+=idx*gap;
				}

				m_BigCard.SetCard(dx, dy,
	                    card, 
	                    (a!=1)?cardImgIdx[card]:cardImgIdx[53],
	                    idx, 
	                    fx, 
	                    fy, 
	                killWhy,a,a);
                
			}
			else
			{
				// 카드가 출발하는 위치
				if (a==2) {
					gap=60-m_CardCur;
					dx= dumy_x  -gap/2 ;dy= machine_y+ dumy_y -gap/2;
				}
				else
				{
					if (a==1) {
						gap=CARD_GAP_X+116;
						if (m_Player[a].m_CardCount>7) {
							gap=(BLANKET_RANGE_X-40)/p.m_CardCount;
						}
						dx= CARD_START_X+58;
						dx+=p.GetCardOrder(card)*gap;
						
						dy=0;
						if (a==0) {
							dy=machine_y+QY[3]+87;
						}
						else if (a==1) {
							dy=machine_y+QY[0]+10;
						}
					}
					else
					{
						dx= hasCardPosX +58;
						dy = hasCardPosY+87;
						gap=CARD_GAP_X+116;
						order=p.GetCardOrder(card);
						if (order<6) {
							dx+=gap*order;
						}
						else
						{
							dx+=gap*5-gap*(order-6);
							dy-=174;
						}
					}
					p.SetThrowCard(card);
				}
				
				// A negative idx other than -1 places no card.
				if (idx>=0) {
					if (a!=2 && m_BCard[idx].backCard[0].card!=100) {
						// 이미 카드가 놓인 자리에는 조금 어긋나게 놓는다.
						fx = m_BCard[idx].x+ClbUtil.Rand(10)-5;
						fy = machine_y+m_BCard[idx].y+ClbUtil.Rand(10)-5;
					}
					else
					{
						fx = m_BCard[idx].x;
						fy = machine_y+m_BCard[idx].y;
					}
					m_BigCard.SetCard(dx, dy, card, cardImgIdx[card], idx, fx, fy, killWhy,m_CurPlayer,a);
				}
				else if (idx==-1) {
					fy=0;
					// Cards beyond the end of CardValue fly to x 0.
					if (card<CardValue.length) {
						group=GetCardGroup(CardValue[card]);
						// With idx -1 the card flies to the eaten stack for its group, at QY[7]
						// for player 0 and QY[1] otherwise.
						fx=EatedCardByIndex_x(m_CurPlayer,group,p.GetGroupCardCount(group));
						if (m_CurPlayer==0) {
							fy=machine_y+QY[7];
						}
						else
						{
							fy=machine_y+QY[1];
						}
					}
					else
					{
						fx=0;
					}
					m_BigCard.SetCard(dx, dy, card, cardImgIdx[card], -1, fx, fy, killWhy,m_CurPlayer,a);
				}
			}
	}

	public void DrawThrowCard()
	{		
		if (m_BigCard.mCnt<=0) {
			return;
		}

		m_BigCard.Draw(m_CurPlayer);

	}
	
public void DrawPickupCard()
	{
		GamePlayer p=m_Player[m_CurPlayer];
		BACKCARD_PART part;
		int dx ,dy, pickY;
		int ddx,ddy,sx,sy,sw,cc;
		int alphaIdx;
				pickY = QY[7];
				if (m_CurPlayer != 0) {
					pickY = QY[6]+48;
				}
				else
				{
					pickY -=48;
				}
				// The loop runs through m_PickupCount inclusive, and slots holding 100 are
				// skipped.
				for(int iii=0;iii<=m_PickupCount;iii++)
				{
					if (p.m_PicCard[iii]== 100) {
						continue;
					}
					if(p.m_PicCard_back_index[iii] >=0)
					{
						part = m_BCard[p.m_PicCard_back_index[iii]].backCard[p.m_PicCard_back_stack[iii]];
						dx = m_BCard[p.m_PicCard_back_index[iii]].x+part.off_x;
						dy = m_BCard[p.m_PicCard_back_index[iii]].y+part.off_y;

						cc = GetCardGroup(CardValue[p.m_PicCard[iii]]);
						

						// Each step moves the card count/(rate*2+3) of the way to its eaten-card
						// slot. With a rate of 0 the divisor is 3, so the card reaches the slot at
						// count 3.
						ddx = (EatedCardByIndex_x(m_CurPlayer,cc,p.GetGroupCardCount(cc))-dx)*p.m_PicCard_Count[iii]/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+3);
						ddy = (EatedCardByIndex_y(m_CurPlayer,cc,p.GetGroupCardCount(cc))-dy)*p.m_PicCard_Count[iii]/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+3);
            
						dx += ddx;
						dy += ddy; 
            
						// The angle is halved at count 1 and is 0 from count 2 on. Only at 0 is
						// the card shifted 3 pixels up and left per stack level.
						alphaIdx=part.angle;
						if(p.m_PicCard_Count[iii] < 2)
						{
							alphaIdx >>= p.m_PicCard_Count[iii];
						}
						else
						{
							alphaIdx = 0;
						}
						if(alphaIdx ==0)
						{
							dx -= p.m_PicCard_back_stack[iii]*3;
							dy -= p.m_PicCard_back_stack[iii]*3;
	
							DrawBackCard(dx,dy,alphaIdx,p.m_PicCard[iii],0,0,0,0,true);
						}
						else
						{
								DrawBackCard(dx,dy,alphaIdx,p.m_PicCard[iii],0,0,0,0,true);
						}
					}
					else
					{
						// A packed stack value holds the start position: the low 16 bits are x and
						// the next 16 bits are y.
						sx = p.m_PicCard_back_stack[iii]&0xffff ;
						sy = (p.m_PicCard_back_stack[iii]>>16)&0xffff ;
						
						if(p.m_PicCard_Count[iii] < 4)
						{
							sy += (pickY-sy)/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+12)*p.m_PicCard_Count[iii];
						}
						else 
						{
							sy += (pickY-sy)/(cons.gameSpeedDownRate[Applet.refreshIndex]*2+8)*p.m_PicCard_Count[iii];
						}
	
						// The scale starts at (rate*2+6)*5+100 and drops by 5 per count. At rate 0
						// that is 130 at count 0 and 115 at count 3.
						ddx = ddy = (cons.gameSpeedDownRate[Applet.refreshIndex]*2+6-(p.m_PicCard_Count[iii]))*5;
						ddx += 100;
						ddy += 100;
						// The sheet has 8 cells per row, each 96 by 144 pixels, so image 10 is cut
						// from (192, 144).
						sw= ((cardImgIdx[p.m_PicCard[iii]]%8) * 96);
		                Graph.DrawImageScalePart(
		                imgBoardCard,
		                        sx, sy, 95, 143,
		                        sw,((cardImgIdx[p.m_PicCard[iii]]/8) * 144),0,0,0,ddx,ddy,1,1,0,0,null);
					}
				}

	}
	public int dumy_x,dumy_y;

    public int m_CardCur;
    public byte[] throwCardBuf = new byte[10];              // 던져놓은 카드들을 넣어두는 종류별 구분 버퍼
}
