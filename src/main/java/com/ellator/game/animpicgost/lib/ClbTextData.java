package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbTextData {
	public static void DrawCurPageText(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void DrawMultiLineString(String p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
		// interim
		
	}
	public static void DrawString(String p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		// interim
		
	}
	public static void DrawString_Simple(String p0, int p1, int p2, int p3, int p4) {
		// interim
		
	}
	public static int GetParsingTextTotalLine() {
		// interim
		return 0;
	}
	public static int GetStringWidth(String p0) {
		// interim
		return 0;
	}
	public static void SetFont(int p0) {
		// interim
		
	}
	public static void SetTextIndex(int p0) {
		// interim
		
	}
	public static void WordWrapingPage(String p0, int p1, int p2, int p3, int p4) {
		// interim
		
	}
}
