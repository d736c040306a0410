package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.data.GiftBox;

/**
 * Message box (screen 18): the player's gifts (gift, a GiftBox inbox) and messages (message).
 * The screen shows the gift inbox.
 */
public class View_MessageBox {
	public static String[] giftFromString;
	
	public MessageList gift = new MessageList( new GiftBox() );
	public MessageList message = new MessageList( null );
	
	public void init(int param) {
		gift.box.Start();
	}
	
	public void TouchSetting(int x, int y) {
		gift.box.TouchSetting();
	}
	
	public void TouchClick(int x, int y) {
		gift.box.TouchClick( x, y );
	}
	
	public void InputKey(int key) {
		gift.box.InputKey( key );
	}
	
	public int Update() {
		return gift.box.Update();
	}
	
	public void Paint() {
		gift.box.Paint();
	}
}
