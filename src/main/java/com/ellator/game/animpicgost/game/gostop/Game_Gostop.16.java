package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;

// =================================================================================================================================
// 고스톱 게임을 구성하는 클래스
// =================================================================================================================================
public class Game_Gostop implements GameInterface {

    public byte[] m_GameCard = new byte[52];

    public int m_CurPlayer;
    public int itemUse_Step;
    public int itemUse_tick;
    public int straightLose;
    public int m_StraightWin;
    /**
     * Index 7 holds the seat a mission counts for and index 4 its multiplier, as read in
     * DrawResultSimple.
     */
    public int[] m_Mission = new int[13];
    public int m_TurnScore;
    public int m_Winner;
    public int m_BeforeWinner;
    public long m_TurnRealMoney;
    public int m_DefMoney;
    public int m_NogameCnt;
    public int m_PushCnt;
    public int m_StoreState;
    public int m_PlayState;
    public long g_MaxScore;
    public long g_MaxMoney;
    /**
     * All three entries are summed into the base amount of GetPenaltyMoney.
     */
    public int[] m_GameResultMoneyArr = new int[3];
    public int powerItemApply;
    public int g_EndFlag;
    public int gameResult_ex;
    public int pushMaxNum;
    public int pushPerMulty;
    public int[] QY = new int[30];
    /**
     * Seat 0 is the human player; seat 1 is the computer.
     */
    public GamePlayer[] m_Player = new GamePlayer[2];
    public BIG_CARD m_BigCard = new BIG_CARD();

    //승자의 점수 결과를 그리는 함수
    public void DrawResultSimple(int xx, int yy) {

        GamePlayer mPlayer = m_Player[m_Winner];

        Applet.tempString = String.format("총 %d점 (%d점X%d배) X 점%d만원 =", new Object[]{m_TurnScore, mPlayer.m_Score, mPlayer.m_Mul, m_DefMoney});
        Applet.DrawOutlineString(xx, yy, 1, 1, -256L, -16777216L, Applet.tempString, 2, 4);

        Applet.tempString = Applet.ConvertMoneyString(m_TurnRealMoney, 1);
        Applet.DrawOutlineString(xx, yy + 50, 1, 1, -256L, -16777216L, Applet.tempString, 2, 5);

        if (gameResult_ex == 1) {
            int j = 130;

            int gameResultShow = 0;
            Applet.tempString = "";

            // Three or more 뻑 replace the whole score breakdown with one fixed line.
            // gameResultShow stays 0, so only the multiplier rows follow.
            if (mPlayer.m_PeeCnt >= 3) {
                Applet.tempString = "3뻑 20점";
                Applet.DrawOutlineString(xx, yy + j, 1, 1, -1L, -16777216L, Applet.tempString, 2, 4);
            } else {
                // i indexes DRAWRESULT_SCORE_STR, so case order must match that array. A case that
                // does not qualify uses continue and adds nothing.
                for (int i = 0; i < 10; i++) {
                    int tmpScore = 0;
                    switch (i) {
                        case 0:
                            tmpScore = mPlayer.GetScore(1);
                            if (tmpScore < 2) {
                                continue;
                            }
                            break;

                        case 1:
                            tmpScore = mPlayer.GetScore(8);
                            if (tmpScore == 0) {
                                continue;
                            }
                            break;

                        case 2:
                            tmpScore = mPlayer.GetCardCount(6);
                            // Only cards past the fourth score, so seven cards give 3 points.
                            if (tmpScore >= 5) {
                                tmpScore = mPlayer.GetCardCount(6) - 4;
                                break;
                            } else {
                                continue;
                            }
                        case 3:
                            tmpScore = mPlayer.GetCardCount(7);
                            if (tmpScore >= 5) {
                                tmpScore = mPlayer.GetCardCount(7) - 4;
                                break;
                            } else {
                                continue;
                            }
                        case 4:
                            // Each of these sets scores a fixed amount once its m_MkCk count
                            // reaches 3: 5 for index 2 and 3 for indices 5, 4 and 3.
                            if (mPlayer.m_MkCk[2] >= 3) {
                                tmpScore = 5;
                                break;
                            } else {
                                continue;
                            }
                        case 5:
                            if (mPlayer.m_MkCk[5] >= 3) {
                                tmpScore = 3;
                                break;
                            } else {
                                continue;
                            }
                        case 6:
                            if (mPlayer.m_MkCk[4] >= 3) {
                                tmpScore = 3;
                                break;
                            } else {
                                continue;
                            }

                        case 7:
                            if (mPlayer.m_MkCk[3] >= 3) {
                                tmpScore = 3;
                                break;
                            } else {
                                continue;
                            }
                        case 8:
                            if (mPlayer.m_GoCnt > 0) {
                                tmpScore = mPlayer.m_GoCnt;
                                break;
                            } else {
                                continue;
                            }
                        case 9:
                            if (mPlayer.m_itemScore > 0) {
                                tmpScore = mPlayer.m_itemScore;
                                break;
                            } else {
                                continue;
                            }
                        default:
                            tmpScore = 0;
                            break;
                    }

                    if (tmpScore > 0) {

                        if (i == 8) {
                            Applet.tempString += tmpScore;
                        } else if (i == 0) {

                            if (tmpScore == 2) {
                                Applet.tempString += "비삼";
                            }
                            if (tmpScore == 3) {
                                Applet.tempString += "삼";
                            } else if (tmpScore == 4) {
                                Applet.tempString += "사";
                            } else if (tmpScore == 5) {
                                Applet.tempString += "오";
                            }
                        }

                        Applet.tempString += String.format("%s%d점, ", new Object[]{DRAWRESULT_SCORE_STR[i], tmpScore});
                        gameResultShow++;
                        // A row is flushed after every fourth entry and the next row starts 50
                        // lower. Six entries give one row at yy+130 and the last two at yy+180,
                        // drawn by the check after the loop.
                        if (gameResultShow > 3) {
                            Applet.DrawOutlineString(xx, yy + j, 1, 1, -1L, -16777216L, Applet.tempString, 2, 4);
                            j += 50;
                            Applet.tempString = "";
                            gameResultShow = 0;
                        }
                    }
                }
            }

            if (gameResultShow > 0) {
                Applet.DrawOutlineString(xx, yy + j, 1, 1, -1L, -16777216L, Applet.tempString, 2, 4);
                j += 50;
                gameResultShow = 0;
            }

            Applet.tempString = "";

            // k indexes DRAWRESULT_MULT_STR, so case order must match that array.
            for (int k = 0; k < 9; k++) {
                int tmpMulty = 1;
                switch (k) {
                    case 0:
                        if ((mPlayer.m_PEndFlag1 & 0x10) != 0) //광박
                        {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case 1:
                        if ((mPlayer.m_MungFlag != 0)) {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case 2:
                        if ((mPlayer.m_PEndFlag1 & 1) != 0) //피박
                        {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case 3:
                        if ((mPlayer.m_PEndFlag1 & 0x100) != 0) //고박
                        {
                            tmpMulty = 2;
                            break;
                        } else {
                            continue;
                        }

                    case 4:
                        if (mPlayer.m_GoCnt >= 3) {
                            tmpMulty = ClbUtil.GetDoubleCnt(mPlayer.m_GoCnt - 2, 1);
                            break;
                        } else {
                            continue;
                        }

                    case 5:
                        if (mPlayer.m_ShakeCnt > 0) {
                            tmpMulty = ClbUtil.GetDoubleCnt(mPlayer.m_ShakeCnt, 1);
                            break;
                        } else {
                            continue;
                        }

                    case 6:
                        // The mission multiplier m_Mission[4] counts only when m_Mission[7] names
                        // the winning seat.
                        if (m_Mission[7] == m_Winner) {
                            tmpMulty = m_Mission[4];
                            break;
                        } else {
                            continue;
                        }

                    case 7:
                        // This case has no continue; with no pushes tmpMulty stays 1 and the check
                        // below drops it.
                        if (m_PushCnt > 0) {
                            tmpMulty = ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1);
                        }
                        break;

                    case 8:
                        if (mPlayer.m_itemMulty > 1) {
                            tmpMulty = mPlayer.m_itemMulty;
                            break;
                        } else {
                            continue;
                        }

                    default:
                        break;
                }

                // Only factors above 1 are listed. The go entry is prefixed with the go count.
                if (tmpMulty > 1) {
                    if (k == 4) {
                        Applet.tempString += mPlayer.m_GoCnt;
                    }

                    Applet.tempString += String.format("%sx%d, ", new Object[]{DRAWRESULT_MULT_STR[k], tmpMulty});
                    gameResultShow++;
                    if (gameResultShow > 3) {
                        Applet.DrawOutlineString(xx, yy + j, 1, 1, -16711936L, -16777216L, Applet.tempString, 2, 4);
                        j += 50;
                        Applet.tempString = "";
                        gameResultShow = 0;
                    }
                }
            }

            if (gameResultShow > 0) {
                Applet.DrawOutlineString(xx, yy + j, 1, 1, -16711936L, -16777216L, Applet.tempString, 2, 4);
            }
        }
    }

    //게임이 종료되고 정산했을때의 피해금액 결정
    public long GetPenaltyMoney() {
        int turnRealPay = 0;
        long totalMoney = 0;

        for (int i = 0; i < 3; i++) {
            turnRealPay += m_GameResultMoneyArr[i];
        }

        // A zero or negative sum is raised to 1, so the multipliers below always apply to at least
        // one unit.
        if (turnRealPay <= 0) {
            turnRealPay = 1;
        }

        int pushHere = m_PushCnt;
        int nogamehere = m_NogameCnt;

        // Out-of-range push or no-game counts count as 0 instead of feeding the multiplier
        // helpers.
        if (!(pushHere >= 0 && pushHere <= pushMaxNum)){
            pushHere = 0;
        }

        // The no-game count must be in 0..7; anything else counts as 0.
        if (!(nogamehere >= 0 && nogamehere < 8)) {
            nogamehere = 0;
        }

        nogamehere = ClbUtil.GetDoubleCnt(nogamehere, 1);
        pushHere = ClbUtil.GetDoubleXXCnt(pushHere, pushPerMulty, 1);
        nogamehere *= pushHere;
        nogamehere *= 1;
        turnRealPay *= nogamehere;
        turnRealPay *= m_DefMoney;
        totalMoney = (turnRealPay);
        // A fixed base of 500 per unit of m_DefMoney is added whatever the result money was.
        totalMoney = totalMoney + (m_DefMoney * 500);

        if (m_DefMoney > 3) {
            // Integer division: m_DefMoney 6 or 7 multiplies by 2, and 9 by 3; values of 3 or less
            // leave the total unchanged. For example, a product of 240 at m_DefMoney 6 becomes 240
            // + 3000 = 3240, then 6480.
            totalMoney *= m_DefMoney / 3;

        }

        // The penalty is capped at 30% of the hero's money, so a hero holding 10000 loses at most
        // 3000 however large the multipliers are.
        int defaultPenalty = (int) ((long) 30 * CharacterManager.defaultHeroData.GetMoney() / 100); //보유감소금액 나와주게

        if (totalMoney > defaultPenalty) {
            totalMoney = defaultPenalty;
        }

        return totalMoney;
    }

    //게임 결과를 다시 산출해주는 함수
    public void ReCalcGameResult() {
        // This recomputes the score for the existing m_Winner without changing streaks, high
        // scores or coins, then subtracts money and saves again.
        GamePlayer mPlayer = m_Player[m_Winner];
        if (!(g_EndFlag == 0))
        {
            mPlayer.SetScore(m_Mission,
                    ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        } else {
            mPlayer.SetScore(m_Mission,
                    ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        }
        // m_TotalScore comes from the SetScore call above, so this must stay after it.
        PY_SubtractMoney((long) mPlayer.m_TotalScore * m_DefMoney);

        CharacterManager.defaultHeroData.Set(m_Winner == 0 ? 1 : 0, m_TurnScore, m_Player[0].m_Mul, m_TurnRealMoney);
        m_Player[1].gameCha.charInfo.Set(m_Winner == 1 ? 1 : 0, m_TurnScore, m_Player[1].m_Mul, m_TurnRealMoney);
        GameMain.SaveCharacterGameResult();
    }

    //실제 고스톱 결과를 산출함
    public void CalcGameResult() {
        // The player whose turn ended the round is the winner, and the previous winner is kept in
        // m_BeforeWinner.
        GamePlayer mPlayer = m_Player[m_CurPlayer];
        m_BeforeWinner = m_Winner;
        m_Winner = m_CurPlayer;

        // Streaks are counted from seat 0's side only: a seat-0 win extends m_StraightWin, any
        // other winner extends straightLose.
        if (m_Winner == 0) {
            m_StraightWin++;
            straightLose = 0;
        } else {
            straightLose++;
            m_StraightWin = 0;
        }

        if (g_EndFlag == 0)
        {
            mPlayer.SetScore(m_Mission,
                    ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        } else {
            mPlayer.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
                            * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * mPlayer.m_itemMulty,
                    mPlayer.m_VScore, 0);

        }

        // The cast comes before the multiply, so the score times stake is computed in long, not
        // int. SetScore must run first because this reads m_TotalScore.
        PY_SubtractMoney((long) mPlayer.m_TotalScore * m_DefMoney);

        // Each record gets 1 only for the seat that won: seat 0 for the hero data, seat 1 for the
        // opponent character.
        CharacterManager.defaultHeroData.Set(m_Winner == 0 ? 1 : 0, m_TurnScore, m_Player[0].m_Mul, m_TurnRealMoney);
        m_Player[1].gameCha.charInfo.Set(m_Winner == 1 ? 1 : 0, m_TurnScore, m_Player[1].m_Mul, m_TurnRealMoney);

        //인간일 경우에만 코인동작 설정
        if (m_CurPlayer == 0) {
            if (g_MaxScore < mPlayer.m_TotalScore) {
                g_MaxScore = mPlayer.m_TotalScore;
            }

            if (g_MaxMoney < m_Player[0].gameCha.charInfo.GetMoney()) {
                g_MaxMoney = m_Player[0].gameCha.charInfo.GetMoney();
            }

            if ((mPlayer.m_PEndFlag1 & 0x10) != 0) //광박
            {
                Applet.sceneControl.CoinGenerate(2);
            }

            if ((mPlayer.m_PEndFlag1 & 1) != 0) //피박
            {
                Applet.sceneControl.CoinGenerate(2);
            }

            if ((mPlayer.m_PEndFlag1 & 0x100) != 0) //고박
            {
                Applet.sceneControl.CoinGenerate(10);
            }

            if (mPlayer.m_MungFlag != 0) //멍박
            {
                Applet.sceneControl.CoinGenerate(2);
            }
        }

        GameMain.SaveCharacterGameResult();
    }

    //대화 스크립트 적용
    public boolean UpdateScript() {
        // Returns true when a script step ran and false when no script is active.
        if (Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.Run();
            return true;
        }
        return false;
    }

    //아이템 사용할시 해당 아이템의 타입을 결정
    public int PowerItemUseCheck() {
        if (Applet.itemBox.powerItemUseArr == 0) {
            return -1;
        }

        int tmp = Applet.itemBox.powerItemUseArr;
        // Returns the lowest of bits 0..9 that BIT_CHECK reports as set. Higher bits are ignored
        // and give -1.
        for (int i = 0; i < 10; i++) {
            if (cons.BIT_CHECK(tmp, i) == 1) {
                return i;
            }
        }

        return -1;
    }

    //아이템 사용을 적용시킴
    public void PowerItemApply() {
        // The tick counts every call; each step change resets it to 0.
        itemUse_tick++;

        switch (powerItemApply) {
            case 8: // 패 교환
                switch (itemUse_Step) {
                    case 2: {
                        GamePlayer mPlayer1 = m_Player[0];

                        if (Applet.itemBox.restore_value_2 == 0) {
                            // Step 2 starts moving the selected card toward target 1 or 2, chosen
                            // by restore_value_2.
                            SetBigCard_Move((int) mPlayer1.m_MyCard[mPlayer1.m_SelC], 0, 1, mPlayer1.m_SelC, mPlayer1.m_SelC);
                        } else {
                            SetBigCard_Move((int) mPlayer1.m_MyCard[mPlayer1.m_SelC], 0, 2, mPlayer1.m_SelC, mPlayer1.m_SelC);
                        }

                        // The hand slot holds 100 while the card is in flight; step 4 writes the
                        // real card back.
                        mPlayer1.m_MyCard[mPlayer1.m_SelC] = 100;
                        itemUse_Step = 3;
                        itemUse_tick = 0;
                    }
                    break;

                    case 3:
                        // Waits until the big-card animation reports 0. The moving card is then
                        // placed in the opponent's hand or in m_GameCard, and the card it replaces
                        // is sent back to the player's slot.
                        if (m_BigCard.Update(m_CurPlayer) == 0) {
                            GamePlayer mPlayer1 = m_Player[0];
                            GamePlayer mPlayer2 = m_Player[1];
                            byte restore_card = 0;

                            if (Applet.itemBox.restore_value_2 == 0) {
                                int index = mPlayer2.IndexFamilyCardMyCard(Applet.itemBox.restore_value, 0);
                                restore_card = mPlayer2.m_MyCard[index];
                                mPlayer2.m_MyCard[index] = (byte) m_BigCard.bigCard[0].mCard_index;
                                SetBigCard_Move((int) restore_card, 1, 0, mPlayer1.m_SelC, mPlayer1.m_SelC);
                            } else {
                                int index = IndexFamilyCardStackCard(Applet.itemBox.restore_value, 0);
                                restore_card = m_GameCard[index];
                                m_GameCard[index] = (byte) m_BigCard.bigCard[0].mCard_index;
                                SetBigCard_Move((int) restore_card, 2, 0, mPlayer1.m_SelC, mPlayer1.m_SelC);
                            }

                            itemUse_Step = 4;
                            itemUse_tick = 0;
                            CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2, 20, true, 1);
                            GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0L, 0);
                        }
                        break;

                    case 4:
                        if (m_BigCard.Update(m_CurPlayer) == 0) {
                            GamePlayer mPlayer1 = m_Player[0];
                            // The card that arrived goes into the selected slot. Clearing
                            // powerItemApply and powerItemUseArr ends the item, so
                            // PowerItemUseCheck returns -1 again.
                            mPlayer1.m_MyCard[mPlayer1.m_SelC] = (byte) m_BigCard.bigCard[0].mCard_index;
                            PY_AutoSelectCur();
                            itemUse_Step = 0;
                            itemUse_tick = 0;
                            powerItemApply = -1;
                            Applet.itemBox.powerItemUseArr = 0;
                        }
                        break;
                }
                break;

            case 9: // 컴퓨터 패 보기
                if (itemUse_Step == 0) {
                    itemUse_Step = 1;
                    itemUse_tick = 0;
                } else {
                    // The opponent's cards stay visible for 100 calls after step 1 begins.
                    if (itemUse_tick > 100) {
                        powerItemApply = -1;
                        Applet.itemBox.powerItemUseArr = 0;
                        Applet.itemBox.enemyCardView = -1;
                    }
                }
                break;

            case 6: // 패 가져오기
                switch (itemUse_Step) {
                    case 1:
                        PY_TakeCard(5);
                        PY_TakeCard(6);
                        PY_TakeCard(7);
                        PY_GetBloodCard(1);
                        SetTakeCardInitPosition(m_Player[0], 2);
                        m_StoreState = 13;
                        m_PlayState = 10;
                        itemUse_Step = 0;
                        itemUse_tick = 0;
                        powerItemApply = -1;
                        Applet.itemBox.powerItemUseArr = 0;
                        CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2, 20, true, 1);
                        GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0L, 0);
                        break;
                }
                break;

            case 7: // 상대가 직전에 먹은 패 가져오기
                switch (itemUse_Step) {
                    case 1:
                        // The opponent's last-taken cards go to seat 0, then the opponent's record
                        // is cleared so the same cards cannot be taken twice.
                        m_Player[0].SetTakeCardsAtEated(m_Player[1].m_BeforePicCard, m_Player[1].m_BeforePicCardCount);
                        m_Player[1].InitBeforePicCards();
                        SetTakeCardInitPosition(m_Player[0], 2);
                        m_StoreState = 13;
                        m_PlayState = 10;
                        itemUse_Step = 0;
                        itemUse_tick = 0;
                        powerItemApply = -1;
                        Applet.itemBox.powerItemUseArr = 0;
                        CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2, 20, true, 1);
                        GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0L, 0);
                        break;
                }
                break;

            default:
                break;
        }
    }

    //아이템이 사용될때 이에 대한 애니메이션
    public void PowerItemDraw(int dx, int dy) {
        switch (powerItemApply) {
            case 8:
                // Step 1 waits for the player to pick a card to exchange, so only the prompt is
                // drawn here.
                if (itemUse_Step == 1) {
                    Graph.DrawImage(Applet.img_display_line, dx, QY[3] + dy - 30, 0, 0, 0, 1, 1, 0, null);
                    Applet.DrawShadowString(dx, dy + QY[3] - 30, 1, 1, -1L, 0L, "자신의 패중 교환할 패를 선택해주세요");
                }
                break;
            case 9:
                //컴퓨터카드 보기 아이템인 경우
                PY_DrawComHasCard(dx, dy, 1, itemUse_tick);
                break;

            default:
                break;
        }
    }

    /**
     * Order must match the k cases in DrawResultSimple.
     */
    static String[] DRAWRESULT_MULT_STR = new String[]{
            "광박",
            "멍박",
            "피박",
            "고박",
            "고",
            "흔듦",
            "미션",
            "밀기",
            "아이템",
    };
    /**
     * Order must match the i cases in DrawResultSimple.
     */
    static String[] DRAWRESULT_SCORE_STR = new String[]{
            "광",
            "피",
            "10끗",
            "띠",
            "고도리",
            "청단",
            "홍단",
            "초단",
            "고",
            "아이템",
    };
}
