/*
 * Checks how item-use counts drive the works progress kept in Applet.works, after a new
 * AppletDriver has set up the game.
 */
package com.ellator.game.animpicgost.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.AppletDriver;

class GameWorksTest {
	@Test
	void usingItemsStepsTheItemWorksAtEachGoal() throws Exception {
		new AppletDriver();
		for( int i = 0; i < 9; i++ )
			Applet.itemBox.AddGameItemUseCnt( 1 );
		assertEquals( 0, Applet.works.worksStep[4] );
		// The tenth use reaches the first goal and raises step 4 to 1; adding 90 more, 100 in all,
		// raises it to 3.
		Applet.itemBox.AddGameItemUseCnt( 1 );
		assertEquals( 1, Applet.works.worksStep[4] );
		// 한 번에 여러 목표를 넘으면 그만큼 오른다
		Applet.itemBox.AddGameItemUseCnt( 90 );
		assertEquals( 3, Applet.works.worksStep[4] );
		assertEquals( 0, Applet.works.worksStep[0] );
	}
}
