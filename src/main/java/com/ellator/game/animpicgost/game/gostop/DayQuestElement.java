package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class DayQuestElement {
	public int GetCurCnt() {
		// interim
		return 0;
	}
	public int GetGoalCnt() {
		// interim
		return 0;
	}
	public byte GetKind() {
		// interim
		return (byte)0;
	}
	public byte GetLevel() {
		// interim
		return (byte)0;
	}
	public int GetSuccess() {
		// interim
		return 0;
	}
}
