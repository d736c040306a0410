package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.fbrconfig;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.myImage;

public class Game_Gostop implements GameInterface {


	public int gameProStep;

	public int m_CurPlayer;	

	public int m_PlayState;
	public int m_BeforeState;	

	public int m_CurrentPro;

	public int m_NogameCnt;

	//-----------------------------

	public boolean bServiceCardTakePee;


	public boolean m_bForceNextState;

	public int m_PickupCount;

	public int m_TakeCardKind;	
	public int m_TakeCardCount;

	public boolean bTwoSelect;
	public int m_CardCur;
	public int m_TurnupCard;
	public int m_TurnupState;
	public long m_TurnMoney;
	public int m_TurnScore;
	public int	m_PlayCount;				

	public static byte[] GwangCardIndex = {0, 8,28,40,44};

	public boolean bViewBoard;	

	public int m_GameForceStop;	

	// ----------------------------------------------------------------
	public byte[] m_GameCard = new byte[52];
	public int cardMaxCount = 52;
	public int playTurnMaxCount = 18;	
	public GamePlayer 			m_Player[] = new GamePlayer[2];
	public GamePlayer 			pPy;
	public int         m_tick_state;

	public BACKCARD[] m_BCard = new BACKCARD[12];

	public myImage[]	imgTemp_play = new myImage[25];
	// ----------------------------------------------------------------


	public boolean ChangePlayState(int pro)
	{
		GamePlayer pPlayer = m_Player[m_CurPlayer];

		// Self State Change Prev --------------------------------------------
		switch(m_PlayState){
		case 27:
			m_TurnupCard = 100;
			m_TurnupState = pro;
			break;

		case 50:
			Applet.netManager.adControl.HideBannerAd();
			break;
		}
		// ------------------------------------------------------------------

		m_BeforeState = m_PlayState;
		m_PlayState = pro;
		m_tick_state = 0;  

		m_bForceNextState = false;
		// Images from the previous state are released here, before states 50..53 load new ones
		// into imgTemp_play.
		TempImageDeleteAll();
		// Any pending auto input belongs to the old state. SetAutoPlayInterface at the end
		// prepares one for the new state.
		Applet.autoPlayControl.CancelNextInput();

		switch(pro){		

		case 0:
			gameProStep = 1;
			break;

		case 3:
		{
			// The sum of all pee-taking flags gives the count shown by the animation. State 6
			// takes that many cards and then clears the flags.
			int iTakePee = pPlayer.m_BombFlag + pPlayer.m_ThreeFlag + pPlayer.m_KissFlag + pPlayer.m_EqualFlag + pPlayer.m_AllFlag 
					+ pPlayer.m_BonusFlag + pPlayer.m_SpecialPeeTakeFlag;

			SetAniEvent(m_CurPlayer, 62, iTakePee, 0, 0);
			break;
		}

		case 4:
			SetAniEvent(m_CurPlayer, 66, 0, 0, 0);		
			break;      	

		case 5:
			SetAniEvent(m_CurPlayer, 64, 0, 0, 0);		
			break;

		case 6:
			PY_GetBloodCard(pPlayer.m_BombFlag + pPlayer.m_ThreeFlag + pPlayer.m_KissFlag + pPlayer.m_EqualFlag + pPlayer.m_AllFlag 
					+ pPlayer.m_BonusFlag + pPlayer.m_SpecialPeeTakeFlag);
			SetTakeCardInitPosition(pPlayer, 0);			
			pPlayer.m_BombFlag = 0;
			pPlayer.m_ThreeFlag = 0;
			pPlayer.m_KissFlag = 0;
			pPlayer.m_EqualFlag = 0;
			pPlayer.m_AllFlag = 0;
			pPlayer.m_BonusFlag = 0;
			// m_SelfThreeFlag is cleared too, although it is not part of the sum above.
			pPlayer.m_SelfThreeFlag = 0;
			pPlayer.m_SpecialPeeTakeFlag = 0;
			break;

		case 8:
			SetAniEvent(m_CurPlayer, 65, m_TakeCardKind, 0, 0);		
			break;

		case 9:
			SetAniEvent(m_CurPlayer, 66, 0, 0, 0);		
			break;

		case 10:
		{
			// Kind 4 takes m_TakeCardCount cards and every other kind takes one. Kinds 4 and 8
			// take them through PY_GetBloodCard.
			int i, n = (m_TakeCardKind == 4) ? m_TakeCardCount : 1;				

			if(m_TakeCardKind == 4 || m_TakeCardKind == 8) {
				PY_GetBloodCard(n);
				SetTakeCardInitPosition(pPlayer, 0);
			} else {				
				for(i=0; i < n; i++)			
					PY_TakeCard(m_TakeCardKind);    
				SetTakeCardInitPosition(pPlayer, 1);	
			}
			break;	
		}

		case 15:
			if(m_CurPlayer == 0) { TouchSetting(0, 0); UserChangeCard(); }
			break;				

		case 21:
			SetAniEvent(m_CurPlayer, 54, 0, 0, 0);
			break;

		case 22:
			CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 30, false, m_CurPlayer);
			if(m_CurPlayer == 0) Applet.sceneControl.CoinGenerate(0, -30, 1);
			break;

		case 27:
			if(PY_DifficultyTurnMix() < 0 && m_CurPlayer == 0) PY_UserHelpAfter();
			break;

		case 40:
		{
			int cnt = 0;
			GOSTOP_CheckPickup();

			// bonus cards (48..51) among the picked-up cards
			if(bServiceCardTakePee) {  
				// m_PickupCount is used as the last index, inclusive. When it is negative, no
				// bonus is counted.
				for(int i = m_PickupCount; i>=0; --i) 
					if(pPlayer.m_PicCard[i] < 48 || pPlayer.m_PicCard[i] > 51) 
						continue;
					else pPlayer.m_BonusFlag++;   
			}

			{		
				for(int ci = 0; ci < 5; ci++)
					if(pPlayer.CheckPickupCard(GwangCardIndex[ci])) cnt++;

				// Indices are (n<<3)+k: 32, 41, 47 and 48..51. Each one held adds 1 to cnt, along
				// with the five gwang indices.
				if(pPlayer.CheckPickupCard((4<<3) + 0)) cnt++;
				if(pPlayer.CheckPickupCard((5<<3) + 1)) cnt++;
				if(pPlayer.CheckPickupCard((5<<3) + 7)) cnt++; 
				if(pPlayer.CheckPickupCard((5<<3) + 8)) cnt++;  
				if(pPlayer.CheckPickupCard((5<<3) + 9)) cnt++;
				if(pPlayer.CheckPickupCard((5<<3) + 10)) cnt++;  
				if(pPlayer.CheckPickupCard((5<<3) + 11)) cnt++; 

				if(cnt > 0) PushDrawGageIncrease(cnt);

			}

			break;
		}

		case 41:			
			if(m_PickupCount < 0 && pPlayer.m_MkCk[6] == 0) 
				SetAniEvent(m_CurPlayer, 50, 0, 0, 0);			
			pPlayer.m_MkCk[6] = 0;
			break;

		case 42:			
			pPlayer.m_AllFlag = 1;  			
			pPlayer.clearAllCnt++;
			SetAniEvent(m_CurPlayer, 81, 0, 0, 0);			
			if(m_CurPlayer == 0) Applet.sceneControl.CoinGenerate(0, -30, 1);
			break;

		case 45:
			bTwoSelect = false;				

			// Redirecting to a process state returns early, so SetAutoPlayInterface is skipped for
			// this call.
			if( Applet.dayQuest.UpdateResult() > 0){			
				ChangeProcessState(53); 
				return true;
			}   								
			if(Applet.stepQuest.CheckQuestScore() > 0){
				ChangeProcessState(54);				
				return true;
			}
			ChangeProcessState(60);				
			break;

		case 50:
		case 51:
		case 52:
		case 53:	

			bTwoSelect = false;			
			if(pro == 50) {
				CheckScoreMoney(1);

				// After playTurnMaxCount turns (18), the game ends in state 82. The nested call
				// sees m_PlayState == 50, so its exit step hides the banner ad.
				if(m_PlayCount >= playTurnMaxCount) {
					ChangePlayState(82);
					return true;
				}


				if(pPlayer.m_GoCnt > 2 && m_Player[1].m_VScore < 3){
					// x is a quarter of the opponent's money, for example 1000 gives 250. && binds
					// tighter than ||, so either a random check on a high turn score or a large
					// turn win triggers the voice.
					long x = m_Player[1].gameCha.charInfo.GetMoney() / 4L;											

					if(m_TurnScore > 100 && ClbUtil.Rand(200) < m_TurnScore ||
							 m_TurnMoney > x)		
						GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 5, 0, 0L, 0);

				}

				if(Applet.purchaseData.CheckEnableFullAds()){
					if(pPlayer.m_GoCnt < fbrconfig.getGOSTOP_BANNER_CNT()) Applet.netManager.adControl.ShowBannerCombine();
				}

			}		

			bViewBoard = false;

			if(pro == 50) {
				imgTemp_play[1] = ClbLoader.CreateImage(5004, 15, 0);
				imgTemp_play[6] = ClbLoader.CreateImage(5026, 15, 0);
			}
			else {
				imgTemp_play[1] = ClbLoader.CreateImage(5004, 15, 0);
				if(pro == 53) imgTemp_play[2] = ClbLoader.CreateImage(5005, 0, 0);
			}

			TouchSetting(0, 0);

			Sound.SetEf(12, 0);
			break;

		case 55:
		case 56:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 65:
		case 66:
		case 67:
		case 68:
		case 80:
		case 81:
		case 82:
		case 93:
		{
			int curPlayer = m_CurPlayer;
			if(pro == 81 || pro == 82) CheckScoreMoney(0);

			int ani = 0, face_ss = 0, face_vv = 0;

			// m_PlayState already equals pro here, so this keys on the new state. States 56 and
			// 93, not listed, get no animation.
			switch(m_PlayState){
			case 55:
				ani = 51; face_ss = 1; face_vv = -40;
				break;
			case 56:
				ani = 56;
				break;
			case 58:
				ani = 68; face_ss = 1; face_vv = -40;
				break;
			case 59:
				ani = 69; face_ss = 1; face_vv = -50;
				break;
			case 60:
				ani = 70; face_ss = 1; face_vv = -60;
				break;
			case 62:
				ani = 84; face_ss = 1; face_vv = -40;
				break;
			case 65:
				ani = 71; face_ss = 1; face_vv = -40;
				break;
			case 66:
				ani = 72; face_ss = 1; face_vv = -40;
				break;
			case 67:
				ani = 73; face_ss = 1; face_vv = -40;
				break;
			case 68:
				ani = 74; face_ss = 1; face_vv = -40;
				break;
			case 80:
				ani = 52; face_ss = 1; face_vv = -60;
				break;
			case 81:
			case 82:
				ani = 53; face_ss = 1; face_vv = -60;
				break;
			}

			if(ani > 0) {
				SetAniEvent(curPlayer, ani, 0, 0, 0);
				if(face_ss > 0 && face_vv != 0)
					CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, face_ss, cons.ABS(face_vv), false, m_CurPlayer);
			}

			if(m_CurPlayer == 0) {
				switch(m_PlayState){
				case 62: Applet.sceneControl.CoinGenerate(0, -30, 10); break;
				case 58: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				case 59: Applet.sceneControl.CoinGenerate(0, -30, 4); break;
				case 60: Applet.sceneControl.CoinGenerate(0, -30, 15); break;
				case 65: Applet.sceneControl.CoinGenerate(0, -30, 5); break;
				case 66: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				case 67: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				case 68: Applet.sceneControl.CoinGenerate(0, -30, 3); break;
				// Player 0 receives as many coins as its go count.
				case 80: Applet.sceneControl.CoinGenerate(0, -30, m_Player[0].m_GoCnt); break;
				}
			}

			switch(m_PlayState){
			case 58:
			case 59:
			case 60:
			case 62:
			case 65:
			case 66:
			case 67:
			case 68:
			case 80:
				GameMain.sceneChar.ChangeState(curPlayer != 0 ? 7 : 2, 0L);
				break;
			}
		}	
		break;

		case 57:
			CheckScoreMoney(1);
			if(m_PlayCount >= playTurnMaxCount) {
				ChangePlayState(82);
				return true;
			}
			break;

		case 69:
		case 70:	
		case 71:
		case 72:
		case 73:
			// States 69..73 set m_Emergency[0..4]. The animation id becomes 57..61 because
			// m_PlayState == pro.
			pPlayer.m_Emergency[pro - 69] = 1;

			CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind,
					(m_CurPlayer != 0) ? 1 : 2, 30, false);

			SetAniEvent(m_CurPlayer, m_PlayState + 57 - 69, 0, 0, 0);
			break;

		case 74:		
		case 75:			
		case 76:		
		case 77:		
		case 78:		
		{
			// States 74..78 mark the other player's m_Emergency[0..4] with -8. After the nested
			// change to 44 returns, this call still reaches SetAutoPlayInterface.
			pPlayer.OtherPlayer.m_Emergency[pro - 74] = -8;

			CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind,
					(m_CurPlayer != 0) ? 1 : 2, 30, false);
			ChangePlayState(44);
		}			
		break;

		case 83:
			m_NogameCnt++;

			// The no-game count is capped at 3.
			if(m_NogameCnt > 3) m_NogameCnt = 3;

			m_GameForceStop = 0;

			Applet.SaveFile(1, 0, 0);
			Applet.SaveFile(2, 0, 0);
			Applet.SaveFile(15, 0, 0);
			Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);

			SetAniEvent(m_CurPlayer, 86, 0, 0, 0);
			break;

		case 90:
			CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 40, false, m_CurPlayer);
			SetAniEvent(m_CurPlayer, 55, 0, 0, 0);
			break;

		case 94:
		case 103:
			SetAniEvent(m_CurPlayer, 62, 1, 0, 0);
			break;

		case 95:
		case 104:
			PY_GetBloodCard(1);
			SetTakeCardInitPosition(pPlayer, 0);
			break;
		}  

		SetAutoPlayInterface();
		return true;
	}

	/**
	 * Resets turn order for the current player and sorts both hands.
	 */
	public boolean SetPlayerFocus()
	{
		m_Player[m_CurPlayer].MyOrderInit();
		m_Player[0].MyCardSort();
		m_Player[1].MyCardSort();        		     
		return true;
	}

	public void SetAutoPlayInterface()
	{
		switch(m_CurrentPro) {			
		case 50:
			// Auto-play in process 50 is prepared only for player 0.
			if(m_CurPlayer != 0) return;

			switch(m_PlayState) {
			case 15:			
				if(m_CurPlayer == 0){				
					m_Player[0].MyCardStateSet(m_GameCard, cardMaxCount, (byte)(m_CardCur));
					int comPlay = m_Player[0].GetComPlayCard(m_Player[1], m_BCard, 12);					
					// With 10 cards in hand and pick 9, input 0 is sent. Otherwise the input is
					// the card index + 1.
					if(pPy.m_CardCount == 10 && comPlay == 9) Applet.autoPlayControl.PrepareNextInput(0, 0, m_CurrentPro, m_PlayState);
					else Applet.autoPlayControl.PrepareNextInput(comPlay + 1, 0, m_CurrentPro, m_PlayState);
				}
				break;
			case 50:
				Applet.autoPlayControl.PrepareNextInput(
						(PY_GetComGoStop(1) != 0) ? 15 : 14, 0, m_CurrentPro, m_PlayState);
				break;

			case 51:
			case 52:
			{
				int eS = pPy.ComSelectCardByTwo(
						m_Player[(m_CurPlayer + 1)%2], pPy.m_ChoCard[0], pPy.m_ChoCard[1]);				
				// Input 14 picks the first choice card and 15 picks the second.
				int sSel = (eS == pPy.m_ChoCard[0] ? 14 : 15);
				Applet.autoPlayControl.PrepareNextInput(sSel, 0, m_CurrentPro, m_PlayState);
			}
			break;									
			case 53:			 
				Applet.autoPlayControl.PrepareNextInput(15, 0, m_CurrentPro, m_PlayState);
				break;
			}

			break;

		case 45:
			Applet.autoPlayControl.PrepareNextInput(17, 0, m_CurrentPro, 0);
			break;		
		case 41:
			Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
			break;

		case 53:
		case 54:
		case 55:	
			Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
			break;
		case 60:			
			Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
			break;
		}
	}


}
