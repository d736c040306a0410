package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.Applet;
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
	
	public int GetListServerCnt() {
		return Applet.netManager.netData.GetListServerCnt();
	}
}
