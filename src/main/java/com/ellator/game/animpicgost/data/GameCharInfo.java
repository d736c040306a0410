package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class GameCharInfo {
	public int coin_change_tick;
	public long m_AddMoney;
	public short m_AllInCnt;
	public short m_Level;
	public int m_loss;
	public long m_money;
	public long m_refillMoney;
	public int m_win;
	public boolean AddMoney(long p0) {
		// interim
		return false;
	}
	public void copy(GameCharInfo p0) {
		// interim
		
	}
	public long GetMoney() {
		// interim
		return 0;
	}
	public void Set(int p0, int p1, int p2, long p3) {
		// interim
		
	}
	public void SetAllinCnt(short p0) {
		// interim
		
	}
	public void SetMoney(long p0) {
		// interim
		
	}
	public void SetRefillMoney(int p0) {
		// interim
		
	}
}
