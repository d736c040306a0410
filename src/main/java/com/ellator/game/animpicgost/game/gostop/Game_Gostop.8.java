package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;

/**
 * Turn state machine for the two-player card game. Each GOSTOP_ method reads the current state
 * fields and returns the next state code. The caller stores that code, so returning m_PlayState
 * means "stay in this state for another frame".
 */
public class Game_Gostop implements GameInterface {
    public boolean bServiceCardTakePee;
    /**
     * Card ids run 0 to 51. Ids that share the value of id >> 2 form a group of four; 48 to 51 are
     * the last group.
     */
    public byte[] m_GameCard = new byte[52];
    public GamePlayer pPy;
    public GamePlayer[] m_Player = new GamePlayer[2];
    /**
     * Twelve floor slots. Matching always compares a slot's backCard[0] against the incoming card.
     */
    public BACKCARD[] m_BCard = new BACKCARD[12];
    public BIG_CARD m_BigCard = new BIG_CARD();

    /* internal states */
    public int m_PlayState;
    public int m_BeforeState;
    public int m_TurnupState;
    public int m_CurPlayer;
    public int m_CardCur;
    public int m_TurnupCard;
    public int m_PlayCount;
    public int m_DefMoney;
    public int m_tick_state;
    public int cardSendMoveState;
    public int g_EndFlag;
    /**
     * Turn-count limit. Once m_PlayCount reaches it, the 35 to 38 results are no longer produced
     * and no card is recorded in m_PeeBuf.
     */
    public int playTurnMaxCount = 18;
    public int cardStrikeState = -1;

    /* --------------------------------SUB-------------------------------------*/
    public int GOSTOP_CheckTurnup(){
        GamePlayer player = m_Player[m_CurPlayer];
        pPy = player;

        for(int i = 0; i < 4; i++)
        {
            // 100 marks an empty entry here, in m_PeeBuf and in m_SelCard.
            player.m_ChoCard[i] = 100;
        }
        player.m_TurCard = m_GameCard[m_CardCur];
        m_TurnupCard = player.m_TurCard;

        // Cards 48 to 51 return before floor matching, so they never set m_SelBackIndex.
        if(player.m_TurCard >= 48 && player.m_TurCard < 52)
        {
            return 30;
        }

        // Only the first slot whose group matches is examined. Whatever the count branches return,
        // the scan does not continue to later slots.
        for(int count = 0; count < 12; count++)
        {
            if(m_BCard[count].backCard[0].card >> 2 == player.m_TurCard >> 2)
            {
                player.m_SelBackIndex = count;
                int giveCardCount = GetBackCount(count);

                if(giveCardCount == 3)
                {
                    SetEGXY(count);
                    player.m_ChoCard[0] = m_BCard[count].backCard[0].card;

                    // When the slot's group is the one the player just played, this returns 31
                    // before m_PeeBuf is scanned. In that case no recorded card is cleared and the
                    // counters are untouched.
                    if(m_BCard[count].backCard[0].card >> 2 == player.m_SelCard >> 2)
                    {
                        return 31;
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        // Only the first m_PeeBuf entry of this group is cleared. m_PeeBuf[3] acts
                        // as a flag and is not part of the three-entry search.
                        if(player.m_PeeBuf[i] >> 2 == player.m_TurCard >> 2)
                        {
                            player.m_PeeBuf[i] = 100;
                            player.m_PeeBuf[3] = 1;
                            player.m_ThreeFlag += 1;
                            player.m_SelfThreeFlag = 1;
                            break;
                        }
                    }

                    player.CheckMyPeeCard(player.m_TurCard);
                    return 32;
                }
                else if(giveCardCount == 2)
                {
                    if(m_BCard[count].backCard[0].card >> 2 == player.m_SelCard >> 2)
                    {
                        player.m_ChoCard[0] = m_BCard[count].backCard[0].card;
                        // Past the turn limit, IncreaseBBakCnt is skipped and the selected card is
                        // not recorded. The return codes below are still evaluated.
                        if(m_PlayCount < playTurnMaxCount)
                        {
                            player.IncreaseBBakCnt(1, m_PlayCount);

                            for(int i = 0; i < 3; i++)
                            {
                                // The selected card goes into the first free entry of
                                // m_PeeBuf[0..2]. If all three are already used, it is dropped.
                                if(player.m_PeeBuf[i] == 100)
                                {
                                    player.m_PeeBuf[i] = player.m_SelCard;
                                    break;
                                }

                            }
                        }
                        // The order of these checks sets precedence: 39 wins over the turn-number
                        // results, and 37 wins over 38. For example, m_PeeCnt of 3 returns 39 even
                        // on turn 1.
                        if(player.m_PeeCnt >= 3)
                        {
                            return 39;
                        }
                        else if(m_PlayCount <= 1)
                        {
                            return 37;
                        }
                        else if(m_PlayCount == player.m_Bbak_LastTurn+2)
                        {
                            return 38;
                        }
                        else if(m_PlayCount < playTurnMaxCount)
                        {
                            return 36;
                        }
                        else
                        {
                            // Past the turn limit, the choice is cleared and the result matches
                            // "no match" (34).
                            player.m_ChoCard[0] = 100;
                            return 34;
                        }
                    }
                    else
                    {
                        // A choice is only needed when the two floor cards have different
                        // CardValue entries. Equal values fall through and take backCard[1]
                        // without asking.
                        if(CardValue[m_BCard[count].backCard[0].card] != CardValue[m_BCard[count].backCard[1].card])
                        {
                            // For m_ComOrPeople 0 the pick is made here and the other card is
                            // remembered. Any other value hands both cards to state 48 for a
                            // choice.
                            if(player.m_ComOrPeople == 0)
                            {
                                player.m_ChoCard[0] = player.ComSelectCardByTwo(m_Player[0],
                                        m_BCard[count].backCard[0].card, m_BCard[count].backCard[1].card);
                                // remember the card that was not chosen
                                player.m_NotChoBack2 = ((player.m_ChoCard[0] == m_BCard[count].backCard[0].card) ?
                                        m_BCard[count].backCard[1] : m_BCard[count].backCard[0]).card;
                                return 33;
                            }
                            else
                            {
                                player.m_ChoCard[0] = m_BCard[count].backCard[0].card;
                                player.m_ChoCard[1] = m_BCard[count].backCard[1].card;
                                return 48;
                            }
                        }
                        player.m_ChoCard[0] = m_BCard[count].backCard[1].card;
                        return 33;
                    }
                }
                else if(giveCardCount == 1)
                {
                    player.m_ChoCard[0] = m_BCard[count].backCard[0].card;
                    // Result 35 needs the played card and the drawn card to be in the same group,
                    // and the turn limit not yet reached. Otherwise the single floor card is
                    // simply taken (33).
                    if(player.m_SelCard >> 2 == player.m_TurCard >> 2)
                    {
                        if(m_PlayCount < playTurnMaxCount)
                        {
                            return 35;
                        }
                    }
                    return 33;
                }
            }
        }

        return 34;
    }

    /**
     * Starts the big-card animation for the drawn card, choosing the target slot and the effect
     * from m_PlayState. It returns 29 once an animation is set. Unknown states return m_PlayState
     * with no animation, but m_TurnupCard is still updated.
     */
    public int GOSTOP_ControlTurnup(){
        GamePlayer player = m_Player[m_CurPlayer];
        pPy = player;
        player.m_TurCard = PY_GetTurnupCard();
        m_TurnupCard = player.m_TurCard;

        switch(m_PlayState)
        {
            case 48:
            {
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                break;
            }

            case 34:
            {
                player.m_SelBackIndex = GetBackFirstEmptyIndex();
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                break;
            }

            case 30:
            {
                if(player.m_SelCard != 100)
                {
                    int count = 0;
                    for(; count < 12; count++)
                    {
                        // This looks for a slot whose first card is exactly the selected card, not
                        // just the same group.
                        if(m_BCard[count].backCard[0].card == player.m_SelCard)
                        {
                            break;
                        }
                    }

                    // The loop ran all 12 slots without a hit, so the slot is looked up through
                    // GetBackCardLayIndexByCard instead.
                    if(count == 12)
                    {
                        player.m_SelBackIndex = GetBackCardLayIndexByCard(player.m_SelCard);
                        SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                    }
                    else
                    {
                        player.m_SelBackIndex = GetBackFirstEmptyIndex();
                        SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                    }
                }
                else
                {
                    player.m_SelBackIndex = GetBackFirstEmptyIndex();
                    SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                }
                break;
            }

            case 33:
            {
                byte card = CardValue[player.m_ChoCard[0]];

                int backEffect;
                // Effect 36 is chosen only for these CardValue / GetCardCount pairs. For example,
                // value 11 with exactly two cards counted under 0 qualifies. Values above 100 need
                // at least two under 5. Every other chosen card uses 32.
                if(card > 5 && ((card > 100 && player.GetCardCount(5) >= 2) || (card == 11 && player.GetCardCount(0) == 2)
                        || (card == 8 && player.GetCardCount(1) == 2) || (card == 7 && player.GetCardCount(2) == 2)
                        || (card == 6 && player.GetCardCount(3) == 2)))
                {
                    backEffect = 36;
                }
                else
                {
                    backEffect = 32;
                }

                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, backEffect);
                break;
            }

            case 31:
            case 32:
            case 35:
            {
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 40);
                break;
            }

            case 36:
            case 37:
            case 38:
            case 39:
            {
                SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
                break;
            }

            default:
                return m_PlayState;
        }

        return 29;
    }
    /**
     * Runs one frame of the throw animation named by m_BeforeState. cardSendMoveState 2 marks
     * arrival; it is reset to 0 before leaving so the next animation starts clean. Until then the
     * state stays m_PlayState.
     */
    public int GOSTOP_ControlThrow(){
        GamePlayer player = m_Player[m_CurPlayer];

        int index = 0;
        switch(m_BeforeState)
        {
            case 17:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                    PY_SetGetCardX(player.m_SelCard, 0);
                }

                if(cardSendMoveState == 2)
                {
                    cardSendMoveState = 0;

                    // When this flag is set, the state leaves with 103 before
                    // ServiceTurnupTakeCard_Start and GetScore run.
                    if(bServiceCardTakePee) {
                        return 103;
                    }

                    ServiceTurnupTakeCard_Start();
                    player.GetScore(255);
                    return 15;
                }

                return m_PlayState;
            }

            case 18:
            {
                if(m_tick_state == 1)
                {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    player.ChoiceCardDelete();
                    return 27;
                }
                return m_PlayState;
            }

            case 19:
            {
                // hold the animation while the strike is pending
                if(cardStrikeState == 1)
                {
                    // Past tick 3, the tick is stepped back and only the animation is updated.
                    // This keeps the later throw ticks from being reached while the strike is
                    // pending. Ticks 1 to 3 are never held, so the first card always starts.
                    if(m_tick_state > 3)
                    {
                        m_tick_state--;
                        m_BigCard.Update(m_CurPlayer);
                        return m_PlayState;
                    }
                }

                if(m_tick_state == 1)
                {
                    SetBigCard(player.m_ChoCard[1], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(0);
                    player.SetThrowCard(player.m_ChoCard[1]);
                }
                else if(m_tick_state == 8+(cons.gameSpeedDownRate[Applet.refreshIndex]*2))
                {
                    SetBigCard(player.m_ChoCard[2], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(1);
                    player.SetThrowCard(player.m_ChoCard[2]);
                }
                else if(m_tick_state == 15+(cons.gameSpeedDownRate[Applet.refreshIndex]*2))
                {
                    SetBigCard(player.m_ChoCard[3], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(2);
                    player.SetThrowCard(player.m_ChoCard[3]);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index != -1)
                {
                    player.CardDelete_Index(player.GetCardOrder(m_BigCard.bigCard[index].mCard_index));
                    PY_SendBack_BigCard(m_BigCard.bigCard[index]);
                    // The shake and character state 7 fire when the count reads 1 after a card is
                    // sent back.
                    if(m_BigCard.mCnt == 1)
                    {
                        Applet.screenShake_Virt = 5;
                        GameMain.sceneChar.ChangeState(7, 0L);
                    }
                }
                // Leaving requires both every big card to be done (mCnt 0) and the move to have
                // arrived.
                if(m_BigCard.mCnt == 0 && cardSendMoveState == 2)
                {
                    cardSendMoveState = 0;
                    player.BombCardDelete(3);
                    SetAniEvent(m_CurPlayer, 82, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                    return 27;
                }
                return m_PlayState;
            }

            case 20:
            {
                // hold the animation while the strike is pending
                if(cardStrikeState == 1)
                {
                    // Same hold as the three-card case; here only m_ChoCard[2] and [3] are thrown.
                    if(m_tick_state > 3)
                    {
                        m_tick_state--;
                        m_BigCard.Update(m_CurPlayer);
                        return m_PlayState;
                    }
                }

                if(m_tick_state == 1)
                {
                    SetBigCard(player.m_ChoCard[2], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(0);
                    player.SetThrowCard(player.m_ChoCard[2]);
                }
                else if(m_tick_state == 8+(cons.gameSpeedDownRate[Applet.refreshIndex]*2))
                {
                    SetBigCard(player.m_ChoCard[3], player.m_SelBackIndex, player.m_PlayerNum, 9);
                    m_BigCard.StartAni(1);
                    player.SetThrowCard(player.m_ChoCard[3]);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index != -1)
                {
                    player.CardDelete_Index(player.GetCardOrder(m_BigCard.bigCard[index].mCard_index));
                    PY_SendBack_BigCard(m_BigCard.bigCard[index]);
                    if(m_BigCard.mCnt == 1)
                    {
                        Applet.screenShake_Virt = 5;
                        GameMain.sceneChar.ChangeState(7, 0L);
                    }
                }
                if(m_BigCard.mCnt == 0 && cardSendMoveState == 2)
                {
                    cardSendMoveState = 0;
                    player.BombCardDelete(2);
                    SetAniEvent(m_CurPlayer, 82, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                    return 27;
                }
                return m_PlayState;
            }

            case 21:
            case 23:
            case 24:
            case 25:
            {
                if(m_tick_state == 1)
                {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    player.ChoiceCardDelete();
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                }

                if(cardSendMoveState == 2)
                {
                    cardSendMoveState = 0;
                    // Only state 23 leads on to 51; 21, 24 and 25 go to 27.
                    if(m_BeforeState != 23)
                    {
                        return 27;
                    }
                    return 51;
                }
                return m_PlayState;
            }

            case 22:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    player.ChoiceCardDelete();
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                    Applet.screenShake_Virt = 5;
                    GameMain.sceneChar.ChangeState(7, 0L);
                    SetAniEvent(m_CurPlayer, 83, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                }

                if(cardSendMoveState == 2)
                {
                    cardSendMoveState = 0;
                    return 27;
                }
                return m_PlayState;
            }
        }
        return m_PlayState;
    }
    /**
     * Animates the drawn card after GOSTOP_ControlTurnup. States 33, 34 and 48 share the plain
     * path at the end, state 30 returns 27, and the capture states carry their own effects.
     */
    public int GOSTOP_ControlTurnUpThrow(){
        GamePlayer player = m_Player[m_CurPlayer];
        pPy = player;

        int index = 0;

        switch(m_BeforeState)
        {
            case 30:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]);
                    GameMain.SetVoiceSound(player.gameCha.m_style, 2, 2, 0L, 0);
                }
                if(cardSendMoveState == 2)
                {
                    cardSendMoveState = 0;
                    return 27;
                }
                return m_PlayState;
            }

            case 33:
            case 34:
            case 48:
            {
                break;
            }

            case 31:
            case 32:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            {
                if(m_tick_state == 1) {
                    m_BigCard.StartAni(0);
                }

                index = m_BigCard.Update(m_CurPlayer);
                if(index == 0)
                {
                    PY_SendBack_BigCard(m_BigCard.bigCard[0]) ;

                    // 36 to 39 vibrate, 32 shakes the screen, and 31, 35 and the 37 to 39 group
                    // get neither.
                    if(m_BeforeState >= 36 && m_BeforeState <= 39) {
                        Sound.VibrationSet(40, 600);
                    } else if (m_BeforeState == 32) {
                        Applet.screenShake_Virt = 5;
                        GameMain.sceneChar.ChangeState(7, 0L);
                    }

                    if(m_BeforeState == 31 || m_BeforeState == 32 || m_BeforeState == 35) {
                        CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 30, false, m_CurPlayer );
                        Applet.AddEffectList(13, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0, 0, 0);

                        // Coins are generated only for player 0.
                        if(m_CurPlayer==0) {
                            switch (m_BeforeState) {
                                case 31:
                                    Applet.sceneControl.CoinGenerate(0, -30, 1);
                                    break;
                                case 32:
                                    Applet.sceneControl.CoinGenerate(0, -30, 1);
                                    break;
                                case 35:
                                    Applet.sceneControl.CoinGenerate(0, -30, 1);
                                    break;
                            }
                        }
                    }
                }

                if(cardSendMoveState == 2)
                {
                    int aniKind = 0;

                    switch (m_BeforeState) {
                        case 31:
                            aniKind = 75;
                            break;
                        case 32:
                            aniKind = 83;
                            break;
                        case 35:
                            aniKind = 76;
                            break;
                        case 36:
                            aniKind = 77;
                            break;
                        case 37:
                            aniKind = 78;
                            break;
                        case 38:
                            aniKind = 79;
                            break;
                        case 39:
                            aniKind = 80;
                            break;
                        default:
                            aniKind = 0;
                            break;
                    }

                    SetAniEvent(m_CurPlayer, aniKind, m_BCard[player.m_SelBackIndex].GetAveragePosX(), m_BCard[player.m_SelBackIndex].GetAveragePosY(), 0 );
                    cardSendMoveState = 0;

                    // 37, 38 and 39 lead to their own states; every other capture state continues
                    // to 28.
                    if(m_BeforeState == 37) {
                        return 87;
                    } else if (m_BeforeState == 38) {
                        return 88;
                    } else if (m_BeforeState == 39) {
                        return 89;
                    } else {
                        return 28;
                    }
                }
                return m_PlayState;
            }

            default:
                return m_PlayState;
        }

        if(m_tick_state == 1) {
            m_BigCard.StartAni(0);
        }

        index = m_BigCard.Update(m_CurPlayer);
        if(index == 0)
        {
            PY_SendBack_BigCard(m_BigCard.bigCard[0]);
        }

        if(cardSendMoveState == 2)
        {
            cardSendMoveState = 0;
            // Only 48 leads to 52; 33 and 34 continue to 28.
            if(m_BeforeState != 48) {
                return 28;
            }
            return 52;
        }
        return m_PlayState;
    }

    /* 카드놓기 엔드 */
    public int GOSTOP_ControlTurnup_End(){
        // Applies rewards for the capture result stored in m_TurnupState. States outside this list
        // skip the gauge and money and go straight to 40.
        switch(m_TurnupState)
        {
            case 31:
            case 32:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            {
                GamePlayer player = m_Player[m_CurPlayer];

                if(m_TurnupState == 32) {
                    // 32 raises the gauge by 3; the other listed states raise it by 2.
                    PushDrawGageIncrease(3);
                } else {
                    PushDrawGageIncrease(2);
                }

                if(m_TurnupState == 37)
                {
                    // The amount scales with m_DefMoney. At 100 this is 500 for 37 and 1000 for
                    // 38. The product is int arithmetic, so m_DefMoney above roughly 214 million
                    // overflows at ×10.
                    PY_SubtractMoney(m_DefMoney * 5);
                }
                else if(m_TurnupState == 38)
                {
                    PY_SubtractMoney(m_DefMoney * 10);
                }
                else if(m_TurnupState == 39)
                {
                    // 39 ends the round: it records 20, sets g_EndFlag to 2 and returns 82 instead
                    // of 40.
                    player.RecordScore(20);
                    CheckScoreMoney(1);
                    g_EndFlag = 2;

                    return 82;
                }
            }
        }
        return 40;
    }
}
