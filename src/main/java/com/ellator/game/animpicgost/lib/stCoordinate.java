package com.ellator.game.animpicgost.lib;

// 좌표 한 점 (사각형 꼭짓점)
public class stCoordinate {
	public int x;
	public int y;

	// dst takes src's values
	public static void copy(stCoordinate dst, stCoordinate src) {
		dst.x = src.x;
		dst.y = src.y;
	}
}
