/*
 * Holds one animation container per animal motion, loaded from consecutive resource ids, plus a
 * sleep image. It draws a chosen container through KeyAniManager at a fixed 100 by 100 scale. The
 * actor argument of the draw methods indexes the same container array as the motion ids, so it
 * must lie below MOTION_MAXNUM. LoadResource must run before any draw or motion call.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.KeyAniManager;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.myImage;

public class AnimalControl {

	public static final int MOTION_IDLE    = 0;
	public static final int MOTION_SLEEP   = 1;
	public static final int MOTION_SURPRISE= 2;
	public static final int MOTION_ANGRY   = 3;
	public static final int MOTION_HAPPY   = 4;
	public static final int MOTION_LANDING = 5;
	public static final int MOTION_JUMP    = 6;
	public static final int MOTION_MAXNUM  = 7;
	
	public int[] motion = new int[MOTION_MAXNUM];
	
	public int[] motionTick = new int[MOTION_MAXNUM];
	
	public AniContainer[] aniAnimal;
	public myImage imgZZZ;
	
	/**
	 * Loads only while the array is null, so repeated calls keep the existing containers.
	 */
	public boolean LoadResource()
	{
		if (aniAnimal == null) {
			// 動物アニメ
			aniAnimal = new AniContainer[MOTION_MAXNUM];
			for (int i = 0; i < MOTION_MAXNUM; i++) {
				// Container i comes from resource id Rid.a_am_pig + i, so the motion constants
				// must match the order of the resources.
				aniAnimal[i] = ClbLoader.CreateAniContainer(Rid.a_am_pig + i);
			}
			imgZZZ = ClbLoader.CreateImage(Rid.i_animal_sleep_z, 0, 0);
		}
		return true;
	}
	/**
	 * Requires LoadResource to have run first, because it indexes aniAnimal without a null check.
	 */
	public boolean FreeResource()
	{
		for (int i =0; i < MOTION_MAXNUM; i++) {
			cons.SAFE_DELETE_ANICONTAINER(aniAnimal[i]);
			aniAnimal[i] = null;
		}
		aniAnimal = null;
		cons.SAFE_DELETE_IMAGE(imgZZZ);
		imgZZZ = null;
		return true;
	}
	public void Inititalize() {
		
	}
	
	public void ChangeMotion( int motion ,int wrap ,int attr)
	{
		ChangeMotion(0, motion, wrap, attr);
	}
	
	public void ChangeMotion(int actor, int motion , int wrap , int attr)
	{
		// The motion wraps by MOTION_MAXNUM; for example, 9 selects container 2. Resetting the
		// tick restarts the animation that DrawUpdate advances.
		int motionId = motion % MOTION_MAXNUM;
		aniAnimal[motionId].curWrapIndex = (byte) wrap;
		aniAnimal[motionId].tick = 0;
	}
	
	/**
	 * Sets the wrap index and then draws the given anim frame; the container's own tick is left
	 * unchanged.
	 */
	public void DrawMotion(int actor, int posX , int posY , int anim , int attr, int motion, PixelOp op)
	{
		aniAnimal[actor].curWrapIndex = (byte) motion;
		Draw(actor, posX, posY, anim, attr, op);
	}
	
	public void Draw( int actor, int posX , int posY , int anim, int attr, PixelOp op)
	{
		KeyAniManager.Paint_OP_Container_Ani( aniAnimal[actor] , anim , posX , posY , 0 , 100,100 , 0 , attr , op );
	}
	
	public void DrawMotionUpdate(int actor, int posX , int posY , int attr , int motion , PixelOp op)
	{

		aniAnimal[actor].curWrapIndex = (byte) motion;
		DrawUpdate(actor, posX, posY, attr, op);
	}
	
	public void DrawUpdate(int actor, int posX , int posY , int attr , PixelOp op)
	{

		// The tick advances before painting, so the first frame after ChangeMotion draws at tick
		// 1.
		aniAnimal[actor].tick++;
		
		KeyAniManager.Paint_OP_Container_Ani( aniAnimal[actor] , aniAnimal[actor].tick , posX , posY , 0 , 100,100 , 0 , attr , op );
	}
	
	public int Update(int offsetY)
	{
		for (int i = 0; i < MOTION_MAXNUM; i++) {
			
		}
		return 0;
	}
}
