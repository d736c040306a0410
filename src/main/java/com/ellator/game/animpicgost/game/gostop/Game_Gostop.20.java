package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface{

	public GamePlayer[] m_Player = new GamePlayer[2];
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public int uluck_max;
	@Override
	public boolean TouchClick(int x, int y)
	{
		return true;
	}
	
	@Override
	public boolean TouchDrag(int x, int y)
	{
		return true;
	}
	@Override
	public boolean TouchRelease(int x, int y)
	{
		return true;
	}
	
	public int PY_UserHelpAfter(){
		return -1;
	}
	
	private void PushDrawGageIncrease(int dIncrease)
	{
	}
	
	// returns 1 for GO, 0 for STOP
	public int PY_GetComGoStop(int pl)
	{
		// The opponent index is the other of the two m_Player slots, so pl must be 0 or 1.
		int pl_an = (pl + 1)%2;
		GamePlayer Me = m_Player[pl];
		GamePlayer YoU = m_Player[pl_an];
		
		
		int tscore = PY_GetScore(pl, 31);
		int escore = PY_GetScore(pl_an, 31);
		
		int tha_card = Me.GetCardCount(8);
		int you_card = YoU.GetCardCount(8);
		
		int ai_level = 100;
		// Player 0 is always treated as level 100, so the low-level reaction and the uluck_max
		// bonus near the end apply only when pl is not 0.
		if(pl != 0)
			ai_level = GetAiLevel();

		// lower AI levels react to the opponent's go count
		if(ai_level < 80)
		{
			// For example, level 60 gives lv 3: when the opponent has gone more than 5 times there
			// is a 30% chance to GO at once, otherwise tscore gains 3 - lv (0 here, 3 at level
			// 0-19).
			int lv = ai_level / 20;
			if(YoU.m_GoCnt > lv + 2)
			{
				if(ClbUtil.Rand(100) < 30)
					return 1;
				tscore += 3 - lv;
			}
			else if(YoU.m_GoCnt > lv + 4)
				return 1;
		}

		
		// This threshold includes any bonus added above.
		if(tscore >= 6)
		{
			//GO 
			return 1;
		}
		
		int rscore = 0;
		int rc = 0;

		int c = 0;
		int cc = 0;
		//자기 상대방 깻을때 의 GO STOP 판단 
		for(int i = 0; i < 4; i++)	//점수 카드 칼라 4개만 조사
		{
			// Slots 2..5 of the eaten-card tables map to groups 0..3; group 0 weighs 5 and the
			// others weigh 3.
			if(Me.m_MkCkFlg[i+2] >=0)
			if(Me.m_MkCk[i+2] != 3)
			{
				if(YoU.m_MkCk[i+2] == 3)continue;
				int sp_card =  SpecialCardCount_HasGroup(1, i+0);	//쌍피,보너스카드 수 조사
				int you_mk = YoU.m_MkCk[i+2];
				int me_mk = Me.m_MkCk[i+2];
				int you_hand = YoU.GetCardCount_MyCard(i+0);
				//////////////////////////////////
				//나의 점수카드 칼라 조사 중 상대가 3장 이상 먹힌게 있으면
				//////////////////////////////////
				if(you_mk + you_hand + sp_card > 2)
				if(you_mk > 0)
				if(sp_card == 0 || sp_card == 1)
				{
					if(sp_card == 1)
					{
						int a = IndexSpecialCard(1, i+0, 0, 1);
						if(a >= 0)
						{
							int f = YoU.IndexFamilyCardMyCard(a, 0);
							// A continue here skips the whole colour, including the own-side check
							// below.
							if(f < 0 || YoU.NumCard[f] != 4)
								continue;
						}
					}
					int cnt = 0;
					if(i == 0)
						cnt = 5;
					else
						cnt = 3;

					if(cnt > 0)
					{
						rscore += cnt;
						rc++;
					}
				}
		    	if((me_mk == 2) && (you_hand == 0))
				{
					if(sp_card == 1)
					{
						int a = IndexSpecialCard(1, i+0, 0, 1);
						if(a >= 0)
						{
							int f = YoU.IndexFamilyCardMyCard(a, 0);
							if(f < 0 || YoU.NumCard[f] != 4)
								continue;
						}
					}
					int cnt = 0;
					if(i == 0)
						cnt = 5;
					else 
						cnt = 3;
					
					if(cnt > 0)
					{
						c += cnt;
						cc++;
					}
				}
			}
		}

		int sp_card =  SpecialCardCount_HasGroup(1, 5);
		int sp_my = YoU.GetCardCount_MyCard(5);
		
		///////////////////////////////////////////////////
		//나와 상대방 쌍피가 5장 미만 이면
		///////////////////////////////////////////////////
		int spcc = YoU.GetSpecialCardCount(0);
		int myspcc = Me.GetSpecialCardCount(0);
		if(spcc + myspcc < 5)
		{
			//////////////////////////////////////
			// 나의 쌍피가 2장이 되어있을때 상대방 손의 쌍피 선언판단
			//////////////////////////////////////
			if(spcc + sp_my + sp_card > 2)	//총 쌍피의 합이 2보다 클때
			{
				if(spcc == 2)
				{
					int cnt; 
					if(sp_my == 0)
					{
						int a =  IndexSpecialCard(1, 5, 0, 1);
						if(a >= 0)
						{
							int f = YoU.IndexFamilyCardMyCard(a, 0);
							if(f >= 0 && YoU.NumCard[f] == 4)
								cnt = 3;
							else cnt = 0;
						}
						else cnt = 0;
					}
					else
						cnt = 3;
					
					if(cnt > 0)
					{
						rscore += cnt;
						rc++;
					}
				}
				else 
				{
					if(myspcc == 0 && spcc + sp_my + sp_card == 5 && spcc > 2 && (sp_card == 0 || sp_card == 1))
					{
						int cnt = ClbUtil.Rand_2(5,11);
						if(sp_card == 1)
						{
							int a = IndexSpecialCard(1, 5, 0, 1);
							if(a >= 0)
							{
								int f = YoU.IndexFamilyCardMyCard(a, 0);
								if(f < 0 || YoU.NumCard[f] != 4)
									cnt = 0;
							}
							else cnt = 0;
						}
						
						if(cnt > 0)
						{
							rscore += cnt;
							rc++;
						}
					}
				}
			}


			/////////////////////////////////////////
			// 상대방 손에 쌍피 3장이상 되어있을때 나의 쌍피 선언판단
			/////////////////////////////////////////
			if(sp_card + myspcc >= 2)
			{

				if(myspcc == 2)
				{
					c += 3;
					cc++;
				}
				else if(spcc + sp_my == 0 && myspcc >= 3)
				{
					c += myspcc == 4 ? 15 : ClbUtil.Rand_2(1,6);
					cc++;
				}
			}
		}
		
		///////////////////////////////////////
		// 사간 카드중에 나의 쌍피 먹을수 있는 카드가 있으면
		///////////////////////////////////////
		
		if(CountBBak() > 0)
		for(int i = 0; i < 12; i++)
		{
			// A slot whose third card is 100 is skipped; the copy loop stops at the first card of
			// 52 or more, or after 8 cards.
			if(m_BCard[i].backCard[2].card == 100)
				continue;
			if((pl == 0 && CardFamilyCount_HasGroup(3, m_BCard[i].backCard[0].card) > 0) || (pl == 1 && CardFamilyCount_HasGroup(2, m_BCard[i].backCard[0].card) > 0))	//상대손에 같은 사간이 있으면
			{
				YoU.Copy_TestEatCard();
				for(int j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
				{
					YoU.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
				}
				int p = 0;
				for(p = 0; p < 3; p++)	//쌍피를 먹을 수 있으면
				{
					if((YoU.m_PeeBuf[p] >> 2) == (m_BCard[i].backCard[0].card >> 2))
					{
						// Setting p to 2 before break keeps it at 2 on a match; with no match the
						// loop ends with p at 3, which becomes 1.
						p = 2;
						break;
					}
				}
				if(p == 3)
					p = 1;
				int m = YoU.GetScore_TestEatCard(255);
				if(you_card < 10)
				{
					// Only the part above 9 counts, e.g. 8 cards with p 2 gives 10, adding 1.
					int mc = p + you_card;
					if(mc >= 10)
					{
						m += mc - 9;	//상대에게 좋음
					}
				}
				else 
					m += p;
				
				rscore += (m - escore);	//상대에게 좋음
				rc++;
			}
			else
			{
				Me.Copy_TestEatCard();
				for(int j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
				{
					Me.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
				}
				
				int p = 0;
				for(p = 0; p < 3; p++)	//쌍피를 먹을 수 있으면
				{
					if((Me.m_PeeBuf[p] >> 2) == (m_BCard[i].backCard[0].card >> 2))
					{
						p = 2;
						break;
					}
				}
				if(p == 3)
					p = 1;
				
				int m = Me.GetScore_TestEatCard(255);
				if(tha_card < 10)
				{
					int mc = p + tha_card;
					if(mc >= 10)
					{
						m += mc - 9;
					}
				}
				else 
					m += p;
				
				c += (m - tscore);	//나에게 좋음
				cc++;
			}
		}
		/* 피뺏기 ai*/

		int pe_du = 0;
		// A hit on card 32 adds 1 at exactly 9 cards and 2 at 10 or more.
		if((pe_du = Me.CheckCardEatedCard(32)) >= 0 && (Me.m_GetCard_pee[pe_du] != 32) && tha_card > 8)
		{
			if(tha_card == 9)
				pe_du = 1;
			else
				pe_du = 2;
		}
		else pe_du = 0;
		
		//**모두가 싹슬이 칠 수 있는지 조사
		int pl_sv = YoU.GetServiceCardCount_MyCard(0) + YoU.GetServiceCardCount(0) + Me.GetServiceCardCount(0);
		if(pl_sv < 4)
		{
			int t = 10 - (YoU.GetServiceCardCount_MyCard(1) + YoU.GetServiceCardCount(1) + Me.GetServiceCardCount(1));
			if(t > 5) t = 5;
			
			// For example, pl_sv 1 with t capped at 5 gives (3 + 5) + 1 = 9 as the upper bound for
			// Rand_2.
			t = ((4  - pl_sv)+t)+1;
			int aa = ClbUtil.Rand_2(3,t);
			if((tha_card + pe_du) <= 8)
			{
				if((tha_card+pe_du+aa) > 9)
				{
					// Below 9 cards only the overflow past 9 counts, e.g. 7 cards and aa 4 give 2.
					aa = (tha_card+pe_du+aa) - 9;
				}
				else aa = 0;
			}
			pe_du += aa;	//싹슬이 칠 수 있는게 많으면 
		}
		
		//**쪽을 쉽게 칠 수 있는지 안 칠수 없는지
		
		SpecialCardCount_HasGroup(1,9);
		int m4gid = SpecialCardCount_HasGroup(1,4);
		int m8gid = SpecialCardCount_HasGroup(1,8);

		
		// This averages only when c > 2 and more than one entry was added; integer division, so 8
		// over 3 gives 2.
		if(c > 2 && cc > 1) c /= cc;

		if(m8gid + m4gid > 0) {
			int aa = ClbUtil.Rand_2(2,4);
			if(tha_card > 9) c+= aa;
			else 
				if((tha_card+aa) > 9) c += (tha_card+aa) - 9;
		}

		if(c < 4)
		{
			if(Me.GetCardCount(7) >= 4)
			if(SpecialCardCount_HasGroup(1,7) > 0) c++;
			if(Me.GetCardCount(6) >= 4)
			if(SpecialCardCount_HasGroup(1,6) > 0) c++;
		}
		
		if(rscore > 2 && rc > 1)rscore /= rc;
		
		// The averaged opponent gain is halved before the comparison below.
		rscore = rscore >> 1;
		int j = 1 - YoU.trend_danger;

		if(tscore > 1 && (tscore + pe_du + c + j - rscore) >= 7) 
		{
			return 1;	//GO
		}
		
		// This reads player 1's go count whatever pl is, and each use spends 10 of uluck_max.
		if(ai_level < 100 && m_Player[1].m_GoCnt > 1)
		if(uluck_max > 10)
		{
			int a = c + ClbUtil.Rand(uluck_max/5);
			if(tscore > 1 && (tscore + pe_du + a - rscore) >= 6) 
			{
				uluck_max -= 10;
				return 1;	//GO
			}
		}
		
		return 0;
	}

	public int GetCardGroup(int card)
	{
		// Any value below 5, negatives included, maps to 3, and 100 or more maps to 0.
		if (card < 5)
			return 3;
		else if (card < 10)
			return 2;
		else if (card < 100)
			return 1;
		return 0;
	}

	@Override
	public void GameStart() {
	}
	@Override
	public void ChangeProcState(int procState) {
		
	}

	@Override
	public void UpdateProcState() {
		
	}
	@Override
	public void SetStepState(int stepState, int x, int y) {
		
	}
	@Override
	public int GetStepState() {
		return 0;
	}

	@Override
	public long GetCurChip_Game() {
		return 0;
	}



	@Override
	public void SetCurChip_Game(long cur) {
	}

	@Override
	public void AddCurChip_Game(long cur) {
		
	}

	@Override
	public boolean InitSetting(int param) {
		return true;
	}

	@Override
	public boolean CheckResultState() {
		return false;
	}


	@Override
	public void DrawTutorial(int x, int y, int prc) {
	}
	@Override
	public void DrawEffect() {
	}
	public void DrawMissionUi(int ox, int oy, int w, myImage img){
	}

	@Override
	public void AddChipCount_Game(long x) {
		
	}
	@Override
	public void SetChipCount_Game(long x) {
		
	}
	@Override
	public long GetChipCount_Game() {
		return 0;
	}
	@Override
	public void SetMissionGageCnt_Game(short cnt) {
		
	}
	@Override
	public void ApplyAddChipCount() {
		
	}
	
	@Override
	public void ApplyBettingUp() {
	}


	@Override
	public int GetMissionGageMaxCnt_Game() {
		return 0;
	}

	@Override
	public int GetMissionGageCnt_Game() {
		return 0;
	}

	@Override
	public void AddMissionGageCnt_Game(int cnt) {
		
	}

}
