package com.ellator.game.animpicgost.game.gostop;

/**
 * The three quests of the day, and the day they belong to.
 */
public class DayQuest {
	public static final int QUEST_MAXNUM = 3;
	
	public static short[] dayQuest_comp;
	public DayQuestElement[] quest = new DayQuestElement[QUEST_MAXNUM];
	// 마지막으로 확인한 날 (yyMMdd)
	public int lastDay;
	
	public DayQuest() {
		for( int i = 0; i < QUEST_MAXNUM; i++ )
			quest[i] = new DayQuestElement();
	}
	
	public void ApplyQuestSuccess() {
		// interim
	}
	
	/**
	 * True when yyMMdd is a new day since the last check; the day is then remembered.
	 */
	public boolean CheckMonthDay(int yyMMdd, int hour, int min) {
		if( lastDay == yyMMdd )
			return false;
		lastDay = yyMMdd;
		return true;
	}
	
	public void DrawMissionHorz(int index, int x, int y, boolean p3) {
		// interim
	}
	
	public int UpdateResult() {
		// interim
		return 0;
	}
}
