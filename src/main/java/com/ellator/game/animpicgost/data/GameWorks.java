package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.ClbRms;

/**
 * The player's works (achievements). Each kind counts one of the player's records and has steps;
 * reaching the goal of the next step posts a notice. Their names come from LanguageGlobal
 * (worksQuestName[kind]). The reached steps are saved in record 14.
 */
public class GameWorks {
	public static String[] worksQuestName;
	public static String[] worksQuestNumberName;
	
	/**
	 * Step goals, indexed as [kind][step]: 0 animals collected, 3 step-quest level reached, 4 play
	 * items used. Kinds 1 and 2 have no goals.
	 */
	public static int[][] works_goal =
	{
		{10,50,100,500},
		{},
		{},
		{1,3,6,9},
		{10,50,100,500},
	};
	
	public byte[] worksStep = new byte[5];
	
	public boolean SaveData() {
		for( int i = 0; i < worksStep.length; i++ )
			ClbRms.writeByte( worksStep[i] );
		return true;
	}
	public boolean LoadData() {
		for( int i = 0; i < worksStep.length; i++ )
			worksStep[i] = (byte)ClbRms.readByte();
		return true;
	}
	
	/**
	 * Called after the record of kind changes; steps on past every goal the record has reached.
	 */
	public void UpdateResult(int kind) {
		long value = GetWorksValue( kind );
		boolean bStep = false;
		while( worksStep[kind] < works_goal[kind].length && value >= works_goal[kind][worksStep[kind]] ) {
			Applet.AddNoticeString( LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_WORKS_STEP_SUCCESS] + ": "
					+ worksQuestName[kind] + " " + String.format( worksQuestNumberName[0], works_goal[kind][worksStep[kind]] ), 3 );
			worksStep[kind]++;
			bStep = true;
		}
		if( bStep )
			Applet.SaveFile( 14, 0, 0 );
	}
	
	long GetWorksValue(int kind) {
		switch( kind ) {
		case 0:	return CharacterManager.defaultHeroData.GetAnimalCnt();
		case 3:	return Applet.stepQuest.GetStepLevel();
		case 4:	return Applet.itemBox.GetGameItemUseCnt();
		}
		return 0;
	}
}
