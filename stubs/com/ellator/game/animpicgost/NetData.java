// Stand-in for the game's server data (server messages and gifts): no network calls.
package com.ellator.game.animpicgost;

public class NetData {
	public void CheckMsgRequestTime() {
	}
	// 서버에 쌓인 메시지: 없다
	public int GetListServerCnt() {
		return 0;
	}
}
