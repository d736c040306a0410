// Stand-in for the game's server connection and push: no network calls; the push flag is kept.
package com.ellator.game.animpicgost;

public class NetManager {
	public AdControl adControl = new AdControl();
	public NetData netData = new NetData();
	byte m_pushRecieve = 1;

	public int GetPushRecieve() {
		return m_pushRecieve;
	}
	public void InitStart() {
	}
	public void InitStart_2() {
	}
	public void SetPushRecieve(byte flag) {
		m_pushRecieve = flag;
	}
}
