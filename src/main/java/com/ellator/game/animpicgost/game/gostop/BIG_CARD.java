package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.stVector2;

/**
 * The cards shown large while they are thrown to the floor. SetCard queues a card, StartAni sets
 * it flying, and Update reports the cards that landed; they leave the list on the next
 * SetCard or Update, so mCnt still counts them while the caller hands them on.
 */
public class BIG_CARD {
	public BIG_CARD_PART[] bigCard = new BIG_CARD_PART[8];
	public int mCnt;
	public int throwHand_cur_x;
	public int throwHand_cur_y;
	public int throwHand_tick;
	public stVector2 throwHand_vec2 = new stVector2();
	
	public BIG_CARD() {
		for( int i = 0; i < bigCard.length; i++ )
			bigCard[i] = new BIG_CARD_PART();
	}
	
	// 나는 시간: 폭탄의 다음 장(8 + 2*rate 틱 뒤)이 나올 때까지 앞 장이 떠 있어야 한다
	static int FlyTick() {
		return 9 + 2 * cons.gameSpeedDownRate[Applet.refreshIndex];
	}
	
	public void Draw(int curPlayer) {
		Game_Gostop game = GameMain.gameGostop;
		for( int i = 0; i < mCnt; i++ ) {
			BIG_CARD_PART b = bigCard[i];
			if( b.mState == 2 )
				continue;
			int t = b.mState == 1 ? b.mTick : 0;
			int x = b.mStart_x + (b.mDest_x - b.mStart_x) * t / FlyTick();
			int y = b.mStart_y + (b.mDest_y - b.mStart_y) * t / FlyTick();
			// 날면서 130% 에서 100% 로 줄어든다
			int scale = 130 - 30 * t / FlyTick();
			Graph.DrawImageScalePart( game.imgBoardCard, x, y, 95, 143, b.mImg % 8 * 96, b.mImg / 8 * 144, 0, 0, 0, scale, scale, 1, 1, 0, 0, null );
		}
	}
	
	public void init() {
		mCnt = 0;
		throwHand_tick = 0;
	}
	
	// drops the cards that landed
	void Compact() {
		int n = 0;
		for( int i = 0; i < mCnt; i++ ) {
			if( bigCard[i].mState == 2 )
				continue;
			BIG_CARD_PART t = bigCard[n];
			bigCard[n++] = bigCard[i];
			bigCard[i] = t;
		}
		mCnt = n;
	}
	
	public void SetCard(int startX, int startY, int card, byte img, int backIndex, int destX, int destY, int killWhy, int curPlayer, int user) {
		Compact();
		BIG_CARD_PART b = bigCard[mCnt++];
		b.mStart_x = startX;
		b.mStart_y = startY;
		b.mCard_index = (byte)card;
		b.mImg = img;
		b.mBackLay_index = backIndex;
		b.mDest_x = destX;
		b.mDest_y = destY;
		b.mKillWhy = killWhy;
		b.mUser = user;
		b.mState = 0;
		b.mTick = 0;
	}
	
	// the queued entries up to index start flying
	public void StartAni(int index) {
		for( int i = 0; i <= index && i < mCnt; i++ ) {
			BIG_CARD_PART b = bigCard[i];
			if( b.mState != 0 )
				continue;
			b.mState = 1;
			b.mTick = 0;
			// 손에서 던지는 패는 손이 따라간다
			if( b.mUser < 2 && b.mKillWhy != 256 ) {
				throwHand_cur_x = b.mStart_x;
				throwHand_cur_y = b.mStart_y;
				throwHand_vec2.x = cons.FIX( b.mDest_x - b.mStart_x ) / (6 * FlyTick());
				throwHand_vec2.y = cons.FIX( b.mDest_y - b.mStart_y ) / (6 * FlyTick());
				throwHand_tick = FlyTick();
			}
		}
	}
	
	/**
	 * Returns the highest entry that landed on this call, or -1.
	 */
	public int Update(int curPlayer) {
		Compact();
		int landed = -1;
		for( int i = 0; i < mCnt; i++ ) {
			BIG_CARD_PART b = bigCard[i];
			if( b.mState != 1 || ++b.mTick < FlyTick() )
				continue;
			b.mState = 2;
			// 도착한 자리의 네 꼭짓점
			for( int k = 0; k < 4; k++ ) {
				b.quadObj.coord[k].x = b.mDest_x + (k == 1 || k == 2 ? 48 : -48);
				b.quadObj.coord[k].y = b.mDest_y + (k >= 2 ? 72 : -72);
			}
			landed = i;
		}
		return landed;
	}
}
