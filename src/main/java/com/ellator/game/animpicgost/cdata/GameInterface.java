package com.ellator.game.animpicgost.cdata;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;

public interface GameInterface {
	void AddChipCount_Game(long p0);
	void AddCurChip_Game(long p0);
	void AddMissionGageCnt_Game(int p0);
	void ApplyAddChipCount();
	void ApplyBettingUp();
	void ChangeProcState(int p0);
	int CheckButton(int p0, int p1);
	boolean CheckResultState();
	boolean DeleteFile(int p0, int p1, int p2);
	void DrawEffect();
	void DrawTutorial(int p0, int p1, int p2);
	boolean FreeResource(int p0);
	void GameStart();
	long GetChipCount_Game();
	long GetCurChip_Game();
	int GetMissionGageCnt_Game();
	int GetMissionGageMaxCnt_Game();
	int GetProcState();
	int GetStepState();
	boolean Initialize(int p0);
	boolean InitSetting(int p0);
	boolean InputProcess(int p0);
	boolean LoadFile(int p0, int p1, int p2);
	boolean LoadResource(int p0);
	void Paint();
	boolean SaveFile(int p0, int p1, int p2);
	void SetChipCount_Game(long p0);
	void SetCurChip_Game(long p0);
	void SetMissionGageCnt_Game(short p0);
	void SetStepState(int p0, int p1, int p2);
	boolean TouchClick(int p0, int p1);
	boolean TouchDrag(int p0, int p1);
	boolean TouchRelease(int p0, int p1);
	void TouchSetting(int p0, int p1);
	void Update();
	void UpdateProcState();
}
