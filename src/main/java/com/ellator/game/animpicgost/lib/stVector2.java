package com.ellator.game.animpicgost.lib;

// 2차원 정수 벡터 (값은 픽셀이거나 고정소수점)
public class stVector2 {
	public int x;
	public int y;

	public stVector2() {}

	public stVector2(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	// takes src's values
	public void copy(stVector2 src) {
		x = src.x;
		y = src.y;
	}
}
