package com.ellator.game.animpicgost.data;

/**
 * The player's works (achievements). Their names come from LanguageGlobal.
 */
public class GameWorks {
	public static String[] worksQuestName;
	public static String[] worksQuestNumberName;
	
	public void UpdateResult(int kind) {
		// interim
	}
}
