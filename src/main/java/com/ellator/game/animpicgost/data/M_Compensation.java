/*
 * Describes one reward as a kind (0 to 6), an item index in param and an amount in value. Apply
 * first checks CheckAvailable, then grants the reward to the default hero, the item box or the
 * auto-play control, optionally saves and optionally posts a notice. ToString builds the label
 * shown by notices and by Draw. Set or Copy fill an instance, and Apply then uses its fields.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.game.gostop.ItemBox;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;

public class M_Compensation
{
	public static final byte COMPENSATION_CHIP = 0;
	public static final byte COMPENSATION_ITEM = 1;
	public static final byte COMPENSATION_ITEM_RAND = 2;
	public static final byte COMPENSATION_REPLAY = 3;
	public static final byte COMPENSATION_COIN = 4;
	public static final byte COMPENSATION_AUTO_TIME = 5;
	public static final byte COMPENSATION_TOUCH_ME = 6;
	/**
	 * One past the last valid kind.
	 */
	public static final byte COMPENSATION_MAXNUMBER = 7;

	public byte kind;
	public int param;
	public long value;

	public void Init()
	{
		kind = 0;
		param = 0;
		value = 0;
	}

	public void Set(int kind, int param, long value)
	{
		this.kind = (byte)kind;
		this.param = param;
		this.value = value;
	}

	public void Copy(M_Compensation sour)
	{
		kind = sour.kind;
		param = sour.param;
		value = sour.value;
	}

	/**
	 * The shorter overloads default to posting a notice and saving.
	 */
	public void Apply()
	{
		Apply(true, true);
	}

	public void Apply(boolean bNotice)
	{
		Apply(bNotice, true);
	}

	public void Apply(boolean bNotice, boolean bSave)
	{
		// An invalid kind or an out-of-range amount grants nothing, saves nothing and posts no
		// notice.
		if(!CheckAvailable(kind, param, value))return;

		if(kind == COMPENSATION_CHIP)
		{
			CharacterManager.character[CharacterManager.defaultHeroIndex].charInfo.AddMoney(value);

			// The save id depends on the kind: 4 with the hero index for chips, 15 for item-box
			// rewards, and 3 for coins, auto time and touch-me.
			if(bSave)
				Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
		}
		else
		if(kind == COMPENSATION_ITEM)
		{
			// The cast to short loses nothing here because CheckAvailable caps value at 100.
			Applet.itemBox.AddItemContents(param, (short)value);

			if(bSave)
			{
				Applet.SaveFile(15, 0, 0);
			}
		}
		else
		if(kind == COMPENSATION_ITEM_RAND)
		{
			// Makes value separate draws, up to 500, each adding one unit of the item index
			// ClbUtil.Rand(10) returns.
			for(int i = 0; i < value; i++)
			{
				int select = ClbUtil.Rand(10);
				Applet.itemBox.AddItemContents(select, (short)1);
			}

			if(bSave)
			{
				Applet.SaveFile(15, 0, 0);
			}
		}
		else
		if(kind == COMPENSATION_REPLAY)
		{
			Applet.itemBox.AddReplayCnt((short)value);
			if(bSave)
				Applet.SaveFile(15, 0, 0);
		}
		else
		if(kind == COMPENSATION_COIN)
		{
			CharacterManager.defaultHeroData.AddCoinCnt((int) value);
			if(bSave)
				Applet.SaveFile(3, 0, 0);
		}
		else
		if(kind == COMPENSATION_AUTO_TIME)
		{
			// Ignores param and value; only the kind matters.
			Applet.autoPlayControl.UpgradeTime();
			Applet.autoPlayControl.SetAutoOn(1);
			Applet.autoPlayControl.SetSpeedOn(1);
			if(bSave)
				Applet.SaveFile(3, 0, 0);
		}
		else
		if(kind == COMPENSATION_TOUCH_ME)
		{
			// Always sets the count to 1000; value is only range-checked.
			CharacterManager.defaultHeroData.SetTouchmeCoinCnt(1000);
			GameMain.MakeCoinByTouch(Graph.lcd_cw, -150, 999);
			Applet.TouchSetting(0, 0);
			if(bSave)
				Applet.SaveFile(3, 0, 0);
		}
		if(bNotice)
		Applet.AddNoticeString(ToString(1), 4);
	}

	public String ToString(int type)
	{
		return ToString(kind, param, value, type);
	}

	public static String ToString(int kind, int param, long value, int type)
	{
		String str = "";
		if(kind == COMPENSATION_CHIP)
		{
			str = Applet.ConvertMoneyString(value, 1);
		}
		else
		if(kind == COMPENSATION_ITEM)
		{
			// param indexes the name table without a bounds check; only Apply guards it, through
			// CheckAvailable.
			str = ItemBox.ITEM_NAME_STR[param] + " " + String.format(LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_ITEM_TH], value);
		}
		else
		if(kind == COMPENSATION_ITEM_RAND)
		{
			str = " " + String.format(LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_ITEM_RAND_TH], value);
		}
		else
		if(kind == COMPENSATION_REPLAY)
		{
			str = ItemBox.REPLAY_NAME + " " + String.format(LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_ITEM_TH], value);
		}
		else
		if(kind == COMPENSATION_COIN)
		{
			str = value + LanguageGlobal.STR_SRC_WORD[3];
		}
		else
		if(kind == COMPENSATION_AUTO_TIME)
		{
			// The label always shows 10, whatever value holds.
			str = LanguageGlobal.STR_SRC_ETC_2[37] + " 10" + LanguageGlobal.STR_SRC_WORD[17];
		}
		else
		{
			// Touch-me rewards and unknown kinds both get this generic word.
			str = LanguageGlobal.STR_SRC_WORD[6];
		}
		if(type == 1)
			str = str + " " + LanguageGlobal.STR_SRC_WORD[7];
		return str;
	}
	
	public void Draw(int x, int y, int align, int talign, long color)
	{
		String str = ToString(0);
		Graph.SetColor(color);
		ClbTextData.DrawString_Simple(str, x, y, align, talign);
	}

	public static boolean CheckAvailable(int kind, int param, long value)
	{
		if(kind == COMPENSATION_CHIP)
		{
			// Chip rewards must be between 1 and 100,000,000.
			if(value <= 0 || value > 100000000)
				return false;
		}
		else
		if(kind == COMPENSATION_ITEM)
		{
			// Item rewards allow 1 to 100 units and an item index from 0 to 9.
			if(value <= 0 || value > 100 || param < 0 || param >= 10)
				return false;
		}
		else
		if(kind == COMPENSATION_ITEM_RAND)
		{
			if(value <= 0 || value > 500)
				return false;
		}
		else
		if(kind == COMPENSATION_REPLAY)
		{
			if(value <= 0 || value > 100)
				return false;
		}
		else
		if(kind == COMPENSATION_COIN)
		{
			if(value <= 0 || value > 10000)
				return false;
		}
		else
		if(kind == COMPENSATION_AUTO_TIME)
		{
		}
		else
		if(kind == COMPENSATION_TOUCH_ME)
		{
			// Unlike the other amounts, touch-me allows 0, up to a limit of 200.
			if(value < 0 || value > 200)
				return false;
		}
		else
		{
			return false;
		}
		return true;
	}
}
