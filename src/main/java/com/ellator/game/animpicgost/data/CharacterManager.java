package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;

/**
 * The two characters at the table: the hero (index 0, whose data is defaultHeroData) and the
 * enemy of the current stage (index 1).
 */
public class CharacterManager {
	
	public static int defaultHeroIndex = 0;
	public static GameCharInfo_Hero defaultHeroData = new GameCharInfo_Hero();
	public static GameCharInfo enemyData = new GameCharInfo();
	
	public static GameChar[] character = new GameChar[] {
		new GameChar( 0, defaultHeroData ), new GameChar( 1, enemyData ) };
	public static GameChar pChar_hero = character[0];
	public static GameChar pChar_enemy = character[1];
	
	public static CharControl charControlHero = new CharControl();
	public static CharControl charControlEne = new CharControl();
	
	public static int curEnemyIndex;
	// 준비된 테마와 스테이지
	public static int curThema;
	public static int curStage;
	
	public static String[] QUEST_NAME;
	public static String[] QUEST_MISSION;
	
	/**
	 * Player 0 is the hero's face, any other the enemy's.
	 */
	public static void ChangeCharFaceControl(int kind, int face, int time, boolean force, int player) {
		if( player == 0 )
			charControlHero.ChangeCharFace( kind, face, time, force );
		else
			charControlEne.ChangeCharFace( kind, face, time, force );
	}
	
	/**
	 * The screen lets the characters go: their faces go back to the plain one.
	 */
	public static void FreeDataAllCharacter() {
		charControlHero.ChangeCharFace( pChar_hero.cha_kind, 0, 0, false );
		charControlEne.ChangeCharFace( pChar_enemy.cha_kind, 0, 0, false );
	}
	
	/**
	 * Voice style (GameMain.SetVoiceSound): 10 asks for the hero's (0); an enemy index gets one of
	 * the five others in turn.
	 */
	public static int GetCharacterStyle(int kind) {
		return kind == 10 ? 0 : 1 + kind % 5;
	}
	
	/**
	 * Stake per point (만원) for the prepared stage: 1 more every 10 stages, so that it fits the
	 * byte that Game_Gostop.SaveFile keeps.
	 */
	public static int GetCurGostopDefMoney() {
		return 1 + curStage / 10;
	}
	
	/**
	 * Remembers the theme and stage the next round is played for.
	 */
	public static void Prepare(int thema, int stage) {
		curThema = thema;
		curStage = stage;
	}
	
	/**
	 * Seats the enemy of the prepared stage with its saved purse, or a fresh one when it has none.
	 */
	public static void SetEnemy(int thema) {
		curEnemyIndex = curStage;
		pChar_enemy = character[1];
		enemyData = pChar_enemy.charInfo;
		pChar_enemy.m_style = (byte)GetCharacterStyle( curEnemyIndex );
		// 저장된 지갑이 있으면 그것을, 없거나 비었으면 100점어치를 들고 앉는다
		enemyData.SetMoney( 0 );
		Applet.LoadFile( 4, pChar_enemy.cha_kind, 0 );
		if( enemyData.GetMoney() <= 0 )
			enemyData.SetMoney( GetCurGostopDefMoney() * 100L );
	}
}
