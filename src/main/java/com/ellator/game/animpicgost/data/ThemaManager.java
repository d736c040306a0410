/*
 * Keeps the static animal tables for two themes and the runtime state of each theme. A resource
 * int is either split into kind, group and picture digits, or matched against AnimalResInt to give
 * a resource id offset from ThemaResourceStartIndex. Init builds one ThemaProc per theme, loads
 * each one from its own record and makes the dog theme current, so Init must run before any data
 * accessor. Per-theme reads and writes first range-check the theme index, and slot 0 is treated as
 * a stage-clear count capped at ThemaStageMax.
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class ThemaManager {
    // Define Part
    public static final byte DATA_POS = 0;
    public static final byte DATA_STEP = 4;
    public static final byte DATA_PARAM = 8;
    // Define Part End
    // Set AnimalData
    public static int[] AnimalGroupCnt = new int[]{23, 17};  // 강아지와 고양이 그룹수

    /**
     * Each row has one entry per group, with row lengths 23 and 17 matching AnimalGroupCnt and
     * AnimalSubName. Each row sums to 365, equal to ThemaStageMax; for the dog row, 8 + 8 + 18 +
     * ... + 16 = 365.
     */
    public static int[][] AnimalGroupMax = new int[][] { { 8, 8, 18, 9, 40, 16, 30, 4, 13, 5, 16, 13, 9, 9, 9, 10, 31, 21, 4, 55, 11, 10, 16},
                                                         {94, 99, 93, 24, 2, 7, 1, 5, 15, 3, 2, 2, 1, 3, 9, 2, 3} };
    public static int[] ThemaOpenLimit = new int[]{50, 50};
    // Set AnimalData END

    // Make This Memger Function & Calculate AnimalData
    public static int ThemaStageMax = 365;  // 테마별 스테이지(섬네일) 수
    // Make This Memger Function & Calculate AnimalData END

    // Set Thema & Resource Coordinate
    public static int[] ThemaResourceStartIndex = new int[]{2000, 2400};
    // Set Thema & Resource Coordinate END

    // Define Part
    public static String[] ThemaTitleName = new String[]{"강아지", "고양이"};
    public static String[][] AnimalSubName = new String[][]{{"아메리칸 스태퍼드셔 테리어", "오스트레일리안 캐틀독", "오스트레일리안 쉐퍼드", "비글", "보더 콜리", "불독", "치와와", "차이니스 크레스티드", "닥스훈트", "강아지-냥이",
    "여우", "허스키", "잭 러셀 테리어", "카발리에 킹 찰스 스패니얼", "푸들", "퍼그", "리트리버", "쉐퍼드", "그레이하운드", "스피츠", "펨브록 웰시 코기", "늑대", "요크셔 테리어"},
            {"고양이 테마1", "고양이 테마2", "고양이 테마3", "고양이 테마4", "버먼", "브리티시 쇼트헤어", "카라칼", "삵", "시라소니", "메인쿤", "오셀롯", "마눌", "페리스안고양이", "래그돌", "스코티시 폴드", "서벌", "스핑크스"}};
    // Define Part END

    // New AnimalData
    public static String[][] charName;
    /**
     * A value's index within its row is the position that GetRidByResint adds to that theme's
     * start index, and its digits are split by the three GetAnimal...ByResInt methods.
     */
    public static int[][] AnimalResInt = new int[][]{{2001, 2006, 3002, 3004, 4003, 4001, 5003, 5002, 6001, 6002, 8001, 8004, 10005, 10006, 11002, 11007, 12003, 12004, 13001, 13002, 14005, 14006, 15009, 15010, 16006, 16007, 17010, 17011, 19009, 19007, 20001, 20002, 21005, 21004, 22003, 22005, 6, 1, 1005, 1001, 2003, 2002, 3001, 3003, 4008, 4004, 5007, 5005, 6004, 6006, 7002, 8007, 8009, 10004, 10015, 11004, 11003, 12005, 12006, 13005, 13003, 14007, 14008, 15001, 15002, 16005, 16004, 17007, 17009, 19001, 19006, 20003, 20004, 21006, 21007, 22006, 22004, 4, 3, 1002, 1003, 2004, 2005, 3006, 3007, 4010, 4007, 5006, 5008, 6009, 6003, 7003, 8002, 8008, 9003, 10007, 10010, 11008, 11012, 12001, 13009, 14002, 15004, 16014, 16018, 17001, 17003, 18002, 19010, 19020, 20005, 20007, 21002, 21003, 22009, 22002, 5, 1006, 2010, 2007, 3008, 4002, 4012, 5009, 5011, 6015, 6022, 8010, 10012, 10011, 11006, 12002, 13004, 14003, 15005, 16002, 16003, 17017, 17005, 18003, 19033, 19032, 20006, 22001, 22010, 8, 1004, 2008, 2009, 3005, 4016, 4015, 5012, 5013, 6016, 6023, 8005, 9004, 10001, 11001, 12009, 13007, 14004, 15006, 16009, 16013, 17006, 17020, 18001, 19017, 19013, 20008, 21001, 22011, 2, 1007, 2013, 4006, 4005, 5015, 6011, 8006, 10002, 11005, 13008, 15007, 16001, 17002, 19011, 19019, 20009, 22014, 2011, 4009, 4013, 5016, 6025, 8011, 10008, 11009, 16008, 16010, 17004, 17008, 19002, 19003, 22012, 7, 1008, 2012, 3009, 4014, 4011, 5014, 6026, 8013, 9005, 10009, 11010, 12008, 13006, 14009, 15003, 16011, 16015, 17019, 19031, 19036, 20011, 21010, 22015, 2014, 4017, 4018, 5001, 6017, 7004, 8003, 10013, 11011, 14001, 15008, 16022, 17014, 19034, 19050, 22016, 2017, 4019, 4021, 5010, 6019, 7001, 8012, 10014, 11013, 12007, 16012, 16023, 17018, 18004, 19039, 19042, 20010, 21008, 22008, 2018, 4022, 4030, 6014, 10016, 16019, 17021, 19016, 19025, 22007, 2016, 4038, 4028, 6012, 10003, 16031, 17016, 19018, 19015, 21009, 22013, 4036, 4026, 6028, 9002, 16025, 17012, 19023, 19026, 2015, 4037, 6005, 16027, 19040, 19049, 4020, 19053, 19038, 4032, 19005, 19027, 16026, 19012, 19029, 4023, 19052, 19041, 16030, 19051, 19028, 4039, 19004, 19008, 17013, 19014, 19021, 4029, 19022, 19024, 17015, 19030, 19035, 6007, 4025, 19043, 19048, 16028, 4040, 19044, 19046, 4033, 19037, 4027, 19047, 4031, 19054, 4034, 4024, 19055, 4035, 5004, 6008, 9001, 16016, 19045, 6010, 6013, 16017, 6018, 6020, 6021, 6024, 6027, 6029, 6030, 16020, 16021, 16024, 16029},
                                                                {100001, 100002, 100003, 100004, 100005, 100006, 100010, 100015, 100019, 100029, 100043, 101002, 101003, 101007, 101013, 101015, 101027, 101028, 101031, 101040, 101044, 102001, 102004, 102005, 102006, 102008, 102009, 102011, 102019, 102027, 102035, 103001, 103003, 103004, 103005, 103007, 104001, 105002, 105004, 106001, 107002, 107003, 108002, 108005, 109002, 110001, 111002, 112001, 113001, 114001, 114003, 115001, 116001, 100048, 100049, 100051, 100057, 100063, 100064, 100065, 100069, 100078, 100080, 101046, 101050, 101053, 101055, 101058, 101059, 101074, 101079, 101083, 101086, 102040, 102043, 102044, 102050, 102051, 102056, 102059, 102063, 102066, 102069, 103006, 103013, 103016, 103021, 103023, 105003, 107004, 108003, 108009, 114006, 116003, 100085, 100087, 100088, 100028, 100011, 100018, 100024, 100026, 100036, 100037, 101088, 101093, 101099, 101034, 101038, 101029, 101035, 101045, 101047, 101065, 102076, 102075, 102073, 102074, 102068, 102062, 102047, 102080, 102082, 102087, 103015, 103022, 107005, 108013, 114007, 100007, 100008, 100009, 100012, 100013, 100014, 100016, 100017, 100020, 100021, 101001, 101004, 101005, 101006, 101008, 101009, 101010, 101011, 101012, 101014, 102002, 102003, 102007, 102010, 102012, 102013, 102014, 102015, 102016, 102017, 103002, 103008, 103009, 103010, 104002, 105001, 105005, 107001, 108001, 109001, 110002, 111001, 113002, 114002, 115002, 116002, 100022, 100023, 100025, 100027, 100030, 100031, 100032, 100033, 100034, 100035, 101016, 101017, 101018, 101019, 101020, 101021, 101022, 101023, 101024, 101025, 102018, 102020, 102021, 102022, 102023, 102024, 102025, 102026, 102028, 102029, 103011, 103012, 105007, 108004, 108007, 109003, 113003, 114004, 100038, 100039, 100040, 100041, 100042, 100044, 100045, 100046, 100047, 100050, 101026, 101030, 101032, 101033, 101036, 101037, 101039, 101041, 101042, 101043, 102030, 102031, 102032, 102033, 102034, 102036, 102037, 102038, 102039, 102041, 103014, 103017, 105006, 108006, 108008, 114008, 100052, 100053, 100054, 100055, 100056, 100058, 100059, 100060, 100061, 100062, 101048, 101049, 101051, 101052, 101054, 101056, 101057, 101060, 101061, 101062, 102042, 102045, 102046, 102048, 102049, 102052, 102053, 102054, 102055, 102057, 103018, 108010, 114005, 100066, 100067, 100068, 100070, 100071, 100072, 100073, 100074, 100075, 100076, 101063, 101064, 101066, 101067, 101068, 101069, 101070, 101071, 101072, 101073, 102058, 102060, 102061, 102064, 102065, 102067, 102070, 102071, 102072, 102077, 103019, 108011, 114009, 100077, 100079, 100081, 100082, 100083, 100084, 100086, 100089, 100090, 100091, 101075, 101076, 101077, 101078, 101080, 101081, 101082, 101084, 101085, 101087, 102078, 102079, 102081, 102083, 102084, 102085, 102086, 102088, 102089, 102090, 103020, 108012, 100092, 100093, 100094, 101089, 101090, 101091, 101092, 101094, 101095, 101096, 101097, 101098, 102091, 102092, 102093, 103024, 108014, 108015}};

    /**
     * Takes the digits above the lowest five: 101027 gives 1, and 2006 gives 0. Values outside 0
     * to 9999999 also return 0, which cannot be told apart from a valid kind 0.
     */
    public int GetAnimalKindByResInt(int value)
    {
        // invalid
        if(value < 0 || value >= 10000000)
            return 0;

        return value/(100000);
    }

    /**
     * Drops the kind digits, then takes what lies above the lowest three digits: 101027 gives 1027
     * / 1000 = 1, and 22003 gives 22.
     */
    public int GetAnimalGroupByResInt(int value)
    {
        // invalid
        if(value < 0 || value >= 10000000)
            return 0;

        return (value%100000)/(1000);
    }

    /**
     * Keeps the lowest three digits: 101027 gives 27 and 2006 gives 6. The range check is the same
     * as in the other two splitters.
     */
    public int GetAnimalPictureByResInt(int value)
    {
        // invalid
        if(value < 0 || value >= 10000000)
            return 0;

        return value%1000;
    }

    /**
     * Linear search of both rows, theme 0 first, stopping at the first match. 2006 sits at
     * position 1 of the dog row, so the result is 2000 + 1 = 2001. Each row is scanned up to
     * ThemaStageMax entries, and -1 is returned when no row holds the value.
     */
    public int GetRidByResint(int value)
    {
        for(int i=0; i < ThemaManager.THEMA_MAX;++i)
        {
            for(int j=0; j < ThemaStageMax;++j)
            {
                if(value == AnimalResInt[i][j])
                {
                    return (ThemaResourceStartIndex[i] + j);
                }
            }
        }

        return -1;
    }
    // New AnimalData END

    // 아래부터는 매니저 함수들
    public static final byte THEMA_MAX = 2;
    public static final byte THEMA_DOG = 0;
    public static final byte THEMA_CAT = 1;

    /**
     * The current theme index is kept only in packed form, so read and write it through
     * GetCurThema and SetCurThema.
     */
    private int curThema;

    // make thema (실데이터)
    public ThemaProc[] themas = new ThemaProc[THEMA_MAX];
    // make thema End

    public void Init()
    {
        // Thema Init
        for(int i=0;i<THEMA_MAX;++i)
        {
            // Each ThemaProc gets its index here, and that index also names its record.
            this.themas[i] = new ThemaProc(i);
        }

        // Loading happens before the current theme is set. A theme with no stored record starts
        // with every slot at 0.
        this.LoadDataAll();
        // 현재 테마 셋팅
        this.SetCurThema(THEMA_DOG);
        // 현재 테마 셋팅 END

        // Thema Init END
    }

    public void LoadDataAll()
    {
        for(int i=0;i<THEMA_MAX;++i)
        {
            this.LoadData(i);
        }
    }

    // 데이터 부르는 체계
    public void LoadData(int thid)
    {
        // Out-of-range ids are ignored without any error.
        if(thid >= 0 && thid < THEMA_MAX)
        {
            themas[thid].LoadData();
        }
    }

    // 지정한 테마의 데이터를 자신의 파일에 즉시 저장한다.
    public void SaveData(int thid)
    {
        // Only the chosen theme's record is written; the other theme's record is left as it is.
        if(thid >= 0 && thid < THEMA_MAX)
        {
            themas[thid].SaveData();
        }
    }

    // get data
    public int GetStageClearCntAll()
    {
        // Each term is already capped at ThemaStageMax, so the sum is at most 2 * 365 = 730.
        int stageCnt = 0;

        for(int i=0; i< THEMA_MAX; ++i)
        {
            // Slot 0, the stage-clear count, read through GetData's ThemaStageMax clamp.
            stageCnt += this.GetData(i, 0);
        }

        return stageCnt;
    }
    public int GetStageClearCnt(int thid) { return this.GetData(thid, 0); }
    // 현재 테마의 데이터를 콜하는 경우
    public int GetData(int index) { return this.GetData(this.GetCurThema(), index); }
    // 특정 테마의 데이터를 콜하는 경우
    public int GetData(int thid, int index)
    {
        // An invalid theme id yields 0, the same value an empty slot gives.
        if(thid < 0 || thid >= THEMA_MAX)
            return 0;

        // ThemaProc unpacks the 4-byte value stored at this slot.
        int ret = themas[thid].GetData(index);

        // Slot 0 is capped on read as well as on write, because AddData does not cap it: a stored
        // 370 reads back as 365.
        if(index == 0 && ret > ThemaStageMax)
            return ThemaStageMax;
        return ret;
    }
    // get data END

    // 현재테마의 데이터를 셋팅하는 경우
    public void SetData(int index, int value) { this.SetData(this.GetCurThema(), index, value); }
    // 특정 테마의 데이터를 셋팅하는 경우
    public void SetData(int thid, int index, int value)
    {
        if(thid < 0 || thid >= THEMA_MAX)
            return;

        // For example, SetData(1, 0, 400) stores 365 in the cat theme's slot 0. Values for other
        // slots are stored unclamped.
        if(index == 0 && value > ThemaStageMax)
            value = ThemaStageMax;

        themas[thid].SetData(index, value);
    }
    // 현재테마의 데이터를 셋팅하는 경우 END

    // 현재테마의 데이터를 증가
    public void AddData(int index, int value) { this.AddData(this.GetCurThema(), index, value); }
    // 특정테마의 데이터를 증가
    public void AddData(int thid, int index, int value)
    {
        if(thid < 0 || thid >= THEMA_MAX)
            return;

        // No cap is applied here; GetData applies the slot 0 cap when the value is read.
        themas[thid].AddData(index, value);
    }
    // 현재테마의 데이터를 증가 END

    // 현재 테마 관련 펑션
    public int GetCurThema()
    {
        // An unpacked value outside 0..1 falls back to theme 0, so callers always get a valid
        // index into themas.
        int ret = ClbUtil.GetUnpackValueCipher(Applet.testValue, this.curThema);

        if(ret < 0 || ret >= THEMA_MAX)
            ret = 0;

        return ret;
    }

    public void SetCurThema(int thid)
    {
        // Invalid ids become theme 0 instead of being rejected.
        if(thid < 0 || thid >= THEMA_MAX)
            thid = 0;

        this.curThema = ClbUtil.PackValueCipher(Applet.testValue, thid);
    }
    // 현재 테마 관련 펑션 END

    // 테마 인덱스 유효성 검사
    public boolean CheckValidThemaByIndex(int thid) { return !(thid < 0 || thid >= THEMA_MAX); }


    /**
     * Maps a stage position to a resource id: theme 1 at position 10 gives 2400 + 10 = 2410, and
     * position 400 is capped to 364, giving 2764. An invalid theme returns 0, and a negative
     * position is not clamped.
     */
    public int GetRidByPos(int thid, int ridPos)
    {
        // invalid check
        if(thid < 0 || thid >= THEMA_MAX)
            return 0;

        if(ridPos >= ThemaStageMax)
            ridPos = ThemaStageMax - 1;

        return ThemaResourceStartIndex[thid] + ridPos;
    }

}
