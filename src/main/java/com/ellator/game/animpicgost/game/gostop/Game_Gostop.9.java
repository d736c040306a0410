package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.game.GameMain;

public class Game_Gostop implements GameInterface{
    private static final int PLAYERNUM  = 2;

    public boolean  bTakeCardMode;
    public int ai_comKissCnt;

    public int			m_CurPlayer;
    public int			m_PlayState;
    public int			m_PlayCount;
    public GamePlayer		pPy;
    public GamePlayer[]		m_Player = new GamePlayer[PLAYERNUM];

    public int			m_NextState;
    public boolean	m_bForceNextState;

    public int			m_TurnupState;
    public int			m_PickupCount;
    public byte		    throwCardBuf[] = new byte[10];
    public byte		    throwCardCount;

    // layout slots for the cards lying on the floor
    public BACKCARD	    m_BCard[] = new BACKCARD[12];

    public int [] m_Mission = new int[13];
    public int [] QY = new int[30];

    /**
     * Turn limit: at or past it the computer always stops and state 42 gives no gauge bonus.
     */
    public int playTurnMaxCount = 18;

    public void GOSTOP_CheckPickup () {
        pPy = m_Player[m_CurPlayer];

        // In states 36 to 38 nothing is picked up; m_MkCk[6] is set and offsets are cleared on
        // slots whose entry 2 is filled, i.e. stacks of at least three.
        if (m_TurnupState == 36 || m_TurnupState == 37 || m_TurnupState == 38 ){
            pPy.m_MkCk[6] = 1;
            for (int a = 0; a < 12; a++) {
                if (m_BCard[a].backCard[2].card != 100 ) {
                    for (int i=0; i < 8; i++){
                        ( m_BCard[a].backCard[i]).off_y = 0;
                        ( m_BCard[a].backCard[i]).off_x = 0;
                        (m_BCard[a].backCard[i]).angle = 0;
                    }
                }
            }
        } else {
            // bonus cards lying on the floor are picked up first
            for (int a=0; a < 12; a++) {
                // Only entry 0 of each slot is checked for a bonus card.
                if ((m_BCard[a].backCard[0].card >= 48) &&
                        (m_BCard[a].backCard[0].card < 52)) {
                    pPy.SetPickupCard((m_BCard[a].backCard[0].card), a, 0, (m_BCard[a].backCard[0]).off_x, (m_BCard[a].backCard[0]).off_y, (m_BCard[a].backCard[0]).angle);
                    (m_BCard[a].backCard[0]).card = 100;
                }
            }

            // cards matching the month of the thrown card
            if (pPy.m_SelCard != 100) {
                for (int a=0; a < 12; a++) {
                    // An empty slot holds 100, whose month 100/4 = 25 never matches a card below
                    // 100, so empty slots are skipped.
                    if ((m_BCard[a].backCard[0].card / 4) == (pPy.m_SelCard / 4) ){
                        int nBackcount = GetBackCount(a);
                        // Stacks of 2 or 4 regular cards are taken whole and all eight entries are
                        // set to 100; a stack of 3 hands one card to PickupBackCard, chosen by
                        // m_NotChoBack1 when it is set.
                        if ((nBackcount == 4) || (nBackcount == 2)) {
                            if (nBackcount == 4) {
                                // A stack of four counts toward m_ThreeFlag unless entry 2 is the
                                // thrown card itself or a bomb is set.
                                if ((m_BCard[a].backCard[2].card != pPy.m_SelCard) &&
                                        (pPy.m_BombFlag == 0)) {
                                    pPy.m_ThreeFlag++;
                                }
                            }
                            int i = 0;
                            do {
                                pPy.SetPickupCard((m_BCard[a].backCard[i]).card, a, i, (m_BCard[a].backCard[i]).off_x, (m_BCard[a].backCard[i]).off_y, (m_BCard[a].backCard[i]).angle);
                                (m_BCard[a].backCard[i]).card = 100;
                            } while (++i < 8);
                        }
						
                        else if (nBackcount == 3) {
                            if (pPy.m_NotChoBack1 != 100)
                                pPy.PickupBackCard (m_BCard[a], pPy.m_NotChoBack1);
                            else
                                pPy.PickupBackCard (m_BCard[a], m_BCard[a].backCard[0].card);
                        }
                    }
                }
            }

            // State 34 stops after the thrown card: the turned-up card is not matched and the
            // equal/kiss checks are skipped.
            if (m_TurnupState == 34) {
                m_PickupCount = pPy.GetPickupCardCount();
                pPy.SortPickupCard (throwCardBuf, throwCardCount);
                return ;
            }

            // cards matching the month of the turned-up card
            if (pPy.m_TurCard != 100) {
                for (int a=0; a < 12; a++) {
                    if ((m_BCard[a].backCard[0].card / 4) ==
                            (pPy.m_TurCard / 4)) {
                        int nBackcount = GetBackCount(a);
                        if ((nBackcount == 4) || (nBackcount == 2)) {
                            if (nBackcount == 4)
                                pPy.m_ThreeFlag++;
                            int i = 0;
                            do {
                                pPy.SetPickupCard((m_BCard[a].backCard[i]).card, a, i, (m_BCard[a].backCard[i]).off_x, (m_BCard[a].backCard[i]).off_y, (m_BCard[a].backCard[i]).angle);
                                (m_BCard[a].backCard[i]).card = 100;
                            } while (++i < 8);
                        }
                        else if( nBackcount == 3 ) {
                            if (pPy.m_NotChoBack2 != 100)
                                pPy.PickupBackCard (m_BCard[a], pPy.m_NotChoBack2);
                            else
                                pPy.PickupBackCard (m_BCard[a], m_BCard[a].backCard[0].card);
                        }
                    }
                }
            }

            // Equal (state 31) and kiss (state 35) count only when GetCardCount_MyCard(9) is
            // positive; ai_comKissCnt tracks player 1 only.
            if (pPy.GetCardCount_MyCard(9)  > 0) {
                if (m_TurnupState == 31) {
                    pPy.m_EqualFlag = 1;
                    pPy.equalCnt++;
                }
                if (m_TurnupState == 35) {
                    pPy.m_KissFlag = 1;
                    pPy.kissCnt++;
                    if (m_CurPlayer == 1)
                        ai_comKissCnt++;
                }
            }

            m_PickupCount = pPy.GetPickupCardCount();
            pPy.SortPickupCard (throwCardBuf, throwCardCount);
        }
    }

    public int GOSTOP_ControlPickup () {
        if (m_PlayState == 40)
            return 41;

        // The state is kept until every picked card has finished moving.
        if (ControlCardPicup() < 0) {
            if (m_PlayState != 42) {
                // An empty floor with GetCardCount_MyCard(9) positive sends one extra pass through
                // state 42 before 43.
                if (m_Player[m_CurPlayer].GetCardCount_MyCard(9) > 0 && GetBackCardLayCount() == 0)
                    return 42;
            }
            else {
                if (m_PlayCount < playTurnMaxCount)
                    PushDrawGageIncrease(2);
            }

            // Both players' eaten cards are recorded before moving to 43.
            m_Player[0].RecordEatCard();
            m_Player[1].RecordEatCard();

            throwCardCount = 0;
            return 43;
        }
        return m_PlayState;
    }

    public int GOSTOP_ControlCalculation  (int nCalc) {
        int nRet;
        int nCardType;
        pPy = m_Player[m_CurPlayer];

        // The order sets priority: gwang over godolee, then dan 5, 4, 3; only one result is
        // reported per call.
        if ( (nCardType = pPy.CheckGwang()) == 3)
            nRet = 58;
        else if (nCardType == 4)
            nRet = 59;
        else if (nCardType == 5)
            nRet = 60;

        else if ((nCardType = pPy.CheckGodolee()) == 3)
            nRet = 65;
        else if (nCardType == 2)
            nRet = 69;

        else if ((nCardType = pPy.CheckDan(5)) == 3)
            nRet = 66;
        else if (nCardType == 2)
            nRet = 70;

        else if ((nCardType = pPy.CheckDan(4)) == 3)
            nRet = 67;
        else if (nCardType == 2)
            nRet = 71;

        else if ((nCardType = pPy.CheckDan(3)) == 3)
            nRet = 68;
        else if ( nCardType == 2)
            nRet = 72;
        else {
            int i, j;
            for (i=0; i < 4; i++) {
                for (j=0; j < 2; j++) {
                    // For each i, player 0 is checked before player 1; the first hit overwrites
                    // the flag with minus the opponent's count of kind i, stores the player in
                    // storeVal and returns 74+i, e.g. 75 for i=1.
                    if ((m_Player[j].m_MkCkFlg[i+2]) < -3) {
                        (m_Player[j].m_MkCkFlg[i+2]) = -m_Player[(j+1) % 2].GetCardCount(i+0);
                        storeVal = j;
                        nRet = 74 + i;
                        return nRet;
                    }
                }
            }

            // With nCalc 0, any pending special flag defers to state 44 before missions or score
            // are checked.
            if (nCalc == 0) {
                if ((pPy.m_BombFlag != 0) || (pPy.m_ThreeFlag != 0) ||
                        (pPy.m_KissFlag != 0) || (pPy.m_EqualFlag != 0) ||
                        (pPy.m_AllFlag != 0) || (pPy.m_BonusFlag != 0) || (pPy.m_SpecialPeeTakeFlag != 0)) {
                    if (pPy.m_SelfThreeFlag == 1)
                        pPy.m_SelfThreeFlag = 0;
                    m_NextState = 44;
                    return 3;
                }
            }

            if (pPy.CheckMissionSuccess (m_Mission) == 1) {
                nRet = 62;
                return nRet;
            }

            if ((bTakeCardMode == false) && (nCalc != 1)) {
                if (pPy.m_GoCnt == 0) {
                    int scr = PY_GetScore (m_CurPlayer, 255);
                    if(scr >= 7) {
                        // At 7 points or more without card 32 in kind 6 the result is 55, which
                        // the event handler turns into 79.
                        if (pPy.GetCardRelativeIndex(6, 32) == -1) {
                            nRet = 55;
                            return nRet;
                        }

                        // bAsk_10_pee lets the question about card 32 come up at most once per
                        // player; player 0 gets 53, the other 56.
                        if (pPy.bAsk_10_pee == false) {
                            pPy.bAsk_10_pee = true;
                            if (m_CurPlayer == 0)
                                nRet = 53;
                            else
                                nRet = 56;

                            return nRet;
                        }
                    }
                    else {
                        if(pPy.GetCardRelativeIndex(6, 32) != -1) {
                            int nTemp = scr;
                            // Projects the score with card 32 counted: +1 when kind 6 already
                            // holds five or more, else +2; 5 points with four such cards gives 7
                            // and triggers the question.
                            if (pPy.GetCardCount(6) >= 5)
                                nTemp++;
                            else
                                nTemp += 2;
                            if(nTemp >= 7) {
                                if (pPy.bAsk_10_pee == false) {
                                    pPy.bAsk_10_pee = true;
                                    if (m_CurPlayer == 0)
                                        nRet = 53;
                                    else
                                        nRet = 56;
                                    return nRet;
                                }
                            }
                        }
                    }
                }
                else {
                    // After a Go, holding card 32 is enough to ask, whatever the score.
                    if (pPy.GetCardRelativeIndex(6, 32) >= 0) {
                        if (pPy.bAsk_10_pee == false) {
                            pPy.bAsk_10_pee = true;
                            if (m_CurPlayer == 0)
                                nRet = 53;
                            else
                                nRet = 56;
                            return nRet;
                        }
                    }
                }
                nRet = 79;
            }
            else {
                nRet = 12;
            }
        }
        return nRet;
    }

    public int GOSTOP_ControlGoOrStop () {
        int nRet;
        pPy = m_Player[m_CurPlayer];

        switch (m_PlayState) {
            case 57:
                // past the last turn the computer always stops
                if (((m_PlayCount < playTurnMaxCount) ? PY_GetComGoStop() : 1) == 0) {
                    pPy.m_GoPoint = m_PlayCount;
                    pPy.m_GoCnt++;
                    nRet = 80;
                } else {
                    nRet = 81;
                }
                break;

            case 79:
                // The opponent's score is computed first; only the current player's m_VScore is
                // read afterwards.
                PY_GetScore((m_CurPlayer == 0) ? 1 : 0, 255);
                if (pPy.m_GoCnt == 0) {
                    PY_GetScore(m_CurPlayer, 255);
                    pPy.m_ScoreOld = pPy.m_VScore;
                    // Before any Go, m_ScoreOld is stored even below 7; at 7 or more player number
                    // 0 gets 50, others 57.
                    if(pPy.m_VScore >= 7) {
                        if(pPy.m_PlayerNum == 0) {
                            nRet = 50;
                            break;
                        }
                        nRet = 57;
                        break;
                    }
                } else {
                    PY_GetScore(m_CurPlayer, 255);
                    // After a Go the choice returns only when the score rises above the last one
                    // stored: Go at 7, still 7 next turn gives 14, 8 offers it again.
                    if (pPy.m_VScore > pPy.m_ScoreOld) {
                        pPy.m_ScoreOld = pPy.m_VScore;
                        if(pPy.m_PlayerNum == 0) {
                            nRet = 50;
                            break;
                        }
                        nRet = 57;
                        break;
                    }
                }
                nRet = 14;
                break;

            default:
                nRet = m_PlayState;
                break;
        }
        return nRet;
    }

    public boolean GOSTOP_ControlNagary   ()	{
        boolean bRet = false;
        // Ends once forced or after more than 50 ticks.
        if (m_bForceNextState || m_tick_state > 50)	{
            bRet = true;
        }
        return bRet;
    }

    public int GOSTOP_ControlEvent () {
        int state;
        GamePlayer    pPy;
        pPy = m_Player[m_CurPlayer];

        state = m_PlayState;
        switch (m_PlayState) {
            case 55:
                if (m_Player[m_CurPlayer].m_GoCnt == 0) {
                    if (m_Player[(m_CurPlayer + 1) % PLAYERNUM].m_GoCnt > 0) {
                        SetAniEvent (m_CurPlayer, 67, 0, 0, 0);
                        int state_ch = 0;
                        if(m_CurPlayer == 0) state_ch = 2;
                        else state_ch = 7;
                        GameMain.sceneChar.ChangeState(state_ch, 0L);
                        GameMain.SetVoiceSound(m_Player[(m_CurPlayer + 1) % PLAYERNUM].gameCha.m_style, 1, 0, 0L, 0);
                    }
                }
                state = 79;
                break;

            case 56:
                pPy.SetGetCard(32, 1);
                pPy.CardDelete_Kind(6, 32);
                state = 44;
                break;

            case 58:
            case 59:
            case 60:
                // Maps states 58, 59, 60 to gauge steps 2, 3, 4.
                PushDrawGageIncrease (m_PlayState - 58 + 2);
                state = 44;
                break;

            case 61:
                m_Mission[9] = 1;
                gameProStep = 1;
                state = 0;
                break;

            case 62:
                state = 44;
                break;

            case 65:
            case 66:
            case 67:
            case 68:
                PushDrawGageIncrease (3);
                state = 44;
                break;

            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                state = 44;
                break;

            case 80:
                state = 14;
                break;

            case 81:
            case 82:
                state = 45;
                break;

            case 83:
                state = 54;
                TouchSetting (0, 0);
                break;

            case 86:
            case 87:
            case 88:
            case 89:
            case 91:
                state = 28;
                break;

            case 90:
                state = 1;
                break;
        }
        return state;
    }

    public int GOSTOP_ControlMessage () {
        int state;
        state = m_PlayState;
        switch (m_PlayState) {
        }
        return state;
    }

    public int GetBackIndexByOrder  (int nIndex) {
        int a;
        a = 0;
        // Returns the nIndex-th occupied slot counting from 0, or -1; with slots 1 and 3 occupied,
        // nIndex 1 gives 3.
        do {
            if (m_BCard[a].backCard[0].card != 100) {
                if (nIndex <= 0)
                    break;
                nIndex--;
            }
        } while (++a < 12);
        if (a == 12)
            a = -1;
        return (a);
    }

    public int GetBackCount    (int nIndex) {
        int a, b;
        b = 0;
        // Counts regular cards below 48; bonus cards and empty entries (100) are left out.
        for (a=0; a < 8; a++) {
            if (m_BCard[nIndex].backCard[a].card < 48)
                b++;
        }
        return (b);
    }

    public int GetBackCardLayCount  () {
        int a, b;
        b = 0;
        for (a=0; a < 12; a++)
            if (m_BCard[a].backCard[0].card != 100)
                b++;
        return (b);
    }

    public int GetBackFirstEmptyIndex () {
        int a, m;
        a = 0;
        // Returns 12, not -1, when every slot is occupied.
        do {
            m = m_BCard[a].backCard[0].card;
            if (m == 100)
                break;
        } while (++a < 12);
        return (a);
    }

    public int GetBackCardLayIndexByCard    (int nIndex) {
        int a, b;

        a = 0;
        do {
            b = 0;
            do {
                if ((m_BCard[a].backCard[b].card) == nIndex)
                    return (a);
            } while (++b < 8);
        } while (++a < 12);

        // A card not on the floor gets the first empty slot, or 12 when the floor is full.
        return (GetBackFirstEmptyIndex());
    }

    public	int ControlCardPicup () {
        GamePlayer    pPy;
        int m;

        pPy = m_Player[m_CurPlayer];

        if (m_PickupCount >= 0) {
            m = m_PickupCount;
            do {
                if (pPy.m_PicCard[m] != 100) {
                    pPy.m_PicCard_Count[m]++;
                    // Each card's counter grows once per call, and the card leaves once it exceeds
                    // 2 + 2*rate, e.g. 4 at rate 1; indices run down from the highest to 0.
                    if ((pPy.m_PicCard_Count[m]) > (2 + 2*cons.gameSpeedDownRate[Applet.refreshIndex])) {
                        PY_SetGetCardX (pPy.m_PicCard[m], 0);
                        pPy.m_PicCard[m] = 100;
                        m_PickupCount--;
                    }
                }
            } while (--m >= 0);

            // Done when slot 0 is empty: m_PickupCount becomes -1 and the pic cards are reset. The
            // sound plays only on the first tick.
            if (pPy.m_PicCard[0] == 100) {
                m_PickupCount = -1;
            } else if(pPy.m_PickupCheckTick == 0) {
                Sound.SetEf(11, 1);
            }
            pPy.m_PickupCheckTick++;
        }

        if (m_PickupCount < 0) {
            pPy.InitPicCards ();
        }
        return (m_PickupCount);
    }

    public int ControlCardTake () {
        int m;
        GamePlayer pPy;

        pPy = m_Player[m_CurPlayer];
        if (m_PickupCount >= 0) {
            m = m_PickupCount;
            do {
                if (pPy.m_PicCard[m] != 100) {
                    pPy.m_PicCard_Count[m]++;
                    // Same scheme as ControlCardPicup with a longer hold of 6 + 2*rate, e.g. 8 at
                    // rate 1.
                    if ((pPy.m_PicCard_Count[m]) > (6 + 2*cons.gameSpeedDownRate[Applet.refreshIndex])) {
                        pPy.TakeCard_Send_MyEatCard(pPy.m_PicCard[m]);
                        pPy.m_PicCard[m] = 100;
                        m_PickupCount--;
                    }
                }
            } while (--m >= 0);

            if (pPy.m_PicCard[0] == 100) {
                m_PickupCount = -1;
            } else {
                if(pPy.m_PickupCheckTick == 0) {
                    Sound.SetEf(11, 1);
                }
            }
            pPy.m_PickupCheckTick++;
        }

        if (m_PickupCount < 0) {
            pPy.InitPicCards ();
        }
        return (m_PickupCount);
    }

    private static short EAT_CARD_OFF_X[] = {  10,  185, 185, 470 };
    private static short EAT_CARD_OFF_WIDTH[] = { 150, 275, 275, 200 };
    private static short EAT_CARD_INIT_GAP_X[] = { 50, 50, 50, 50 };
    private static short EAT_CARD_SHRINK_CNT[] = { 2,  4, 4,  8 };
    public static short EAT_CARD_GAP_Y = 85;

    /**
     * Valid groups are 0 to 3; any other value fails on the offset array lookup.
     */
    public	int EatedCardByIndex_x	(int playerIndex, int cardGroup, int backIndex)	{
        int dest_x = EAT_CARD_OFF_X[cardGroup];
        int kind_cards_count;
        GamePlayer pPy = m_Player[playerIndex];
        switch(cardGroup) {
            case 0:
                kind_cards_count = pPy.GetSpecialCardCount(0);
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[0];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[0]) {
                        // Above two cards the step is 150/(count+1): three cards give 37 instead
                        // of the fixed 22.
                        card_dis =  EAT_CARD_OFF_WIDTH[0] / ( kind_cards_count + 1 );
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
            case 1:
                kind_cards_count = pPy.GetCardCount(6);
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[1];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[1]) {
                        // Above four cards the step is 275/(count+1): six cards give 39.
                        card_dis =  EAT_CARD_OFF_WIDTH[1] / ( kind_cards_count + 1 );
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
            case 2:
                kind_cards_count = pPy.GetCardCount(7);
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[2];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[2]) {
                        card_dis =  EAT_CARD_OFF_WIDTH[2] / ( kind_cards_count + 1 );
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
            case 3:
                // pee cards are laid out in two rows
                kind_cards_count = pPy.GetPeeCardCount();
                if( kind_cards_count > 0) {
                    int card_dis = 72 - EAT_CARD_INIT_GAP_X[3];
                    if(kind_cards_count > EAT_CARD_SHRINK_CNT[3]) {
                        // Past eight pee cards the step becomes 200/((count>>1)+1), so ten cards
                        // give 200/6 = 33; otherwise it stays 72-50 = 22. The index is halved
                        // either way, so indices 4 and 5 share one x.
                        card_dis =  EAT_CARD_OFF_WIDTH[3] / ( (kind_cards_count>>1) + 1);
                        backIndex /= 2;
                    } else {
                        backIndex /= 2;
                    }
                    dest_x += backIndex * card_dis;
                }
                break;
        }
        return dest_x;
    }

    public	int EatedCardByIndex_y	(int playerIndex, int cardGroup, int backIndex)	{
        int dest_y = 5;

        switch (cardGroup) {
            case 0:
                dest_y = 59;
                break;
            case 2:
                dest_y = EAT_CARD_GAP_Y + 5;
                break;
            case 3:
                int pe_card_count = pPy.GetPeeCardCount();
                if(pe_card_count <= EAT_CARD_SHRINK_CNT[3]) {
                    // With at most eight pee cards, indices 4 and up go to the lower row; with
                    // more, the split is at half the count, so index 5 of ten is lower.
                    if(backIndex >= (EAT_CARD_SHRINK_CNT[3]>>1))
                        dest_y = EAT_CARD_GAP_Y + 5;
                } else {
                    if(backIndex >= (pe_card_count>>1))
                        dest_y = EAT_CARD_GAP_Y + 5;
                }
                break;
        }
        // Player 0 reads QY[7] and adds 52; the other player reads QY[6] and adds 92.
        if(playerIndex == 0)
            return machine_y + QY[playerIndex != 0 ? 6 : 7] + dest_y + 52;
        else
            return machine_y + QY[playerIndex != 0 ? 6 : 7] + dest_y + 92;
    }

    public int storeVal;
    public int machine_y;
    public int gameProStep;

    public		int		m_tick_state;

    public		int			m_TakeCardKind;

    // sets where the taken cards fly from, then raises the gauge for valuable ones
    public void SetTakeCardInitPosition (GamePlayer pPy, int initValueCase) {
        GamePlayer pPy2 = pPy.OtherPlayer;
        int add_value = 0;

        // Case 0 flies every card from the opponent's pee rows, case 1 from the group of
        // m_TakeCardKind, case 2 from each card's own group.
        switch (initValueCase) {
            case 0:
                m_PickupCount = pPy.GetPickupCardCount();
                // m_PickupCount is used as the highest index, hence <=.
                for(int i=0; i<=m_PickupCount; i++) {
                    int dst_x = ( EatedCardByIndex_x((m_CurPlayer + 1) % PLAYERNUM, 3, pPy2.m_PicCard_back_index[i]) + 36 );
                    int dst_y = ( EatedCardByIndex_y((m_CurPlayer + 1) % PLAYERNUM, 3, pPy2.m_PicCard_back_index[i]) + 54 );
                    // Packs the target as y in the high 16 bits and x in the low 16, each masked
                    // to 16 bits; x=200, y=300 gives (300<<16)|200 = 19661000.
                    pPy.m_PicCard_back_stack[i] = (dst_y & 0xFFFF) << 16  | (dst_x & 0xFFFF);
                    pPy.m_PicCard_back_index[i] = -1;

                    int card = pPy2.m_PicCard[i];
                    // Only cards below 52 index CardValue; each worth more than 1 adds one gauge
                    // step.
                    if(card < 52) {
                        if(CardValue[card] > 1)
                            add_value++;
                    }
                }
                break;
            case 1: {
                int cardGroup = 0;
                m_PickupCount = pPy.GetPickupCardCount();
                for(int i=0; i<=m_PickupCount; i++) {
                    // Kind to group: 0,6 to 1; 4,8 to 3; 5 to 0; 1,2,3,7 to 2; any other kind
                    // keeps the previous group, 0 at first.
                    switch (m_TakeCardKind) {
                        case 6:
                        case 0:
                            cardGroup = 1;
                            break;

                        case 8:
                        case 4:
                            cardGroup = 3;
                            break;

                        case 5:
                            cardGroup = 0;
                            break;

                        case 7:
                        case 1:
                        case 2:
                        case 3:
                            cardGroup = 2;
                            break;
                    }

                    int src_x = ( EatedCardByIndex_x((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 36 + 48);
                    int src_y = ( EatedCardByIndex_y((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 72);
                    pPy.m_PicCard_back_stack[i] = (src_y & 0xFFFF) << 16  | (src_x & 0xFFFF);
                    pPy.m_PicCard_back_index[i] = -1;
                    // Only kinds 4 and 5 raise the gauge, one step per card.
                    if(m_TakeCardKind == 5 || m_TakeCardKind == 4) {
                        add_value++;
                    }
                }
                break;
            }
            case 2:
                m_PickupCount = pPy.GetPickupCardCount();
                for(int i=0; i<=m_PickupCount; i++) {
                    int cardGroup = GetCardGroup(CardValue[pPy.m_PicCard[i]]);

                    // Group 0 cards, and group 3 cards worth more than 1, raise the gauge.
                    if(cardGroup == 0 || (cardGroup == 3 && CardValue[pPy.m_PicCard[i]] > 1))
                        add_value++;
                    int src_x = (EatedCardByIndex_x((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 36 + 48);
                    int src_y = ( EatedCardByIndex_y((m_CurPlayer + 1) % PLAYERNUM, cardGroup, pPy2.m_PicCard_back_index[i]) + 72);
                    pPy.m_PicCard_back_stack[i] = (src_y & 0xFFFF) << 16  | (src_x & 0xFFFF);
                    pPy.m_PicCard_back_index[i] = -1;
                }
                break;
        }
        // The gauge rises once by the total.
        if(add_value > 0)		PushDrawGageIncrease(add_value);
    }
}
