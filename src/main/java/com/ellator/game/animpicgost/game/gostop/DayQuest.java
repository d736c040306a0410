package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class DayQuest {
	public static short[] dayQuest_comp;
	public DayQuestElement[] quest;
	public void ApplyQuestSuccess() {
		// interim
		
	}
	public boolean CheckMonthDay(int p0, int p1, int p2) {
		// interim
		return false;
	}
	public void DrawMissionHorz(int p0, int p1, int p2, boolean p3) {
		// interim
		
	}
	public int UpdateResult() {
		// interim
		return 0;
	}
}
