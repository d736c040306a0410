package com.ellator.game.animpicgost.lib;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Drawing into the 720 x 1280 logical screen with Java2D. All drawing goes through g into screen
 * (or into the image SetTarget chose).
 * <p>
 * Arguments shared by the calls:
 * <ul>
 * <li>anchors ax, ay: 0 left/top, 1 centre, 2 right/bottom; (x, y) is that point of what is drawn;
 * <li>frames fx, fy: column and row of the frame, one picture in size (myImage.GetFrameWidth);
 * <li>flip: 1 mirrors left-right, 2 upside down, 3 both;
 * <li>angle in degrees, turning clockwise about (x, y); zoom and scale in percent;
 * <li>PixelOp: the effect (see PixelOp); null draws plainly.
 * </ul>
 * Arguments that no caller sets (always 0 in the code) are named "unused".
 */
public class Graph {
	public static int ALPHA_MAX = 255;
	public static int lcd_w = 720;
	public static int lcd_h = 1280;
	public static int lcd_cw = lcd_w / 2;
	public static int lcd_ch = lcd_h / 2;
	// 논리 화면 720 x 1280. 모든 그리기는 g 를 거쳐 screen 에 그려진다
	public static BufferedImage screen = new BufferedImage(lcd_w, lcd_h, BufferedImage.TYPE_INT_ARGB);
	public static Graphics2D g = screen.createGraphics();

	// the background that CopyImageFrameBuffer draws back (Applet.MakeBackImage draws it)
	public static BufferedImage frameBuffer;

	// the image g draws into now
	static BufferedImage target = screen;
	static final Graphics2D screenG = g;

	static {
		Prepare(g);
		g.setColor(Color.WHITE);
	}

	static void Prepare(Graphics2D gr)
	{
		gr.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		gr.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}

	// 그리기 대상 바꾸기: later drawing goes into img until ResetTarget
	public static void SetTarget(BufferedImage img)
	{
		if( img == null || img == screen ) {
			ResetTarget();
			return;
		}
		Graphics2D ng = img.createGraphics();
		Prepare(ng);
		ng.setColor(g.getColor());
		ng.setFont(g.getFont());
		if( g != screenG )
			g.dispose();
		g = ng;
		target = img;
	}

	public static void ResetTarget()
	{
		if( g != screenG ) {
			screenG.setColor(g.getColor());
			screenG.setFont(g.getFont());
			g.dispose();
		}
		g = screenG;
		target = screen;
	}

	// draws the kept copy of the screen; nothing while none was kept
	public static void CopyImageFrameBuffer(int x, int y, int ax, int ay, int flip) {
		if( frameBuffer == null )
			return;
		DrawRegion(frameBuffer, 0, 0, frameBuffer.getWidth(), frameBuffer.getHeight(), x, y, ax, ay, 100, 100, 0, flip, null);
	}

	// 이미지 그리기 (한 프레임)
	public static void DrawImage(myImage img, int x, int y, int fx, int fy, int unused, int ax, int ay, int flip, PixelOp op) {
		DrawFrame(img, x, y, fx, fy, ax, ay, 100, 100, 0, flip, op);
	}

	// the part (sx, sy, w, h) of frame (fx, fy)
	public static void DrawImagePart(myImage img, int x, int y, int w, int h, int sx, int sy, int fx, int fy, int unused, int ax, int ay, int flip, PixelOp op) {
		DrawPart(img, x, y, w, h, sx, sy, fx, fy, ax, ay, 100, 100, 0, flip, op);
	}

	public static void DrawImageRotate(myImage img, int x, int y, int fx, int fy, int unused, int ax, int ay, int angle, int flip, int unused2, PixelOp op) {
		DrawFrame(img, x, y, fx, fy, ax, ay, 100, 100, angle, flip, op);
	}

	public static void DrawImageRotatePart(myImage img, int x, int y, int w, int h, int sx, int sy, int fx, int fy, int unused, int ax, int ay, int angle, int flip, int unused2, PixelOp op) {
		DrawPart(img, x, y, w, h, sx, sy, fx, fy, ax, ay, 100, 100, angle, flip, op);
	}

	public static void DrawImageRotateZoom(myImage img, int x, int y, int fx, int fy, int unused, int zx, int zy, int ax, int ay, int angle, int flip, int unused2, PixelOp op) {
		DrawFrame(img, x, y, fx, fy, ax, ay, zx, zy, angle, flip, op);
	}

	public static void DrawImageScale(myImage img, int x, int y, int fx, int fy, int unused, int zx, int zy, int ax, int ay, int flip, int unused2, PixelOp op) {
		DrawFrame(img, x, y, fx, fy, ax, ay, zx, zy, 0, flip, op);
	}

	public static void DrawImageScalePart(myImage img, int x, int y, int w, int h, int sx, int sy, int fx, int fy, int unused, int zx, int zy, int ax, int ay, int flip, int unused2, PixelOp op) {
		DrawPart(img, x, y, w, h, sx, sy, fx, fy, ax, ay, zx, zy, 0, flip, op);
	}

	static void DrawFrame(myImage img, int x, int y, int fx, int fy, int ax, int ay, int zx, int zy, int angle, int flip, PixelOp op)
	{
		if( img == null || img.img == null )
			return;
		int fw = img.GetFrameWidth(), fh = img.GetFrameHeight();
		DrawRegion(img.img, fx * fw, fy * fh, fw, fh, x, y, ax, ay, zx, zy, angle, flip, op);
	}

	static void DrawPart(myImage img, int x, int y, int w, int h, int sx, int sy, int fx, int fy, int ax, int ay, int zx, int zy, int angle, int flip, PixelOp op)
	{
		if( img == null || img.img == null )
			return;
		DrawRegion(img.img, fx * img.GetFrameWidth() + sx, fy * img.GetFrameHeight() + sy, w, h, x, y, ax, ay, zx, zy, angle, flip, op);
	}

	// offset of the anchor point inside a length
	static int Anchor(int a, int len)
	{
		return a == 1 ? len / 2 : (a >= 2 ? len : 0);
	}

	/**
	 * Draws the rectangle (sx, sy, sw, sh) of src, scaled to zx, zy percent, so that its anchor
	 * point lands on (x, y), flipped, then turned by angle degrees about (x, y). The part of the
	 * rectangle outside src draws nothing.
	 */
	public static void DrawRegion(BufferedImage src, int sx, int sy, int sw, int sh, int x, int y, int ax, int ay, int zx, int zy, int angle, int flip, PixelOp op)
	{
		if( src == null || sw <= 0 || sh <= 0 )
			return;
		int dw = sw * zx / 100, dh = sh * zy / 100;
		if( dw <= 0 || dh <= 0 )
			return;
		int cx = Math.max(sx, 0), cy = Math.max(sy, 0);
		int cx2 = Math.min(sx + sw, src.getWidth()), cy2 = Math.min(sy + sh, src.getHeight());
		if( cx2 <= cx || cy2 <= cy )
			return;
		Composite c = OpComposite(op);
		if( c == null )
			return;
		BufferedImage part = Effect(src.getSubimage(cx, cy, cx2 - cx, cy2 - cy), op);

		AffineTransform at = new AffineTransform();
		at.translate(x, y);
		if( angle % 360 != 0 )
			at.rotate(Math.toRadians(angle));
		at.translate(-Anchor(ax, dw), -Anchor(ay, dh));
		at.scale((double)dw / sw, (double)dh / sh);
		if( (flip & 1) != 0 ) {
			at.translate(sw, 0);
			at.scale(-1, 1);
		}
		if( (flip & 2) != 0 ) {
			at.translate(0, sh);
			at.scale(1, -1);
		}
		at.translate(cx - sx, cy - sy);

		Composite old = g.getComposite();
		g.setComposite(c);
		g.drawImage(part, at, null);
		g.setComposite(old);
	}

	// how the effect mixes with what is below; null draws nothing (no strength)
	static Composite OpComposite(PixelOp op)
	{
		int kind = (op == null) ? 0 : op.kind;
		if( kind == PixelOp.KIND_ALPHA ) {
			int a = op.Strength();
			return a == 0 ? null : AlphaComposite.getInstance(AlphaComposite.SRC_OVER, a / 255f);
		}
		if( kind == PixelOp.KIND_ADD ) {
			int a = op.Strength();
			return a == 0 ? null : new AddComposite(a / 255f);
		}
		return AlphaComposite.SrcOver;
	}

	// the picture with the colour effects (kinds 3 to 6) applied; the same picture for the others
	static BufferedImage Effect(BufferedImage part, PixelOp op)
	{
		if( op == null || op.kind < PixelOp.KIND_SHADE || op.kind > PixelOp.KIND_GRAY )
			return part;
		int w = part.getWidth(), h = part.getHeight();
		int[] px = part.getRGB(0, 0, w, h, null, 0, w);
		for( int i = 0; i < px.length; i++ )
			px[i] = EffectPixel(px[i], op);
		BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		out.setRGB(0, 0, w, h, px, 0, w);
		return out;
	}

	static int EffectPixel(int p, PixelOp op)
	{
		int a = p >>> 24;
		if( a == 0 )
			return p;
		int r = (p >> 16) & 0xff, gr = (p >> 8) & 0xff, b = p & 0xff;
		int cr = (op.color >> 16) & 0xff, cg = (op.color >> 8) & 0xff, cb = op.color & 0xff;
		int v = op.Strength();
		switch( op.kind ) {
		case PixelOp.KIND_SHADE:
			r += (cr - r) * v / 255;
			gr += (cg - gr) * v / 255;
			b += (cb - b) * v / 255;
			break;
		case PixelOp.KIND_SHINE:
			r = Math.min(255, r + cr * v / 255);
			gr = Math.min(255, gr + cg * v / 255);
			b = Math.min(255, b + cb * v / 255);
			break;
		case PixelOp.KIND_DARK: {
			int s = Math.max(0, Math.min(8, op.value));
			r >>= s;
			gr >>= s;
			b >>= s;
			break;
		}
		case PixelOp.KIND_GRAY: {
			int l = (r * 77 + gr * 150 + b * 29) >> 8;
			r += (l - r) * v / 255;
			gr += (l - gr) * v / 255;
			b += (l - b) * v / 255;
			break;
		}
		}
		return (a << 24) | (r << 16) | (gr << 8) | b;
	}

	/** Adds the source colour, times its alpha and k, to the destination (a glow). */
	static final class AddComposite implements Composite {
		final float k;

		AddComposite(float k)
		{
			this.k = k;
		}

		@Override
		public CompositeContext createContext(ColorModel srcCM, ColorModel dstCM, RenderingHints hints)
		{
			return new CompositeContext() {
				@Override
				public void dispose() {}

				@Override
				public void compose(Raster src, Raster dstIn, WritableRaster dstOut)
				{
					int w = Math.min(src.getWidth(), dstIn.getWidth());
					int h = Math.min(src.getHeight(), dstIn.getHeight());
					Object sd = null, dd = null;
					for( int y = 0; y < h; y++ ) {
						for( int x = 0; x < w; x++ ) {
							sd = src.getDataElements(src.getMinX() + x, src.getMinY() + y, sd);
							dd = dstIn.getDataElements(dstIn.getMinX() + x, dstIn.getMinY() + y, dd);
							int s = srcCM.getRGB(sd), d = dstCM.getRGB(dd);
							int sa = (int)((s >>> 24) * k);
							if( sa == 0 )
								continue;
							int r = Math.min(255, ((d >> 16) & 0xff) + ((s >> 16) & 0xff) * sa / 255);
							int gr = Math.min(255, ((d >> 8) & 0xff) + ((s >> 8) & 0xff) * sa / 255);
							int b = Math.min(255, (d & 0xff) + (s & 0xff) * sa / 255);
							int a = Math.min(255, (d >>> 24) + sa);
							dd = dstCM.getDataElements((a << 24) | (r << 16) | (gr << 8) | b, dd);
							dstOut.setDataElements(dstOut.getMinX() + x, dstOut.getMinY() + y, dd);
						}
					}
				}
			};
		}
	}

	// 선
	public static void DrawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	/**
	 * Draws num with the digit frames 0..9 of row fy of a digit strip, gap pixels between digits
	 * (negative overlaps), the whole number anchored at (x, y). A negative number draws its
	 * digits. Over a strip with no art (a blank placeholder) the number is written as text,
	 * white with a dark edge, so it still shows. The last argument is unused (always false).
	 */
	public static void DrawNum(myImage img, int x, int y, int fy, long num, int ax, int ay, int gap, boolean unused) {
		if( img == null || img.img == null )
			return;
		if( img.IsBlank() ) {
			DrawNumText(x, y, Long.toString(num), ax, ay);
			return;
		}
		String digits = Long.toString(num).replace("-", "");
		int fw = img.GetFrameWidth(), fh = img.GetFrameHeight();
		int n = digits.length();
		int total = n * fw + (n - 1) * gap;
		int dx = x - Anchor(ax, total);
		int dy = y - Anchor(ay, fh);
		for( int i = 0; i < n; i++ ) {
			DrawRegion(img.img, (digits.charAt(i) - '0') * fw, fy * fh, fw, fh, dx, dy, 0, 0, 100, 100, 0, 0, null);
			dx += fw + gap;
		}
	}

	public static final java.awt.Font NUM_FONT = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 24);

	// a number written as text, white with a dark edge (over a digit strip with no art)
	public static void DrawNumText(int x, int y, String s, int ax, int ay)
	{
		java.awt.Font oldFont = g.getFont();
		Color oldColor = g.getColor();
		g.setFont(NUM_FONT);
		FontMetrics fm = g.getFontMetrics();
		int tx = x - Anchor(ax, fm.stringWidth(s));
		int ty = y - Anchor(ay, fm.getAscent() + fm.getDescent()) + fm.getAscent();
		g.setColor(new Color(0xff202020, true));
		g.drawString(s, tx - 1, ty);
		g.drawString(s, tx + 1, ty);
		g.drawString(s, tx, ty - 1);
		g.drawString(s, tx, ty + 1);
		g.setColor(Color.WHITE);
		g.drawString(s, tx, ty);
		g.setFont(oldFont);
		g.setColor(oldColor);
	}

	// 사각형 테두리
	public static void DrawRect(int x, int y, int w, int h, int ax, int ay) {
		if( w <= 0 || h <= 0 )
			return;
		g.drawRect(x - Anchor(ax, w), y - Anchor(ay, h), w - 1, h - 1);
	}

	// 글자: the current colour and font, anchored at (x, y)
	public static void DRAWSTRING(int x, int y, int ax, int ay, String str) {
		if( str == null || str.isEmpty() )
			return;
		FontMetrics fm = g.getFontMetrics();
		int w = fm.stringWidth(str);
		int h = fm.getAscent() + fm.getDescent();
		g.drawString(str, x - Anchor(ax, w), y - Anchor(ay, h) + fm.getAscent());
	}

	// 사각형 채우기 (현재 색)
	public static void FillRect(int x, int y, int w, int h, int ax, int ay) {
		if( w <= 0 || h <= 0 )
			return;
		g.fillRect(x - Anchor(ax, w), y - Anchor(ay, h), w, h);
	}

	/**
	 * Fills a rectangle with the PixelOp's colour and effect: 1 and 3 lay the colour at the
	 * op's strength, 2 and 4 add it, 5 darkens and 6 grays what is below. A null op fills with
	 * the current colour.
	 */
	public static void FillRect_Ex(int x, int y, int w, int h, int ax, int ay, int unused, PixelOp op) {
		int kind = (op == null) ? 0 : op.kind;
		if( kind == 0 ) {
			FillRect(x, y, w, h, ax, ay);
			return;
		}
		if( w <= 0 || h <= 0 )
			return;
		int rx = x - Anchor(ax, w), ry = y - Anchor(ay, h);
		if( kind == PixelOp.KIND_DARK || kind == PixelOp.KIND_GRAY ) {
			Rectangle r = new Rectangle(rx, ry, w, h).intersection(new Rectangle(0, 0, target.getWidth(), target.getHeight()));
			Rectangle clip = g.getClipBounds();
			if( clip != null )
				r = r.intersection(clip);
			if( r.isEmpty() )
				return;
			int[] px = target.getRGB(r.x, r.y, r.width, r.height, null, 0, r.width);
			for( int i = 0; i < px.length; i++ )
				px[i] = EffectPixel(px[i], op);
			target.setRGB(r.x, r.y, r.width, r.height, px, 0, r.width);
			return;
		}
		int a = op.Strength();
		if( a == 0 )
			return;
		Composite old = g.getComposite();
		Color oldColor = g.getColor();
		if( kind == PixelOp.KIND_ADD || kind == PixelOp.KIND_SHINE ) {
			g.setComposite(new AddComposite(a / 255f));
			g.setColor(new Color(op.color | 0xff000000, true));
		} else {
			g.setColor(new Color((op.color & 0xffffff) | (a << 24), true));
		}
		g.fillRect(rx, ry, w, h);
		g.setComposite(old);
		g.setColor(oldColor);
	}

	public static void ResetClip() {
		g.setClip(null);
	}

	// 클립 영역: only (x, y, w, h), anchored, is drawn until ResetClip
	public static void SetClip(int x, int y, int w, int h, int ax, int ay) {
		g.setClip(x - Anchor(ax, w), y - Anchor(ay, h), Math.max(0, w), Math.max(0, h));
	}

	// 0xAARRGGBB; an alpha of 0 counts as opaque (colours given as 0xRRGGBB)
	public static void SetColor(long color) {
		int c = (int)color;
		if( (c >>> 24) == 0 )
			c |= 0xff000000;
		g.setColor(new Color(c, true));
	}

	public static void SetColor3(int r, int gr, int b) {
		g.setColor(new Color(r & 0xff, gr & 0xff, b & 0xff));
	}
}
