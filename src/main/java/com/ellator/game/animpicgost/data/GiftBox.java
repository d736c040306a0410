/*
 * Keeps a list of up to 100 received gifts and runs the screen that shows them, where a player
 * taps a gift to select it and taps it again to claim it. Entries sit in a fixed array whose first
 * giftListCnt slots are live. Call order: TouchSetting registers the drag area and close button,
 * Start builds the row strings and scroll range, then each frame runs InputKey, Update and Paint,
 * and Free releases the title image. Claiming goes through giftConnect, then the entry is removed.
 * SaveData and LoadData keep the list across sessions.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.game.GameGiftBox;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.myImage;

public class GiftBox
{
	/**
	 * Sets the size of giftData and the capacity AddGiftData enforces.
	 */
	public static final byte GIFT_SEND_ITEM_MAXNUM = 100;
	public static final byte GIFT_LIST_MAXNUM = 100;

	/**
	 * 1 while the panel slides in, 0 when idle, 2 while it slides out; tick counts frames since
	 * init or since InputKey started the exit.
	 */
	public int runState;
	public int tick;
	
	public GiftData[] giftData;
	public String[] giftStr;
	/**
	 * A byte is enough because the count never exceeds the 100-slot capacity.
	 */
	public byte giftListCnt;
	public int curSelect;
	public GameGiftBox giftConnect;
	
	myImage imgTitle;
	
	public int list_contents_height;
	public int list_start_y;
	
	public class GiftData
	{
		public byte kind;
		public byte index;
		public int cnt;
		public int param;
		
		/**
		 * kind and index are narrowed to byte, so a value outside -128..127 wraps, e.g. 200 is
		 * stored as -56.
		 */
		public void Set(int kind, int index, int cnt, int param)
		{
			this.kind = (byte)kind;
			this.index = (byte)index;
			this.cnt = cnt;
			this.param = param;
		}

		/**
		 * Writes byte, byte, int, int; LoadData must read the fields back in this same order.
		 */
		public boolean SaveData()
		{
			ClbRms.writeByte(kind);
			ClbRms.writeByte(index);
			ClbRms.writeInt(cnt);
			ClbRms.writeInt(param);
			return true;
		}

		public boolean LoadData()
		{
			kind = (byte)ClbRms.readByte();
			index = (byte)ClbRms.readByte();
			cnt = ClbRms.readInt();
			param = ClbRms.readInt();
			return true;
		}

		/**
		 * Overwrites this object's fields in place instead of swapping references; DeleteGiftData
		 * shifts entries with it.
		 */
		public void Copy(GiftData gift)
		{
			kind = gift.kind;
			index = gift.index;
			cnt = gift.cnt;
			param = gift.param;
		}

		public String ToString()
		{
			return "";
		}
	}

	public GiftBox()
	{
		// All slots start null; entries are created only by AddGiftData or LoadData.
		giftData = new GiftData[GIFT_SEND_ITEM_MAXNUM];
		giftConnect = new GameGiftBox();
	}
	
	public void init()
	{
		tick = 0;
		runState = 1;
		// -1 means no row is selected, so the first tap on any row only highlights it.
		curSelect = -1;
	}

	public void initialize()
	{
		giftListCnt = 0;
		for(int i = 0; i < GIFT_SEND_ITEM_MAXNUM; i++)
		{
			giftData[i] = null;
		}
	}

	public void Start()
	{
		init();
		// Rows past the first 6 visible ones set the scroll depth, e.g. 10 gifts give maxpos 4 and
		// a lowest drag of -320 (4 × 80); 6 or fewer gifts give 0, so the list does not scroll.
		int maxpos = giftListCnt - 6;
		if(maxpos < 0)maxpos = 0;

		list_contents_height = 80;
		// Centre y of the first row; TouchClick and Paint both measure rows from here.
		list_start_y = Graph.lcd_ch - 236;

		TouchScreen.mTouchArea[0].minmax_height.x = -(maxpos * list_contents_height);
		TouchScreen.mTouchArea[0].minmax_height.y = 0;

		// Row text is a snapshot and must be rebuilt after the list changes, as TouchClick does
		// after claiming.
		giftStr = new String[giftListCnt];
		for(int i = 0; i < giftListCnt; i++)
		{
			giftStr[i] = giftData[i].ToString();
		}
	}

	/**
	 * The gift list itself is kept, so the box can be reopened with Start.
	 */
	public void Free()
	{
		giftStr = null;
		cons.SAFE_DELETE_IMAGE(imgTitle);
		imgTitle = null;
	}

	public boolean SaveData()
	{
		//	보관함 데이터 세이브
		ClbRms.writeByte(giftListCnt);
		// The count is written as a single byte before the entries; LoadData reads that layout.
		for(int i = 0; i < giftListCnt; i++)
		{
			if(!giftData[i].SaveData())
				return false;
		}
		return true;
	}

	public boolean LoadData()
	{
		//	보관함 데이터 로드
		giftListCnt = (byte) (ClbRms.readByte());
		for(int i = 0; i < giftListCnt; i++)
		{
			// Existing entry objects are reused; a slot is only allocated when it is still null.
			if(giftData[i] == null)
				giftData[i] = new GiftData();
			if(!giftData[i].LoadData())
				return false;
		}
		return true;
	}

	public void TouchSetting()
	{
		// Start, TouchClick and Paint all read mTouchArea[0], so touchArea_count must be 0 when
		// this is called. The button uses id 17, the same key InputKey checks to close the box.
		TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea(0, Graph.lcd_cw, Graph.lcd_ch + 5, 690, 570, 1, 1, 0, 0);
		TouchScreen.dragTime = 50;
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 320, 200, 60, 1, 1, 0, 0);
	}

	public boolean TouchClick(int x, int y)
	{
		if(TouchScreen.mTouchArea[0].CheckDragArea(x, y) < 0)return false;
		// Shifts the tap into list space, so offset 0 is the top edge of row 0, half a row above
		// its centre. Example: list_start_y 404, drag 0, a tap at y 500 gives 500 - 364 = 136, and
		// 136 / 80 selects row 1.
		y -= (list_start_y - (list_contents_height>>1) + TouchScreen.mTouchArea[0].curDrag.y);
		int select = y / list_contents_height;
		if(select >= 0 && select < giftListCnt)
		{
			// The first tap on a row only selects it, and a second tap on the same row applies the
			// gift, removes it and clears the selection.
			if(curSelect != select)
			{
				curSelect = select;
				Sound.SetEf(Rid.snd_btn_select, 0);
			}
			else
			{
				// Claims the gift while it is still at curSelect; deleting first would shift the
				// next gift into that slot.
				giftConnect.ApplyGift(this, curSelect);
				DeleteGiftData(curSelect);
				curSelect = -1;
				
				giftStr = new String[giftListCnt];
				for(int i = 0; i < giftListCnt; i++)
				{
					giftStr[i] = giftData[i].ToString();
				}
				
				Sound.SetEf(Rid.snd_btn_move, 0);
			}
		}
		// Any tap inside the drag area counts as handled, even one below the last row.
		return true;
	}

	public void InputKey(int keyDown)
	{
		if(keyDown == 0)return;
		// Keys are ignored for the first 5 ticks, while the panel is still sliding in.
		if(tick < 5)return;
		if(Applet.KeyPressCheck(17))
		{
			runState = 2;
			tick = 0;
			Sound.SetEf(Rid.snd_btn_out, 0);
		}
		Applet.KeyPressReset();
	}

	public int Update()
	{
		tick++;

		switch(runState)
		{
			case 0:	//	기본상태
			{
			}break;

			case 1:	//	진입상태
			{
				if(tick > 5)
				{
					runState = 0;
				}
			}break;

			case 2:	//	종료상태
			{
				// Returns 1 on the sixth Update after InputKey resets tick, which tells the caller
				// the exit slide has finished.
				if(tick > 5)return 1;
			}break;
		}
		return 0;
	}

	public void Paint()
	{
		int cx = Graph.lcd_cw;
		int cy = Graph.lcd_ch;
		
		int tick_s = 0;
		if(runState == 2)
		{
			// tick_s runs 0 to 5 while exiting and 5 to 0 while entering. lx = cx - tick_s × 150,
			// so the panel slides in from 750 px to the left; at entry tick 2, tick_s is 3 and lx
			// is cx - 450.
			tick_s = (tick > 5)?5:tick;
		}
		else
		{
			tick_s = 5-((tick > 5)?5:tick);
		}
		int lx = cx-tick_s*150;
		
		int x = lx, y = cy, w = 700, h = 700;

		Graph.SetColor(0xff091113);
		Graph.FillRect(x, y + 30, w-10, h-70, 1, 1);

		Graph.SetClip(x, y - 280, Graph.lcd_w, 570, 1, 0);
		if(giftStr == null || giftListCnt <= 0)
		{
			Applet.DrawLargyShadowString(x, y, 1, 1, -1L, 0L, LanguageGlobal.STR_SRC_ETC[5]);
		}
		if(giftStr != null)
		{
			int y1 = list_start_y + TouchScreen.mTouchArea[0].touchDragMove.y;
			for(int i = 0; i < giftListCnt; i++)
			{
				// Frame 1 of the bar image marks the selected row.
				Graph.DrawImage(Applet.imgListBarNormal, x, y1, 0, curSelect==i?1:0, 0, 1, 1, 0, null);

				Applet.tempString = (i+1) + ". " + giftStr[i];
				Applet.DrawShadowString(x, y1, 1, 1, -1L, 0L, Applet.tempString);
				y1 += list_contents_height;
			}
		}

		Graph.ResetClip();
		TouchScreen.mTouchArea[0].DrawScrollBar(0, 0, 1, true, true);

		Applet.DrawTitleWindow(x, y, w, h, 1, 1, 0, 0, -1, imgTitle, null);
	}	

	public boolean DeleteGiftData(int select)
	{
		// Later entries are shifted down one slot. With 3 entries, deleting 0 copies slot 1 into 0
		// and slot 2 into 1, and slot 2 keeps its old data but lies past the count.
		if(select < 0 || select >= giftListCnt)
			return false;
		giftListCnt--;
		for(int i = select; i < giftListCnt; i++)
		{
			giftData[i].Copy(giftData[i+1]);
		}
		return true;
	}

	public boolean AddGiftData(int gift_kind, int gift_index, int gift_cnt, int gift_param)
	{
		// Rejects the gift before allocating if giftConnect says it is not valid.
		if(!giftConnect.CheckValidGift(gift_kind, gift_index, gift_cnt))
			return false;
		GiftData newGift = new GiftData();
		newGift.Set(gift_kind, gift_index, gift_cnt, gift_param);
		return AddGiftData(newGift);
	}

	public boolean AddGiftData(GiftData newGift)
	{
		// Returns false once all 100 slots are used.
		if(giftListCnt >= GIFT_SEND_ITEM_MAXNUM)
			return false;
		giftData[giftListCnt++] = newGift;
		return true;
	}

}
