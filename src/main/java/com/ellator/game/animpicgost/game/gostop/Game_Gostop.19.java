package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface{
	public int		m_CurPlayer;			// 현재 누구 순서인가 ?
	public int		m_CardCur;				// 현재 한장씩 순서
	public int		m_Winner;				// 승자
	
	public byte m_GameCard[] = new byte[52];	

	public int cardMaxCount = 52;
 	public int		straightLose;			// 연패 횟수
 	public int		ai_comKissCnt; 			// com의 뽀뽀 카운터,		0이면 발생,  0이 아니면 대기상태
 	public int 		uluck_max;		
 	public int 		ai_userBakSkipStage;		// 뒤집기 조정을 쉬는 남은 스테이지 수
 	public int ai_comServiceChangeCnt;			// 컴의 서비스 처리 현황 카운트		
 	public int 		ai_comBeforeTurnCard;	

	private	int		aiLevel;
	private	int		aiSection;

	
	public	GamePlayer m_Player[] = new GamePlayer[2];
	public 	GamePlayer pPy;
	public	BACKCARD m_BCard[] = new BACKCARD[12];
	
	
	
	
	 /*******************************************************************************************************/
	/**	이미지 선언 
	*******************************************************************************************************/ 
	public myImage imgHand_normal;
	public myImage imgHand_normal_finger;
	public myImage imgHand_hang;
	public myImage imgHand_take;
	public myImage imgHand_hit;

	
	 /*******************************************************************************************************/
	/**	손 그리기
	*******************************************************************************************************/ 
	// 플레이어 손그리기
	
	public void DrawPlayerHand( int px, int py, int handType, int playerNumber, int forNormal, int trMode, int trFactor )
	{
		// trMode 0 or 4 means the hand is drawn with gPixelOp_2 off and gPixelOp at full alpha.
		if( trMode>0 && trMode != 4)  {
			PixelOp.set( Applet.gPixelOp_2, trMode, trFactor, 0xFF000000 );
			PixelOp.set( Applet.gPixelOp, trMode, trFactor, 0xFF000000 );

		} else {
			Applet.gPixelOp_2.kind = 0;
			PixelOp.set( Applet.gPixelOp, 1, Graph.ALPHA_MAX, 0xFF000000 );
		}
		
		
		if( playerNumber == 0 )	{
			switch( handType )	{
			// The size is 25+forNormal, and the offsets are percentages of it. For example,
			// forNormal 0 gives size 25 and a finger offset of 25*16/100 = 4.
			case 0 : Graph.DrawImageScale( imgHand_normal_finger, 	px - (25+forNormal)*16/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 1 : Graph.DrawImageScale( imgHand_normal, 			px - (25+forNormal)*34/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 2 : Graph.DrawImageScale( imgHand_normal, 			px - (25+forNormal)*34/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );
					 Graph.DrawImageScale( imgHand_normal_finger, 	px - (25+forNormal)*16/100, py - (25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 3 : Graph.DrawImageScale( imgHand_hang, 			px - (25+forNormal)*16/100, py - (25+forNormal)*32/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			case 4 : Graph.DrawImageScale( imgHand_take, 			px - (25+forNormal)*29/100, py - (25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp_2 );	break;
			// This is the only case that draws with gPixelOp instead of gPixelOp_2.
			case 5 : Graph.DrawImageScale( imgHand_hit, 			px - (25+forNormal)*24/100, py - (25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,0,0, Applet.gPixelOp );		break;
			}
		}	else	{
			switch( handType )	{
			// Player 1 moves the y offsets down instead of up and passes 2 in that argument.
			case 0 : Graph.DrawImageScale( imgHand_normal_finger, 	px-(25+forNormal)*16/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 1 : Graph.DrawImageScale( imgHand_normal, 			px-(25+forNormal)*34/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 2 : Graph.DrawImageScale( imgHand_normal, 			px-(25+forNormal)*34/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );
					 Graph.DrawImageScale( imgHand_normal_finger, 	px-(25+forNormal)*16/100, py+(25+forNormal)*13/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 3 : Graph.DrawImageScale( imgHand_hang, 			px-(25+forNormal)*16/100, py+(25+forNormal)*32/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 4 : Graph.DrawImageScale( imgHand_take, 			px-(25+forNormal)*29/100, py+(25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			case 5 : Graph.DrawImageScale( imgHand_hit, 			px-(25+forNormal)*24/100, py+(25+forNormal)*11/100, 0,0,0, (25+forNormal), (25+forNormal), 0,0,2,0, Applet.gPixelOp_2 );		break;
			}
		}
		
	}
	
	// 현재 레벨을 리턴한다.
	public int GetAiLevel()
	{
		// aiLevel holds only the packed form, so read it through this method.
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiLevel );
	}
	public void SetAiLevel( int refLevel )
	{
		// Always assign through this method so that the field stays packed with Applet.testValue.
		aiLevel = ClbUtil.PackValueCipher( Applet.testValue, refLevel );
	}
	
	// 현재 섹션을 리턴한다. 
	public int GetAiSection()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiSection );
	}
	public void SetAiSection( int refSection )
	{
		aiSection = ClbUtil.PackValueCipher( Applet.testValue, refSection );
	}


	/**
	 * straightLose and ai_comBeforeTurnCard are left unchanged here.
	 */
	public void InitAiData()
	{
		uluck_max = 0;
		ai_userBakSkipStage = 0;
		ai_comKissCnt = 0;
		ai_comServiceChangeCnt = 0;
	
	}
	
	// 스테이지가 변경될때 설정한다.
	public void InitAiStage()
	{
		// In replay, the stage counters stay as they were.
		if( Applet.itemBox.GetCheckItemReplay()==1)
			return;
		
		int lose = straightLose;
		
		if (lose>0)	{
			// For example, two straight losses add 8 plus a random amount tied to player 1's go
			// count.
			uluck_max += lose*4;
			uluck_max += ClbUtil.Rand_2(m_Player[1].m_GoCnt, m_Player[1].m_GoCnt*3);
		}	else	{
			// A stage without a losing streak lowers uluck_max by 5, with a floor of -5.
			uluck_max -= 5;
			if( uluck_max<-5 ) uluck_max = -5;
		}
		
		

		
		ai_comServiceChangeCnt = 0;
		ai_comBeforeTurnCard = -1;
		
		{
			int cnt = ai_userBakSkipStage;
			if (cnt>0)
				ai_userBakSkipStage = cnt-1;
		}
		{
			int cnt = ai_comKissCnt;
			if (cnt>0) 
				ai_comKissCnt = cnt-1;
		}
	}
	

	 /*******************************************************************************************************/
	/**	스테이지 시작 시 AI 레벨에 따라 스택 카드의 배치를 조정한다.
	*******************************************************************************************************/ 
	public int PY_LuckyStageInit( int refLevel )
	{
		// In replay, nothing is changed and 0 is returned.
		if( Applet.itemBox.GetCheckItemReplay()==1)		return 0;
		
		int section;
		
		// A negative level means the level is taken from theme data 0. Then 0..9 maps to section
		// 0, 10..19 to 1, 20..29 to 2, and higher to 3.
		if( refLevel<0 )	refLevel = Applet.themaManager.GetData(0);
		// 섹션을 구한다.
		if( refLevel<10 )		section = 0;
		else if( refLevel<20)	section = 1;
		else if( refLevel<30)	section = 2;
		else					section = 3;
		
		
		SetAiLevel( refLevel );
		SetAiSection( section );		
		InitAiStage();

		// Section 3 still stores level and section and advances the stage counters, but leaves the
		// deck unchanged and returns 0.
		if( section==3 )	return 0;

		
		// 서비스하려는 카드숫자를 정한다.
		int bvServiceCnt = 0;
		int bvLiquid = 0;
		
		if( section == 0 )	bvServiceCnt += ClbUtil.Rand_2(1,4);
		else 				bvServiceCnt += ClbUtil.Rand(3);

		if( section == 0)	bvLiquid++;		
		// The bound passed to Rand is min(straightLose-1, 3-section)+1. For example, straightLose
		// 5 with section 1 gives min(4, 2)+1 = 3.
		if( straightLose>1)	bvLiquid += ClbUtil.Rand( (straightLose-1 <= 3-section ? straightLose-1 : 3-section)+1 );


		// 서비스 처리
		if( bvServiceCnt > 0 )	{
			for( int cur=9; cur<=27; cur++ )	{
				
				// Only indices 9..13 and 23..27 are examined. The loop passes over 14..22 without
				// touching them.
				if( (cur>=9 && cur<=13) || (cur>=23 && cur<=27)) {
					// 살핀다.
					if( m_GameCard[cur] >= 48 && m_GameCard[cur] < 52 )	{
						// 이 카드 주변에 보조카드를 넣는다.
						int cipoi = -1;
						if( ClbUtil.Rand(100)<80 ) cipoi = IndexSpecialGameCardRange( 29, cardMaxCount-2, 8, ClbUtil.Rand( CountSpecialCardStackCard( 8, 29, cardMaxCount-2 ) ) );
						else 					   cipoi = IndexSpecialGameCardRange( 29, cardMaxCount-2, 6, ClbUtil.Rand( CountSpecialCardStackCard( 6, 29, cardMaxCount-2 ) ) );
						
						// Rand -1 means no card of that kind was found in 29..cardMaxCount-2. The
						// counter drops only on a real swap, so fewer swaps than requested can
						// happen.
						if( cipoi != -1 )	{
							// A swap rather than an overwrite keeps m_GameCard a permutation of
							// the deck.
							byte tem = m_GameCard[ cipoi ];							
							m_GameCard[ cipoi ] = m_GameCard[ cur ];
							m_GameCard[ cur ] = (byte)tem;

							bvServiceCnt--;
						}
							
						if( bvServiceCnt<=0 )
							break;
					}
				}				
			}			
		}

		if( bvLiquid>0 )	{
			for( int cur=4; cur<=27; cur++ )	{
				
				if( (cur>=4 && cur<=8) || (cur>=18 && cur<=22) ) {
					// 살핀다.
					if( CardValue[ m_GameCard[cur] ] == 1 )	{
						// 이 카드 주변에 보조카드를 넣는다.
						int cipoi;
						if( ClbUtil.Rand(100)<60 ) cipoi = IndexSpecialGameCardRange( 29, cardMaxCount-2, 4, ClbUtil.Rand( CountSpecialCardStackCard( 4, 29, cardMaxCount-2 ) ) );
						else 					   cipoi = IndexSpecialGameCardRange( 29, cardMaxCount-2, 5, ClbUtil.Rand( CountSpecialCardStackCard( 5, 29, cardMaxCount-2) ) );
					
						if( cipoi != -1 )	{
							byte tem = m_GameCard[ cipoi ];
						
							m_GameCard[ cipoi ] = m_GameCard[ cur ];
							m_GameCard[ cur ] = (byte)tem;

							bvLiquid--;
						}
						
						if( bvLiquid<=0 )
							break;
					}						
				}				
			}					
		}

		// 폭탄을 만들기 위한 카드를 서비스
		if( m_Winner == 1)	{
			int bomCnt = 0;
			for( int cur=0; cur<18; cur++ )	{
				
				if( (cur>=0 && cur<=3) || (cur>=14 && cur<=17) ) {
					// 살핀다.
					if( m_GameCard[cur] >= 48 && m_GameCard[cur] < 52 )	{
						bomCnt++;
					}
				}				
			}

			bvLiquid += bvServiceCnt;
			if( bomCnt>1 )	{
				
				// For example, bomCnt 3 with bvLiquid 1 and bvServiceCnt 1 gives 2, then (3-1)+2 =
				// 4, which is capped back to bomCnt, so 3.
				bvLiquid = (bomCnt-1)+bvLiquid;
				if( bvLiquid>bomCnt ) bvLiquid = bomCnt;
			}

			
			
			if( bvLiquid>0 )	{
				for( int cur=0; cur<18; cur++ )	{
					
					if( (cur>=0 && cur<=3) || (cur>=14 && cur<=17) ) {
						// 살핀다.
						if( m_GameCard[cur] >= 48 && m_GameCard[cur] < 52 )	{
							// 이 카드 주변에 보조카드를 넣는다, 그것도 꽉찬카드
							int cipoi = IndexSpecialGameCardRange( 29, cardMaxCount-2, 8, ClbUtil.Rand( CountSpecialCardStackCard( 8, 29, cardMaxCount-2 ) ) );
								
							
							if( cipoi != -1 )	{
								byte tem = m_GameCard[ cipoi ];							
								m_GameCard[ cipoi ] = m_GameCard[ cur ];
								m_GameCard[ cur ] = (byte)tem;
								bvLiquid--;
							}
								
							if( bvLiquid<=0 )
								break;
						}
					}				
		
				}  
			} 
			
			
		}


		
		// 사장패를 만들지 않기위해서 같은 카드를 물리게 해주자
		if( PY_Check4Card( m_CurPlayer, 0 )==true )	{
			// Cards with the same code/4 form one group; for example, codes 20..23 all give 5.
			int playChoMon = m_Player[ m_CurPlayer ].m_ChoCard[0]/4;

			// No counter limits this loop. Every matching card in 0..3 and 14..17 is swapped away
			// when a target exists.
			for( int cur=0; cur<18; cur++ )	{			
				if( (cur>=0 && cur<=3) || (cur>=14 && cur<=17) ) {
					if( m_GameCard[cur]/4 == playChoMon )	{
						int cipoi = IndexSpecialGameCardRange( 29, cardMaxCount-2, 8, ClbUtil.Rand( CountSpecialCardStackCard( 8, 29, cardMaxCount-2 ) ) );
						
						if( cipoi != -1 )	{
							byte tem = m_GameCard[ cipoi ];							
							m_GameCard[ cipoi ] = m_GameCard[ cur ];
							m_GameCard[ cur ] = (byte)tem;
						}
					}
				}				
			}					
		}
	
		return 1;
	}





	/*******************************************************************************************************/
   /**	컴퓨터 턴에서 뒤집을 스택 카드의 순서를 조정한다.
   * -1이면 그대로 진행, 1이면 카드 순서를 바꾼 것이다.
   *******************************************************************************************************/
	public int PY_DifficultyTurnMix()
	{
		int retCode = -1;
		
		if( Applet.itemBox.stackCardTurnView>0 )		return -1;
		// Runs only on player 1's turn and only when the stack view item is inactive.
		if( m_CurPlayer == 0 )							return -1;
		// 남은 카드가 적으면 처리하지 않는다.
		if( m_CardCur > cardMaxCount-4 )	return -1;
		
		int section = GetAiSection();
		GamePlayer pCom = m_Player[1];
		

		if( m_GameCard[m_CardCur] >= 48 && m_GameCard[m_CardCur] < 52 )	{
			// Two codes in 48..51 turned one after another: the current one is pushed to a random
			// deeper index. ai_comBeforeTurnCard keeps the previous turn's card for this
			// comparison.
			if( ai_comBeforeTurnCard>=48 && ai_comBeforeTurnCard<52 )	{
				int cur = ClbUtil.Rand_2( m_CardCur+1, cardMaxCount-2 );
			
				ChangeStackCardIndex( m_CardCur, cur);
				ai_comBeforeTurnCard = m_GameCard[m_CardCur];
				return 1;			
			}					
			
			// 서비스 카드를 찾아서 이동시킨다.
			if( ai_comServiceChangeCnt==0 )		{
				if( pCom.GetServiceCardCount_MyCard(0) + pCom.GetServiceCardCount(0) > section )		{
					// A higher AI level makes the swap less likely. At level 10 it needs Rand(200)
					// above 60.
					if( ClbUtil.Rand(200) > GetAiLevel()+50 )	{
						ChangeStackCardIndex( m_CardCur, m_CardCur+1);
						ai_comServiceChangeCnt++;
						ai_comBeforeTurnCard = m_GameCard[m_CardCur];
						return 1;
					}
				}		
			}
			ai_comBeforeTurnCard = m_GameCard[m_CardCur];
			return -1;
		}				
		
		if( section>=3 )			return -1;
		
		int stackCard = IndexFamilyCard_BackCard( m_GameCard[m_CardCur] );
		
		if( stackCard != -1 )	{
			if( ai_userBakSkipStage<=0 )		{
				// 컴이 3장을 소유한 깔려진 카드이다.
				if( GetBackCount( stackCard )==3 && m_BCard[stackCard].backCard[0].card>>2 != pPy.m_SelCard>>2 )	{
					// 쫙에 쪽이 있는지를 살핀다
					int chk;
					// Looks for the turned card's group among the first three m_PeeBuf entries.
					// chk reaching 3 means none matched.
					for( chk=0; chk<3; chk++ )	if( pCom.m_PeeBuf[chk]>>2 == pCom.m_TurCard>>2 )
							break;
					// 쪽이 없다.
					if( chk == 3 )				{
						int cur = m_CardCur+1;
						ChangeStackCardIndex( m_CardCur, cur);
						// Blocks this swap for 2+section stages. InitAiStage counts it down by one
						// per stage.
						ai_userBakSkipStage = 2+section; 
						retCode = 1;
					}				
				}			
			}

			if( retCode == -1 && ai_comKissCnt <=0 && m_CardCur < cardMaxCount-3
					&& GetBackCount( stackCard )==1 && m_BCard[stackCard].backCard[0].card>>2 == pPy.m_SelCard>>2 )	{
				if( pCom.m_SelCard>>2 == m_GameCard[m_CardCur]>>2 )	{
					int cipoi = ClbUtil.Rand_2( m_CardCur+1, cardMaxCount-2 );
										
					ChangeStackCardIndex( m_CardCur,cipoi );
				
					retCode = 1;	
					// Blocks the next such swap for section+1 stages. It is counted down in
					// InitAiStage.
					ai_comKissCnt = section + 1;
				}
			}			
		}		
		
		ai_comBeforeTurnCard = m_GameCard[m_CardCur];
		return retCode;
	}
	
	

	 /*******************************************************************************************************/
	/**	컴퓨터가 고를 할지 스톱을 할지를 결정한다.
	*******************************************************************************************************/ 
	public int PY_GetComGoStop()
	{
		return PY_GetComGoStop(0);
	}
		
}
