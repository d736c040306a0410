// Stand-in for the cloud save: nothing is saved to or loaded from a cloud.
package com.ellator.game.animpicgost;

public class SavedGame {
	// 공유된 저장 시각: 없다
	public String GetSavedTimeByShared() {
		return "";
	}
	public void SaveGame() {
	}
	public void LoadGame(int kind) {
	}
}
