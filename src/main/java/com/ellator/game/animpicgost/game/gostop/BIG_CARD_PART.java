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
}
