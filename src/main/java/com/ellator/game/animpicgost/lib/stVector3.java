package com.ellator.game.animpicgost.lib;

// 3차원 정수 벡터 (forceVec 처럼 고정소수점으로 쓴다)
public class stVector3 {
	public int x;
	public int y;
	public int z;

	// takes src's values
	public void copy(stVector3 src) {
		x = src.x;
		y = src.y;
		z = src.z;
	}
}
