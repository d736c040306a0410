/*
 * Holds the state of one moving effect: a state code with its own tick, a total tick, a force and
 * five vectors. kind and the five ints in value are stored only through the ClbUtil pack and
 * unpack helpers keyed by Applet.testValue. Callers must use GetKind, SetKind, GetValue, SetValue
 * and AddValue, never the raw fields. Copy moves the stored form directly, so both effects must
 * share the same key.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.stVector2;

public class MoveApplyEffect
{
	private int[] value;
	
	private byte kind;
	
	//	이동형식 이펙트의 상태값들
	public byte state;
	public int state_tick;

	public int tick;	//	처리경과 틱

	public int force;
	public stVector2 curvec;
	public stVector2 targetpos;
	public stVector2 moveVec;
	public stVector2 beforeVec;
	public stVector2 calcVec;
	
	public MoveApplyEffect()
	{
		curvec = new stVector2();
		targetpos = new stVector2();
		moveVec = new stVector2();
		beforeVec = new stVector2();
		calcVec = new stVector2();
		
		value = new int[5];
	}

	public void init()
	{
		// Clears all five slots through the same helper family GetValue reads, so they read back
		// consistently. kind is left unchanged.
		ClbUtil.PackCipherIntArrayMemset(Applet.testValue, value, 0, 0, value.length);
		ChangeState(0);
		tick = 0;
	}

	public void ChangeState(int next_state)
	{
		state = (byte)next_state;
		state_tick = 0;
	}

	public void Copy(MoveApplyEffect sour)
	{
		kind = sour.kind;
		ClbUtil.memcpy(sour.value, 0, value, 0, value.length);
		state = sour.state;
		state_tick = sour.state_tick;
		tick = sour.tick;
		force = sour.force;
		curvec.copy(sour.curvec);
		targetpos.copy(sour.targetpos);
		moveVec.copy(sour.moveVec);
		beforeVec.copy(sour.beforeVec);
		calcVec.copy(sour.calcVec);
	}
	
	public byte GetKind()
	{
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, kind);
	}
	public void SetKind(byte newKind)
	{
		kind = ClbUtil.PackValueCipher(Applet.testValue, newKind);
	}
	public int GetValue(int idx)
	{
		return ClbUtil.GetUnpackCipherByIntArrayIndex(Applet.testValue, value, idx);
	}
	public void SetValue(int idx, int newValue)
	{
		ClbUtil.SetPackCipherByIntArrayIndex(Applet.testValue, value, idx, newValue);
	}
	public void AddValue(int idx, int addValue)
	{
		// Reads, adds and writes back through the helpers, because adding to the stored int
		// directly would not give the right result.
		SetValue( idx, GetValue(idx)+addValue);
	}
}
