package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.ClbRms;
import com.ellator.game.animpicgost.lib.ClbUtil;

/**
 * Holds purchase totals and the date of the last CheckLastDay call. Every field is kept in packed
 * form, so read and write them only through the Get/Set methods.
 */
public class PurchaseData {
    // Define Part

    public static final int MONTH_MONEY_LIMIT = 500000;
    public static final int FULL_ADS_NOT_MONEY = 10000;
    // Define Part End

    // Member Variable Part
    private byte last_month;
    private byte last_day;
    private int purchaseCnt;
    private int purchaseMoney;
    private int monthMoney;
    // Member Variable Part End

    // Init Part

    // 초기화
    public void initialize()
    {
        // 100 matches no real month or day, so the first CheckLastDay call always passes the
        // same-date check and resets monthMoney.
        this.SetLastMonth((byte)100); // 처음에는 초기화되지 않도록 하는 경우
        this.SetLastDay((byte)100);
        this.SetMonthMoney(0);
        this.SetPurchaseCnt(0);
        this.SetPurchaseMoney(0);
    }

    // 루프 구간에서 들어오는 함수 (이번 달 구매금액 초기화 용)
    public void LoopInit()
    {
        this.SetMonthMoney(0);
    }

    // Init END

    // Save약성

    // 데이터 저장 (필드는 이미 암호화된 값이므로 그대로 기록)
    public int SaveData()
    {
        // The write order must match the read order in LoadData: month, day, monthMoney,
        // purchaseCnt, purchaseMoney.
        ClbRms.writeByte(this.last_month);
        ClbRms.writeByte(this.last_day);
        ClbRms.writeInt(this.monthMoney);
        ClbRms.writeInt(this.purchaseCnt);
        ClbRms.writeInt(this.purchaseMoney);

        return 1;
    }

    // 데이터 불러오기
    public int LoadData()
    {
        // The packed values are restored exactly as they were written, with no unpacking.
        this.last_month = (byte) ClbRms.readByte();
        this.last_day = (byte)ClbRms.readByte();
        this.monthMoney = ClbRms.readInt();
        this.purchaseCnt = ClbRms.readInt();
        this.purchaseMoney = ClbRms.readInt();

        return 1;
    }

    // Save약성 END

    // 날짜 체크
    public boolean CheckLastDay(int nwm, int nwd)
    {
        // 같은 달의 같은 날이 다시 들어오는 경우는 막는다.
        if(this.GetLastMonth() == nwm && this.GetLastDay() == nwd)
            return false;

        // 세이브 데이터 초기화 구간
        // 만약 date가 0으로 들어오는 경우는 초기화를 따로 한다.
        if(nwd == 0 || this.GetLastMonth() != nwm) // 달까지 바뀌면 초기화
        {
            // 실제 멤버변수에 대한 초기화 호출
            this.LoopInit();
        }

        // Reached after monthMoney was reset, if the month changed or nwd was 0. The date is
        // stored even without a reset, so a second call with the same month and day returns false.
        this.SetLastMonth((byte)nwm);
        this.SetLastDay((byte)nwd);

        // 멤버가 바뀐후, save
        Applet.SaveFile(10, 0, 0);

        return true;
    }

    // 구매 가능 여부 체크 (항상 0)
    public int CheckPurchase(int data)
    {
        return 0;
    }

    // 전체 광고가 가능한 상태인가
    public boolean CheckEnableFullAds()
    {
        // Full ads are allowed when the total is below 10000 or at least 100000000 (500000*200),
        // and blocked anywhere in between.
        if(this.GetPurchaseMoney() < FULL_ADS_NOT_MONEY ||
                this.GetPurchaseMoney() >= MONTH_MONEY_LIMIT*200)
            return true;

        return false;
    }

    // 저장된 구매금액이 유효 범위인지 체크
    public boolean CheckValidSaveMoney()
    {
        // The valid range is 0 to 100000000 inclusive. A total pushed past Integer.MAX_VALUE wraps
        // negative and fails here.
        if(this.GetPurchaseMoney() < 0 ||
                this.GetPurchaseMoney() > MONTH_MONEY_LIMIT*200)
            return false;

        return true;
    }


    // 구매 내역 반영 후 저장
    public void ApplyPurchase(int value)
    {
        // adjust original data
        this.AddPurchaseCnt(1);
        // The lifetime total and the month total grow by the same amount. Only monthMoney is
        // cleared by LoopInit.
        this.AddPurchaseMoney(value);
        this.AddMonthMoney(value);

        // Saving right away keeps the stored totals in step with each purchase.
        Applet.SaveFile(10, 0, 0);
    }

    // Get/Set 관련
    public byte GetLastMonth() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.last_month); }
    public void SetLastMonth(byte lmon) { this.last_month = ClbUtil.PackValueCipher(Applet.testValue, lmon); }

    public byte GetLastDay() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.last_day); }
    public void SetLastDay(byte lday) { this.last_day = ClbUtil.PackValueCipher(Applet.testValue, lday); }

    public int GetMonthMoney() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.monthMoney); }
    public void SetMonthMoney(int mmoney) { this.monthMoney = ClbUtil.PackValueCipher(Applet.testValue, mmoney); }
    public void AddMonthMoney(int mmoney) { this.SetMonthMoney(this.GetMonthMoney() + mmoney); }

    public int GetPurchaseCnt() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.purchaseCnt); }
    public void SetPurchaseCnt(int pcnt) { this.purchaseCnt = ClbUtil.PackValueCipher(Applet.testValue, pcnt); }
    public void AddPurchaseCnt(int pcnt) { this.SetPurchaseCnt(this.GetPurchaseCnt() + pcnt); }

    public int GetPurchaseMoney() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.purchaseMoney); }
    public void SetPurchaseMoney(int pmoney) { this.purchaseMoney = ClbUtil.PackValueCipher(Applet.testValue, pmoney); }
    public void AddPurchaseMoney(int pmoney) { this.SetPurchaseMoney(this.GetPurchaseMoney() + pmoney); }
    // Get/Set 끝
}
