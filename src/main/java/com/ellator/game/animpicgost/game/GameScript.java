package com.ellator.game.animpicgost.game;

public class GameScript {
	public int scriptMode;
	public void Draw() {
		// interim
		
	}
	public void KeyProcess(int p0) {
		// interim
		
	}
	public void Run() {
		// interim
		
	}
}
