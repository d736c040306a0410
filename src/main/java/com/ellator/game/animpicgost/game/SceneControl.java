package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.data.AnimalControl;

/**
 * The scene behind the table: its coins (SceneCoin) and its animals (AnimalControl).
 */
public class SceneControl {
	public SceneCoin sceneCoin = new SceneCoin();
	public AnimalControl animals = new AnimalControl();
	
	public void CoinGenerate(int num) {
		sceneCoin.CoinGenerate( num );
	}
	
	public void CoinGenerate(int x, int y, int max) {
		sceneCoin.CoinGenerate( x, y, max );
	}
	
	public int GetAnimalSameState(int state) {
		// interim
		return 0;
	}
	
	public void MakeAnimal(int kind) {
		// interim
	}
	
	public void MakeAnimals(int kind, int cnt) {
		// interim
	}
	
	public void MakeEventTrigger(int p0, int p1, int p2, int p3) {
		// interim
	}
}
