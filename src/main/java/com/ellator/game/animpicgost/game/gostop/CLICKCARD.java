package com.ellator.game.animpicgost.game.gostop;

/**
 * A card the player can tap, at (x, y).
 */
public class CLICKCARD {
	public int cardCat;
	public int cardIdx;
	public int x;
	public int y;
}
