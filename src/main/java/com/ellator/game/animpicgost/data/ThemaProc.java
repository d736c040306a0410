/*
 * Persists one theme's 100-byte data block as its own record, named TMA plus the theme index, such
 * as TMA0 or TMA1. Integer values in the block are read and written through packed 4-byte
 * accessors. LoadData must run before the accessors return stored values; until then the block
 * holds plain zero bytes, not the packed zeros written when no record exists.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbUtil;

// Thema 관련 구조체 처리
public class ThemaProc {
    // Defind Part
    private static final String FILE_NAME = "TMA";
    public static final int FILE_SIZE = 100;
    // Defind Part END

    private int themaIndex;
    public byte[] data = new byte[FILE_SIZE];

    public ThemaProc(int themaIndex)
    {
        this.SetThemaIndex(themaIndex);
    }

    public boolean LoadData()
    {
        String name = FILE_NAME + this.GetThemaIndex();
        boolean ret = false;

        // 파일이 있으면 읽고, 없을경우 초기값으로 채운다
        if(ClbRms.open(name, false, FILE_SIZE))
        {
            ClbRms.readByteArray(data, 0, FILE_SIZE);
            ret = true;
        }
        else
        {
            // With no record, the block is filled with the packed form of 0, so every field reads
            // back as 0 and ret stays false.
            ClbUtil.PackCipherArrayMemset(Applet.testValue, this.data, 0, 0, this.data.length);
        }

        // close runs on both paths, including the path where open failed.
        ClbRms.close();

        return ret;
    }

    public boolean SaveData()
    {
        String name = FILE_NAME + this.GetThemaIndex();
        boolean ret = false;

        if(ClbRms.open(name, true, FILE_SIZE))
        {
            ClbRms.writeByteArray(data, 0, FILE_SIZE);
            ret = true;
        }

        // As in LoadData, close runs whether or not the open and write happened, and the return
        // value reports only whether open succeeded.
        ClbRms.close();

        return ret;
    }

    // Get/Set
    public int GetThemaIndex() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, themaIndex); }
    public void SetThemaIndex(int value) { themaIndex = ClbUtil.PackValueCipher(Applet.testValue, value); }

    // 4byte 단위 암호화 데이터
    public int GetData(int pos) { return ClbUtil.GetUnpackCipherByArrayIndex4(Applet.testValue, this.data, pos); }
    // 4byte 단위 암호화 데이터
    public void SetData(int pos, int value) { ClbUtil.SetPackCipherByArrayIndex4(Applet.testValue, this.data, pos, value); }
    // 4byte 단위 암호화 데이터
    public void AddData(int pos, int value) { this.SetData(pos, this.GetData(pos) + value); }
}
