/*
 * Holds one stage's leaderboard: up to 30 scores and ids in rank order, plus the player's own
 * score and rank and an update time. init clears it, SaveData and LoadData move it through ClbRms
 * in one fixed field order, and Copy duplicates another instance field by field.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class RankStage {
    public static final byte PERSON_MAXNUMBER = 30;

    public long[] rank_score = new long[PERSON_MAXNUMBER]; // 해당스테이지 순위별 스코어
    public String[] rank_id = new String[PERSON_MAXNUMBER]; // 해당스테이지 순위별 아이디

    public byte personCnt;

    public long my_score;
    public int my_order;

    public long update_time;

    public void init()
    {
        this.personCnt = 0;
        // All 30 score slots are cleared, not just the first personCnt, so a later Copy of this
        // instance carries zeros in the unused slots.
        ClbUtil.memset(this.rank_score, 0L, 0, this.rank_score.length);
        for(int i=0;i<PERSON_MAXNUMBER;++i)
        {
            this.rank_id[i] = "";
        }
        this.my_order = 0;
        this.my_score = 0;
        this.update_time = 0;
    }
    // 이 아래 두개는 RMS 저장/불러오기
    public void SaveData(int pcnt)
    {
        // personCnt changes only for values 1 to 30. Any other value keeps the previous count.
        if(pcnt > 0 && pcnt <= PERSON_MAXNUMBER)
            this.personCnt = (byte)pcnt;

        ClbRms.writeByte(this.personCnt);
        // Only the first personCnt scores and ids are written. LoadData must read the same fields
        // in this exact order, because the record holds no field markers.
        ClbRms.writeLongArray(this.rank_score, 0, this.personCnt);
        ClbRms.writeInt(this.my_order);
        ClbRms.writeLong(this.my_score);
        ClbRms.writeLong(this.update_time);

        for(int i=0;i< this.personCnt;++i)
        {
            byte[] data = this.rank_id[i].getBytes();

            // Each id is stored as a one-byte length followed by its bytes in the default charset,
            // and LoadData decodes it the same way.
            ClbRms.writeByte(data.length);
            ClbRms.writeByteArray(data, 0, data.length);
        }
    }

    public void LoadData()
    {
        this.personCnt = (byte)ClbRms.readByte();
        ClbRms.readLongArray(this.rank_score, 0, this.personCnt);
        this.my_order = ClbRms.readInt();
        this.my_score = ClbRms.readLong();
        this.update_time = ClbRms.readLong();

        for(int i=0;i<this.personCnt;++i)
        {
            int length = ClbRms.readByte();
            byte[] data = new byte[length];

            ClbRms.readByteArray(data, 0, length);

            this.rank_id[i] = new String(data);
        }
    }

    public void Copy(RankStage nst)
    {
        this.personCnt = nst.personCnt;
        // All 30 slots are copied whatever personCnt is, and the ids are copied as references to
        // the same String objects.
        ClbUtil.memcpy(nst.rank_score, 0, this.rank_score, 0, PERSON_MAXNUMBER);
        for(int i=0;i<PERSON_MAXNUMBER;++i)
        {
            this.rank_id[i] = nst.rank_id[i];
        }

        this.my_order = nst.my_order;
        this.my_score = nst.my_score;

        this.update_time = nst.update_time;
    }
}
