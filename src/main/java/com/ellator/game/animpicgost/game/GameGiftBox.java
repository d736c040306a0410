package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.data.GiftBox;

public class GameGiftBox {
	public GameGiftBox() {}
	public void ApplyGift(GiftBox p0, int p1) {
		// interim
		
	}
	public boolean CheckValidGift(int p0, int p1, int p2) {
		// interim
		return false;
	}
}
