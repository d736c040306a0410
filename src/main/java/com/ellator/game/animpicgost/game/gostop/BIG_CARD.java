package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class BIG_CARD {
	public BIG_CARD() {}
	public BIG_CARD_PART[] bigCard;
	public int mCnt;
	public int throwHand_cur_x;
	public int throwHand_cur_y;
	public int throwHand_tick;
	public stVector2 throwHand_vec2;
	public void Draw(int p0) {
		// interim
		
	}
	public void init() {
		// interim
		
	}
	public void SetCard(int p0, int p1, int p2, byte p3, int p4, int p5, int p6, int p7, int p8, int p9) {
		// interim
		
	}
	public void StartAni(int p0) {
		// interim
		
	}
	public int Update(int p0) {
		// interim
		return 0;
	}
}
