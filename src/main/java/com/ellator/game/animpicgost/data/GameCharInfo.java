package com.ellator.game.animpicgost.data;

/**
 * One character's money and results. GameCharInfo_Hero adds the hero's own records.
 */
public class GameCharInfo {
	public long m_money;
	public long m_refillMoney;
	public short m_AllInCnt;
	public int m_win;
	public int m_loss;
	public short m_Level;
	public long m_AddMoney;
	
	// 금액이 바뀔 때 잠시 흔들리는 시간
	public int coin_change_tick;
	
	public long GetMoney() {
		return m_money;
	}
	
	public void SetMoney(long money) {
		m_money = money;
	}
	
	/**
	 * Adds money (a negative value pays). A payment larger than the balance leaves 0 and
	 * returns false.
	 */
	public boolean AddMoney(long money) {
		coin_change_tick = 10;
		if( m_money + money < 0 ) {
			m_money = 0;
			return false;
		}
		m_money += money;
		return true;
	}
	
	public void SetRefillMoney(int money) {
		m_refillMoney = money;
	}
	
	public void SetAllinCnt(short cnt) {
		m_AllInCnt = cnt;
	}
	
	/**
	 * Records one finished game: win == 1 is a win, any other value a loss.
	 */
	public void Set(int win, int score, int gMult, long todayMoney) {
		if( win == 1 ) {
			m_win++;
			m_AddMoney = todayMoney;
		} else {
			m_loss++;
			m_AddMoney = -todayMoney;
		}
	}
	
	public void copy(GameCharInfo org) {
		m_money = org.m_money;
		m_refillMoney = org.m_refillMoney;
		m_AllInCnt = org.m_AllInCnt;
		m_win = org.m_win;
		m_loss = org.m_loss;
		m_Level = org.m_Level;
		m_AddMoney = org.m_AddMoney;
	}
}
