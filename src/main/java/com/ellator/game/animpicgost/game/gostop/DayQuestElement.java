package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbUtil;

/**
 * One quest of the day: kind (as StepQuest's kinds, 0..7), level (0..2), goal and count.
 * bSuccess is -1 while the quest is open, 1 when its goal is reached but the reward is unpaid,
 * and 2 when the reward has been applied.
 */
public class DayQuestElement
{
	private byte kind;
	private byte level;
	private int goalCnt;
	// 아래 둘은 팩한 값이다: Get/Set 으로만
	private int bSuccess;
	private int curCnt;
	
	public void Set( int nKind, int nLevel, int nGoal )
	{
		kind = (byte)nKind;
		level = (byte)nLevel;
		goalCnt = nGoal;
		SetCurCnt( 0 );
		SetSuccess( -1 );
	}
	
	public boolean SaveData()
	{
		ClbRms.writeByte( kind );
		ClbRms.writeByte( level );
		ClbRms.writeInt( goalCnt );
		ClbRms.writeInt( bSuccess );
		ClbRms.writeInt( curCnt );
		return true;
	}
	public boolean LoadData()
	{
		kind = (byte)ClbRms.readByte();
		level = (byte)ClbRms.readByte();
		goalCnt = ClbRms.readInt();
		bSuccess = ClbRms.readInt();
		curCnt = ClbRms.readInt();
		return true;
	}
	
	public byte GetKind()
	{
		return kind;
	}
	public byte GetLevel()
	{
		return level;
	}
	public int GetGoalCnt()
	{
		return goalCnt;
	}
	public int GetSuccess()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, bSuccess );
	}
	public void SetSuccess( int nSuccess )
	{
		bSuccess = ClbUtil.PackValueCipher( Applet.testValue, nSuccess );
	}
	public int GetCurCnt()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, curCnt );
	}
	public void SetCurCnt( int nCurCnt )
	{
		curCnt = ClbUtil.PackValueCipher( Applet.testValue, nCurCnt );
	}
}
