package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.data.GameChar;

/**
 * One side of the table: its hand, its taken cards and its score. Array sizes are interim.
 */
public class GamePlayer {
	public GamePlayer() {}
	public boolean bAsk_10_pee;
	public int clearAllCnt;
	public int equalCnt;
	public GameChar gameCha;
	public int itemMulty_act;
	public int kissCnt;
	public int m_AllFlag;
	public int m_Bbak_LastTurn;
	public byte[] m_BeforePicCard = new byte[52];
	public int m_BeforePicCardCount;
	public int m_BombCnt;
	public int m_BombFlag;
	public int m_BonusFlag;
	public int m_CardCount;
	public int[] m_ChoCard = new int[4];
	public int m_ComOrPeople;
	public int[] m_Emergency = new int[8];
	public int m_EqualFlag;
	public int m_Face;
	public int[] m_GetCard_gwang = new int[52];
	public int[] m_GetCard_pee = new int[52];
	public int m_GoCnt;
	public int m_GoPoint;
	public int m_itemMulty;
	public int m_itemScore;
	public int m_KissFlag;
	public int[] m_MkCk = new int[8];
	public int[] m_MkCkFlg = new int[8];
	public int m_Mul;
	public int m_MungFlag;
	public byte[] m_MyCard = new byte[12];
	public int m_MyOrder;
	public int m_NotChoBack1;
	public int m_NotChoBack2;
	public int[] m_PeeBuf = new int[52];
	public int m_PeeCnt;
	public int m_PEndFlag1;
	public int[] m_PicCard = new int[52];
	public int[] m_PicCard_back_index = new int[52];
	public int[] m_PicCard_back_stack = new int[52];
	public int[] m_PicCard_Count = new int[8];
	public int m_PickupCheckTick;
	public int m_PlayerNum;
	public int m_PlayState_Choice;
	public int m_PlayState_Turnup;
	public int m_Score;
	public int m_ScoreOld;
	public int m_SelBackIndex;
	public int m_SelC;
	public int m_SelCard;
	public int m_SelfThreeFlag;
	public int m_ShakeCnt;
	public int[] m_Sort_GetCard_10 = new int[52];
	public int[] m_Sort_GetCard_tti = new int[52];
	public int m_SpecialPeeTakeFlag;
	public int m_Temp;
	public int[] m_TFCard = new int[52];
	public int m_ThreeFlag;
	public int m_TotalScore;
	public byte m_TurCard;
	public int m_VScore;
	public int[] NumCard = new int[13];
	public GamePlayer OtherPlayer;
	public int storeMoney;
	public int storeMul;
	public long storeScore;
	public int trend_danger;
	public int[] uiNumberChange = new int[8];
	public void AutoSelectCur(BACKCARD[] p0, int p1) {
		// interim
		
	}
	public void BombCardDelete(int p0) {
		// interim
		
	}
	public void CardDelete_Index(int p0) {
		// interim
		
	}
	public void CardDelete_Kind(int p0, int p1) {
		// interim
		
	}
	public boolean Check4Card(BACKCARD[] p0, int p1, int p2) {
		// interim
		return false;
	}
	public int CheckCardEatedCard(int p0) {
		// interim
		return 0;
	}
	public int CheckCardMyCard(int p0) {
		// interim
		return 0;
	}
	public int CheckDan(int p0) {
		// interim
		return 0;
	}
	public int CheckGodolee() {
		// interim
		return 0;
	}
	public int CheckGwang() {
		// interim
		return 0;
	}
	public int CheckMissionSuccess(int[] p0) {
		// interim
		return 0;
	}
	public void CheckMyPeeCard(byte p0) {
		// interim
		
	}
	public boolean CheckPickupCard(int p0) {
		// interim
		return false;
	}
	public void ChoiceCardDelete() {
		// interim
		
	}
	public int ComSelectCardByTwo(GamePlayer p0, int p1, int p2) {
		// interim
		return 0;
	}
	public void Copy_TestEatCard() {
		// interim
		
	}
	public int CountFamilyCardEatedCard(int p0) {
		// interim
		return 0;
	}
	public int CountFamilyCardMyCard(int p0) {
		// interim
		return 0;
	}
	public void GetBloodCard(int p0, GamePlayer p1) {
		// interim
		
	}
	public int GetCardCount(int p0) {
		// interim
		return 0;
	}
	public int GetCardCount_MyCard(int p0) {
		// interim
		return 0;
	}
	public int GetCardOrder(int p0) {
		// interim
		return 0;
	}
	public int GetCardRelativeIndex(int p0, int p1) {
		// interim
		return 0;
	}
	public int GetComPlayCard(GamePlayer p0, BACKCARD[] p1, int p2) {
		// interim
		return 0;
	}
	public int GetGroupCardCount(int p0) {
		// interim
		return 0;
	}
	public int GetMissionCardCount_MyCard(int p0) {
		// interim
		return 0;
	}
	public int GetMyCardCount(int p0) {
		// interim
		return 0;
	}
	public int GetPeeCardCount() {
		// interim
		return 0;
	}
	public int GetPickupCardCount() {
		// interim
		return 0;
	}
	public int GetScore(int p0) {
		// interim
		return 0;
	}
	public int GetScore_TestEatCard(int p0) {
		// interim
		return 0;
	}
	public int GetServiceCardCount(int p0) {
		// interim
		return 0;
	}
	public int GetServiceCardCount_MyCard(int p0) {
		// interim
		return 0;
	}
	public int GetSpecialCardCount(int p0) {
		// interim
		return 0;
	}
	public void IncreaseBBakCnt(int p0, int p1) {
		// interim
		
	}
	public void IncreaseShakeCnt(int p0) {
		// interim
		
	}
	public int IndexFamilyCardMyCard(int p0, int p1) {
		// interim
		return 0;
	}
	public int IndexSpecialCardByEated(int p0, int p1, int p2) {
		// interim
		return 0;
	}
	public int IndexSpecialCardMyCard(int p0, int p1, int p2) {
		// interim
		return 0;
	}
	public void init(Game_Gostop game, byte[] cardValue, GameChar cha, int playerNum) {
		// interim
		gameCha = cha;
		m_PlayerNum = playerNum;
	}
	public void InitBeforePicCards() {
		// interim
		
	}
	public void InitPicCards() {
		// interim
		
	}
	public void MyCardSort() {
		// interim
		
	}
	public void MyCardStateSet(byte[] p0, int p1, byte p2) {
		// interim
		
	}
	public void MyOrderInit() {
		// interim
		
	}
	public void PickupBackCard(BACKCARD p0, int p1) {
		// interim
		
	}
	public void RecordEatCard() {
		// interim
		
	}
	public void RecordScore(int p0) {
		// interim
		
	}
	public void SetGetCard(int p0, int p1) {
		// interim
		
	}
	public void SetGetCard_TestEatCard(int p0, int p1) {
		// interim
		
	}
	public void SetPickupCard(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public long SetScore(int[] p0, int p1, int p2, int p3) {
		// interim
		return 0;
	}
	public void SetTakeCardsAtEated(byte[] p0, int p1) {
		// interim
		
	}
	public void SetThrowCard(int p0) {
		// interim
		
	}
	public void SortPickupCard(byte[] p0, byte p1) {
		// interim
		
	}
	public int StageInit(int p0, byte[] p1, int p2) {
		// interim
		return 0;
	}
	public int TakeCard(int p0) {
		// interim
		return 0;
	}
	public void TakeCard_Send_MyEatCard(int p0) {
		// interim
		
	}
	public void Update() {
		// interim
		
	}
}
