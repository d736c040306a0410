package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class SceneControl {
	public void CoinGenerate(int p0) {
		// interim
		
	}
	public void CoinGenerate(int p0, int p1, int p2) {
		// interim
		
	}
	public int GetAnimalSameState(int p0) {
		// interim
		return 0;
	}
	public void MakeAnimal(int p0) {
		// interim
		
	}
	public void MakeAnimals(int p0, int p1) {
		// interim
		
	}
	public void MakeEventTrigger(int p0, int p1, int p2, int p3) {
		// interim
		
	}
}
