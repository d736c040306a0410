/*
 * Draws into the shared screen image of Graph and reads pixels back with getRGB. Each test starts
 * with the clip reset and the whole screen filled opaque black, so any pixel that is not black
 * came from the draw being tested.
 */
package com.ellator.game.animpicgost.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GraphTest {
	/**
	 * Wraps a w by h image filled with one ARGB colour in myImage.
	 */
	static myImage Solid(int w, int h, int argb) {
		BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		for( int y = 0; y < h; y++ )
			for( int x = 0; x < w; x++ )
				b.setRGB(x, y, argb);
		return new myImage(b);
	}

	static int At(int x, int y) {
		return Graph.screen.getRGB(x, y);
	}

	@BeforeEach
	void clear() {
		Graph.ResetClip();
		Graph.SetColor(0xff000000);
		Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
	}

	@Test
	void centredFrameWithAlphaLandsOnScreen() {
		myImage sheet = Solid(10, 10, 0xffff0000);
		PixelOp op = new PixelOp();
		PixelOp.set(op, 1, 128, 0xff000000L);
		// a 10 x 10 image centred on (100, 100)
		Graph.DrawImage(sheet, 100, 100, 0, 0, 0, 1, 1, 0, op);
		int p = At(100, 100);
		// Green and blue stay 0, and the delta of 2 allows for rounding in the blend.
		assertEquals(128, (p >> 16) & 0xff, 2);
		assertEquals(0, p & 0xffff);
		assertNotEquals(0xff000000, At(95, 95));
		assertEquals(0xff000000, At(94, 100));
		assertEquals(0xff000000, At(105, 100));

		// kind 0 and null draw fully; a frame outside the sheet draws nothing
		op.kind = 0;
		Graph.DrawImage(sheet, 300, 300, 0, 0, 0, 0, 0, 0, op);
		assertEquals(0xffff0000, At(305, 305));
		// Frame 7 lies outside a sheet that holds a single frame, so nothing is drawn and 405,405
		// stays black.
		Graph.DrawImage(sheet, 400, 400, 7, 0, 0, 0, 0, 0, null);
		assertEquals(0xff000000, At(405, 405));
	}

	@Test
	void clipKeepsDrawingInside() {
		Graph.SetClip(200, 200, 20, 20, 0, 0);
		Graph.SetColor(0xffffffffL);
		Graph.FillRect(150, 150, 200, 200, 0, 0);
		// Both the fill and the scaled image are cut to the 200..219 clip, so 210,210 turns white
		// and the image at 300,300 leaves no mark.
		Graph.DrawImageScale(Solid(10, 10, 0xff00ff00), 300, 300, 0, 0, 0, 300, 300, 1, 1, 0, 0, null);
		Graph.ResetClip();
		assertEquals(0xffffffff, At(210, 210));
		assertEquals(0xff000000, At(199, 210));
		assertEquals(0xff000000, At(225, 210));
		assertEquals(0xff000000, At(300, 300));
	}

	@Test
	void dimmedRectAndDigits() {
		Graph.SetColor(0xffffffffL);
		Graph.FillRect(0, 0, 100, 100, 0, 0);
		PixelOp op = new PixelOp();
		PixelOp.set(op, 1, 160, -16777216L);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, op);
		// Level 160 over white leaves the blue channel at 255 - 160 = 95, within 2.
		assertEquals(255 - 160, At(50, 50) & 0xff, 2);

		// a strip with no art writes the number as text instead
		Graph.DrawNum(new myImage(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)), 360, 1000, 0, 42, 1, 1, 0, false);
		int white = 0;
		for( int y = 980; y < 1020; y++ )
			for( int x = 330; x < 390; x++ )
				if( At(x, y) == 0xffffffff )
					white++;
		assertTrue(white > 20);
	}
}
