/*
 * Tracks short visual effects on one on-screen character as bit flags in state, with a countdown
 * per effect. ChangeState or ChangeStateByParam switch effects on, Update counts them down once
 * per call and clears each one that expires, and Draw reads the remaining ticks to shape the
 * effect.
 */
package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class SceneCharacter{
	/**
	 * Both arrays are indexed by state number. Index 0, STATE_NORMAL, is never used as a flag.
	 */
	public int []state_tick=new int[STATE_MAXNUM];
	public long []state_param=new long[STATE_MAXNUM];
	public int actionStackCnt;
	public int state;
	public static final int STATE_NORMAL=0;
	public static final int STATE_SHINE=1;
	public static final int STATE_EXPAND=2;
	public static final int STATE_SHRINK=3;
	public static final int STATE_ROT_SHAKE=4;
	public static final int STATE_DOWN_MOVE=5;
	public static final int STATE_SHAKE_X=6;
	public static final int STATE_SHAKE_Y=7;
	public static final int STATE_MAXNUM=8;
	public void Initialize()
	{
		ChangeState(STATE_NORMAL,0);
		actionStackCnt=0;
	}
	// STATE_NORMAL (or below) clears every state; other states are combined as bit flags
	public void ChangeState(int s,long param)
	{
		if(s<=0)
		{
			state=STATE_NORMAL;
			ClbUtil.memset(state_tick,0,0,STATE_MAXNUM);
			ClbUtil.memset(state_param,0L,0,STATE_MAXNUM);
		}else if(s<STATE_MAXNUM)
		{
			state|=(1<<s);
			state_tick[s]=GetStateLimitTick(s);
			state_param[s]=param;
		}
	}
	public void ChangeStateByParam(long param1,long param2)
	{
		if(param1>0)
		{
			if(ClbUtil.Rand(100)<50)
			{
				ChangeState(STATE_EXPAND,0);
			}else
			{
				ChangeState(STATE_DOWN_MOVE,0);
			}
		}else
		{
			int r=ClbUtil.Rand(100);

			if(r<40)
			{
				ChangeState(STATE_SHAKE_Y,0);
			}else if(r<80)
			{
				ChangeState(STATE_SHAKE_X,0);
			}else{
				ChangeState(STATE_ROT_SHAKE,0);
			}
			ChangeState(STATE_SHINE,0xFFFF0000);
		}
		actionStackCnt++;
	}
	public int CheckState(int s)
	{
		// Returns the masked bit (1<<s), not 1, so callers should test for nonzero.
		return state&(1<<s);
	}
	public void Update()
	{
		if(state==STATE_NORMAL)
			return;
		int i;
		for(i=1;i<STATE_MAXNUM;i++)
		{
			if((state&(1<<i))==0)continue;
			state_tick[i]--;
			if(state_tick[i]<=0)
			{
				// XOR clears the bit because the flag is known to be set here.
				state^=(1<<i);
			}
		}
	}
	public void Draw(myImage img,int x,int y)
	{
		Applet.gPixelOp.kind=0;
		int i;
		for(i=1;i<STATE_MAXNUM;i++)
		{
			if((state&(1<<i))==0)continue;
			switch(i)
			{
			case STATE_SHINE:
				int b;
				if(state_tick[i]<10)
				{
					// SHINE starts at 20 ticks, so brightness goes 0 at 20, 125 at 15, 250 at 10,
					// then 225 at 9 and down to 25 at 1.
					b=(state_tick[i])*25;
				}else
				{
					b=(20-state_tick[i])*25;
				}
				PixelOp.set(Applet.gPixelOp,PixelOp.KIND_SHINE,b,state_param[i]);
				break;
			case STATE_EXPAND:
				if(state_tick[i]<5)
				{
					

				}else if(state_tick[i]<10)
				{
					
				}
				break;
			case STATE_SHRINK:
				if(state_tick[i]<5)
				{
					

				}else if(state_tick[i]<10)
				{
					
				}
				break;
			case STATE_ROT_SHAKE:
				// tick%12 runs 0 to 11, so rad is |6-that|-3 in the range -3 to 3, doubled to -6
				// to 6. For example, tick 30 gives 30%12=6, so rad is -3, then -6.
				int rad=(cons.ABS(2*3-(state_tick[i]%(2*6))))-3;
				rad*=2;
				rad%=360;

				break;
			case STATE_DOWN_MOVE:
				if(state_tick[i]<80)
				{
					
				}else
				{
					
				}
				break;
			case STATE_SHAKE_X:
				if(state_tick[i]%2==1)
				{
					

				}else
				{
					
				}
				break;
			case STATE_SHAKE_Y:
				if(state_tick[i]%2==1)
				{
					
				}else
				{
					
				}
			}
		}
	}
	public int GetStateLimitTick(int s)
	{
		int limit=0;
		switch(s)
		{
		case STATE_ROT_SHAKE:
			limit=30;
			break;
		case STATE_SHINE:
			limit=20;
			break;
		case STATE_EXPAND:
		case STATE_SHRINK:
			limit=10;
			break;
		case STATE_DOWN_MOVE:
			limit=160;
			break;
		case STATE_SHAKE_X:
		case STATE_SHAKE_Y:
			limit=15;
			break;
		}
		return limit;
	}
}
