package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class GameNetConnect {
	public int payCount;
	public void BuyLink(int p0, int p1, int p2) {
		// interim
		
	}
	public int CheckPurchaseMoney(int p0, int p1, int p2) {
		// interim
		return 0;
	}
	public void Draw() {
		// interim
		
	}
	public void InputProcess(int p0) {
		// interim
		
	}
	public void Run() {
		// interim
		
	}
	public static String ACTUAL_BUY_MENT;
}
