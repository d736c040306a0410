package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class TouchScreen {
	public static boolean bTouch;
	public static int button_count;
	public static int clk_value;
	public static int dragAngle;
	public static int dragLength;
	public static int dragTime;
	public static int keyStore;
	public static TouchButton[] mButton;
	public static TouchArea[] mTouchArea;
	public static int paramStore;
	public static int touchArea_count;
	public static int touchArea_value;
	public static void DeleteClrBtn() {
		// interim
		
	}
	public static void initTouch() {
		// interim
		
	}
	public static void SetButton_Clr(int p0, int p1) {
		// interim
		
	}
	public static void SetButton_Clr(int p0, int p1, int p2) {
		// interim
		
	}
}
