package com.ellator.game.animpicgost.lib;

// 좌표 한 점 (사각형 꼭짓점)
public class stCoordinate {
	public int x;
	public int y;
	public int z;

	// dst takes src's values
	public static void copy(stCoordinate dst, stCoordinate src) {
		if( dst == null || src == null )
			return;
		dst.x = src.x;
		dst.y = src.y;
		dst.z = src.z;
	}
}
