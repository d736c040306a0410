/*
 * Keeps one player's saved record on top of GameCharInfo: money fields, several counters held in
 * packed form, display and sound settings, win/loss statistics with lifetime and daily maxima,
 * signed streaks, and many event counters. Set folds one finished game into the statistics, while
 * Initialize, Init and InitToday each reset a different subset. SaveData and LoadData move the
 * persistent fields through ClbRms in one fixed sequence, so the two must stay in step. The
 * Get/Set/Add accessors convert the packed counters through ClbUtil, and Update is meant to be
 * called once per tick to count down the timer fields.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class GameCharInfo_Hero extends GameCharInfo{
	/**
	 * The private counters from here to touchmeCoinCnt hold the form produced by
	 * ClbUtil.PackValueCipher keyed on Applet.testValue, so read and write them through their
	 * Get/Set pairs; SaveData, LoadData and copy move that stored form unchanged.
	 */
	private long 		animalCnt;
	private int			coinCnt;
	private int			coinSubCnt;
	private byte		slotAuto;
	private long		autoPlayTime;
	private int			touchmeCoinCnt;
	
	/**
	 * Tick counters are not saved, loaded or copied, so they last only for the running session.
	 */
	public  int			ticket_change_tick;
	public 	int 		levelupViewTick;
	public  int			touchmeAdsViewTick;
	
 	/**
 	 * Settings bytes that are saved and restored with the record; Initialize puts them back to 1,
 	 * 0, 0.
 	 */
 	public byte sceneVisual = 1;
    public byte pictureVisual = 0;
    public byte sceneSound = 0;

    public int resourceUpdate_tick;
	/**
	 * m_swin is the longest win streak and m_slose the most negative value straightWinLose has
	 * reached, so it is zero or below.
	 */
	public short m_swin;
	public short m_slose;
	/**
	 * Signed streak: positive counts consecutive wins, negative counts consecutive losses; Set
	 * keeps it and its daily twin.
	 */
	public short straightWinLose;
	public short straightWinLose_today;
	
	public int m_MaxMult;
	public int m_MaxScore;
	public int m_MaxMultScore;
	public long m_MaxMoney;
	
	public int m_win_today;
	public int m_lose_today;
	public short m_swin_today;
	public short m_slose_today;
	public int m_MaxMult_today;
	public int m_MaxScore_today;
	public int m_MaxMultScore_today;
	public long m_MaxMoney_today;
	public int m_MaxMultLose_today;
	public int m_MaxScoreLose_today;
	public int m_MaxMultScoreLose_today;
	public long m_MaxMoneyLose_today;
	
	public int count_Chungdan;
	public int count_Hongdan;
	public int count_chodan;
	public int count_godory;
	public int count_gwang_5;
	public int count_eat_all;
	public int count_eat_bbak;
	public int count_bomb;
	public int count_eat_self;
	public int count_eat_two;
	public int count_go;
	public int count_shake;
	public int count_mission_main;
	public int count_mission_chance;
	
	public int count_go_3_over;
	public int count_gwang_pak;
	public int count_mung_pak;
	public int count_pee_pak;
	public int count_go_pak;
	public int count_day_mission;
	public int count_push;
	public int count_score_7_over;
	public short count_score_auk_over;
	public int count_bet_success;
	
	public short count_turn_2;
	public short count_all_10;
	public short count_all_tti;
	public short count_all_pak;
	public short count_go_7_over;
	public short count_5gwang_in_5turn;
	
	public int gold_chagne_tick;
	
	
    /**
     * Full reset to a fresh record: money, packed counters, settings, statistics and event
     * counters are cleared, the level is set to 200, and touchmeCoinCnt starts at 1000, the
     * ceiling that AddTouchmeCoinCnt enforces.
     */
    public void Initialize() {
    	this.SetMoney(0);
    	this.SetRefillMoney(0);
    	this.SetAllinCnt((short)0);
    	this.SetAnimalCnt(0);
    	this.SetCoinCnt(0);
    	this.SetCoinSubCnt(0);
    	this.SetSlotAuto((byte)0);
    	SetTouchmeCoinCnt(1000);

    	this.sceneVisual = 1;
    	this.pictureVisual = 0;
    	this.sceneSound = 0;
    	this.SetAutoPlayTime(0);
    	
    	
    	m_win = 0;
    	m_loss = 0;
    	m_Level = 200;
    	m_AddMoney = 0;
    	
    	straightWinLose = 0;
    	straightWinLose_today = 0;
    	m_swin = 0;
    	m_slose = 0;
    	
    	
    	m_MaxMult = 0;
    	m_MaxScore = 0;
    	m_MaxMultScore = 0;
    	m_MaxMoney = 0;
    	m_win_today = 0;
    	m_lose_today = 0;
    	m_swin_today = 0;
    	m_slose_today = 0;
    	m_MaxMult_today = 0;
    	m_MaxScore_today = 0;
    	m_MaxMultScore_today = 0;
    	m_MaxMoney_today = 0;
    	m_MaxMultLose_today = 0;
    	m_MaxScoreLose_today  = 0;
    	m_MaxMultScoreLose_today  = 0;
    	m_MaxMoneyLose_today = 0;
   	
    	count_Chungdan = 0;
    	count_Hongdan = 0;
    	count_chodan = 0;
    	count_godory = 0;
    	count_gwang_5 = 0;
    	count_eat_all = 0;
    	count_eat_bbak = 0;
    	count_bomb = 0;
    	count_eat_self = 0;
    	count_eat_two = 0;
    	count_go = 0;
    	count_shake = 0;
    	count_mission_main = 0;
    	count_mission_chance = 0;
    	
    	count_go_3_over = 0;
    	count_gwang_pak = 0;
    	count_mung_pak = 0;
    	count_pee_pak = 0;
    	count_go_pak = 0;
    	count_day_mission = 0;
    	count_push = 0;
    	count_score_7_over = 0;
    	count_score_auk_over = 0;
    	count_bet_success = 0;
    	count_turn_2 = 0;
    	count_all_10 = 0;
    	count_all_tti = 0;
    	count_all_pak = 0;
    	count_go_7_over = 0;
	}

	/**
	 * Sets the money to the given amount; when newday is true it also clears wins, losses, both
	 * streaks and every lifetime and daily maximum first, but leaves the level, m_AddMoney and the
	 * count_ counters as they were.
	 */
	public void Init(long money,boolean newday){
    	
    	if (newday) {
        	m_win = 0;
        	m_loss = 0;
        	straightWinLose = 0;
        	straightWinLose_today = 0;
        	m_swin = 0;
        	m_slose = 0;
	    	m_MaxScore = 0;
	    	m_MaxMoney = 0;
	    	m_MaxMultScore = 0;
	    	m_MaxMult = 0;
	    	m_win_today = 0;
	    	m_lose_today = 0;
	    	m_swin_today = 0;
	    	m_slose_today = 0;
	    	m_MaxScore_today = 0;
	    	m_MaxMoney_today = 0;
	    	m_MaxMultScore_today = 0;
	    	m_MaxMult_today = 0;
	    	m_MaxMultLose_today = 0;
	    	m_MaxScoreLose_today  = 0;
	    	m_MaxMultScoreLose_today  = 0;
	    	m_MaxMoneyLose_today = 0;

    	}
    	this.SetMoney(money);

	}
	/**
	 * Records one finished game; win == 1 counts as a win and any other value as a loss, and
	 * todayMoney is stored in m_AddMoney as a gain or, on a loss, negated.
	 */
	public void Set(int win,int score,int gMult,long todayMoney) {
    	
		if (win == 1) {
			m_win++;
			m_AddMoney = todayMoney; 

			// Lifetime and daily maxima only rise. The product is compared separately, so with
			// gMult 3 and score 7 the value 21 can become m_MaxMultScore even if neither 3 nor 7
			// beats its own maximum.
			if (m_MaxMult < gMult) m_MaxMult = gMult;
			if (m_MaxScore < score) m_MaxScore = score;
			if (m_MaxMultScore < gMult*score) m_MaxMultScore = gMult*score;
			if (m_MaxMoney < todayMoney) m_MaxMoney = todayMoney;
			
			m_win_today++;
			if (m_MaxMult_today < gMult) m_MaxMult_today = gMult;
			if (m_MaxScore_today < score) m_MaxScore_today = score;
			if (m_MaxMultScore_today < gMult*score) m_MaxMultScore_today = gMult*score;
			if (m_MaxMoney_today < todayMoney) m_MaxMoney_today = todayMoney;
			
			// A win after a losing streak resets the streak to 0 rather than 1, so it needs a
			// second win to turn positive; for example, -3 followed by a win gives 0, and a
			// further win gives 1.
			if (straightWinLose>=0) {
				straightWinLose++;
				if (straightWinLose > m_swin) m_swin = straightWinLose;
			}
			else {
				straightWinLose=0;
			}
			
			if (straightWinLose_today>=0) {
				straightWinLose_today++;
				if (straightWinLose_today > m_swin_today) m_swin_today = straightWinLose_today;
			}
			else {
				straightWinLose_today=0;
			}
		}
		else {
			m_loss++;
			m_AddMoney = -todayMoney; 
			m_lose_today++;
			
			// A loss updates only the daily loss maxima; there are no lifetime loss maxima.
			if (m_MaxMultLose_today < gMult) m_MaxMultLose_today = gMult;
			if (m_MaxScoreLose_today < score) m_MaxScoreLose_today = score;
			if (m_MaxMultScoreLose_today < gMult*score) m_MaxMultScoreLose_today = gMult*score;
			if (m_MaxMoneyLose_today < todayMoney) m_MaxMoneyLose_today = todayMoney;
			
			// Mirror of the win case: a loss after a winning streak resets the streak to 0, and
			// each further loss drives it more negative, with m_slose tracking the lowest value.
			if (straightWinLose<=0) {
				straightWinLose--;
				if (straightWinLose < m_slose) m_slose = straightWinLose;
			}
			else {
				straightWinLose=0;
			}
			if (straightWinLose_today<=0) {
				straightWinLose_today--;
				if (straightWinLose_today < m_slose_today) m_slose_today = straightWinLose_today;
			}
			else {
				straightWinLose_today=0;
			}
		}
	}

    /**
     * Writes the record as a stream through ClbRms. LoadData reads it back in exactly this order
     * and with these widths, so any field added, removed or resized here must change at the same
     * position there, or every later field is read from the wrong bytes. Always returns 1.
     */
    public int SaveData() {
		
		// The packed counters are written in their stored form, so the saved bytes are only
		// meaningful when unpacked with the same Applet.testValue.
		ClbRms.writeLong(m_money);
		ClbRms.writeLong(m_refillMoney);
		ClbRms.writeShort(m_AllInCnt);
    	ClbRms.writeLong(animalCnt);
    	ClbRms.writeInt(coinCnt);
    	ClbRms.writeInt(coinSubCnt);
    	ClbRms.writeByte(slotAuto);
    	ClbRms.writeInt(touchmeCoinCnt);
    	ClbRms.writeByte(sceneVisual);
    	ClbRms.writeByte(pictureVisual);
    	ClbRms.writeByte(sceneSound);
    	
    	ClbRms.writeLong(autoPlayTime);
    	ClbRms.writeInt(m_win);
    	ClbRms.writeInt(m_loss);
    	ClbRms.writeShort(m_Level);
    	ClbRms.writeLong(m_AddMoney);

    	ClbRms.writeShort(straightWinLose); 
    	ClbRms.writeShort(straightWinLose_today);

    	ClbRms.writeShort(m_swin);
    	ClbRms.writeShort(m_slose);
    	ClbRms.writeInt(m_MaxMult);
    	ClbRms.writeInt(m_MaxScore);	
    	ClbRms.writeInt(m_MaxMultScore);
    	ClbRms.writeLong(m_MaxMoney);
    	ClbRms.writeInt(m_win_today);
    	ClbRms.writeInt(m_lose_today);
    	ClbRms.writeShort(m_swin_today);
    
    	ClbRms.writeShort(m_slose_today);
    	ClbRms.writeInt(m_MaxMult_today);
    	ClbRms.writeInt(m_MaxScore_today);
    	ClbRms.writeInt(m_MaxMultScore_today);
    	ClbRms.writeLong(m_MaxMoney_today);

    	ClbRms.writeInt(m_MaxMultLose_today);
    	ClbRms.writeInt(m_MaxScoreLose_today);
    	ClbRms.writeInt(m_MaxMultScoreLose_today);
   
    	ClbRms.writeLong(m_MaxMoneyLose_today);
    	
    	ClbRms.writeInt(count_Chungdan);	
    	ClbRms.writeInt(count_Hongdan);	
    	ClbRms.writeInt(count_chodan);	
    	ClbRms.writeInt(count_godory);	
    	ClbRms.writeInt(count_gwang_5);	
    	
    	ClbRms.writeInt(count_eat_all);	
    	ClbRms.writeInt(count_eat_bbak);	
    	ClbRms.writeInt(count_bomb);	
    	ClbRms.writeInt(count_eat_self);	
    	ClbRms.writeInt(count_eat_two);	
    	
    	ClbRms.writeInt(count_go);	
    	ClbRms.writeInt(count_shake);	
    	ClbRms.writeInt(count_mission_main);
    	ClbRms.writeInt(count_mission_chance);
    	
    	ClbRms.writeInt(count_go_3_over);	
    	ClbRms.writeInt(count_gwang_pak);	
    	ClbRms.writeInt(count_mung_pak);	
    	ClbRms.writeInt(count_pee_pak);	
    	ClbRms.writeInt(count_go_pak);	
    	
    	ClbRms.writeInt(count_day_mission);
    	ClbRms.writeInt(count_push);
    	ClbRms.writeInt(count_score_7_over);
    	ClbRms.writeShort(count_score_auk_over);
    	ClbRms.writeInt(count_bet_success);
    	
    	ClbRms.writeShort(count_turn_2);
    	ClbRms.writeShort(count_all_10);
    	ClbRms.writeShort(count_all_tti);
    	ClbRms.writeShort(count_all_pak);
    	ClbRms.writeShort(count_go_7_over);
    	
		return 1;
    }
	
    /**
     * Restores the fields in the order SaveData wrote them, narrowing the short and byte reads
     * back to their field types. Always returns 1.
     */
    public int LoadData() {
		
    	m_money = ClbRms.readLong();
    	m_refillMoney = ClbRms.readLong();
    	m_AllInCnt = (short)ClbRms.readShort();
    	animalCnt = ClbRms.readLong();
    	coinCnt = ClbRms.readInt();
    	coinSubCnt = ClbRms.readInt();
    	slotAuto = (byte)ClbRms.readByte();
    	touchmeCoinCnt = ClbRms.readInt();

    	sceneVisual = (byte)ClbRms.readByte();
    	pictureVisual = (byte)ClbRms.readByte();
    	sceneSound = (byte)ClbRms.readByte();
    	
    	autoPlayTime = ClbRms.readLong();
    	m_win = ClbRms.readInt();
    	m_loss = ClbRms.readInt();
    	m_Level = (short)ClbRms.readShort();
    	m_AddMoney = ClbRms.readLong();


    	straightWinLose = (short)ClbRms.readShort(); 
    	straightWinLose_today = (short)ClbRms.readShort(); 

        m_swin = (short)ClbRms.readShort();
    	m_slose = (short)ClbRms.readShort();
    	m_MaxMult = ClbRms.readInt();	
    	m_MaxScore = ClbRms.readInt();
    	m_MaxMultScore = ClbRms.readInt();
    	m_MaxMoney = ClbRms.readLong();
    	m_win_today = ClbRms.readInt();
    	m_lose_today = ClbRms.readInt();
    	m_swin_today = (short)ClbRms.readShort();
        m_slose_today = (short)ClbRms.readShort();
        m_MaxMult_today = ClbRms.readInt();
    	m_MaxScore_today = ClbRms.readInt();	
    	m_MaxMultScore_today = ClbRms.readInt();
    	m_MaxMoney_today = ClbRms.readLong();
    	m_MaxMultLose_today = ClbRms.readInt();
    	m_MaxScoreLose_today = ClbRms.readInt();
    	m_MaxMultScoreLose_today = ClbRms.readInt();
    	m_MaxMoneyLose_today = ClbRms.readLong();
    	
    	count_Chungdan = ClbRms.readInt();
    	count_Hongdan = ClbRms.readInt();
    	count_chodan = ClbRms.readInt();
    	count_godory = ClbRms.readInt();
    	count_gwang_5 = ClbRms.readInt();	
    	
    	count_eat_all = ClbRms.readInt();
    	count_eat_bbak = ClbRms.readInt();
    	count_bomb = ClbRms.readInt();
    	count_eat_self = ClbRms.readInt();
    	count_eat_two = ClbRms.readInt();
    	
    	count_go = ClbRms.readInt();
    	count_shake = ClbRms.readInt();
    	count_mission_main = ClbRms.readInt();
    	count_mission_chance = ClbRms.readInt();
    	
    	count_go_3_over = ClbRms.readInt();	
    	count_gwang_pak = ClbRms.readInt();	
    	count_mung_pak = ClbRms.readInt();	
    	count_pee_pak = ClbRms.readInt();	
    	count_go_pak = ClbRms.readInt();	
    	
    	count_day_mission = ClbRms.readInt();
    	count_push = ClbRms.readInt();
    	count_score_7_over = ClbRms.readInt();
    	count_score_auk_over = (short)ClbRms.readShort();    	
    	count_bet_success = ClbRms.readInt();
    	
    	count_turn_2 = (short)ClbRms.readShort();    	
    	count_all_10 = (short)ClbRms.readShort();    	
    	count_all_tti = (short)ClbRms.readShort();    	
    	count_all_pak = (short)ClbRms.readShort();    	
    	count_go_7_over = (short)ClbRms.readShort();    	
    	
    	// Once loaded, money is clamped to zero if GetMoney reports a negative amount; the check
    	// on the stored field skips this when the stored value is zero.
    	if (m_money != 0 ) {
            if (GetMoney() < 0 ) {
            	SetMoney(0);
            }
    	}
    	return 1;
    }
    @Override
	 public void copy(GameCharInfo org) {
    	// The argument must be a GameCharInfo_Hero, otherwise the cast throws ClassCastException.
    	// The persistent fields are copied in their stored form, while the tick counters stay as
    	// they are.
    	GameCharInfo_Hero ph = (GameCharInfo_Hero)org;
    	this.m_money = ph.m_money;
    	this.m_refillMoney = ph.m_refillMoney;
    	this.m_AllInCnt = ph.m_AllInCnt;
    	this.animalCnt = ph.animalCnt;
    	this.coinCnt = ph.coinCnt;
    	this.coinSubCnt = ph.coinSubCnt;
    	this.slotAuto = ph.slotAuto;
    	this.touchmeCoinCnt = ph.touchmeCoinCnt;
    	this.sceneVisual = ph.sceneVisual;
    	this.pictureVisual = ph.pictureVisual;
    	this.sceneSound = ph.sceneSound;
    	this.autoPlayTime = ph.autoPlayTime;
    	this.m_win = ph.m_win;
    	this.m_loss = ph.m_loss;
    	this.m_Level = ph.m_Level;
    	
    	this.m_AddMoney = ph.m_AddMoney;
    	this.straightWinLose = ph.straightWinLose;
    	this.straightWinLose_today = ph.straightWinLose_today;
    	this.m_swin = ph.m_swin;
    	this.m_slose = ph.m_slose;
    	this.m_MaxMult = ph.m_MaxMult;
    	this.m_MaxScore = ph.m_MaxScore;
    	
    	this.m_MaxMultScore = ph.m_MaxMultScore;
    	this.m_MaxMoney = ph.m_MaxMoney;
    	this.m_win_today = ph.m_win_today;
    	this.m_lose_today = ph.m_lose_today;
    	this.m_swin_today = ph.m_swin_today;
    	this.m_slose_today = ph.m_slose_today;
    	this.m_MaxMult_today = ph.m_MaxMult_today;
    	this.m_MaxScore_today = ph.m_MaxScore_today;
    	
    	this.m_MaxMultScore_today = ph.m_MaxMultScore_today;
    	this.m_MaxMoney_today = ph.m_MaxMoney_today;
    	this.m_MaxMultLose_today = ph.m_MaxMultLose_today;
    	this.m_MaxScoreLose_today = ph.m_MaxScoreLose_today;
    	this.m_MaxMultScoreLose_today = ph.m_MaxMultScoreLose_today;
    	this.m_MaxMoneyLose_today = ph.m_MaxMoneyLose_today;
    	this.count_Chungdan = ph.count_Chungdan;
    	this.count_Hongdan = ph.count_Hongdan;
    	this.count_chodan = ph.count_chodan;
    	this.count_godory = ph.count_godory;
    	this.count_gwang_5 = ph.count_gwang_5;
    	
    	this.count_eat_all = ph.count_eat_all;
    	this.count_eat_bbak = ph.count_eat_bbak;
    	this.count_bomb = ph.count_bomb;
    	this.count_eat_self = ph.count_eat_self;
    	this.count_eat_two = ph.count_eat_two;
    	
    	this.count_go = ph.count_go;
    	this.count_shake = ph.count_shake;
    	this.count_mission_main = ph.count_mission_main;
    	this.count_mission_chance = ph.count_mission_chance;
    	
    	this.count_go_3_over = ph.count_go_3_over;
    	this.count_gwang_pak = ph.count_gwang_pak;
    	this.count_mung_pak = ph.count_mung_pak;
    	this.count_pee_pak = ph.count_pee_pak;
    	this.count_go_pak = ph.count_go_pak;
    	
    	this.count_day_mission = ph.count_day_mission;
    	this.count_push = ph.count_push;
    	this.count_score_7_over = ph.count_score_7_over;
    	this.count_score_auk_over = ph.count_score_auk_over;
    	this.count_bet_success = ph.count_bet_success;
    	
    	this.count_turn_2 = ph.count_turn_2;
    	this.count_all_10 = ph.count_all_10;
    	this.count_all_tti = ph.count_all_tti;
    	this.count_all_pak = ph.count_all_pak;
    	this.count_go_7_over = ph.count_go_7_over;
    }
	/**
	 * Daily reset: clears the daily counters, daily maxima and the daily streak, and leaves the
	 * lifetime statistics and m_swin and m_slose unchanged.
	 */
	public void InitToday()
	{
    	straightWinLose_today = 0;
	    m_win_today = 0;
	    m_lose_today = 0;
	    m_swin_today = 0;
	    m_slose_today = 0;
	    m_MaxMult_today = 0;
	    m_MaxScore_today = 0;
	    m_MaxMultScore_today = 0;
	    m_MaxMoney_today = 0;
	    m_MaxMultLose_today = 0;
	    m_MaxScoreLose_today  = 0;
	    m_MaxMultScoreLose_today  = 0;
	    m_MaxMoneyLose_today = 0;

	}

	public long GetAnimalCnt() {
		return 	ClbUtil.GetUnpackValueCipher(Applet.testValue, animalCnt);
	}
	
	public void SetAnimalCnt(long cnt) {
		animalCnt = ClbUtil.PackValueCipher(Applet.testValue, cnt);
	}
    
    /**
     * Adds a signed amount and floors the result at zero, so for example 5 + -8 stores 0. It then
     * calls Applet.works.UpdateResult(0), which no other adder here does.
     */
    public void AddAnimalCnt(long v)
    {
		long temp = GetAnimalCnt() + v; 
		if (temp >= 0) 		SetAnimalCnt(temp);
		else 				SetAnimalCnt(0);
		
		Applet.works.UpdateResult(0);
    }

	
	public int GetCoinCnt() {
		return 	ClbUtil.GetUnpackValueCipher(Applet.testValue, coinCnt);
	}
	
	public void SetCoinCnt(int cnt) {
		coinCnt = ClbUtil.PackValueCipher(Applet.testValue, cnt);
	}
    
    /**
     * Same floor at zero as AddAnimalCnt, but no result update follows.
     */
    public void AddCoinCnt(int v)
    {
		int temp = GetCoinCnt() + v; 
		if (temp < 0) 
			temp = 0;
		SetCoinCnt(temp);
    }

	public int GetCoinSubCnt() {
		return 	ClbUtil.GetUnpackValueCipher(Applet.testValue, coinSubCnt);
	}
	
	public void SetCoinSubCnt(int cnt) {
		coinSubCnt = ClbUtil.PackValueCipher(Applet.testValue, cnt);
	}
    
    /**
     * No floor is applied, so a negative v can leave the stored count below zero.
     */
    public void AddCoinSubCnt(int v)
    {
		int temp = GetCoinSubCnt() + v; 
		SetCoinSubCnt(temp);
    }
    
    
	public byte GetSlotAuto() {
		return 	ClbUtil.GetUnpackValueCipher(Applet.testValue, slotAuto);
	}
	
	public void SetSlotAuto(byte num) {
		slotAuto = ClbUtil.PackValueCipher(Applet.testValue, num);
	}

	public long GetAutoPlayTime() {
		return 	ClbUtil.GetUnpackValueCipher(Applet.testValue, autoPlayTime);
	}
	
	public void SetAutoPlayTime(long num) {
		autoPlayTime = ClbUtil.PackValueCipher(Applet.testValue, num);
	}

	/**
	 * Floors the total at zero, so subtracting more time than is stored leaves 0.
	 */
	public void AddAutoPlayTime(long time) {
		long temp = GetAutoPlayTime() + time; 
		if (temp >= 0) SetAutoPlayTime(temp);
		else SetAutoPlayTime(0);
	}

	public int GetTouchmeCoinCnt() {
		return 	ClbUtil.GetUnpackValueCipher(Applet.testValue, touchmeCoinCnt);
	}
	
	public void SetTouchmeCoinCnt(int v) {
		touchmeCoinCnt = ClbUtil.PackValueCipher(Applet.testValue, v);
	}
	/**
	 * Clamps the total to the range 0 to 1000; for example, 980 + 50 stores 1000 and 30 - 50
	 * stores 0.
	 */
	public void AddTouchmeCoinCnt(int v)
	{
		int temp = GetTouchmeCoinCnt() + v; 
		if (temp < 0) 
		{
			temp = 0;
		} else if (temp > 1000) 
		{
			temp = 1000;
		}
		SetTouchmeCoinCnt(temp);
	}

	/**
	 * Per-tick countdown of the timer fields; each positive timer drops by one per call.
	 */
	public void Update(){
		if (gold_chagne_tick > 0) {
			gold_chagne_tick--;
			// Only the step from 1 to 0 starts resourceUpdate_tick at 5; the timer counts down
			// from there.
			if (gold_chagne_tick == 0) {
				resourceUpdate_tick = 5;
			}
		}
		// ticks count toward zero from either side
		if (ticket_change_tick != 0) 
		{
			if (ticket_change_tick > 0)
			{
				ticket_change_tick--;
			}
			else
			{
				ticket_change_tick++;
			}
		}
		// coin_change_tick only counts down to zero, unlike ticket_change_tick, which also rises
		// toward zero from negative values.
		if (coin_change_tick > 0) 
		{
			coin_change_tick--;
		}
		// Applet.TouchSetting(0, 0) is called on every tick while this timer is positive, not only
		// when it runs out.
		if (touchmeAdsViewTick > 0)
		{
			touchmeAdsViewTick--;
			Applet.TouchSetting(0, 0);
		}
    	 
	}
	


}
