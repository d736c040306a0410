package com.ellator.game.animpicgost.game.gostop;

/**
 * One of the twelve floor slots: up to eight cards stacked at (x, y).
 */
public class BACKCARD {
	public int back_index;
	public BACKCARD_PART[] backCard = new BACKCARD_PART[8];
	public int x;
	public int y;
	
	public BACKCARD() {
		for( int i = 0; i < backCard.length; i++ )
			backCard[i] = new BACKCARD_PART();
	}
	
	public int GetAveragePosX() {
		// interim
		return x;
	}
	
	public int GetAveragePosY() {
		// interim
		return y;
	}
	
	public void init() {
		// interim
	}
}
