package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.data.GiftBox;

/**
 * One list of the message box: the player's own entries (a GiftBox inbox for the gifts) and
 * those waiting on the game's server.
 */
public class MessageList {
	public GiftBox box;
	
	public MessageList(GiftBox box) {
		this.box = box;
	}
	
	public int GetListCnt() {
		return box != null ? box.giftListCnt : 0;
	}
	
	// 서버 목록: 서버 대역은 아무것도 보내지 않는다
	public int GetListServerCnt() {
		return 0;
	}
}
