package com.ellator.game.animpicgost.lib;

import java.awt.geom.AffineTransform;

/**
 * Draws the frame of an animation at a tick, centred on x, y, turned by rot degrees and scaled
 * by sx, sy percent. An animation without frames draws nothing. The remaining arguments (blend
 * attributes, PixelOp, colour) tint the original art; the frames here are drawn as they are.
 */
public class KeyAniManager {

	public static void Paint_OP_Container_Ani(AniContainer ani, int tick, int x, int y, int rot, int sx, int sy, int p7, int attr, PixelOp op)
	{
		Paint(ani, tick, x, y, rot, sx, sy);
	}

	public static void Paint_OP_Container_Ani(AniContainer ani, int tick, int x, int y, int rot, int sx, int sy, int p7, int p8, int p9, int p10, long color)
	{
		Paint(ani, tick, x, y, rot, sx, sy);
	}

	static void Paint(AniContainer ani, int tick, int x, int y, int rot, int sx, int sy)
	{
		myImage img = ani.GetFrame(tick);
		if( img == null )
			return;
		AffineTransform old = Graph.g.getTransform();
		Graph.g.translate(x, y);
		Graph.g.rotate(Math.toRadians(rot));
		Graph.g.scale(sx / 100.0, sy / 100.0);
		Graph.g.drawImage(img.img, -img.getWidth() / 2, -img.getHeight() / 2, null);
		Graph.g.setTransform(old);
	}
}
