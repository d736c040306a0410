package com.ellator.game.animpicgost.lib;

/**
 * A pixel effect handed to Graph's drawing calls; null or kind 0 draws plainly.
 * value is the strength (0 .. Graph.ALPHA_MAX, larger values count as full), color is 0xAARRGGBB
 * (only RGB is used; the fill colour of FillRect_Ex).
 * <pre>
 *  0 none
 *  1 alpha: draw at value/255 opacity (black at 160 dims the screen)
 *  2 add: add the picture (or the fill colour) times value/255 to what is below (glow, white flash)
 *  3 shade: pull the colours toward color by value/255 (0x40 black darkens a card a quarter)
 *  4 shine: add color times value/255 to the picture (a card or coin lights up)
 *  5 dark: shift the colours right by value bits (1 halves them)
 *  6 gray: turn gray by value/255 (used items, locked themes)
 * </pre>
 */
public class PixelOp {
	public static final int KIND_ALPHA = 1;
	public static final int KIND_ADD = 2;
	public static final int KIND_SHADE = 3;
	public static final int KIND_SHINE = 4;
	public static final int KIND_DARK = 5;
	public static final int KIND_GRAY = 6;

	public int kind;
	public int value;
	public int color;

	public static void set(PixelOp op, int kind, int value, long color)
	{
		if( op == null )
			return;
		op.kind = kind;
		op.value = value;
		op.color = (int)color;
	}

	// strength clamped to 0 .. 255
	public int Strength()
	{
		return value < 0 ? 0 : (value > 255 ? 255 : value);
	}
}
