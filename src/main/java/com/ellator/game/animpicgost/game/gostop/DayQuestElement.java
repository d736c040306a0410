package com.ellator.game.animpicgost.game.gostop;

/**
 * One quest of the day.
 */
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
