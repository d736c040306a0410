package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class Graph {
	public static int ALPHA_MAX = 255;
	public static int lcd_w = 720;
	public static int lcd_h = 1280;
	public static int lcd_cw = lcd_w / 2;
	public static int lcd_ch = lcd_h / 2;
	// 논리 화면 720 x 1280. 모든 그리기는 g 를 거쳐 screen 에 그려진다
	public static java.awt.image.BufferedImage screen = new java.awt.image.BufferedImage(720, 1280, java.awt.image.BufferedImage.TYPE_INT_ARGB);
	public static java.awt.Graphics2D g = screen.createGraphics();
	public static void CopyImageFrameBuffer(int p0, int p1, int p2, int p3, int p4) {
		// interim
		
	}
	public static void DrawImage(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, PixelOp p9) {
		// interim
		
	}
	public static void DrawImagePart(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, PixelOp p13) {
		// interim
		
	}
	public static void DrawImageRotate(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, PixelOp p11) {
		// interim
		
	}
	public static void DrawImageRotatePart(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, int p14, PixelOp p15) {
		// interim
		
	}
	public static void DrawImageRotateZoom(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, PixelOp p13) {
		// interim
		
	}
	public static void DrawImageScale(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, PixelOp p12) {
		// interim
		
	}
	public static void DrawImageScalePart(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, int p14, int p15, PixelOp p16) {
		// interim
		
	}
	public static void DrawLine(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void DrawNum(myImage p0, int p1, int p2, int p3, long p4, int p5, int p6, int p7, boolean p8) {
		// interim
		
	}
	public static void DrawRect(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void DRAWSTRING(int p0, int p1, int p2, int p3, String p4) {
		// interim
		
	}
	public static void FillRect(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void FillRect_Ex(int p0, int p1, int p2, int p3, int p4, int p5, int p6, PixelOp p7) {
		// interim
		
	}
	public static void ResetClip() {
		// interim
		
	}
	public static void SetClip(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void SetColor(long p0) {
		// interim
		
	}
	public static void SetColor3(int p0, int p1, int p2) {
		// interim
		
	}
}
