/*
 * Runs a purchase popup that sells game items, replay items and slot coins, each on its own tab
 * held in clickedCashTab. SetCanvas opens it: it sets the tab and touch buttons, then enters
 * STATE_START, which loads the images. update must run once per frame; it counts ticks, slides the
 * popup in, then moves to STATE_SKILL, and returns true once the popup is gone. inputProcess turns
 * key codes 17 (close), 16 (buy row) and 10 (reward ad) into state changes or a purchase through
 * ClickBtnIcon and BuyLink. SetError shows a result popup, and runState with runState_tick
 * animates it open and closed, with PushState delaying a state change by a few ticks.
 */
package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.gostop.ItemBox;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class SkillBox
{ 
	public static String[] CASH_CHIP_NAME;		//칩이름
	public static String[] CASH_CHIP_EXPLAIN;		//칩설명
	/**
	 * Indexed by error code in SetError; for ERROR_BUY_CHIP_THANKS the entry is used as a
	 * String.format pattern that takes the item name and count.
	 */
	public static String[] SKILL_ERROR_STR;		//상황별 에러 메세지

	/**
	 * Number of slot coin rows; sizes the loops in TouchSetting and paint, so it must not exceed
	 * the length of CASH_SLOT_COIN_CNT and CASH_SLOT_COIN_MONEY (4).
	 */
	public static final int CASH_SLOT_COIN_MAX = 4;

	/**
	 * Values for the state field; START and ENTER slide in, SKILL is the interactive shop, ERROR
	 * and MESSAGE overlay a popup, DISAPPEAR slides out.
	 */
	public static final int STATE_START = 0;
	public static final int STATE_SKILL = 1;
	public static final int STATE_ERROR = 2;
	public static final int STATE_MESSAGE = 3;
	public static final int STATE_DISAPPEAR = 4;
	public static final int STATE_ENTER = 5;
	public static final int STATE_END = 6;
	
	/**
	 * Values for clickedCashTab; GAMEITEM and REPLAY share one layout and REPLAY falls through to
	 * it in TouchSetting and paint.
	 */
	public static final int CASH_TAP_GAMEITEM	= 0;
	public static final int CASH_TAP_REPLAY 	= 1;
	public static final int CASH_TAP_SLOT_COIN = 2;
	public static final int CASH_TAP_MAXNUM = 3;

	/**
	 * Rows per item tab; CASH_GAMITEM_CNT, CASH_REPLAY_ITEM_MONEY and each row of
	 * CASH_GAMEITEM_MONEY hold exactly this many entries.
	 */
	public static final int CASH_GAMEITEM_MAXNUM = 2;
	
	public static int CASH_ITEM_PACK_MONEY[] =  {57000,47500,28500};
	public static int DIS_ITEM_PACK[] =  {70,50,25};
	
	public static int CASH_ITEM_SPECIAL_MONEY[] =  {4400,3300,3300,27000};
	public static int DIS_ITEM_SPECIAL[] =  {42,40,50,70};
	public static final int SPECIAL_BUY_MAXNUM = 4;
	public static final int SPECIAL_BUY_BIG = 0;
	public static final int SPECIAL_BUY_JOCBO = 1;
	public static final int SPECIAL_BUY_REVERSAL = 2;
	public static final int SPECIAL_BUY_BIG_SPECAL = 3;
	public static final int SPECIAL_BUY_NONE = -1;

	
	/**
	 * Bundle size for each purchase row, shown in paint and in the thanks message: row 0 buys 10,
	 * row 1 buys 30.
	 */
	public static int CASH_GAMITEM_CNT[] =  {10,30};

	/**
	 * Prices indexed [item kind from Applet.GetChiper(5)][row]; ten kinds, so the kind must be 0
	 * to 9, for example kind 9 row 1 shows 6900.
	 */
	public static int CASH_GAMEITEM_MONEY[][] =  {
		{1100,2500},
		{1100,2500},
		{1100,2500},
		{1100,2500},
		{1100,2500},
		{1100,2500},
		{2200,4900},
		{2200,4900},
		{1500,3500},
		{3300,6900}
	};

	public static int CASH_REPLAY_ITEM_MONEY[] =  {2200,4900};
	public static int DIS_SLOT_COIN[] =  {0,10,40,70};
	/**
	 * Coins per row, paired by index with CASH_SLOT_COIN_MONEY: row 2 gives 20000 coins for 24000.
	 */
	public static int CASH_SLOT_COIN_CNT[] =  {1000,5000,20000,100000};		
	public static int CASH_SLOT_COIN_MONEY[] =  {2000,9000,24000,59000};

	/**
	 * Error code 0 is the purchase thanks message, which SetError formats with the bought item;
	 * every other code shows its string as is.
	 */
	public static final int ERROR_BUY_CHIP_THANKS = 0;			// 구매감사
	public static final int ERROR_MAXNUM = 1;

	public static final int TIME_EXPLAIN_POPUP = 100;
	
	public myImage imgBoard;
	public myImage imgInner;
	public myImage imgNumberCnt;
	
	
	/**
	 * Text of the result popup, built in SetError and word-wrapped into text slot 1.
	 */
	String messageStr;
		int state;
		int tick;
		/**
		 * 0 is idle, 1 plays the popup opening for about 5 ticks, 2 waits about 5 ticks and then
		 * enters pushState.
		 */
		public int runState;
		public int runState_tick;
		public int pushState;
		public int clickedCashTab;
		/**
		 * Purchase row last clicked, used by BuyLink as the row index.
		 */
		public int curSelectCash;
		public int touchParam;
		/**
		 * paint draws nothing while this is false; SetCanvas sets it and the end of DISAPPEAR or
		 * STATE_END clears it.
		 */
		public boolean bFocus;
		public byte cashItemKind;
		public int tabSub;
		public int specialBuy;
		public int specialBuyParam;
		/**
		 * Counts down by one each update until zero; SetCanvas and ChangeTab reset it.
		 */
		public int tick_clickCash;
		
		public int mSelect;
		public int mError;
			
		public SkillBox(){}

		public void init()
		{			
			StageInit();
		}

		public void StageInit()
		{
			mError = 0;
			bFocus = false;
		}

		public int CheckButton(int btn_idx,int key)
		{		
			if(state == STATE_MESSAGE)
			{
				// Only in STATE_MESSAGE does key 16 record the button's param; the key is
				// returned unchanged.
				if(key==16)
				{
					mSelect = TouchScreen.mButton[btn_idx].param;
					Sound.SetEf(Rid.snd_btn_select,0);
				}
			}
			return key;
		}

		/**
		 * Clears all touch buttons and registers the set for the current state; the coordinates
		 * mirror paint, which anchors the popup at lcd_ch-520. Button id 16 is a buy row, 17 is
		 * close and 10 is the reward button; in ERROR and MESSAGE the caller passes the button y
		 * values in param and param_2.
		 */
		public void TouchSetting(int param,int param_2)
		{	
			TouchScreen.initTouch();

			int midx = Graph.lcd_cw;
			int midy = Graph.lcd_ch-520;

			switch(state)
			{
			case STATE_ERROR:
				{
					midx=Graph.lcd_cw;
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, midx, param, 280, Graph.lcd_ch,1, 1, 0, 0);
				}
				break;
			case STATE_SKILL:
				{
					switch(clickedCashTab)
					{
					case CASH_TAP_REPLAY:
					case CASH_TAP_GAMEITEM:
						{
							//구매 버튼
							for(int i=0;i<CASH_GAMEITEM_MAXNUM;i++)
							{
								// Row i sits at midy+480+140*i, the same y where paint draws its
								// price button, and carries i as its param.
								TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, midx+180, midy+480+(140*i), 230, 80 ,1,1,0, i);
							}
						}
						break;
					case CASH_TAP_SLOT_COIN:
						{
							for(int i=0;i<CASH_SLOT_COIN_MAX;i++)
							{
								// Slot coin rows are spaced 135 apart from midy+410, matching
								// paint; for example row 3 is at midy+815.
								TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, midx+180, midy+410+(135*i), 230, 80, 1,1,0, i);
							}
						}
						break;
					}

					// Close button at the top right, where paint draws the X image at midx+310.
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, midx+310, midy+20 , 80, 80,1,1,0,0);

					// Reward button at midy+950, the spot where paint draws the reward-ad button.
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, midx , midy+950 ,180, 80, 1, 1, 0, 0);
				}
				break;

			case STATE_MESSAGE:
				{
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw-150, param , 280, Graph.lcd_ch, 1, 1, 0, 0);
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw+150, param_2 , 280, Graph.lcd_ch,1, 1, 0, 0);			//나가기
				}
				break;
			}
		}

		/**
		 * Returns false only for key 0; every other key is consumed. Any key during the slide-in
		 * jumps straight to STATE_SKILL.
		 */
		public boolean inputProcess(int key)
		{
			if(key==0)return false;
			switch(state)
			{
			case STATE_START:
			case STATE_ENTER:
				{
					changeState(STATE_SKILL);
				}
				return true;
			case STATE_ERROR:
				{
					// Closing the popup goes through PushState, so DrawPopupMessage shrinks it for
					// about 5 ticks before STATE_SKILL is entered.
					if(Applet.KeyPressCheck_Ctrl(16) || Applet.KeyPressCheck(17))
					{
						Applet.ChangeMoveTick(-5,17);
						PushState(STATE_SKILL);
					}
				}
				return true;

			case STATE_SKILL:
				{
					if(Applet.KeyPressCheck(17))
					{
						Applet.ChangeMoveTick(-5,17);
						TouchScreen.DeleteClrBtn();
						changeState(STATE_DISAPPEAR);
					}
					else if(Applet.KeyPressCheck(16))
					{
						// The stored touch param is the row index set in TouchSetting.
						ClickBtnIcon(clickedCashTab,TouchScreen.paramStore);
					}
					else if(Applet.KeyPressCheck(10))
					{
						//하트버튼
						Applet.ChangeMoveTick(-5,10,0,false);						
						// Acts only while a reward ad is available and then leaves at once;
						// otherwise the key is consumed with no effect.
						if(Applet.netManager.adControl.CheckAvailRvBtn(1,0,0) )
						{
							Sound.SetEf(Rid.snd_btn_select);
							Applet.changeNextScreenDirect(27, 1, 0,0);
							return true;
						}
					}	
				}
				return true;
			}
			return true;
		}		

		/**
		 * Called every frame; returns true once the popup has finished, so the caller can stop
		 * driving it.
		 */
		public boolean update()
		{
			tick++;
			runState_tick++;

			if(tick_clickCash>0)
				tick_clickCash=tick_clickCash-1;
			switch(runState)
			{
			// The opening animation ends after 6 ticks (runState_tick greater than 5).
			case 1:
				{
					if(runState_tick>5)
						runState = 0;
				}
				break;
			case 2: 
				{
					// Applies the deferred state; changeState sets runState back to 1, so the new
					// state opens with its own animation.
					if(runState_tick>5)
						changeState(pushState);
				}
				break;
			}

			switch(state)
			{
			case STATE_DISAPPEAR: 
				{	
					// Waits out the 15-tick slide used by PopupMoveTick in paint before releasing
					// the images.
					if(tick>15)
					{
						Free();
						bFocus = false;
						return true;
					}
				}
				break;
			case STATE_END: 
				{
					bFocus = false;
					// This return means the STATE_SKILL case below is never reached by falling
					// through.
					return true;
				}
				//아래 페이지 이동시 터치 재설정필요									
			case STATE_SKILL:
				{
					// Waits three frames and then restores the touch buttons if another screen has
					// cleared them.
					if(tick>2)
					{	
						if(TouchScreen.button_count<2)//버튼이 두 개 미만이면 재설정
						{
							TouchSetting(0,0);
						}
					}
				}
				break;

			case STATE_START:
			case STATE_ENTER: 
				{
					if(tick>15)
						changeState(STATE_SKILL);
				}
				break;

			}
			return false;
		}

		/**
		 * The method and img_flag arguments are not read. Drawing needs bFocus and the images from
		 * Load.
		 */
		public void paint(int method,int img_flag)
		{		
			int popHeight = 520;
			{	
				int id = Applet.getActiveCanvasId();

				if(!bFocus)
				{
					return;
				}
				int midx = Graph.lcd_cw;
				int midy = Graph.lcd_ch-popHeight;

				if(state == STATE_START || state == STATE_ENTER)
				{
					// Adds the horizontal slide offset for the 15-tick entry; DISAPPEAR uses mode
					// 2 for the exit.
					midx += Applet.PopupMoveTick(75,15,tick,1);
				}
				else if(state == STATE_DISAPPEAR)
				{
					midx += Applet.PopupMoveTick(75,15,tick,2);
				}

				Graph.DrawImage(imgBoard, midx, midy, 0,0,0, 1,0,0,null);   

				Graph.DrawImage(Applet.imgTitleBand, midx, midy+18, 0,0,0, 1,1,0,null);    //타이틀 밴드

				switch(clickedCashTab)
				{
				case CASH_TAP_REPLAY:
				case CASH_TAP_GAMEITEM: 
					{
						byte kind = 0;
						// The same GetChiper(5) value picks the name, the icon frame and the price
						// row, and BuyLink reads it again when buying.
						kind = Applet.GetChiper(5);
						if(clickedCashTab == CASH_TAP_GAMEITEM)
						{
							Applet.tempString = ItemBox.ITEM_NAME_STR[kind];	
						}
						else if(clickedCashTab == CASH_TAP_REPLAY)
						{
							Applet.tempString = ItemBox.REPLAY_NAME;	
						}
						Applet.tempString = Applet.tempString +  " " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING];	//구매
						Applet.DrawOutlineString(midx,midy+20, 1, 1,-2951L, Applet.color_titleBand_outline,Applet.tempString,3,5);

						//내부공간 이미지
						Graph.DrawImage(imgInner, midx    ,midy+250, 3,0,0, 1,1,0,null);

						myImage img = null;

						Graph.DrawImage(imgInner, midx-7,midy+210, 5,0,0, 1,1,0,null); //백그라운드
						int param = 0;
						switch(clickedCashTab)
						{
						case CASH_TAP_GAMEITEM:	
							{								
								Applet.tempString = ItemBox.ITEM_EXPLAIN_STR[kind];	
								img = Applet.imgItemSkill;
								param = kind;
							}
							break;
						case CASH_TAP_REPLAY:	
							{
								Applet.tempString = ItemBox.REPLAY_EXPLAIN;
								img = Applet.imgItemReplay;
							}
							break;
						}

						Graph.DrawImage(img, midx-7,midy+210, 0,param,0, 1,1,0,null);

						Graph.SetColor(-12107979);
						// Text narrower than 600 is drawn on one line; longer text is wrapped in
						// text slot 2, and the slot is set back to 0 so other drawing is
						// unaffected.
						if(ClbTextData.GetStringWidth(Applet.tempString) < 600)
						{
							Graph.DRAWSTRING(midx, midy+300, 1,1, Applet.tempString);
						}
						else
						{
							ClbTextData.SetTextIndex(2);
							ClbTextData.WordWrapingPage(Applet.tempString,600,100,cons.TEXT_GAP_NORMAL,2);
							ClbTextData.DrawCurPageText(midx, midy+290, 1,1, cons.TEXT_GAP_NORMAL, -1);
							ClbTextData.SetTextIndex(0);
						}

						{
							int max = 0;
							int pri = 0;

							max = CASH_GAMEITEM_MAXNUM;
							for(int i=0;i<max;i++)
							{
								int tmpy = midy+480+(i*140);
								if(clickedCashTab == CASH_TAP_GAMEITEM)
									pri = CASH_GAMEITEM_MONEY[param][i];
								else if(clickedCashTab == CASH_TAP_REPLAY)
									pri = CASH_REPLAY_ITEM_MONEY[i];

								Graph.DrawImage(imgInner, midx,tmpy, 0,0,0, 1,1,0,null);
								Graph.DrawImage(imgInner, midx-240,tmpy, 5,0,0, 1,1,0,null); //백그라운드 + x개
								Graph.DrawImage(img, midx-240,tmpy, 0,param,0, 1,1,0,null); //아이템 종류 아이콘
								Graph.DrawImage(imgNumberCnt, midx-140,tmpy, 10,0,0, 2,1,0,null);		//■ 컴포넌트
								Applet.DrawNumberDotSplit(CASH_GAMITEM_CNT[i], midx-145,tmpy, 0,1, 0xffff, -2, imgNumberCnt,13);				//아이템 개수

								int pressY = 0;		//눌림 오프셋
								// Pressed-row feedback: ClickBtnIcon starts move_tick at -5 for
								// button 16 on this row, so the button is first drawn 10 pixels
								// off and returns as move_tick goes back up.
								if(Applet.move_tick<0 && Applet.moveValue == 16 && Applet.moveParam == i)
								{
									pressY = Applet.move_tick*2;
								}
								Graph.DrawImage(imgInner, midx+180,tmpy+pressY, 2,0,0, 1,1,0,null); //가격 버튼

								Applet.DrawNumberDotSplit(pri, midx+182,tmpy+pressY, 1,1, 0xffff, -1, Applet.imgNumber_Money,13);
							}
						}
					}
					break;
				case CASH_TAP_SLOT_COIN:
					{
						if(clickedCashTab == CASH_TAP_SLOT_COIN)
							Applet.tempString = LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_COIN];		// 슬롯코인
						else
							Applet.tempString = LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_AUTO_SPEED];
						// Title text, for example the coin word plus the charging word.
						Applet.tempString = Applet.tempString +  " " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING];			// 슬롯코인 구매
						Applet.DrawOutlineString(midx,midy+20, 1, 1,-2951L, Applet.color_titleBand_outline,Applet.tempString,3,5);

						//내부공간 이미지
						Graph.DrawImage(imgInner, midx,midy+220, 3,0,0, 1,1,0,null);

						Graph.DrawImage(imgInner, midx-7,midy+180, 5,0,0, 1,1,0,null); //백그라운드 + x개

						myImage img;
						if(clickedCashTab == CASH_TAP_SLOT_COIN)
						{
							Applet.tempString = LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_COIN_EXPLAIN];
							img = Applet.imgIconPlusShop;
						}
						else
						{
							Applet.tempString = LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_AUTO_SPEED_EXPLAIN];
							img = Applet.imgIconPlusShop;
						}

						Graph.DrawImage(img, midx-7,midy+180, 0,1,0, 1,1,0,null);

						Graph.SetColor(-12107979);

						if(ClbTextData.GetStringWidth(Applet.tempString) < 600)
						{
							Graph.DRAWSTRING(midx, midy+270, 1,1, Applet.tempString);
						}
						else
						{
							ClbTextData.SetTextIndex(2);
							ClbTextData.WordWrapingPage(Applet.tempString,600,100,cons.TEXT_GAP_NORMAL,2);
							ClbTextData.DrawCurPageText(midx, midy+260, 1,1, cons.TEXT_GAP_NORMAL, -1);
							ClbTextData.SetTextIndex(0);
						}

						for(int i=0;i<CASH_SLOT_COIN_MAX;i++)
						{
							int tmpy = midy+410+(i*135);

							Graph.DrawImage(imgInner, midx,tmpy, 0,0,0, 1,1,0,null);
							Graph.DrawImage(imgInner, midx-245,tmpy, 5,0,0, 1,1,0,null); //백그라운드 + x개   슬롯코인	
							Graph.DrawImage(img, midx-245,tmpy, 0,1,0, 1,1,0,null); //아이템 종류 아이콘
							Graph.DrawImage(imgNumberCnt, midx-155,tmpy, 10,0,0, 2,1,0,null);		//■ 컴포넌트
							// Coin amounts use a -3 spacing argument, while item counts use -2.
							Applet.DrawNumberDotSplit(CASH_SLOT_COIN_CNT[i], midx-155,tmpy, 0,1, 0xffff, -3, imgNumberCnt,13);				//아이템 개수

							int pressY = 0;		//눌림 오프셋
							if(Applet.move_tick<0 && Applet.moveValue == 16 && Applet.moveParam == i)
							{
								pressY = Applet.move_tick*2;
							}
							Graph.DrawImage(imgInner, midx+180, tmpy + pressY, 2, 0, 0, 1, 1, 0, null);

							Applet.DrawNumberDotSplit(CASH_SLOT_COIN_MONEY[i],midx+182, tmpy+pressY, 1, 1, 0xffff, -1, Applet.imgNumber_Money,13);
						}
						//상단 현금
						{
							// Shows the hero's current coin count at the top left of the coin
							// list.
							Graph.DrawImage(Applet.imgShopChipFrame, midx-210, midy+160, 0,0,0,1,1,0,null);
							Graph.DrawImage(Applet.imgIconShopSm, midx-270, midy+159,0,1,0, 1,1,0,null);
							Applet.DrawNumberDotSplit(CharacterManager.defaultHeroData.GetCoinCnt(), midx-260, midy+159, 0,1, 0xffff, -2, Applet.imgNumber_chip_middle,14);
						}
					}
					break;
				}

				//무료충전
				if(Applet.netManager.adControl.CheckAvailRvBtn(1,0,0) )
				{
					// The reward-ad button is drawn only while CheckAvailRvBtn reports one
					// available, the same check inputProcess makes for key 10.
					Applet.netManager.adControl.DrawRvBtn(midx,midy+950,(id==7)?10:-1,0,0,0,null);
				}

				// ERROR and MESSAGE draw the result popup over the shop; other states draw the X
				// close image, scaled by the move tick of key 17.
				switch(state)
				{
				case STATE_ERROR:
				case STATE_MESSAGE:
					{
						DrawPopupMessage();
					}
					break;
				default:
					{
						Applet.DrawImageScaleByMoveTick(imgInner,midx+310,midy+30,6,0,0,1,1,0,null,17,0,0,0);	//x
					}
				}
			}
		}	

		/**
		 * Draws the dimmed result popup with its height divided by divTick. With runState 1,
		 * divTick is 5 - tick, and tick and runState_tick are reset together, so the height grows;
		 * for example tick 2 gives (textHeight+30)/3. With runState 2, divTick equals
		 * runState_tick, so the height shrinks as it counts up.
		 */
		public void DrawPopupMessage()
		{
			int divTick = 0;
			int textHeight = 0;

			ClbTextData.SetTextIndex(1);				
			// Reads the line count of text slot 1, filled by SetError.
			textHeight = (ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL);				
			
			switch(runState)
			{
			case 1: 
				{
					divTick = 5 - (runState_tick>5?5:tick);
				}
				break;
			case 2: 
				{
					divTick = (runState_tick);
				}
				break;
			}

			// Keeps the divisor at 1 or more, which also avoids dividing by zero on tick 0 of the
			// closing animation.
			if(divTick <=0)
				divTick = 1;	
			// Covers the whole screen with black at alpha 60 behind the popup.
			PixelOp.set(Applet.gPixelOp,PixelOp.KIND_ALPHA,60,(0xff000000));					//불투명도 변경
			Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0,Applet.gPixelOp);

			Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, 600, ((textHeight + 30) / divTick), 1, 1, (state == STATE_ERROR)?
					0:10,8, 220, null);
			// Text is drawn only when the popup is at full height.
			if(divTick<=1)
			{
				Graph.SetColor(-16777216);

				ClbTextData.DrawCurPageText(Graph.lcd_cw, Graph.lcd_ch-((textHeight) >> 1)+25, 1, 1, cons.TEXT_GAP_NORMAL, -1);
			}
			ClbTextData.SetTextIndex(0);
		}

		/**
		 * The null check on imgBoard stops a repeated STATE_START from loading the three images
		 * twice; Free nulls them so a later Load recreates them.
		 */
		public void Load()
		{
			if(imgBoard == null)
			{
				imgBoard = ClbLoader.CreateImage(Rid.i_item_popup,0,0);
				imgInner = ClbLoader.CreateImage(Rid.i_item_obj,0,0);
				imgNumberCnt = ClbLoader.CreateImage(Rid.i_number_scope,0,0);	

				ClbUtil.SystemGC();
			}
		}

		/**
		 * Resets tick as well, so a popup reopened after DISAPPEAR starts counting from zero.
		 */
		public void Free()
		{		
			mError = 0;

			tick = 0;

			cons.SAFE_DELETE_IMAGE(imgBoard);
			imgBoard = null;

			cons.SAFE_DELETE_IMAGE(imgInner);
			imgInner = null;
	
			cons.SAFE_DELETE_IMAGE(imgNumberCnt);
			imgNumberCnt = null;

			ClbUtil.SystemGC();
		}				

		public void ItemInitialize()
		{			
		}	

		/**
		 * Returns the current time plus 60000 ms, one minute ahead.
		 */
		public long FreeChargingTime()
		{				
			long mvalue=60000;
			long fTime=ClbUtil.CurrentTimeMs() + mvalue;	

			return fTime;
		}	

		public boolean FreeChargingApply()
		{
			return true;
		}

		public int FreeChargingCnt()
		{
			int value = 1;
		
			return(value);
		}

		/**
		 * Entry point that opens the popup on tab kind and resets the selected row; bFocus must be
		 * set here or paint draws nothing.
		 */
		public void SetCanvas(int kind)
		{
			curSelectCash=0;
			clickedCashTab = kind;
			tick_clickCash = 0;
			bFocus = true;
			ChangeTab(clickedCashTab);
			changeState(STATE_START);
		}
		
		public void ChangeTab(int kind)
		{
			clickedCashTab = kind;
			tick_clickCash = 0;
			TouchSetting(0,0);
		}	

		public boolean CheckItemIndex(int kind,int selectid)
		{
			return true;
		}
		
		/**
		 * CheckItemIndex accepts every input here. Starts the press animation for this row,
		 * records it and calls BuyLink; the BuyLink result is not passed on.
		 */
		public boolean ClickBtnIcon(int kind,int selectid)
		{
			if(!CheckItemIndex(kind,selectid))
				return false;
			Applet.ChangeMoveTick(-5,16,selectid);
			curSelectCash = selectid;
			BuyLink();
			return true;
		}

		/**
		 * Tabs 0, 1 and 2 map to money and sales kinds 0, 1 and 3; another tab value leaves both
		 * at -1 and skips the BuyLink call.
		 */
		public boolean BuyLink()
		{
			int moneyKind = -1;		// 재화구분

			switch(clickedCashTab)
			{
			case CASH_TAP_GAMEITEM: 
				{
					moneyKind = 0;
				}
				break;
			case CASH_TAP_REPLAY: 
				{
					moneyKind = 1;
				}
				break;
			case CASH_TAP_SLOT_COIN: 
				{					
					moneyKind = 3;	
				}
				break;
			}		

			byte itemKind = Applet.GetChiper(5);
			int ret = 0;
			int pay = 0;
			pay = (int)Applet.gameNet.CheckPurchaseMoney(moneyKind,curSelectCash,itemKind);	
			ret=Applet.purchaseData.CheckPurchase(pay);
			// A positive result from CheckPurchase moves to screen 41 and stops the purchase.
			if(ret>0)
			{
				Applet.changeNextScreenDirect(41, 1, 0,11);
				return false;
			}

			int salesKind = -1;		//판매 종류

			switch(clickedCashTab)
			{
			case CASH_TAP_GAMEITEM: 
				{
					salesKind = 0;
				}
				break;
			case CASH_TAP_REPLAY: 
				{
					salesKind = 1;
				}
				break;
			case CASH_TAP_SLOT_COIN: 
				{					
					salesKind = 3;
				}
				break;
			}			

			if(salesKind >= 0)
			{
				{
					// payCount is cleared before the purchase request is sent.
					Applet.gameNet.payCount = 0;
					Applet.gameNet.BuyLink(salesKind,curSelectCash,itemKind);		// 구매 연결
				}
			}
			return true;
		}		

		/**
		 * Each call resets tick and starts the runState 1 opening. START loads the images, END
		 * frees them and SKILL rebuilds the touch buttons.
		 */
		public void changeState(int stateValue)
		{	
			tick=0;	
			state = stateValue;

			ChangeRunState(1);	
			switch(state)
			{
			case STATE_START: 
				{
					tick=0;	
					Load();
				}
				break;
			case STATE_END: 
				{
					Free();
				}
				break;
			case STATE_ENTER: 
				{
					tick=0;	
				}
				break;
			case STATE_SKILL:
				{
					TouchSetting(0,0);
				}
				break;
			}
		}

		/**
		 * The parameter hides the state field; only runState and its tick change.
		 */
		public void ChangeRunState(int state)
		{
			runState = state;
			runState_tick = 0;
		}

		/**
		 * Defers changeState(nState) until update sees runState_tick above 5.
		 */
		public void PushState(int nState)
		{
			pushState = nState;
			ChangeRunState(2);
		}		

		public boolean LoadData()
		{
			return true;
		}
		
		public boolean SaveData()
		{
			return true;
		}		

		/**
		 * Enters STATE_ERROR first, which resets tick and starts the opening animation, and then
		 * builds messageStr. type_count indexes CASH_GAMITEM_CNT (0 to 1) or CASH_SLOT_COIN_CNT (0
		 * to 3); for example a game item on row 1 reads as the item name, " 30" and the unit word.
		 * A kind outside the three tabs leaves the previous messageStr.
		 */
		public void SetError(int error,int kind,int type_count,int itemKind)
		{
			Sound.SetEf(Rid.snd_game_popup,0);
			changeState(STATE_ERROR);
			mError = error;
			if(error != ERROR_BUY_CHIP_THANKS)
			{
				messageStr = SKILL_ERROR_STR[error];
				Sound.SetEf(Rid.snd_warning,0);
			}
			else
			{
				switch(kind)
				{
				case CASH_TAP_GAMEITEM:
					{
						Applet.tempString = ItemBox.ITEM_NAME_STR[itemKind] + " " + CASH_GAMITEM_CNT[type_count]+LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];	// x10개
						messageStr = String.format(SKILL_ERROR_STR[error],Applet.tempString);
					}
					break;
				case CASH_TAP_REPLAY:
					{
						Applet.tempString = ItemBox.REPLAY_NAME + " " + CASH_GAMITEM_CNT[type_count]+LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];	// x10개
						messageStr = String.format(SKILL_ERROR_STR[error],Applet.tempString);						
					}
					break;
				case CASH_TAP_SLOT_COIN:
					{
						Applet.tempString = LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_COIN] + " " + CASH_SLOT_COIN_CNT[type_count]+LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];	// x1000개
						messageStr = String.format(SKILL_ERROR_STR[error],Applet.tempString);
					}
					break;
				}
				Sound.SetEf(Rid.snd_slot_good);
			}

			int midy = 0;
			ClbTextData.SetTextIndex(1);	
			// Wraps the message at width 400 into text slot 1, which DrawPopupMessage later draws
			// from.
			ClbTextData.WordWrapingPage(messageStr, 400,200,cons.TEXT_GAP_NORMAL,1);				
			midy=ClbTextData.GetParsingTextTotalLine()*cons.TEXT_GAP_NORMAL +60;						
			// Puts the close button below the center by half the text height plus 60; for example
			// a text height of 90 gives lcd_ch+75.
			midy = Graph.lcd_ch + (midy>>1);
			// Replaces all buttons, so only the close button (17) answers while the message is
			// shown.
			TouchScreen.initTouch();
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, midy, 280, 240, 1, 1, 0, 0);
			ClbTextData.SetTextIndex(0);
		}	

		public boolean TouchClick(int posx, int posy)
		{
			return true;
		}	
}
