package com.ellator.game.animpicgost.game;

/**
 * A scripted overlay that takes the keys, the updates and draws on top while scriptMode > 0
 * (Canvas_Menu, Game_Gostop). Nothing in the game starts a script, so scriptMode stays 0 and
 * these bodies are never reached.
 */
public class GameScript {
	public int scriptMode;
	public void Draw() {
	}
	public void KeyProcess(int key) {
	}
	public void Run() {
	}
}
