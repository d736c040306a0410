package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.data.GiftBox;
import com.ellator.game.animpicgost.data.M_Compensation;

/**
 * What a gift gives: its kind is an M_Compensation kind, its index the param and its cnt the
 * value.
 */
public class GameGiftBox {
	public GameGiftBox() {}
	
	public void ApplyGift(GiftBox box, int select) {
		GiftBox.GiftData gift = box.giftData[select];
		Applet.tempCompensation.Set( gift.kind, gift.index, gift.cnt );
		Applet.tempCompensation.Apply( true, true );
	}
	
	// 줄 수 없는 선물은 받지 않는다
	public boolean CheckValidGift(int kind, int index, int cnt) {
		return M_Compensation.CheckAvailable( kind, index, cnt );
	}
}
