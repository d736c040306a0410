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
	
	// 쌓인 패들이 흩어진 자리의 가운데
	public int GetAveragePosX() {
		int n = 0, sum = 0;
		for( int i = 0; i < backCard.length && backCard[i].card != 100; i++, n++ )
			sum += backCard[i].off_x;
		return n == 0 ? x : x + sum / n;
	}
	
	public int GetAveragePosY() {
		int n = 0, sum = 0;
		for( int i = 0; i < backCard.length && backCard[i].card != 100; i++, n++ )
			sum += backCard[i].off_y;
		return n == 0 ? y : y + sum / n;
	}
	
	// 빈 자리로
	public void init() {
		for( int i = 0; i < backCard.length; i++ ) {
			backCard[i].Reset();
			backCard[i].card = 100;
		}
	}
}
