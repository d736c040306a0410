/*
 * Declares what the game screen needs from a running game: loading and freeing resources, saving,
 * loading and deleting its save file, the per-frame Update and Paint, touch and key input, process
 * and step state, and the chip, current-chip and mission-gauge counters. Game_Gostop is the game
 * named as its implementation; the interface itself sets no order for these calls.
 */
package com.ellator.game.animpicgost.cdata;

/**
 * A game that the game screen (GameMain) runs and hands the frame to: Game_Gostop.
 */
public interface GameInterface {
	void AddChipCount_Game(long x);
	void AddCurChip_Game(long cur);
	void AddMissionGageCnt_Game(int cnt);
	void ApplyAddChipCount();
	void ApplyBettingUp();
	void ChangeProcState(int procState);
	int CheckButton(int btn, int key);
	boolean CheckResultState();
	boolean DeleteFile(int file_num, int gameSave_number, int mode);
	void DrawEffect();
	void DrawTutorial(int x, int y, int prc);
	boolean FreeResource(int mode);
	void GameStart();
	long GetChipCount_Game();
	long GetCurChip_Game();
	int GetMissionGageCnt_Game();
	int GetMissionGageMaxCnt_Game();
	int GetProcState();
	int GetStepState();
	boolean Initialize(int mode);
	boolean InitSetting(int param);
	boolean InputProcess(int flag);
	boolean LoadFile(int file_num, int gameSave_number, int mode);
	boolean LoadResource(int mode);
	void Paint();
	boolean SaveFile(int file_num, int gameSave_number, int mode);
	void SetChipCount_Game(long x);
	void SetCurChip_Game(long cur);
	void SetMissionGageCnt_Game(short cnt);
	void SetStepState(int stepState, int x, int y);
	boolean TouchClick(int x, int y);
	boolean TouchDrag(int x, int y);
	boolean TouchRelease(int x, int y);
	void TouchSetting(int type, int state);
	void Update();
	void UpdateProcState();
}
