package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameCharInfo_Hero;
import com.ellator.game.animpicgost.data.M_Compensation;
import com.ellator.game.animpicgost.data.MoveApplyEffectManager;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.myImage;

/**
 * The slot machine (screen 16), played with the hero's coins. Three reels of ten pictures: the
 * seven animals (dog, cat, rabbit, hamster, pig, monky, coala: the i_slot_icon_sm_* order), item,
 * coin and 7. A spin costs the bet; three alike pay PAY_TABLE times the bet (three animals also
 * catch that animal, three items give a random item), two alike pay twice the bet. Every spin fills
 * the power gauge (the hero's coinSubCnt) by bet / 10; a full gauge pays POWER_BONUS coins.
 * The winnings are the hero's at once; the flying effects (MoveApplyEffectManager.EFFECT_SLOT_*)
 * only bring the numbers shown up to them.
 */
public class SlotManager {
	public static final int REEL_MAX = 3;
	public static final int SYMBOL_MAX = 10;
	public static final int SYMBOL_ITEM = 7;
	// 세 개가 같을 때 배팅의 몇 배 (아이템은 코인 대신 랜덤 아이템)
	public static final int[] PAY_TABLE = { 10, 10, 10, 10, 10, 10, 10, 0, 20, 50 };
	public static final int PAY_PAIR = 2;
	public static final int[] BAT_TABLE = { 10, 50, 100 };
	public static final int POWER_MAX = 100;
	public static final int POWER_BONUS = 100;
	
	// 0 대기, 1 슬롯이 돌아가는 중, 2 결과
	public int gameState;
	int m_close;
	int m_tick;
	int m_bat;
	int m_stopCnt;
	int[] m_reel = new int[REEL_MAX];
	int m_win;
	boolean m_bTable;
	// 화면에 보이는 수: 날아간 효과가 닿을 때 늘어난다
	int m_coinPre, m_powerPre, m_animalKind = -1;
	long m_animalPre;
	myImage imgBack, imgFrame, imgGage;
	myImage[] imgIcon;
	
	/**
	 * EFFECT_SLOT_ANIMAL_ADD has arrived: cnt animals of kind are shown caught.
	 */
	public void AddAnimalPreCnt(int kind, int cnt) {
		m_animalPre += cnt;
		m_animalKind = kind;
	}
	
	public void AddCoinPreCnt(int cnt) {
		m_coinPre += cnt;
	}
	
	public void AddPowerGagePreCnt(int cnt) {
		m_powerPre = ( m_powerPre + cnt ) % POWER_MAX;
	}
	
	public void Init(int mode) {
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		m_close = 0;
		m_tick = 0;
		gameState = 0;
		m_win = 0;
		m_bTable = false;
		m_stopCnt = REEL_MAX;
		m_coinPre = hero.GetCoinCnt();
		m_powerPre = hero.GetCoinSubCnt();
		m_animalPre = hero.GetAnimalCnt();
		if( imgBack == null ) {
			imgBack = ClbLoader.CreateImage( Rid.i_slot_back, 0, 0 );
			imgFrame = ClbLoader.CreateImage( Rid.i_slot_cell_frame, 0, 0 );
			imgGage = ClbLoader.CreateImage( Rid.i_slot_gage_power, 0, 0 );
			imgIcon = new myImage[SYMBOL_MAX];
			for( int i = 0; i < SYMBOL_MAX; i++ )
				imgIcon[i] = ClbLoader.CreateImage( Rid.i_slot_icon_sm_dog_base + i, 0, 0 );
		}
	}
	
	public void TouchSetting(int x, int y) {
		int cx = Graph.lcd_cw, cy = Graph.lcd_ch;
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, cx, cy + 300, 300, 120, 1, 1, 0, 0 );
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 13, cx - 250, cy + 300, 140, 100, 1, 1, 0, 0 );
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 12, cx + 250, cy + 300, 140, 100, 1, 1, 0, 0 );
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 11, cx - 220, cy - 420, 200, 80, 1, 1, 0, 0 );
		TouchScreen.SetButton_Clr( cx + 290, cy - 500 );
	}
	
	public void InputKey(int key) {
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		if( Applet.KeyPressCheck( 17 ) ) {
			if( m_bTable )
				m_bTable = false;
			else if( gameState != 1 )
				m_close = 1;
		} else if( Applet.KeyPressCheck( 11 ) ) {
			m_bTable = !m_bTable;
			Sound.SetEf( Rid.snd_btn_select );
		} else if( gameState == 1 ) {
			return;
		} else if( Applet.KeyPressCheck( 16 ) ) {
			Spin();
		} else if( Applet.KeyPressCheck( 13 ) ) {
			m_bat = ( m_bat + 1 ) % BAT_TABLE.length;
			Sound.SetEf( Rid.snd_btn_select );
		} else if( Applet.KeyPressCheck( 12 ) ) {
			hero.SetSlotAuto( (byte)( hero.GetSlotAuto() == 0 ? 1 : 0 ) );
			Applet.SaveFile( 3, 0, 0 );
			Sound.SetEf( Rid.snd_btn_select );
		}
	}
	
	// 배팅만큼 코인을 내고 릴을 돌린다; 코인이 모자라면 상점의 슬롯 코인 탭을 연다
	void Spin() {
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		int bat = BAT_TABLE[m_bat];
		if( hero.GetCoinCnt() < bat ) {
			hero.SetSlotAuto( (byte)0 );
			Applet.changeNextScreenDirect( 7, 1, 0, SkillBox.CASH_TAP_SLOT_COIN );
			return;
		}
		hero.AddCoinCnt( -bat );
		m_coinPre -= bat;
		for( int i = 0; i < REEL_MAX; i++ )
			m_reel[i] = ClbUtil.Rand( SYMBOL_MAX );
		m_stopCnt = 0;
		m_win = 0;
		gameState = 1;
		m_tick = 0;
		Sound.SetEf( Rid.snd_slot_rotate );
	}
	
	// 릴이 모두 멈췄다: 배당을 주고 저장한다
	void Result() {
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		int bat = BAT_TABLE[m_bat];
		int cx = Graph.lcd_cw, cy = Graph.lcd_ch;
		boolean bSame = m_reel[0] == m_reel[1] && m_reel[1] == m_reel[2];
		if( bSame ) {
			m_win = PAY_TABLE[m_reel[0]] * bat;
			if( m_reel[0] < SYMBOL_ITEM ) {
				hero.AddAnimalCnt( 1 );
				Applet.moveApplyEffect.AddMoveApplyEffect( cx, cy, cx - 200, cy - 400, MoveApplyEffectManager.EFFECT_SLOT_ANIMAL_ADD, m_reel[0], 1, 0, 0, 0 );
			} else if( m_reel[0] == SYMBOL_ITEM ) {
				Applet.tempCompensation.Set( M_Compensation.COMPENSATION_ITEM_RAND, 0, 1 );
				Applet.tempCompensation.Apply();
			}
		} else if( m_reel[0] == m_reel[1] || m_reel[1] == m_reel[2] || m_reel[0] == m_reel[2] ) {
			m_win = PAY_PAIR * bat;
		}
		hero.AddCoinSubCnt( bat / 10 );
		if( hero.GetCoinSubCnt() >= POWER_MAX ) {
			hero.AddCoinSubCnt( -POWER_MAX );
			m_win += POWER_BONUS;
		}
		Applet.moveApplyEffect.AddMoveApplyEffect( cx, cy, cx, cy + 180, MoveApplyEffectManager.EFFECT_SLOT_POWER_ADD, bat / 10, 0, 0, 0, 0 );
		if( m_win > 0 ) {
			hero.AddCoinCnt( m_win );
			Applet.moveApplyEffect.AddMoveApplyEffect( cx, cy, cx + 200, cy - 400, MoveApplyEffectManager.EFFECT_SLOT_COIN_ADD, m_win, 0, 0, 0, 0 );
		}
		Applet.SaveFile( 3, 0, 0 );
		Sound.SetEf( m_win > 0 ? Rid.snd_slot_good : Rid.snd_slot_none );
		gameState = 2;
		m_tick = 0;
	}
	
	/**
	 * Returns 1 when the slot machine closes.
	 */
	public int Update() {
		m_tick++;
		switch( gameState ) {
		case 0:
			if( CharacterManager.defaultHeroData.GetSlotAuto() == 1 && m_tick > 20 )
				Spin();
			break;
		case 1:
			// 릴은 20, 30, 40 틱에 하나씩 멈춘다
			if( m_tick >= 20 && m_tick % 10 == 0 ) {
				m_stopCnt++;
				if( m_stopCnt < REEL_MAX )
					Sound.SetEf( Rid.snd_slot_slow );
				else
					Result();
			}
			break;
		case 2:
			if( m_tick > 30 ) {
				gameState = 0;
				m_tick = 0;
			}
			break;
		}
		return m_close;
	}
	
	public void Paint() {
		int cx = Graph.lcd_cw, cy = Graph.lcd_ch;
		Graph.SetColor( 0xff3a2410L );
		Graph.FillRect( cx, cy, 660, 1100, 1, 1 );
		Graph.DrawImage( imgBack, cx, cy, 0, 0, 0, 1, 1, 0, null );
		Graph.SetColor( 0xffffffffL );
		Graph.DRAWSTRING( cx, cy - 500, 1, 1, LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_COIN] + " " + m_coinPre );
		if( m_animalKind >= 0 )
			Graph.DrawImage( imgIcon[m_animalKind], cx - 260, cy - 400, 0, 0, 0, 1, 1, 0, null );
		Graph.DRAWSTRING( cx - 200, cy - 400, 1, 1, "" + m_animalPre );
		Graph.DRAWSTRING( cx + 200, cy - 400, 1, 1, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_CODE_BAT_ENABLE] + " " + ( m_coinPre / BAT_TABLE[m_bat] ) );
		Graph.DRAWSTRING( cx - 220, cy - 420, 1, 1, LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_TITLE_NAME_SLOT_TABLE] );
		if( m_bTable ) {
			// 배당표
			for( int i = 0; i < SYMBOL_MAX; i++ ) {
				String pay = i == SYMBOL_ITEM ? String.format( LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_ITEM_RAND_TH], 1 ) : "x" + PAY_TABLE[i];
				Graph.DrawImage( imgIcon[i], cx - 120, cy - 300 + i * 50, 0, 0, 0, 1, 1, 0, null );
				Graph.DRAWSTRING( cx, cy - 300 + i * 50, 1, 1, "x3 : " + pay );
			}
			Graph.DRAWSTRING( cx, cy - 300 + SYMBOL_MAX * 50, 1, 1, "2 : x" + PAY_PAIR );
			return;
		}
		// 릴: 멈추지 않은 릴은 그림이 바뀌어 간다
		for( int i = 0; i < REEL_MAX; i++ ) {
			int x = cx - 200 + i * 200;
			int s = i < m_stopCnt ? m_reel[i] : ( m_tick + i * 3 ) % SYMBOL_MAX;
			Graph.SetColor( 0xfffff4d6L );
			Graph.FillRect( x, cy - 60, 180, 220, 1, 1 );
			Graph.DrawImage( imgFrame, x, cy - 60, 0, 0, 0, 1, 1, 0, null );
			Graph.DrawImage( imgIcon[s], x, cy - 60, 0, 0, 0, 1, 1, 0, null );
		}
		// 파워 게이지
		Graph.SetColor( 0xff202020L );
		Graph.FillRect( cx, cy + 180, 500, 30, 1, 1 );
		Graph.SetColor( 0xffffc000L );
		Graph.FillRect( cx - 250, cy + 180, 500 * m_powerPre / POWER_MAX, 30, 0, 1 );
		Graph.DrawImage( imgGage, cx, cy + 180, 0, 0, 0, 1, 1, 0, null );
		Graph.SetColor( 0xffffffffL );
		if( gameState == 2 && m_win > 0 )
			Graph.DRAWSTRING( cx, cy + 100, 1, 1, "+" + m_win );
		Graph.DRAWSTRING( cx - 250, cy + 300, 1, 1, "" + BAT_TABLE[m_bat] );
		Graph.DRAWSTRING( cx, cy + 300, 1, 1, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_START] );
		Graph.DRAWSTRING( cx + 250, cy + 300, 1, 1, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_AUTO_SPEED]
				+ ( CharacterManager.defaultHeroData.GetSlotAuto() == 1 ? " ON" : " OFF" ) );
	}
}
