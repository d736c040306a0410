package com.ellator.game.animpicgost.canvas.data;

import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * A box that slides in from the left in 5 ticks when it opens and out again when it closes, as
 * GiftBox does. Keys are taken only while it stands still.
 */
public class View_SlideBox {
	int runState;
	int tick;

	void Open() {
		tick = 0;
		runState = 1;
	}

	boolean TakesKeys() {
		return tick >= 5 && runState != 2;
	}

	// 닫기 시작 (효과음 snd)
	void Close(int snd) {
		runState = 2;
		tick = 0;
		Sound.SetEf( snd, 0 );
	}

	/**
	 * Returns 1 once the closing slide has run, 0 otherwise.
	 */
	public int Update() {
		tick++;
		if( runState == 1 && tick > 5 )
			runState = 0;
		else if( runState == 2 && tick > 5 )
			return 1;
		return 0;
	}

	// 밀려 들어오고 나가는 상자의 가운데 x
	int SlideX() {
		int tick_s = ( tick > 5 ) ? 5 : tick;
		if( runState != 2 )
			tick_s = 5 - tick_s;
		return Graph.lcd_cw - tick_s * 150;
	}
}
