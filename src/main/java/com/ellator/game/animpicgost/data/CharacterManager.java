package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class CharacterManager {
	public static GameChar[] character;
	public static CharControl charControlEne;
	public static CharControl charControlHero;
	public static int curEnemyIndex;
	public static GameCharInfo_Hero defaultHeroData;
	public static int defaultHeroIndex;
	public static GameCharInfo enemyData;
	public static GameChar pChar_enemy;
	public static GameChar pChar_hero;
	public static String[] QUEST_MISSION;
	public static String[] QUEST_NAME;
	public static void ChangeCharFaceControl(int p0, int p1, int p2, boolean p3, int p4) {
		// interim
		
	}
	public static void FreeDataAllCharacter() {
		// interim
		
	}
	public static int GetCharacterStyle(int p0) {
		// interim
		return 0;
	}
	public static int GetCurGostopDefMoney() {
		// interim
		return 0;
	}
	public static void Prepare(int p0, int p1) {
		// interim
		
	}
	public static void SetEnemy(int p0) {
		// interim
		
	}
}
