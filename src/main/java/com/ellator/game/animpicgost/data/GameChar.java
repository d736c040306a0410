package com.ellator.game.animpicgost.data;

/**
 * A character at the table: its kind (its index in CharacterManager.character), its money and
 * results, and its voice style.
 */
public class GameChar {
	public int cha_kind;
	public GameCharInfo charInfo;
	public byte m_style;
	
	public GameChar(int kind, GameCharInfo info) {
		cha_kind = kind;
		charInfo = info;
	}
}
