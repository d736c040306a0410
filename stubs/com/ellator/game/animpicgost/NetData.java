// Stand-in for the game's server data (server messages and gifts): no network calls.
package com.ellator.game.animpicgost;

public class NetData {
	public void CheckMsgRequestTime() {
	}
}
