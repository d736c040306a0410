package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.lib.QuadObj;

/**
 * One big card: which card, whose, and where it flies from and to.
 */
public class BIG_CARD_PART {
	public int mBackLay_index;
	public byte mCard_index;
	public int mDest_x;
	public int mDest_y;
	public int mStart_x;
	public int mStart_y;
	public int mUser;
	public QuadObj quadObj = new QuadObj();
	
	// 그릴 그림 번호와 효과
	int mImg;
	int mKillWhy;
	// 0 기다림, 1 나는 중, 2 도착
	int mState;
	int mTick;
}
