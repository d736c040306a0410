package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class GameMain {
	public static GameInterface curGame;
	public static Game_Gostop gameGostop;
	public static int gameKind;
	public static SceneCharacter sceneChar;
	public static void AddCoinAdd(int p0) {
		// interim
		
	}
	public static void ChangeGameState(int p0) {
		// interim
		
	}
	public static void DrawPayoutTable(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void GameTimerResume() {
		// interim
		
	}
	public static int GetUserMoneyPosX() {
		// interim
		return 0;
	}
	public static int GetUserMoneyPosY() {
		// interim
		return 0;
	}
	public static void MakeCoinByTouch(int p0, int p1, int p2) {
		// interim
		
	}
	public static void SaveCharacterGameResult() {
		// interim
		
	}
	public static void SetPayoutTable(int p0) {
		// interim
		
	}
	public static void SetTouchPayout() {
		// interim
		
	}
	public static void SetVoiceSound(byte p0, int p1, int p2, long p3, int p4) {
		// interim
		
	}
	public static void StageClear() {
		// interim
		
	}
	public static void TempImageDeleteAll() {
		// interim
		
	}
}
