package com.ellator.game.animpicgost.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class ClbTextDataTest {

	@Test
	void longTextWrapsIntoPagesThatDrawCurPageTextTurns()
	{
		ClbTextData.SetFont(3);
		ClbTextData.SetTextIndex(1);
		ClbTextData.WordWrapingPage("이번판에 획득한 금액을 무효로하고, 다음판은 밀기로 두배 적용하시겠습니까? 지금 밀면 한번 남습니다.\n확인", 300, 72, 36, 1);
		int lines = ClbTextData.GetParsingTextTotalLine();
		assertTrue(lines >= 5);
		for( String line : ClbTextData.slotLines[1] )
			assertTrue(ClbTextData.GetStringWidth(line) <= 300);
		assertEquals("확인", ClbTextData.slotLines[1][lines - 1]);

		// another slot leaves this one as it is
		ClbTextData.WordWrapingPage("짧은 글", 300, 72, 36, 2);
		assertEquals(lines, ClbTextData.GetParsingTextTotalLine());

		// two lines a page: the page turns every PAGE_TICK draws, and after the last comes the first
		int pages = (lines + 1) / 2;
		for( int p = 1; p <= pages; p++ )
		{
			for( int i = 0; i < ClbTextData.PAGE_TICK; i++ )
				ClbTextData.DrawCurPageText(360, 640, 1, 1, 36, -1);
			assertEquals(p % pages, ClbTextData.slotPage[1]);
		}
	}
}
