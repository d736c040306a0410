/*
 * Holds one payment record and writes it via ClbRms as int, byte, byte, int, int, long in field
 * order; SaveData always returns 1.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.lib.ClbRms;

public class PayChargingData
{
  private int order;
  private byte code;
  private byte kindName;
  private int cnt;
  private int money;
  private long date;
  
  public int SaveData()
  {
    ClbRms.writeInt(this.order);
    ClbRms.writeByte(this.code);
    ClbRms.writeByte(this.kindName);
    
    ClbRms.writeInt(this.cnt);
    ClbRms.writeInt(this.money);
    
    ClbRms.writeLong(this.date);
    
    return 1;
  }
}
