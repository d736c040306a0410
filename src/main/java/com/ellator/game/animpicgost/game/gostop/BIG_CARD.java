package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.lib.stVector2;

/**
 * The cards shown large while they are thrown to the floor.
 */
public class BIG_CARD {
	public BIG_CARD_PART[] bigCard = new BIG_CARD_PART[4];
	public int mCnt;
	public int throwHand_cur_x;
	public int throwHand_cur_y;
	public int throwHand_tick;
	public stVector2 throwHand_vec2 = new stVector2();
	
	public BIG_CARD() {
		for( int i = 0; i < bigCard.length; i++ )
			bigCard[i] = new BIG_CARD_PART();
	}
	
	public void Draw(int p0) {
		// interim
	}
	
	public void init() {
		// interim
	}
	
	public void SetCard(int p0, int p1, int p2, byte p3, int p4, int p5, int p6, int p7, int p8, int p9) {
		// interim
	}
	
	public void StartAni(int p0) {
		// interim
	}
	
	public int Update(int p0) {
		// interim
		return -1;
	}
}
