package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.data.AnimalControl;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.MoveApplyEffect;
import com.ellator.game.animpicgost.data.MoveApplyEffectManager;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * The scene behind the table: its coins (SceneCoin) and its animals (AnimalControl). Each card the
 * player takes brings animals of its kind (card / 8: dog, cat, rabbit, hamster, pig, monky, coala)
 * that doze on the scene; a tap on the table wakes them, and they doze again when their motion
 * ends. Each round starts with none.
 */
public class SceneControl {
	public static final int ANIMAL_MAXNUM = 10;
	// 깬 동물의 모션 길이 (틱): 끝나면 다시 존다
	public static final int MOTION_TICK = 45;
	public SceneCoin sceneCoin = new SceneCoin();
	public AnimalControl animals = new AnimalControl();
	public int animalCnt;
	public int[] animalKind = new int[ANIMAL_MAXNUM];
	// AnimalControl.MOTION_*
	public int[] animalState = new int[ANIMAL_MAXNUM];
	// 지금 모션의 틱
	public int[] animalTick = new int[ANIMAL_MAXNUM];
	
	public void CoinGenerate(int num) {
		sceneCoin.CoinGenerate( num );
	}
	
	// x 는 장면 오른쪽 끝에서 (SceneCoin.CoinGenerate(num) 처럼)
	public void CoinGenerate(int x, int y, int max) {
		sceneCoin.CoinGenerate( Graph.lcd_w + x, y, max );
	}
	
	/**
	 * Leaving the round: the coins on the scene (each worth 1, as the ones made here) and those
	 * flying to the purse are added to it at once, as each would be on landing.
	 */
	public void CoinCollect() {
		CharacterManager.defaultHeroData.AddMoney( sceneCoin.particleCount );
		sceneCoin.particleCount = 0;
		MoveApplyEffectManager fly = Applet.moveApplyEffect;
		for( int i = 0; i < fly.listCnt; i++ ) {
			MoveApplyEffect mae = fly.moveEffect[i];
			if( mae.GetKind() != MoveApplyEffectManager.EFFECT_CHIP_ADD || ( mae.state == MoveApplyEffectManager.STATE_APPLY && mae.state_tick >= 2 ) )
				continue;
			CharacterManager.defaultHeroData.AddMoney( mae.GetValue( 0 ) );
			// 내려앉은 뒤로: 더하지 않고 사라진다
			mae.ChangeState( MoveApplyEffectManager.STATE_APPLY );
			mae.state_tick = 2;
		}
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
			SetMotion( animalCnt++, AnimalControl.MOTION_SLEEP );
		}
	}
	
	/**
	 * Every animal in motion state takes motion next: Game_Gostop's tap on the table wakes the dozing
	 * ones with (0, 0, MOTION_SLEEP, MOTION_IDLE). event and target are 0 in that one call.
	 */
	public void MakeEventTrigger(int event, int target, int state, int next) {
		for( int i = 0; i < animalCnt; i++ ) {
			if( animalState[i] == state )
				SetMotion( i, next );
		}
	}
	
	void SetMotion(int i, int motion) {
		animalState[i] = motion;
		animalTick[i] = 0;
	}
	
	/**
	 * A new round: the scene starts without animals.
	 */
	public void Init() {
		animals.LoadResource();
		animalCnt = 0;
	}
	
	// 장면이 보일 때만 움직인다
	public void Update() {
		if( CharacterManager.defaultHeroData.sceneVisual != 1 )
			return;
		animals.Update( 0 );
		for( int i = 0; i < animalCnt; i++ ) {
			if( ++animalTick[i] > MOTION_TICK && animalState[i] != AnimalControl.MOTION_SLEEP )
				SetMotion( i, AnimalControl.MOTION_SLEEP );
		}
	}
	
	/**
	 * The animals stand side by side on the scene's floor (floorY), each in its motion's animation
	 * (the wrap of its kind); a dozing one has the ZZZ over it.
	 */
	public void Draw(int floorY) {
		if( CharacterManager.defaultHeroData.sceneVisual != 1 )
			return;
		int gap = Graph.lcd_w / ANIMAL_MAXNUM;
		for( int i = 0; i < animalCnt; i++ ) {
			int x = gap * i + gap / 2;
			animals.DrawMotion( animalState[i], x, floorY - gap / 2, animalTick[i], 0, animalKind[i], null );
			if( animalState[i] == AnimalControl.MOTION_SLEEP )
				Graph.DrawImage( animals.imgZZZ, x, floorY - gap, 0, 0, 0, 1, 2, 0, null );
		}
	}
}
