package com.ellator.game.animpicgost.lib;

/**
 * Fixed-point 16.16 (as cons.FIX/UNFIX/FIXMULT): 1.0 is 65536.
 * Sin and Cos are tables by whole degree, 0 .. 359, in fixed point.
 */
public class ClbMath {
	public static final int FIX_SHIFT = 16;
	public static final int FIX_ONE = 1 << FIX_SHIFT;

	public static int[] Cos = new int[360];
	public static int[] Sin = new int[360];

	static {
		for( int i = 0; i < 360; i++ ) {
			Sin[i] = (int)Math.round(Math.sin(Math.toRadians(i)) * FIX_ONE);
			Cos[i] = (int)Math.round(Math.cos(Math.toRadians(i)) * FIX_ONE);
		}
	}

	// distance between two points, whole units (safe for fixed-point values too)
	public static int Distance2D(int x1, int y1, int x2, int y2) {
		long dx = (long)x2 - x1, dy = (long)y2 - y1;
		return (int)Math.sqrt((double)(dx * dx + dy * dy));
	}

	// makes v one unit (FIX_ONE) long in the same direction; a zero vector stays zero
	public static void NormalVector2D_fast(stVector2 v) {
		double len = Math.sqrt((double)v.x * v.x + (double)v.y * v.y);
		if( len == 0 )
			return;
		v.x = (int)Math.round(v.x / len * FIX_ONE);
		v.y = (int)Math.round(v.y / len * FIX_ONE);
	}
}
