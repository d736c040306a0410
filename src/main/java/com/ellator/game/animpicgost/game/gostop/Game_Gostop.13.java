package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface 
{
	public int m_GameFocus;
	public int m_CurrentPro; 

	public int m_PlayState; 
	public int m_CurPlayer;

	public GamePlayer[] m_Player = new GamePlayer[ 2 ];

	// 카드 카테고리. 0 광,1인,2단,3피

	public int keyStore;
	public int powerItemApply; // -1 사용하지않는다.
	public int dumy_x;
	public int m_delay_state_out; 

	public int m_DefMoney;

	public int m_PickupCount;


	public int m_tick_state;
	

	public boolean bViewBoard;


	public GamePlayer pPy;
	public int tick;

	public int[] QY = new int[ 30 ];

	public myImage imgBoardCard, imgMyCard, imgBtnViewBack, imgSmallCard;
	public myImage[] imgTemp_play = new myImage[ 25 ];

	public int clickCardCnt = 0;
	public CLICKCARD[]clickCards = new CLICKCARD[ 52 ];
	public BIG_CARD m_BigCard = new BIG_CARD(); 

	public int selectCardStore;

	

	public void SetPlayerCardView( int playerNum )
	{
		GamePlayer pPy = m_Player[ playerNum ];
		int x = 96;
		int y = BLANKET_RANGE_Y[ 0 ] + 72+10;
		clickCardCnt = 0;
		
		// The for-update adds 48 after each category, leaving a wider gap between categories than
		// the 101 step between cards.
		for( int cat=0;cat<4;x+=48, cat++) {
			if( cat == 0 ) {
				// Each capture list ends at the first slot holding 100, so a full list stops at
				// its size limit instead. The limits 5 + 9 + 10 + 28 add up to 52, the length of
				// clickCards, so the index cannot run past the array.
				for( int i=0;i<5 && pPy.m_GetCard_gwang[ i ] != 100;) {
					// Wrapping is checked before a card is placed. From x = 96 the cards sit at
					// 96, 197, ... 702, and the eighth would be at 803 > 720, so a row holds 7
					// cards and the next row is 154 lower.
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 0;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_GetCard_gwang[ i ];
					clickCardCnt ++;
					++i;
					x += 101;
				}
			} else if( cat == 1 ) {
				for( int i=0;i<9 && pPy.m_Sort_GetCard_10[ i ] != 100;++i, x += 101) {
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 1;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_Sort_GetCard_10[ i ];
					clickCardCnt ++;
				}
			} else if( cat == 2 ) {
				for( int i=0;i<10 && pPy.m_Sort_GetCard_tti[ i ] != 100;++i, x += 101) {
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 2;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_Sort_GetCard_tti[ i ];
					clickCardCnt ++;
				}
			} else {
				for( int i=0;i<28 && pPy.m_GetCard_pee[ i ] != 100;++i, x += 101) {
					if( x > BLANKET_RANGE_X ) { x = 96; y += 154; }
					clickCards[ clickCardCnt ].x = x;
					clickCards[ clickCardCnt ].y = y;
					clickCards[ clickCardCnt ].cardCat = 3;
					clickCards[ clickCardCnt ].cardIdx = pPy.m_GetCard_pee[ i ];
					clickCardCnt ++;
				}
			}
		}
		tick = 0;

		storeCardCnt = 0; ClbUtil.memset(storeCards, -1, 0, 3);
	}
	public int storeCardCnt = 0;
	public int[] storeCards = new int[ 52 ];
	private static short[] EAT_CARD_OFF_X = 
    { 
		10, 185, 185, 470
    };

	public static short EAT_CARD_GAP_Y = 85 ;

	public static short[] BLANKET_RANGE_Y = 
    {
		252, 630, 218, 180
    };
	public static short  BLANKET_RANGE_X = 720;

	public void DrawPlayLoop( int PX, int PY )
	{
		if (m_GameFocus == 0)
		{
			DrawPlay( PX, PY);
		}
	}
	
	public void DrawMainLoop( int PX, int PY )
	{
		BC_DrawBack( PX, PY);

		BC_DrawUi( PX, PY);
		// When board viewing is on in process 60, only the back and UI are drawn, and hands, back
		// objects and the thrown card are skipped.
		if( m_CurrentPro == 60 && bViewBoard )  return;
		

		PY_DrawComCard( PX, PY);
		PY_DrawMyCard( PX, PY);
		BC_DrawBackObject( PX, PY);
		DrawThrowCard();
		
	}
	
	public void DrawPlay( int PX, int PY)
	{	
		DrawMainLoop( PX, PY);

		switch( m_PlayState )
		{
		case 50:
		case 51:
		case 52:
		case 53:
			
			if ( !bViewBoard )
			{
				DrawOneOfTwoMessage( PX, PY);
			}
			break;
		case 6:
		case 10:
		case 40:
		case 41:
		case 95:
		case 104:
			if( m_PickupCount >= 0) {
				DrawPickupCard();
			}
			break;
		}
		if( powerItemApply != -1 ) PowerItemDraw( PX, PY);
		EVE_Draw();


		// The hand moves by its fixed-point vector times 6 each frame and the tick counts down to
		// 0. The last argument shrinks by 8 per frame.
		if( m_BigCard.throwHand_tick > 0) {
			m_BigCard.throwHand_cur_x += cons.UNFIX(m_BigCard.throwHand_vec2.x * 6);
			m_BigCard.throwHand_cur_y += cons.UNFIX(m_BigCard.throwHand_vec2.y * 6);

			DrawPlayerHand( m_BigCard.throwHand_cur_x, m_BigCard.throwHand_cur_y, 5, m_CurPlayer, 100, 2, m_BigCard.throwHand_tick * 8);
			--m_BigCard.throwHand_tick;
		}
		
		
	}
	public void DrawOneOfTwoMessage( int PX, int PY )
	{
		// bFlick alternates with each step of m_delay_state_out, so while a choice is held the
		// chosen side blinks.
		boolean bFlick = ( m_delay_state_out % 2 == 0);
		final int title_y = PY + Graph.lcd_h - 120;
		Graph.DrawImage( imgBtnViewBack, PX, title_y - 90, 0, 0, 0, 1, 1, 0, null);
		int delay = 0;
		if( m_delay_state_out > 0 ) delay = m_delay_state_out;
		else
		{
			delay = m_tick_state;
		}
		
		int x = Graph.lcd_cw;
		if( m_PlayState == 50 )
		{
			// 광박, 피박, 멍박 표시
			if( m_Player[ 0 ].GetScore( 1 ) > 1 )
			{
				if( m_Player[ 1 ].GetCardCount( 5 ) == 0)
				{
					int num = 0;
					Graph.DrawImage( Applet.imgMarkBook, EAT_CARD_OFF_X[ num ] -3, QY[ 6 ] + 85 + EAT_CARD_GAP_Y, 0, 1, 0, 0, 0, 0, null);
					Applet.DrawOutlineString(  EAT_CARD_OFF_X[ num ] + 50, QY[ 6 ] + 85 + EAT_CARD_GAP_Y + 33, 1, 1, -1L, -16777216L, "광박", 2, 4);
				}
			}
			if( m_Player[ 0 ].GetScore( 8 ) > 0 )
			{
				int num = 3;
				int count = m_Player[ 1 ].GetCardCount( 8 );
				// The mark is drawn only when the opponent's count for category 8 is from 1 to 7.
				if( count > 0 && count < 8 )
				{
					Graph.DrawImage( Applet.imgMarkBook, EAT_CARD_OFF_X[ num ] -3, QY[ 6 ] + 85, 0, 1, 0, 0, 0, 0, null);
					Applet.DrawOutlineString(  EAT_CARD_OFF_X[ num ] + 50, QY[ 6 ] + 85 + 33, 1, 1, -1L, -16777216L, "피박", 2, 4);
				}
			}
			if( m_Player[ 0 ].m_MungFlag != 0 )
			{
				int num = 1;
				Graph.DrawImage( Applet.imgMarkBook, EAT_CARD_OFF_X[ num ] -2, QY[ 6 ] + 85, 0, 1, 0, 0, 0, 0, null);
				Applet.DrawOutlineString(EAT_CARD_OFF_X[ num ] + 50, QY[ 6 ] + 85 + 33, 1, 1, -1L, -16777216L, "멍박", 2, 4);
			}
			
		

			x = Graph.lcd_cw;
			int title_y2 = Graph.lcd_ch - 120;

			int gap = tick % 10;
			int gap2 = 0;

			// 좌우 화살표는 번갈아 바깥쪽으로 움직인다.
			int leftX = x - (int)(Applet.ratio_lcd * 120) - (gap < 5 ? gap << 1 : 0);
			int rightX = x + (int)(Applet.ratio_lcd * 120) + (gap >= 5 ? (gap - 5) << 1 : 0);
			if( m_delay_state_out == 0 )
			{
				Graph.DrawImage(Applet.img_display_line, 
						Graph.lcd_cw, title_y2+142, 0, 0, 0, 1, 1, 0, null);
				// Shows score × multiplier × base money, with the total taken as storeMoney ×
				// m_DefMoney.
				Applet.tempString = pPy.storeScore + "점 X " + pPy.storeMul + "배 X 점" +
						Applet.ConvertMoneyString(m_DefMoney, 1) + " = " + Applet.ConvertMoneyString(pPy.storeMoney * m_DefMoney, 1);
				
				Applet.DrawOutlineString(Graph.lcd_cw, title_y2+145, 1, 1, -1L, -16777216L, Applet.tempString, 5);
				
			}

			int gap3 = 0;
			
			// && binds tighter than ||. Both left pieces show with no delay running, and once a
			// choice is made only the side matching keyStore 14 (left) shows, on even delay steps.
			if( m_delay_state_out == 0 || keyStore == 14 && bFlick  )
			{
				// The effect strength is gap2 * 8, so from 0 to 32 over the moving half.
				if( gap < 5 ) { gap2 = gap; PixelOp.set(Applet.gPixelOp, 4, gap2*8, -1L); }
				else Applet.gPixelOp.kind = 0;

				
				Graph.DrawImage(imgTemp_play[ 1 ], leftX, title_y2, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImage(imgTemp_play[ 6 ], leftX+15,title_y2-10, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
			}

			gap3 = 1;
			if( m_delay_state_out == 0 || keyStore == 15 && bFlick  )
			{
				if( gap >= 5 ) { gap2 = gap - 5; PixelOp.set(Applet.gPixelOp, 4, gap2*8, -1L); }
				else Applet.gPixelOp.kind = 0;
				
				
				Graph.DrawImage(imgTemp_play[ 1 ],  rightX, title_y2, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImage(imgTemp_play[ 6 ], rightX-10,title_y2-10, 0, gap3, 0, 1, 1, 0, Applet.gPixelOp);
				
			}
		}
		else
		{
			x = dumy_x;
			int gap = tick % 10;
			int y = Graph.lcd_ch - 120;
			int leftX = x - 120 - ((gap < 5 ? gap : 0) << 1);
			x += 120;
			int rightX = x + ((gap >= 5 ? gap - 5 : 0) << 1);

			int gap3 = 0;
			
			if( m_delay_state_out == 0 || keyStore == 14 && bFlick )
			{
				Graph.DrawImage(imgTemp_play[ 1 ], leftX, y, 0, gap3, 0, 1, 1, 0, null);
				
			}

			gap3 = 1;
			if( m_delay_state_out == 0 || keyStore == 15 && bFlick  ) 
			{
				Graph.DrawImage(imgTemp_play[ 1 ],  rightX, y, 0, gap3, 0, 1, 1, 0, null);
				
			}

			if( m_PlayState == 53 )
			{
				gap3 = 0;
				if( m_delay_state_out == 0 || keyStore == 14 && bFlick  ) 
				{
					Graph.DrawImage(imgTemp_play[ 2 ], leftX+20,y-5,gap3, 0, 0, 1, 1, 0, null);
				}

				gap3 = 1;
				if( m_delay_state_out == 0 || keyStore == 15 && bFlick  ) 
				{
					Graph.DrawImage(imgTemp_play[ 2 ], rightX-20,y-5,gap3, 0, 0, 1, 1, 0, null);
				}
			}
			else
			{	
				// 선택할 수 있는 두 장의 카드를 보여준다.
				if( m_delay_state_out == 0)
				{
					gap = 0;
					// Choice card 0 goes on the left and choice card 1 on the right, matching
					// keyStore 14 and 15.
					DrawBackCard(leftX+20, y-5, 0, m_Player[m_CurPlayer].m_ChoCard[gap++], 0, 0, 0, 0, false);
				
					DrawBackCard(rightX-20, y-5, 0, m_Player[m_CurPlayer].m_ChoCard[gap++], 0, 0, 0, 0, true);
				}
				
				else 
				{
					if( bFlick )
					{
						// After a choice, only the selected card is redrawn, on the side given by
						// keyStore.
						if( keyStore == 14 ) DrawBackCard( leftX+20, y-5, 0, selectCardStore, 0, 0, 0, 0, true);
						else 
							DrawBackCard( rightX-20, y-5, 0, selectCardStore, 0, 0, 0, 0, true); 
					}
					
				}
					
			}
		}
	}
	public void DrawRectBackCard( int x, int y, int angle, int cardIdx, int outlineTick, int thick, long color, long color2, boolean bLight, boolean bFocus, long bColor)
	{
		DrawBackCard(x, y, angle, cardIdx, outlineTick, thick, color, color2, bLight);
		// The focus frame is axis-aligned, so it is drawn only for unrotated cards.
		if( bFocus && angle == 0)
		{
			Graph.SetColor(bColor);
			Graph.DrawRect( x, y, 96, 144, 1, 1);
		}
	}
	public void DrawBigCard( int x, int y, int angle, int cardIdx, int outlineTick, int thick, long color, long color2, boolean bLight)
	{
		if( angle == 0)
		{
			// kind is reset before every draw because Applet.gPixelOp is shared, and an effect
			// from an earlier draw would otherwise carry over. Outline ticks other than 1, 2 and 6
			// draw with no effect.
			Applet.gPixelOp.kind = 0;
			switch( outlineTick ) {
			case 1:  PixelOp.set( Applet.gPixelOp, 3, 0x40, -16777216L); break;
			case 2:  PixelOp.set( Applet.gPixelOp, 4, thick, color); break;
			case 4:  break;
			case 6:  PixelOp.set( Applet.gPixelOp, 5, 0x01, -16777216L);  break;
			}
			// The sheet has 8 cards per row of 116×174 cells. For example, image index 10 is
			// column 2, row 1, at source (232, 174).
			Graph.DrawImagePart(imgMyCard, x, y, 116, 174, cardImgIdx[cardIdx]%8*116, cardImgIdx[cardIdx]/8*174, 0, 0, 0,1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			switch( outlineTick ) {
			case 1:  PixelOp.set( Applet.gPixelOp, 3, 0x40, -16777216L); break;
			case 2:  PixelOp.set( Applet.gPixelOp, 4, thick, color); break;
			case 4:  break;
			case 6:  PixelOp.set( Applet.gPixelOp, 5, 0x01, -16777216L); break;
			}
			Graph.DrawImageRotatePart(imgMyCard, x, y, 116, 174, cardImgIdx[cardIdx]%8*116, cardImgIdx[cardIdx]/8*174, 0, 0, 0,1, 1, angle, 0, 1, Applet.gPixelOp );
		}
	}
	public void DrawBackCard( int x, int y, int angle, int cardIdx, int outlineTick, int thick, long color, long color2, boolean bLight)
	{
		if( angle == 0)
		{
			Applet.gPixelOp.kind = 0;
			// In process 60 board cards are drawn plain, with no outline effects.
			if( m_CurrentPro != 60)
			{
				switch( outlineTick ) {
				case 1:  PixelOp.set( Applet.gPixelOp, 3, 0x40, -16777216L); break;
				case 2:  PixelOp.set( Applet.gPixelOp, 4, thick, color); break;
				case 4:  break;
				case 6:  PixelOp.set( Applet.gPixelOp, 5, 0x01, -16777216L);  break;
				}
			}
			Graph.DrawImagePart(imgBoardCard, x, y, 95, 143, cardImgIdx[cardIdx]%8* 96, cardImgIdx[cardIdx]/8 * 144, 0, 0, 0,1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			if( m_CurrentPro != 60)
			{
				switch( outlineTick ) {
				case 1:  PixelOp.set( Applet.gPixelOp, 3, 0x40, -16777216L); break;
				case 2:  PixelOp.set( Applet.gPixelOp, 4, thick, color); break;
				case 4:  break;
				case 6:  PixelOp.set( Applet.gPixelOp, 5, 0x01, -16777216L);  break;
				}
			}
			Graph.DrawImageRotatePart(imgBoardCard, x, y, 95, 143, cardImgIdx[cardIdx]%8*96, cardImgIdx[cardIdx]/8*144, 0, 0, 0,1, 1, angle, 0, 1, Applet.gPixelOp );
		}
	}
	public void DrawBoardBackCard( int x, int y, BACKCARD_PART pCard, int outlineTick, int thick, long color, long color2 ,boolean bLight)
	{
		if( pCard.angle == 0) DrawBackCard( x, y, 0, pCard.card, outlineTick, thick, color, color2, bLight);
		else
		{
			Applet.gPixelOp.kind = 0;
			if( m_CurrentPro != 60)
			{
				switch( outlineTick ) {
				case 1:  PixelOp.set( Applet.gPixelOp, 3, 0x40, -16777216L); break;
				case 2:  PixelOp.set( Applet.gPixelOp, 4, thick, color); break;
				case 4:  break;
				case 6:  PixelOp.set( Applet.gPixelOp, 5, 0x01, -16777216L);  break;
				}
			}
			Graph.DrawImageRotatePart(imgBoardCard, x, y, 95, 143, cardImgIdx[pCard.card]%8*96, cardImgIdx[pCard.card]/8*144, 0, 0, 0,1, 1, pCard.angle, 0, 1, Applet.gPixelOp );
		}
	}

	public void DrawEatedCard( int category, int x, int y, int cardIdx, int outlineTick, int thick, long color, long color2)
	{
		Applet.gPixelOp.kind = 0;
		if( m_CurrentPro != 60)
		{
			switch( outlineTick ) {
			case 1:  PixelOp.set( Applet.gPixelOp, 3, 0x40, -16777216L); break;
			case 2:  PixelOp.set( Applet.gPixelOp, 4, thick, color); break;
			case 4:  break;
			case 6:  PixelOp.set( Applet.gPixelOp, 5, 0x01, -16777216L);  break;
			}
		}
		// Small cards use the same 8-per-row layout with 72×108 cells.
		Graph.DrawImagePart(imgSmallCard, x, y, 72, 108, cardImgIdx[cardIdx]%8* 72, cardImgIdx[cardIdx]/8 * 108, 0, 0, 0,0, 0, 0, Applet.gPixelOp);
	}

	public void DrawRectNum( myImage image, int x, int y, int shiftNext, int digit, long c )
	{
		// A negative colour skips the background fill. Digits are 7 px apart in the image strip.
		if( c >= 0 )
		{
			Graph.SetColor(c);
			Graph.FillRect(x, y, 9, 9, 0, 0);
		}
		Graph.DrawImagePart( image, x, y, 7, 7, digit * 7, 0, 0, shiftNext, 0,0, 0, 0, null);
	}
	public void DrawEatCardRectNum( int x, int y, int num, int d)
	{
		// 카드 백그라운드에 그려주기.
		Graph.SetColor(0xff000000);
		// The background widens to 33 px for two-digit counts and is 20 px for one digit.
		Graph.FillRect( x, y, num > 9 ? 33 : 20, 23, 2, 0);
		Graph.DrawNum(Applet.imgNumber_Level, x-4, y+3, 0, num, 2, 0, -1, false);
	}
	public void DrawCardPopup(int X, int Y, int TotalWidth, int A, int B, int C, int D, int count, int anchor, int tick, myImage imgTargetCard, myImage imgMyCard, String title )
	{
		int[] card = {  A, B, C, D }; 
		
		int x = 0;
		
		// Anchor 2 starts from the right part of the window, anchor 1 centres the row on X, and
		// any other value starts from the left. For anchor 1 with 2 cards, x = X - 121 + 58 = X -
		// 63.
		if( anchor == 2 ) { x = X + (TotalWidth>>1); x = x - 58 - 12; }
		else if( anchor == 1 ) { x = X - (count * 121 >> 1) + 58; }
		else { x = X - (TotalWidth>>1); x = x + 58 + 12; }

		Applet.DrawTitleWindow(X, Y-30, TotalWidth, 280, 1, 1, 0, -1, 1, null, title);

		// count must not exceed 4, the size of card. A value of 100 or more draws an empty
		// outlined slot in place of a card.
		for( int i=0;i<count;i++)
		{
			if( card[ i ] < 100 )
			{
				Graph.DrawImagePart(this.imgMyCard, x, Y, 116, 174, cardImgIdx[card[ i ]]%8*116, cardImgIdx[card[ i ]]/8*174, 0, 0, 0,1, 1, 0, null);
			}
			else
			{
				Graph.SetColor(0xffffffff);
				Graph.DrawRect(x, Y, 116, 174, 1, 1);
			}
			x += 126;
		}
	}

}
