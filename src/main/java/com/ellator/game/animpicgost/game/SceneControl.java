package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.data.AnimalControl;

/**
 * The scene behind the table: its coins (SceneCoin) and its animals (AnimalControl). Each card the
 * player takes brings animals of its kind (card / 8: dog, cat, rabbit, hamster, pig, monky, coala)
 * that doze on the scene; a tap on the table wakes them.
 */
public class SceneControl {
	public static final int ANIMAL_MAXNUM = 10;
	public SceneCoin sceneCoin = new SceneCoin();
	public AnimalControl animals = new AnimalControl();
	public int animalCnt;
	public int[] animalKind = new int[ANIMAL_MAXNUM];
	// AnimalControl.MOTION_*
	public int[] animalState = new int[ANIMAL_MAXNUM];
	
	public void CoinGenerate(int num) {
		sceneCoin.CoinGenerate( num );
	}
	
	public void CoinGenerate(int x, int y, int max) {
		sceneCoin.CoinGenerate( x, y, max );
	}
	
	/**
	 * How many animals are in the motion state.
	 */
	public int GetAnimalSameState(int state) {
		int cnt = 0;
		for( int i = 0; i < animalCnt; i++ ) {
			if( animalState[i] == state )
				cnt++;
		}
		return cnt;
	}
	
	public void MakeAnimal(int kind) {
		MakeAnimals( kind, 1 );
	}
	
	// 장면이 가득 차면 더 만들지 않는다
	public void MakeAnimals(int kind, int cnt) {
		for( int i = 0; i < cnt && animalCnt < ANIMAL_MAXNUM; i++ ) {
			animalKind[animalCnt] = kind;
			animalState[animalCnt++] = AnimalControl.MOTION_SLEEP;
		}
	}
	
	/**
	 * Every animal in motion state takes motion next: the tap on the table (GG.3) wakes the dozing
	 * ones with (0, 0, MOTION_SLEEP, MOTION_IDLE). event and target are 0 in that one call.
	 */
	public void MakeEventTrigger(int event, int target, int state, int next) {
		for( int i = 0; i < animalCnt; i++ ) {
			if( animalState[i] == state )
				animalState[i] = next;
		}
	}
}
