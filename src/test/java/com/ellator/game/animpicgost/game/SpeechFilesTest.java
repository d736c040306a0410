/*
 * Loads the language text files once through LanguageGlobal.InitSetting. It then checks that each
 * string array is longer than the highest index constant the code reads from it, and formats a few
 * of the strings.
 */
package com.ellator.game.animpicgost.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.gostop.StepQuest;

public class SpeechFilesTest {

	@Test
	void everyTextFileLoadsWithTheLinesTheCodeReads()
	{
		assertTrue(LanguageGlobal.InitSetting());
		for( String[] a : new String[][]{ LanguageGlobal.STR_SRC_WORKS_NAME,
				LanguageGlobal.STR_SRC_WORKS_CNT, LanguageGlobal.STR_SRC_QUEST } )
			assertTrue(a.length > 0);
		// Each length must be greater than the constant, because the constant is used as an index
		// into the array.
		assertTrue(LanguageGlobal.STR_SRC_NET.length > LanguageGlobal.STR_NET_PURCHASE_FAIL);
		assertTrue(LanguageGlobal.STR_SRC_WORD.length > LanguageGlobal.STR_WORD_CANCEL);
		// popups 40 and 41 show lines 1 to 11; the last line is the purchase thanks
		assertTrue(LanguageGlobal.STR_SRC_POPUP.length > 12);
		// SKILL_ERROR_STR[0] should be the purchase-thanks line, with one %s for the thing bought.
		assertEquals("코인 구매해 주셔서 감사합니다.", String.format(SkillBox.SKILL_ERROR_STR[0], "코인"));
		assertTrue(LanguageGlobal.STR_SRC_ETC.length > 5);
		assertTrue(LanguageGlobal.STR_SRC_ETC_2.length > LanguageGlobal.STR_CODE_BAT_ENABLE);
		assertTrue(LanguageGlobal.STR_SRC_ETC_3.length > LanguageGlobal.STR_ETC_VERSION);
		// The item-count format is given a long, 3L, and should print 3개.
		assertEquals("3개", String.format(LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_ITEM_TH], 3L));
		assertTrue(LanguageGlobal.STR_SRC_MAINMENU.length >= 5 && LanguageGlobal.STR_SRC_OPTION.length >= 4);
		assertTrue(LanguageGlobal.STR_SRC_SAVE_GAME.length > 3);
		// every quest kind has a name and a mission that takes its goal
		for( byte[] row : StepQuest.stepQuest_kind )
			for( byte kind : row )
				assertTrue(CharacterManager.QUEST_NAME[kind].length() > 0
						&& String.format(CharacterManager.QUEST_MISSION[kind], 10).contains("10"));
	}
}
