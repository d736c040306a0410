/*
 * Runs a fixed pool of flying reward effects that travel from a start point to a hit point, pay
 * out, and then fade. AddMoveApplyEffect fills the next free slot. UpdateMoveApplyEffect advances
 * each live slot once per frame through the ready, move and apply states. DrawMoveApplyEffect
 * renders the slots from the same curvec, state and state_tick fields. On the apply frame the
 * payout goes to GameMain, the hero data, Applet.tempCompensation or Applet.slotManager; only the
 * first listCnt slots are live, and finished slots are swap-removed, so slot order changes.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbMath;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.KeyAniManager;
import com.ellator.game.animpicgost.lib.PixelOp;
import com.ellator.game.animpicgost.lib.stVector2;

public class MoveApplyEffectManager
{
  public static final byte EFFECT_LIST_MAX = 100;
  /**
   * Number of effect kinds. The literals 0 to 6 used below are the EFFECT_ kind values: 0 coin, 1
   * and 2 compensation, 3 to 5 slot power, coin and animal, and 6 chip.
   */
  public static final byte EFFECT_MAXNUM = 7;
  public static final byte EFFECT_COIN_ADD = 0;
  public static final byte EFFECT_ADD_COMPENSATION = 1;
  public static final byte EFFECT_COMPENSATION_STATIC = 2;
  public static final byte EFFECT_SLOT_POWER_ADD = 3;
  public static final byte EFFECT_SLOT_COIN_ADD = 4;
  public static final byte EFFECT_SLOT_ANIMAL_ADD = 5;
  public static final byte EFFECT_CHIP_ADD = 6;
  public static final byte STATE_READY = 0;
  public static final byte STATE_MOVE = 1;
  public static final byte STATE_APPLY = 2;
  /**
   * Scratch vector shared by every steering calculation in UpdateMoveApplyEffect; it carries
   * nothing from one effect to the next.
   */
  stVector2 calcVec = new stVector2();
  /**
   * Number of live entries: slots 0 to listCnt-1 are active, and the rest are idle pooled objects.
   */
  public int listCnt;
  public MoveApplyEffect[] moveEffect = new MoveApplyEffect[EFFECT_LIST_MAX];
  
  public MoveApplyEffectManager()
  {
    // All 100 objects are created once here and reused, so adding an effect never allocates.
    for (int i = 0; i < EFFECT_LIST_MAX; i++) {
      this.moveEffect[i] = new MoveApplyEffect();
    }
    init();
  }
  
  public void init()
  {
    this.listCnt = 0;
  }
  
  /**
   * Counts live effects of a kind. With isCheckNoApply true, effects already in STATE_APPLY are
   * skipped, so only those still waiting or flying are counted.
   */
  public int GetEffectCnt_byKind(int _kind, boolean isCheckNoApply)
  {
    int retNum = 0;
    if (isCheckNoApply)
    {
      for (int i = 0; i < this.listCnt; i++) {
        if ((this.moveEffect[i].GetKind() == _kind) && (this.moveEffect[i].state != STATE_APPLY)) {
          retNum++;
        }
      }
    }
    else {
      for (int i = 0; i < this.listCnt; i++) {
        if (this.moveEffect[i].GetKind() == _kind) {
          retNum++;
        }
      }
    }
    return retNum;
  }
  
  /**
   * Same count, but value 0 must also match; for example, kind 0 with value 100 counts only coins
   * carrying 100.
   */
  public int GetEffectCnt_byKind(int _kind, int _value, boolean isCheckNoApply)
  {
    int retNum = 0;
    if (isCheckNoApply)
    {
      for (int i = 0; i < this.listCnt; i++) {
        if ((this.moveEffect[i].GetKind() == _kind) && (this.moveEffect[i].GetValue(0) == _value) && (this.moveEffect[i].state != STATE_APPLY)) {
          retNum++;
        }
      }
    }
    else {
      for (int i = 0; i < this.listCnt; i++) {
        if ((this.moveEffect[i].GetKind() == _kind) && (this.moveEffect[i].GetValue(0) == _value)) {
          retNum++;
        }
      }
    }
    return retNum;
  }
  
  public void AddMoveApplyEffect(int startX, int startY, int hitX, int hitY, int _kind, int _value0, int _value1, int _value2, int _value3, int _value4)
  {
    // When all 100 slots are live, the request is dropped silently.
    if (this.listCnt >= EFFECT_LIST_MAX) {
      return;
    }
    MoveApplyEffect mae = this.moveEffect[this.listCnt];
    // init runs first because a pooled slot may still hold data from an effect that was removed
    // earlier.
    mae.init();
    mae.SetKind((byte)_kind);
    mae.SetValue(0, _value0);
    mae.SetValue(1, _value1);
    mae.SetValue(2, _value2);
    mae.SetValue(3, _value3);
    mae.SetValue(4, _value4);
    mae.curvec.x = cons.FIX(startX);
    mae.curvec.y = cons.FIX(startY);
    mae.targetpos.x = cons.FIX(hitX);
    mae.targetpos.y = cons.FIX(hitY);
    mae.beforeVec.copy(mae.curvec);
    
    // Initial speed per kind: coins get 25 to 35 and chips 40 to 50 from ClbUtil.Rand_2.
    // Compensation kinds get 0, so they stay put until later. Kinds 4 and 5 start at 10 and get a
    // large random boost when they leave READY, and kind 3 keeps 30.
    mae.force = 30;
    if (_kind == 0) {
      mae.force = ClbUtil.Rand_2(25, 35);
    } else if ((_kind == 1) || (_kind == 2)) {
      mae.force = 0;
    } else if ((_kind == 4) || (_kind == 5)) {
      mae.force = 10;
    } else if (_kind == 6) {
      mae.force = ClbUtil.Rand_2(40, 50);
    }
    // Coins and chips start flying at once. Kind 1 with value 3 nonzero also starts moving, with
    // state_tick preset to 75, just before the tick-80 speed change in its schedule. All other
    // kinds wait in READY first.
    if (_kind == 0) {
      mae.ChangeState(STATE_MOVE);
    } else if (_kind == 1)
    {
      if (_value3 == 0) {
        mae.ChangeState(STATE_READY);
      } else {
        mae.ChangeState(STATE_MOVE);
        mae.state_tick = 75;
      }
    } else if (_kind == 6) {
      mae.ChangeState(STATE_MOVE);
    } else {
      mae.ChangeState(STATE_READY);
    }
    this.listCnt += 1;
  }
  
  public void UpdateMoveApplyEffect()
  {
    // Scene id 16 is compared below to decide which hero flags gate the coin and bless sounds.
    int _scene = Applet.getActiveCanvasId();
    for (int o = 0; o < this.listCnt; o++)
    {
      MoveApplyEffect mae = this.moveEffect[o];
      mae.state_tick += 1;
      mae.tick += 1;
      if (mae.state == STATE_READY)
      {
        // READY lasts until state_tick passes 5; the draw code fades a shine over those same
        // ticks.
        if (mae.state_tick <= 5) {
          continue;
        }
        if ((mae.GetKind() == 4) || (mae.GetKind() == 5))
        {
          // Kinds 4 and 5 launch along an angle near 90 taken from ClbMath's Cos and Sin tables,
          // with y negated. Their force is raised by 200000 to 400000.
          int agl = 90 - ClbUtil.Rand_2(-10, 20);
          mae.moveVec.x = ClbMath.Cos[agl];
          mae.moveVec.y = (-ClbMath.Sin[agl]);
          mae.force += ClbUtil.Rand_2(200000, 400000);
        }
        mae.ChangeState(STATE_MOVE);
      }
      else if (mae.state == STATE_MOVE)
      {
        if ((mae.GetKind() == 4) || (mae.GetKind() == 5))
        {
          int dist = ClbMath.Distance2D(cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), cons.UNFIX(mae.targetpos.x), cons.UNFIX(mae.targetpos.y));
          // The effect lands when it is within 20 units of the target or after 90 ticks of flight,
          // whichever comes first.
          if ((dist < 20) || (mae.state_tick > 90))
          {
            mae.ChangeState(STATE_APPLY);
            continue;
          }
          // Force grows by 1/40 per tick, capped at cons.FIX(30); for example, 400000 becomes
          // 410000.
          mae.force += mae.force / 40;
          if (mae.force > cons.FIX(30)) {
            mae.force = cons.FIX(30);
          }
          // For the first 20 ticks the launch direction is kept; after that the heading is
          // re-aimed at the target every tick.
          if (mae.state_tick >= 20)
          {
            this.calcVec.x = (mae.targetpos.x - mae.curvec.x);
            this.calcVec.y = (mae.targetpos.y - mae.curvec.y);
            ClbMath.NormalVector2D_fast(this.calcVec);
            // While the effect is still over 100 away, 20000 is taken off the normalized y before
            // renormalizing. This bends the heading toward negative y, so the path arcs instead of
            // running straight.
            if (dist > 100) {
              this.calcVec.y -= 20000;
            }
            ClbMath.NormalVector2D_fast(this.calcVec);
            mae.moveVec.copy(this.calcVec);
          }
          mae.beforeVec.copy(mae.curvec);
          mae.curvec.x += cons.FIXMULT(mae.moveVec.x, mae.force);
          mae.curvec.y += cons.FIXMULT(mae.moveVec.y, mae.force);
        }
        else if (mae.GetKind() == 2)
        {
          // Kind 2 has force 0 and never moves; it just waits 120 ticks before applying.
          if (mae.state_tick > 120) {
            mae.ChangeState(STATE_APPLY);
          }
        }
        else
        {
          int dist = ClbMath.Distance2D(cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), cons.UNFIX(mae.targetpos.x), cons.UNFIX(mae.targetpos.y));
          // Chips use a 30-unit capture radius; all other homing kinds use 20.
          if (((mae.GetKind() == 6) && (dist < 30)) || ((mae.GetKind() != 6) && (dist < 20)))
          {
            // snap to the target first, apply on the following tick
            if ((mae.curvec.x == mae.targetpos.x) && (mae.curvec.y == mae.targetpos.y))
            {
              mae.curvec.copy(mae.targetpos);
              mae.ChangeState(STATE_APPLY);
            }
            else
            {
              mae.curvec.x = mae.targetpos.x;
              mae.curvec.y = mae.targetpos.y;
            }
          }
          else
          {
            mae.beforeVec.copy(mae.curvec);
            // Otherwise the effect steps toward the target along the normalized direction scaled
            // by force. moveVec keeps that direction so the apply state can keep drifting along
            // it.
            this.calcVec.x = (mae.targetpos.x - mae.curvec.x);
            this.calcVec.y = (mae.targetpos.y - mae.curvec.y);
            ClbMath.NormalVector2D_fast(this.calcVec);
            mae.moveVec.copy(this.calcVec);
            mae.curvec.x += this.calcVec.x * mae.force;
            mae.curvec.y += this.calcVec.y * mae.force;
          }
          // Kind 1 timetable: force becomes 4 at state_tick 80 and 0 at 156. With value 3 zero it
          // applies after 200, otherwise after 170. Because these checks form one chain, the apply
          // tests are not evaluated on ticks 80 and 156.
          if (mae.GetKind() == 1) {
            if (mae.state_tick == 80)
            {
              mae.force = 4;
            }
            else if (mae.state_tick == 156)
            {
              mae.force = 0;
            }
            else if (mae.GetValue(3) == 0)
            {
              if (mae.state_tick > 200) {
                mae.ChangeState(STATE_APPLY);
              }
            }
            else if (mae.state_tick > 170) {
              mae.ChangeState(STATE_APPLY);
            }
          }
          else if (mae.state_tick > 90) {
            mae.ChangeState(STATE_APPLY);
          }
        }
      }
      else if (mae.state == STATE_APPLY)
      {
        boolean isDestroy = false;
        switch (mae.GetKind())
        {
        case 0: 
          // While applying, the effect keeps gliding along moveVec with force halved each tick, so
          // it slows to a stop as it fades.
          mae.force /= 2;
          mae.curvec.x += cons.FIXMULT(mae.moveVec.x, mae.force);
          mae.curvec.y += cons.FIXMULT(mae.moveVec.y, mae.force);
          // The payout happens only on the frame where state_tick is 2, and the entry is removed
          // once state_tick exceeds 5.
          if (mae.state_tick == 2)
          {
            GameMain.AddCoinAdd(mae.GetValue(0));
            // In scene 16 only sceneSound must be 1; in other scenes sceneVisual must also be 1.
            if (((_scene == 16) && (CharacterManager.defaultHeroData.sceneSound == 1)) || ((_scene != 16) && (CharacterManager.defaultHeroData.sceneVisual == 1) && (CharacterManager.defaultHeroData.sceneSound == 1))) {
              Applet.MakeCoinSplatterSnd();
            }
          }
          else if (mae.state_tick > 5)
          {
            isDestroy = true;
          }
          break;
        case 6: 
          mae.force /= 2;
          mae.curvec.x += cons.FIXMULT(mae.moveVec.x, mae.force);
          mae.curvec.y += cons.FIXMULT(mae.moveVec.y, mae.force);
          if (mae.state_tick == 2)
          {
            int num = mae.GetValue(0);
            CharacterManager.defaultHeroData.AddMoney(num);
            // Unlike kind 0, the chip sound checks only sceneSound, in every scene.
            if (CharacterManager.defaultHeroData.sceneSound == 1) {
              Applet.MakeCoinSplatterSnd();
            }
          }
          else if (mae.state_tick > 5)
          {
            isDestroy = true;
          }
          break;
        case 1: 
        case 2: 
          // Compensation effects do not drift. Tick 1 plays the bless sound under the same flag
          // rule as coins, and tick 2 loads values 0 to 2 into Applet.tempCompensation and applies
          // it.
          if (mae.state_tick == 1)
          {
            if (((_scene == 16) && (CharacterManager.defaultHeroData.sceneSound == 1)) || ((_scene != 16) && (CharacterManager.defaultHeroData.sceneVisual == 1) && (CharacterManager.defaultHeroData.sceneSound == 1))) {
              Sound.SetEf(Rid.snd_eff_bless_up);
            }
          }
          else if (mae.state_tick == 2)
          {
            int num0 = mae.GetValue(0);
            int num1 = mae.GetValue(1);
            int num2 = mae.GetValue(2);
            Applet.tempCompensation.Set(num0, num1, num2);
            Applet.tempCompensation.Apply();
          }
          else if (mae.state_tick > 5)
          {
            isDestroy = true;
          }
          break;
        case 3: 
        case 4: 
        case 5: 
          mae.force /= 2;
          mae.curvec.x += cons.FIXMULT(mae.moveVec.x, mae.force);
          mae.curvec.y += cons.FIXMULT(mae.moveVec.y, mae.force);
          if (mae.state_tick == 1)
          {
            // This sound plays without checking the hero sound flags.
            Sound.SetEf(Rid.snd_eff_bless_up);
          }
          else if (mae.state_tick == 2)
          {
            // Kind 3 adds value 0 to the power gauge count and kind 4 to the coin count; kind 5
            // passes values 0 and 1 to the animal count.
            switch (mae.GetKind())
            {
            case 3: 
            {
              int num = mae.GetValue(0);
              Applet.slotManager.AddPowerGagePreCnt(num);
              break;
            }
            case 4: 
            {
              int num = mae.GetValue(0);
              Applet.slotManager.AddCoinPreCnt(num);
              break;
            }
            case 5: 
            {
              int num0 = mae.GetValue(0);
              int num1 = mae.GetValue(1);
              Applet.slotManager.AddAnimalPreCnt(num0, num1);
            }
            }
          }
          else if (mae.state_tick > 5)
          {
            isDestroy = true;
          }
          break;
        }
        if (isDestroy)
        {
          // Swap-remove: the last live entry is copied over this slot and o is stepped back. The
          // moved entry has not been updated this frame yet, so it is still processed in this
          // pass.
          this.listCnt -= 1;
          this.moveEffect[o].Copy(this.moveEffect[this.listCnt]);
          o--;
        }
      }
    }
  }
  
  /**
   * Same as DrawMoveApplyEffect, with one kind skipped.
   */
  public void DrawExclude(int exceptKind)
  {
    DrawMoveApplyEffect(exceptKind);
  }
  
  public void DrawMoveApplyEffect()
  {
    // -1 excludes nothing, because no kind constant is negative.
    DrawMoveApplyEffect(-1);
  }
  
  public void DrawMoveApplyEffect(int exceptKind)
  {
    PixelOp.set(Applet.gPixelOp_2, PixelOp.KIND_ALPHA, 120, 0xff000000L);
    for (int o = 0; o < this.listCnt; o++)
    {
      MoveApplyEffect mae = this.moveEffect[o];
      byte _kind = mae.GetKind();
      if (_kind != exceptKind)
      {
        // The shared op's kind is cleared for each effect so a setting chosen for the previous
        // effect is not reused.
        Applet.gPixelOp.kind = 0;
        
        int tickVal = mae.state_tick;
        int imgScl = 100;
        if (mae.state == STATE_READY)
        {
          // The READY shine fades from 200 at state_tick 1 to 0 at 5.
          PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, (5 - mae.state_tick) * 50, -1L);
        }
        else if (mae.state == STATE_APPLY)
        {
          // Apply fades alpha from 200 at tick 1 to 40 at tick 5 while scaling up. Coins and chips
          // grow by 5 per tick (125 at tick 5); the other kinds grow by 20 (200 at tick 5).
          PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, (6 - mae.state_tick) * 40, 0xff000000L);
          if ((_kind == 0) || (_kind == 6)) {
            imgScl += mae.state_tick * 5;
          } else {
            imgScl += mae.state_tick * 20;
          }
        }
        else if ((_kind == 0) || (_kind == 6))
        {
          // Coins and chips also flash during their first four move ticks.
          if (mae.state_tick < 5) {
            PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, (5 - mae.state_tick) * 50, -1L);
          }
        }
        switch (_kind)
        {
        case 0: 
        case 6: 
          // Value 0 picks the coin frame: the listed amounts map to frames 1 to 17 in ascending
          // order, and any other amount to frame 0.
          switch (mae.GetValue(0))
          {
          case 5: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 1, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 10: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 2, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 50: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 3, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 100: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 4, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 500: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 5, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 1000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 6, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 5000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 7, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 10000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 8, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 50000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 9, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 100000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 10, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 500000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 11, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 1000000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 12, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 5000000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 13, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 10000000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 14, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 50000000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 15, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 100000000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 16, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          case 500000000: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 17, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
            break;
          default: 
            Graph.DrawImageScale(Applet.imgSceneCoin, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 0, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
          }
          break;
        case 1: 
        case 2: 
          // The rotation angle steps by 10 per tick through 0 to 350.
          Graph.DrawImageRotateZoom(Applet.imgHillObj, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y) - 5, 0, 0, 0, 125, 125, 1, 1, mae.tick % 36 * 10, 0, 0, Applet.gPixelOp);
          KeyAniManager.Paint_OP_Container_Ani(Applet.aniWinLightEndless, mae.tick, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 100, 100, 0, 0, Applet.gPixelOp);
          if (mae.state == STATE_MOVE) {
            // This is set after the background and animation are drawn, so only the icon pulses.
            // 50 + 5*|20 - tick%40| swings between 150 when tick%40 is 0 and 50 when it is 20.
            PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, 50 + 5 * cons.ABS(20 - mae.tick % 40), -1L);
          }
          
          Applet.DrawCompensationIcon(cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), mae.GetValue(0), mae.GetValue(1), mae.GetValue(2), 0, 18, 1, 1, -1, Applet.imgNumber_itemPack, Applet.gPixelOp);
          break;
        // Kind 4 uses shop icon frame 1; kinds 3 and 5 use frames 0 and 1 of imgEffSpot.
        case 4: 
          Graph.DrawImageScale(Applet.imgIconShopMiddle, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 1, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
          break;
        case 3: 
          Graph.DrawImageScale(Applet.imgEffSpot, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 0, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
          break;
        case 5: 
          Graph.DrawImageScale(Applet.imgEffSpot, cons.UNFIX(mae.curvec.x), cons.UNFIX(mae.curvec.y), 0, 1, 0, imgScl, imgScl, 1, 1, 0, 0, Applet.gPixelOp);
        }
      }
    }
  }
}
