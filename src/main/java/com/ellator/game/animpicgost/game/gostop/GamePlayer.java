package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.data.GameChar;
import com.ellator.game.animpicgost.lib.ClbUtil;

/**
 * One side of the table: its hand, its taken cards and its score.
 * Cards 0..51 come four to a month (card >> 2); 48..51 are bonus cards, 52 the dummy left by a
 * bomb and 100 an empty entry. The taken cards lie in four groups, each ended by 100: gwang,
 * 10 (m_Sort_GetCard_10), tti (m_Sort_GetCard_tti) and pee. Kinds 0..9 are those of
 * Game_Gostop.IndexSpecialGameCardRange: 0 godori, 1 cheongdan, 2 hongdan, 3 chodan, 4 double pee,
 * 5 gwang, 6 ten, 7 tti, 8 pee, 9 any.
 */
public class GamePlayer {
	// CardValue of the set kinds 0..3: godori, cheongdan, hongdan, chodan
	static final int[] SET_VALUE = { Game_Gostop.CARD_VALUE_GODORY, Game_Gostop.CARD_VALUE_CHANG,
		Game_Gostop.CARD_VALUE_HONG, Game_Gostop.CARD_VALUE_CHO };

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
	// 1 mission cards taken, 2 godori, 3 chodan, 4 hongdan, 5 cheongdan, 6 뻑 this turn
	public int[] m_MkCk = new int[8];
	// 0 gwang count announced; 2..5 set kinds 0..3: 2 emergency announced, 3 set announced,
	// below -3 blocked by the other side (Game_Gostop then keeps it negative)
	public int[] m_MkCkFlg = new int[8];
	public int m_Mul;
	public int m_MungFlag;
	public byte[] m_MyCard = new byte[12];
	public int m_MyOrder;
	public int m_NotChoBack1;
	public int m_NotChoBack2;
	public int[] m_PeeBuf = new int[52];
	// 뻑 count
	public int m_PeeCnt;
	// 0x1 피박, 0x10 광박, 0x100 고박
	public int m_PEndFlag1;
	public int[] m_PicCard = new int[52];
	public int[] m_PicCard_back_index = new int[52];
	public int[] m_PicCard_back_stack = new int[52];
	public int[] m_PicCard_Count = new int[52];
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

	private Game_Gostop m_Game;
	private byte[] m_CardValue;
	// the turn of the last 뻑
	private int m_BbakTurn;
	// cards taken since the last RecordEatCard
	private int[] m_TurnEat = new int[52];
	private int m_TurnEatCnt;
	private GamePlayer m_Test;

	public void init(Game_Gostop game, byte[] cardValue, GameChar cha, int playerNum) {
		m_Game = game;
		m_CardValue = cardValue;
		gameCha = cha;
		m_PlayerNum = playerNum;
		StageInit(0, null, 0);
	}

	/**
	 * Clears the round. The hand is dealt later (process 40), so the deck position comes back
	 * unchanged.
	 */
	public int StageInit(int p0, byte[] gameCard, int cardCur) {
		for( int i = 0; i < 52; i++ ) {
			m_GetCard_gwang[i] = m_Sort_GetCard_10[i] = m_Sort_GetCard_tti[i] = m_GetCard_pee[i] = 100;
			m_PeeBuf[i] = 100;
			m_TFCard[i] = 0;
		}
		for( int i = 0; i < m_MyCard.length; i++ )
			m_MyCard[i] = 100;
		for( int i = 0; i < 8; i++ )
			m_Emergency[i] = m_MkCk[i] = m_MkCkFlg[i] = uiNumberChange[i] = 0;
		m_CardCount = 10;
		m_GoCnt = m_GoPoint = m_ShakeCnt = m_PeeCnt = m_BombCnt = 0;
		m_BombFlag = m_ThreeFlag = m_KissFlag = m_EqualFlag = m_AllFlag = m_BonusFlag = 0;
		m_SelfThreeFlag = m_SpecialPeeTakeFlag = 0;
		clearAllCnt = equalCnt = kissCnt = 0;
		m_VScore = m_ScoreOld = m_Score = m_TotalScore = 0;
		m_Mul = 1;
		m_PEndFlag1 = m_MungFlag = 0;
		m_itemMulty = itemMulty_act = 1;
		m_itemScore = 0;
		bAsk_10_pee = false;
		m_SelC = 10;
		m_MyOrder = 0;
		m_ComOrPeople = 0;
		m_Bbak_LastTurn = m_BbakTurn = -10;
		m_TurnEatCnt = 0;
		InitBeforePicCards();
		InitPicCards();
		MyOrderInit();
		return cardCur;
	}

	// 차례 시작: 이번 차례의 선택을 비운다
	public void MyOrderInit() {
		for( int i = 0; i < 4; i++ )
			m_ChoCard[i] = 100;
		m_SelCard = 100;
		m_TurCard = 100;
		m_NotChoBack1 = m_NotChoBack2 = 100;
	}

	public void Update() {
		for( int i = 0; i < 8; i++ ) {
			// 경고는 12까지 오른 뒤 깜박이고, 막힌 표시(-8)는 0으로 사라진다
			if( (m_Emergency[i] > 0 && m_Emergency[i] < 12) || m_Emergency[i] < 0 )
				m_Emergency[i]++;
			if( uiNumberChange[i] > 0 )
				uiNumberChange[i]--;
		}
	}

	// ---- card kinds ----

	int Value(int card) {
		return (card >= 0 && card < 52) ? m_CardValue[card] : 0;
	}

	boolean IsKind(int card, int kind) {
		if( card < 0 || card >= 52 )
			return false;
		int v = Value(card);
		switch( kind ) {
		case 0: case 1: case 2: case 3: return v == SET_VALUE[kind];
		case 4: return card == 32 || card == 41 || card >= 47;
		case 5: return v > 100;
		case 6: return v == 10 || v == 11;
		case 7: return v >= 5 && v < 10;
		case 8: return v < 5;
		}
		return true;
	}

	// group of a taken card: 0 gwang, 1 ten, 2 tti, 3 pee (card 32 as pee with asPee)
	int GroupOf(int card, boolean asPee) {
		int v = Value(card);
		if( v > 100 ) return 0;
		if( v >= 10 ) return (asPee && card == 32) ? 3 : 1;
		if( v >= 5 ) return 2;
		return 3;
	}

	int[] Group(int group) {
		switch( group ) {
		case 0: return m_GetCard_gwang;
		case 1: return m_Sort_GetCard_10;
		case 2: return m_Sort_GetCard_tti;
		}
		return m_GetCard_pee;
	}

	// kinds 5..8 name one group
	int[] KindGroup(int kind) {
		return Group(kind == 5 ? 0 : kind == 6 ? 1 : kind == 7 ? 2 : 3);
	}

	static int Len(int[] arr) {
		int n = 0;
		while( n < arr.length && arr[n] != 100 )
			n++;
		return n;
	}

	static int IndexOf(int[] arr, int card) {
		for( int i = 0; i < arr.length && arr[i] != 100; i++ )
			if( arr[i] == card )
				return i;
		return -1;
	}

	// 피 장수: 피로 옮긴 32는 쌍피
	int PeeValue(int card) {
		return card == 32 ? 2 : Value(card);
	}

	// ---- taken cards ----

	public void SetGetCard(int card, int asPee) {
		int group = GroupOf(card, asPee == 1);
		int[] arr = Group(group);
		int n = Len(arr);
		arr[n] = card;
		// 열끗은 고도리부터, 띠는 청단·홍단·초단 순으로 모은다
		for( int i = n; group == 1 || group == 2; i-- ) {
			if( i == 0 || Value(arr[i - 1]) >= Value(arr[i]) )
				break;
			int t = arr[i]; arr[i] = arr[i - 1]; arr[i - 1] = t;
		}
		if( group == 3 )
			uiNumberChange[6] = 4;
		m_TurnEat[m_TurnEatCnt++ % 52] = card;
		// 상대가 두 장을 모은 약의 마지막 패를 가져가면 그 약은 막힌다
		for( int k = 0; k < 4 && OtherPlayer != null; k++ )
			if( Value(card) == SET_VALUE[k] && OtherPlayer.m_MkCkFlg[k + 2] == 2 )
				OtherPlayer.m_MkCkFlg[k + 2] = -8;
		Recount();
	}

	// set counts in m_MkCk
	void Recount() {
		m_MkCk[2] = GetCardCount(0);
		m_MkCk[3] = GetCardCount(3);
		m_MkCk[4] = GetCardCount(2);
		m_MkCk[5] = GetCardCount(1);
	}

	// takes a card out of the taken groups; its index in its group, or -1
	int Remove(int card) {
		for( int g = 0; g < 4; g++ ) {
			int[] arr = Group(g);
			int i = IndexOf(arr, card);
			if( i >= 0 ) {
				System.arraycopy(arr, i + 1, arr, i, arr.length - i - 1);
				arr[arr.length - 1] = 100;
				Recount();
				return i;
			}
		}
		return -1;
	}

	public void CardDelete_Kind(int kind, int card) {
		int[] arr = KindGroup(kind);
		int i = IndexOf(arr, card);
		if( i < 0 )
			return;
		System.arraycopy(arr, i + 1, arr, i, arr.length - i - 1);
		arr[arr.length - 1] = 100;
		Recount();
	}

	public int GetCardRelativeIndex(int kind, int card) {
		return IndexOf(KindGroup(kind), card);
	}

	public int CheckCardEatedCard(int card) {
		for( int g = 0; g < 4; g++ ) {
			int i = IndexOf(Group(g), card);
			if( i >= 0 )
				return i;
		}
		return -1;
	}

	public int GetCardCount(int kind) {
		int n = 0;
		switch( kind ) {
		case 5: case 6: case 7:
			return Len(KindGroup(kind));
		case 8:
			for( int i = 0; m_GetCard_pee[i] != 100; i++ )
				n += PeeValue(m_GetCard_pee[i]);
			return n;
		case 4:
			for( int i = 0; m_GetCard_pee[i] != 100; i++ )
				if( PeeValue(m_GetCard_pee[i]) >= 2 )
					n++;
			return n;
		}
		for( int g = 0; g < 4; g++ )
			for( int i = 0; Group(g)[i] != 100; i++ )
				if( IsKind(Group(g)[i], kind) )
					n++;
		return n;
	}

	public int GetGroupCardCount(int group) {
		return Len(Group(group));
	}

	public int GetSpecialCardCount(int group) {
		return Len(Group(group));
	}

	public int GetPeeCardCount() {
		return Len(m_GetCard_pee);
	}

	public int GetServiceCardCount(int kind) {
		int n = 0;
		for( int i = 0; m_GetCard_pee[i] != 100; i++ )
			if( kind == 0 ? m_GetCard_pee[i] >= 48 : PeeValue(m_GetCard_pee[i]) >= 2 )
				n++;
		return n;
	}

	public int CountFamilyCardEatedCard(int card) {
		int n = 0;
		for( int g = 0; g < 4; g++ )
			for( int i = 0; Group(g)[i] != 100; i++ )
				if( Group(g)[i] < 48 && (Group(g)[i] >> 2) == (card >> 2) )
					n++;
		return n;
	}

	public int IndexSpecialCardByEated(int kind, int index, int loadDataType) {
		for( int g = 0; g < 4; g++ )
			for( int i = 0; Group(g)[i] != 100; i++ )
				if( IsKind(Group(g)[i], kind) && index-- == 0 )
					return loadDataType != 0 ? Group(g)[i] : i;
		return -1;
	}

	// ---- score ----

	/**
	 * Points of the taken cards, by bits: 1 gwang, 2 ten, 4 tti, 8 pee, 16 godori and the three
	 * dan, 64 item points. 255 also keeps the sum in m_VScore. Go points are added by SetScore.
	 */
	public int GetScore(int kind) {
		int s = 0;
		if( (kind & 1) != 0 ) {
			int g = Len(m_GetCard_gwang);
			// 비 광(44)이 낀 삼광은 2점
			if( g == 3 )
				s += IndexOf(m_GetCard_gwang, 44) >= 0 ? 2 : 3;
			else if( g == 4 )
				s += 4;
			else if( g == 5 )
				s += 15;
		}
		if( (kind & 2) != 0 && Len(m_Sort_GetCard_10) >= 5 )
			s += Len(m_Sort_GetCard_10) - 4;
		if( (kind & 4) != 0 && Len(m_Sort_GetCard_tti) >= 5 )
			s += Len(m_Sort_GetCard_tti) - 4;
		if( (kind & 8) != 0 && GetCardCount(8) >= 10 )
			s += GetCardCount(8) - 9;
		if( (kind & 16) != 0 ) {
			if( m_MkCk[2] >= 3 ) s += 5;
			for( int i = 3; i <= 5; i++ )
				if( m_MkCk[i] >= 3 ) s += 3;
		}
		if( (kind & 64) != 0 )
			s += m_itemScore;
		if( kind == 255 ) {
			if( s != m_VScore )
				uiNumberChange[0] = 4;
			m_VScore = s;
		}
		return s;
	}

	public void RecordScore(int score) {
		m_VScore = score;
	}

	/**
	 * Final score: (vscore + go count) times the multiplier, which is mult times the bak
	 * (광박, 피박, 고박, 멍박: 2 each), go from the third (2, 4, ...), shakes and the mission.
	 */
	public long SetScore(int[] mission, int mult, int vscore, int safedouble) {
		int mul = mult;
		m_PEndFlag1 = 0;
		m_MungFlag = 0;
		if( GetScore(1) > 0 && OtherPlayer.GetCardCount(5) == 0 ) {
			m_PEndFlag1 |= 0x10;
			mul *= 2;
		}
		int otherPee = OtherPlayer.GetCardCount(8);
		if( GetScore(8) > 0 && otherPee > 0 && otherPee < 8 ) {
			m_PEndFlag1 |= 0x1;
			mul *= 2;
		}
		if( OtherPlayer.m_GoCnt > 0 ) {
			m_PEndFlag1 |= 0x100;
			mul *= 2;
		}
		if( GetCardCount(6) >= 7 ) {
			m_MungFlag = 1;
			mul *= 2;
		}
		if( m_GoCnt >= 3 )
			mul *= ClbUtil.GetDoubleCnt(m_GoCnt - 2, 1);
		mul *= ClbUtil.GetDoubleCnt(m_ShakeCnt, 1);
		if( mission[7] == m_PlayerNum )
			mul *= mission[4];
		m_Score = vscore + m_GoCnt;
		m_Mul = mul;
		m_TotalScore = m_Score * mul;
		storeScore = m_Score;
		storeMul = mul;
		storeMoney = m_TotalScore;
		return m_TotalScore;
	}

	public int CheckGwang() {
		int g = Len(m_GetCard_gwang);
		if( g >= 3 && g > m_MkCkFlg[0] ) {
			m_MkCkFlg[0] = g;
			return g;
		}
		return 0;
	}

	public int CheckGodolee() {
		return CheckSet(0, 2);
	}

	// 5 청단, 4 홍단, 3 초단
	public int CheckDan(int n) {
		return CheckSet(6 - n, n);
	}

	// 3 when the set is made, 2 when two of it are taken and the other side has none of it; each once
	int CheckSet(int kind, int mk) {
		int f = m_MkCkFlg[kind + 2];
		if( f < 0 )
			return 0;
		if( m_MkCk[mk] >= 3 && f < 3 ) {
			m_MkCkFlg[kind + 2] = 3;
			return 3;
		}
		if( m_MkCk[mk] == 2 && f < 2 && OtherPlayer.GetCardCount(kind) == 0 ) {
			m_MkCkFlg[kind + 2] = 2;
			return 2;
		}
		return 0;
	}

	// 미션: mission[0..mission[8]-1] 을 모두 먹으면 mission[7] 에 자리를 적고 1
	public int CheckMissionSuccess(int[] mission) {
		int n = 0;
		for( int i = 0; i < mission[8]; i++ )
			if( CheckCardEatedCard(mission[i]) >= 0 )
				n++;
		m_MkCk[1] = n;
		if( mission[7] == -1 && mission[8] > 0 && n >= mission[8] ) {
			mission[7] = m_PlayerNum;
			return 1;
		}
		return 0;
	}

	public void IncreaseShakeCnt(int n) {
		m_ShakeCnt += n;
	}

	// m_Bbak_LastTurn keeps the turn of the 뻑 before this one (연뻑 is two turns apart)
	public void IncreaseBBakCnt(int n, int turn) {
		m_PeeCnt += n;
		m_Bbak_LastTurn = m_BbakTurn;
		m_BbakTurn = turn;
	}

	// 내 패로 상대가 싼 뻑을 먹으면 상대의 뻑 기록을 지운다
	public void CheckMyPeeCard(byte card) {
		for( int i = 0; i < 3; i++ )
			if( (OtherPlayer.m_PeeBuf[i] >> 2) == (card >> 2) )
				OtherPlayer.m_PeeBuf[i] = 100;
	}

	public void Copy_TestEatCard() {
		m_Test = new GamePlayer();
		m_Test.m_CardValue = m_CardValue;
		for( int g = 0; g < 4; g++ )
			System.arraycopy(Group(g), 0, m_Test.Group(g), 0, 52);
		m_Test.m_itemScore = m_itemScore;
		m_Test.Recount();
	}

	public void SetGetCard_TestEatCard(int card, int asPee) {
		m_Test.SetGetCard(card, asPee);
	}

	public int GetScore_TestEatCard(int kind) {
		return m_Test.GetScore(kind);
	}

	// ---- cards being picked up ----

	public void InitPicCards() {
		for( int i = 0; i < 52; i++ ) {
			m_PicCard[i] = 100;
			m_PicCard_Count[i] = 0;
			m_PicCard_back_index[i] = 0;
			m_PicCard_back_stack[i] = 0;
		}
		m_PickupCheckTick = 0;
	}

	// the last index in use, -1 when none
	public int GetPickupCardCount() {
		return Len(m_PicCard) - 1;
	}

	public boolean CheckPickupCard(int card) {
		return IndexOf(m_PicCard, card) >= 0;
	}

	public void SetPickupCard(int card, int backIndex, int stack, int offX, int offY, int angle) {
		int n = GetPickupCardCount() + 1;
		m_PicCard[n] = card;
		m_PicCard_back_index[n] = backIndex;
		m_PicCard_back_stack[n] = stack;
		m_PicCard_Count[n] = 0;
	}

	// 세 장 쌓인 자리에서 leave 만 남기고 가져온다
	public void PickupBackCard(BACKCARD back, int leave) {
		int k = -1;
		for( int i = 0; i < 8 && back.backCard[i].card != 100; i++ ) {
			if( back.backCard[i].card == leave && k < 0 ) {
				k = i;
				continue;
			}
			SetPickupCard(back.backCard[i].card, back.back_index, i, back.backCard[i].off_x, back.backCard[i].off_y, back.backCard[i].angle);
			back.backCard[i].card = 100;
		}
		if( k > 0 ) {
			back.backCard[0].copy(back.backCard[k]);
			back.backCard[k].card = 100;
		}
	}

	// 이번에 던진 패를 앞에 둔다
	public void SortPickupCard(byte[] thrown, byte count) {
		int n = 0;
		for( int i = 0; i <= GetPickupCardCount(); i++ ) {
			for( int j = 0; j < count; j++ ) {
				if( m_PicCard[i] == thrown[j] ) {
					SwapPick(i, n++);
					break;
				}
			}
		}
	}

	void SwapPick(int a, int b) {
		int t = m_PicCard[a]; m_PicCard[a] = m_PicCard[b]; m_PicCard[b] = t;
		t = m_PicCard_back_index[a]; m_PicCard_back_index[a] = m_PicCard_back_index[b]; m_PicCard_back_index[b] = t;
		t = m_PicCard_back_stack[a]; m_PicCard_back_stack[a] = m_PicCard_back_stack[b]; m_PicCard_back_stack[b] = t;
	}

	// the taker's picked entry n came from the other side's group index idx
	void AddTaken(GamePlayer giver, int card, int idx) {
		int n = GetPickupCardCount() + 1;
		giver.m_PicCard_back_index[n] = idx;
		m_PicCard[n] = card;
		m_PicCard_Count[n] = 0;
	}

	// 상대가 먹은 패 중 kind 하나를 가져온다
	public int TakeCard(int kind) {
		for( int g = 3; g >= 0; g-- ) {
			int[] arr = OtherPlayer.Group(g);
			for( int i = Len(arr) - 1; i >= 0; i-- ) {
				int card = arr[i];
				if( kind >= 5 ? arr == OtherPlayer.KindGroup(kind) : IsKind(card, kind) ) {
					AddTaken(OtherPlayer, card, OtherPlayer.Remove(card));
					return card;
				}
			}
		}
		return -1;
	}

	// 피 count 장을 taker 에게 준다: 홑피부터
	public void GetBloodCard(int count, GamePlayer taker) {
		while( count > 0 && m_GetCard_pee[0] != 100 ) {
			int sel = 0;
			for( int i = 0; m_GetCard_pee[i] != 100; i++ )
				if( PeeValue(m_GetCard_pee[i]) < PeeValue(m_GetCard_pee[sel]) )
					sel = i;
			int card = m_GetCard_pee[sel];
			count -= PeeValue(card);
			taker.AddTaken(this, card, Remove(card));
		}
	}

	public void TakeCard_Send_MyEatCard(int card) {
		SetGetCard(card, 0);
	}

	public void SetTakeCardsAtEated(byte[] cards, int count) {
		for( int i = 0; i < count; i++ ) {
			int idx = OtherPlayer.CheckCardEatedCard(cards[i]);
			if( idx >= 0 )
				AddTaken(OtherPlayer, cards[i], OtherPlayer.Remove(cards[i]));
		}
	}

	public void InitBeforePicCards() {
		for( int i = 0; i < m_BeforePicCard.length; i++ )
			m_BeforePicCard[i] = 100;
		m_BeforePicCardCount = 0;
	}

	// 이번 차례에 먹은 패를 기억한다 (가져오기 아이템)
	public void RecordEatCard() {
		if( m_TurnEatCnt <= 0 )
			return;
		InitBeforePicCards();
		for( int i = 0; i < m_TurnEatCnt && i < 52; i++ )
			m_BeforePicCard[i] = (byte)m_TurnEat[i];
		m_BeforePicCardCount = Math.min(m_TurnEatCnt, 52);
		m_TurnEatCnt = 0;
	}

	// ---- hand ----

	public void MyCardSort() {
		int n = 0;
		for( int i = 0; i < m_MyCard.length; i++ ) {
			if( m_MyCard[i] == 100 )
				continue;
			byte c = m_MyCard[i];
			int j = n++;
			for( ; j > 0 && m_MyCard[j - 1] > c; j-- )
				m_MyCard[j] = m_MyCard[j - 1];
			m_MyCard[j] = c;
		}
		for( int i = n; i < m_MyCard.length; i++ )
			m_MyCard[i] = 100;
		for( int i = 0; i < m_TFCard.length; i++ )
			m_TFCard[i] = 0;
		m_CardCount = n;
	}

	public int GetCardOrder(int card) {
		for( int i = 0; i < m_CardCount; i++ )
			if( m_MyCard[i] == card )
				return i;
		return -1;
	}

	public int CheckCardMyCard(int card) {
		return GetCardOrder(card);
	}

	public void CardDelete_Index(int index) {
		if( index < 0 )
			return;
		for( int i = index; i < m_MyCard.length - 1; i++ ) {
			m_MyCard[i] = m_MyCard[i + 1];
			m_TFCard[i] = m_TFCard[i + 1];
		}
		m_MyCard[m_MyCard.length - 1] = 100;
		m_CardCount--;
	}

	public void ChoiceCardDelete() {
		CardDelete_Index(GetCardOrder(m_SelCard));
	}

	// 폭탄으로 낸 n 장 대신 n-1 장의 빈 패(52)를 받는다
	public void BombCardDelete(int n) {
		for( int i = 1; i < n; i++ )
			m_MyCard[m_CardCount++] = 52;
		for( int i = 0; i < m_TFCard.length; i++ )
			m_TFCard[i] = 0;
	}

	// 날아가는 동안 손에서 그리지 않는다
	public void SetThrowCard(int card) {
		int i = GetCardOrder(card);
		if( i >= 0 )
			m_TFCard[i] = 1;
	}

	public int GetMyCardCount(int realOnly) {
		int n = 0;
		for( int i = 0; i < m_CardCount; i++ )
			if( realOnly == 0 || m_MyCard[i] < 52 )
				n++;
		return n;
	}

	public int GetCardCount_MyCard(int kind) {
		int n = 0;
		for( int i = 0; i < m_CardCount; i++ )
			if( IsKind(m_MyCard[i], kind) )
				n++;
		return n;
	}

	public int GetServiceCardCount_MyCard(int kind) {
		int n = 0;
		for( int i = 0; i < m_CardCount; i++ )
			if( kind == 0 ? (m_MyCard[i] >= 48 && m_MyCard[i] < 52) : IsKind(m_MyCard[i], 4) )
				n++;
		return n;
	}

	public int GetMissionCardCount_MyCard(int type) {
		int n = 0;
		for( int i = 0; type == 0 && i < m_CardCount; i++ )
			for( int k = 0; k < m_Game.m_Mission[8]; k++ )
				if( m_MyCard[i] == m_Game.m_Mission[k] ) {
					n++;
					break;
				}
		return n;
	}

	public int CountFamilyCardMyCard(int card) {
		int n = 0;
		for( int i = 0; i < m_CardCount; i++ )
			if( m_MyCard[i] < 48 && (m_MyCard[i] >> 2) == (card >> 2) )
				n++;
		return n;
	}

	public int IndexFamilyCardMyCard(int card, int index) {
		for( int i = 0; i < m_CardCount; i++ )
			if( m_MyCard[i] < 48 && (m_MyCard[i] >> 2) == (card >> 2) && index-- == 0 )
				return i;
		return -1;
	}

	public int IndexSpecialCardMyCard(int kind, int index, int loadDataType) {
		for( int i = 0; i < m_CardCount; i++ )
			if( IsKind(m_MyCard[i], kind) && index-- == 0 )
				return loadDataType != 0 ? m_MyCard[i] : i;
		return -1;
	}

	// 총통: 한 달 네 장
	public boolean Check4Card(BACKCARD[] back, int backCount, int p2) {
		for( int m = 0; m < 12; m++ )
			if( CountFamilyCardMyCard(m << 2) == 4 )
				return true;
		return false;
	}

	/**
	 * NumCard[i]: how many cards of hand card i's month are out of the deck and out of the other
	 * hand; 4 means the month can no longer surprise.
	 */
	public void MyCardStateSet(byte[] gameCard, int cardMax, byte cardCur) {
		for( int i = 0; i < m_CardCount; i++ ) {
			int c = m_MyCard[i];
			NumCard[i] = 0;
			if( c >= 48 )
				continue;
			int n = 4 - OtherPlayer.CountFamilyCardMyCard(c);
			for( int k = cardCur; k < cardMax; k++ )
				if( gameCard[k] < 48 && (gameCard[k] >> 2) == (c >> 2) )
					n--;
			NumCard[i] = n;
		}
	}

	// ---- computer's choices ----

	// 패의 값어치: 광 > 고도리 > 단의 띠 > 열끗 > 띠 > 피; 상대가 두 장 모은 약의 패는 더 값지다
	int Worth(int card, GamePlayer other) {
		int v = Value(card);
		int w = v > 100 ? 10 : v == 11 ? 8 : (v >= 6 && v <= 8) ? 6 : v == 10 ? 5 : v == 5 ? 4 : PeeValue(card) * 2;
		for( int k = 0; k < 4; k++ )
			if( v == SET_VALUE[k] && other.GetCardCount(k) == 2 )
				w += 6;
		return w;
	}

	/**
	 * The hand index to play: a bonus card first, then the capture worth most (a 뻑 pile or a
	 * bomb above all), else the cheapest card to give to the floor.
	 */
	public int GetComPlayCard(GamePlayer other, BACKCARD[] back, int backCount) {
		trend_danger = other.GetScore(31) >= 5 ? 1 : 0;
		int best = Integer.MIN_VALUE, sel = 0;
		for( int i = 0; i < m_CardCount; i++ ) {
			int c = m_MyCard[i];
			int s = 0;
			if( c >= 48 && c < 52 )
				s = 60;
			else if( c < 48 ) {
				s = -Worth(c, other);
				for( int j = 0; j < backCount; j++ ) {
					BACKCARD b = back[j];
					if( (b.backCard[0].card >> 2) != (c >> 2) )
						continue;
					int n = 0, w = 0;
					for( int k = 0; k < 8 && b.backCard[k].card < 52; k++, n++ )
						w = Math.max(w, Worth(b.backCard[k].card, other));
					s = (n >= 3 ? 40 : 10 * n) + Worth(c, other) + w;
					if( CountFamilyCardMyCard(c) >= 3 )
						s += 30;
				}
			}
			if( s > best ) {
				best = s;
				sel = i;
			}
		}
		return sel;
	}

	public int ComSelectCardByTwo(GamePlayer other, int card1, int card2) {
		return Worth(card2, other) > Worth(card1, other) ? card2 : card1;
	}

	// 선택이 비었을 때 컴퓨터와 같은 고름으로 맞춘다
	public void AutoSelectCur(BACKCARD[] back, int backCount) {
		m_SelC = GetComPlayCard(OtherPlayer, back, backCount);
	}
}
