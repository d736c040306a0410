package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.GameEvtAction;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;

public class Game_Gostop implements GameInterface {
    public GamePlayer[] m_Player = new GamePlayer[2];
    public GamePlayer pPy;
    public int m_CurPlayer;
    public int m_GameFocus;
    public int m_CurrentPro;
    public int m_step;
    public GameEvtAction gameEvent = new GameEvtAction();
    public int tick;
    public int gameResult_ex;
    public long m_TurnMoney;
    public int m_PlayState;
    public int selectCardStore;
    public boolean bViewBoard;
    public int m_pro_tick;
    public int m_Pro_runState;
    public int m_PlayCount;
    public boolean bTwoSelect;

    public int m_PushCnt;
    public int pushMaxNum;

    public int g_BackEqualCard;
    public int g_BackEqualCardOld;
    public int keyStore;

    public int m_NogameCnt;
    public int m_Winner;

    public boolean viewResultQuest;

    public boolean bCardSelectPrepareOk;

    //itemUse
    public int itemUse_Step;
    public int itemUse_tick;
    public int powerItemApply;
    public int pictureOffsetX;

    /**
     * Returns false only when no key is pending. Every other path reports the input as handled,
     * and all but the early returns in states 53 and 54 clear the keys before returning.
     */
    public boolean InputProcess() {
        if( Applet.keyInput==0 )
            return false;

        // While a script is running it takes every key and the game state is left untouched.
        if( Applet.gameScript.scriptMode>0 ){
            Applet.gameScript.KeyProcess( Applet.keyInput );
            Applet.KeyPressReset();
            return true;
        }

        switch( m_CurrentPro ){
            case 2:
                // The first key moves to step 1 and records 14 or 15 when pressed. The step 1
                // check runs only on a later key, so step 2 needs both a key and m_pro_tick past
                // 30.
                if( m_step==0 ){
                    m_step = 1;
                    m_pro_tick = 0;
                    if( Applet.KeyPressCheck(14) ){
                        keyStore = 14;
                        Sound.SetEf(1, 0);
                    }
                    else if( Applet.KeyPressCheck(15) ){
                        keyStore = 15;
                        Sound.SetEf(1, 0);
                    }
                }
                else if( m_step ==1 ){
                    if( m_pro_tick > 30 ){
                        m_step = 2;
                        m_pro_tick = 0;
                    }
                }
                break;
            case 41:
                // A key jumps the wait straight to 90. A tick already at 90 or more is never
                // lowered.
                if( m_Pro_runState==0 && m_pro_tick<90 ){
                    m_pro_tick = 90;
                }
                break;
            case 45:
                if( Applet.KeyPressCheck(17) ){
                    GameMain.SetPayoutTable(2);
                    ChangeProState_RunState(2);
                }
                break;
            case 50:
                if( m_GameFocus==0 ){
                    if( Applet.KeyPressCheck(24) ){
                        // paramStore tells which part of the touched control was hit. 0 switches
                        // auto mode. 1 changes speed only while the speed control is visible. The
                        // next-key timer is reset in both cases.
                        if( TouchScreen.paramStore==0 ){
                            Applet.ChangeMoveTick(-5, 24, 0);
                            Applet.autoPlayControl.ChangeAutoMode();
                        }
                        else if( TouchScreen.paramStore==1 && Applet.autoPlayControl.CheckVisibleSpeedOn() ){
                            Applet.ChangeMoveTick(-5, 24, 1);
                            Applet.autoPlayControl.ChangeAutoSpeed();
                        }
                        Applet.autoPlayControl.ResetNextKeyTime();
                    }
                    else if( Applet.KeyPressCheck(23) ){
                        Applet.ChangeMoveTick(-5, 23);
                        // (value+1)%2 flips between 0 and 1, for example 1 becomes 0.
                        ChangeSceneVisual((CharacterManager.defaultHeroData.sceneVisual+1)%2);
                    }
                    else if( Applet.KeyPressCheck(21) ){
                        Applet.ChangeMoveTick(-5, 21);
                        CharacterManager.defaultHeroData.sceneSound = (byte)((CharacterManager.defaultHeroData.sceneSound+1)%2);
                    }
                    else if( Applet.KeyPressCheck(22) ){
                        Applet.ChangeMoveTick(-5, 22);
                        ChangePictureVisual((CharacterManager.defaultHeroData.pictureVisual+1)%2);
                    }

                    // An active event takes the key in place of the play-state handling. The
                    // display and sound toggles above still run first.
                    if( gameEvent.bAction==true ){
                        gameEvent.InputKey( Applet.keyInput );
                    }
                    else{
                        switch( m_PlayState ){
                            case 15:
                                if( m_CurPlayer==0 && powerItemApply == 8 ){
                                    int selecIndex = -1;
                                    // number keys 1..9 pick cards 0..8, key 0 picks the tenth card
                                    for( int i=0; i<=9; i++ ){
                                        if( (Applet.keyInput&(1<<i))!=0 ){
                                            if( i==0 && pPy.m_CardCount==10 ){
                                                selecIndex = 9;
                                            }
                                            else if( i-1<pPy.m_CardCount ){
                                                selecIndex = i-1;
                                            }
                                        }
                                    }

                                    // With powerItemApply 8 a valid pick starts item use at step 2
                                    // instead of playing the card. Slots holding 52 or more are
                                    // rejected.
                                    if( selecIndex>=0 && selecIndex<10 && m_Player[0].m_MyCard[selecIndex]<52 ){
                                        itemUse_Step = 2;
                                        itemUse_tick = 0;
                                        pPy.m_SelC = selecIndex;
                                    }
                                }
                                else if( m_CurPlayer==0 && bCardSelectPrepareOk ){
                                    boolean bChoosed = false;
                                    boolean bChoosedCancel = false;
                                    // Bits are scanned from 25 down to 0 and every set bit is
                                    // acted on in the same frame. The flags are not reset between
                                    // bits, so once bit 17 or 12 sets bChoosedCancel, no lower bit
                                    // can record a selection.
                                    for( int i=25; i>=0; i-- ){
                                        if( (Applet.keyInput&(1<<i))!=0 ){
                                            if( i==12 ){
                                                Applet.changeNextScreenDirect(24, 1, 0, 0);
                                                Applet.ChangeMoveTick(-5, 12, 0, false);

                                                Applet.autoPlayControl.ResetNextKeyTime();
                                                bChoosedCancel = true;
                                            }
                                            else if( i==16 ){
                                                bChoosed = true;
                                            }
                                            else if( i==17 ){
                                                Applet.changeNextScreenDirect(6, 1, 0, 0);
                                                Applet.ChangeMoveTick(-5, 17, 0, false);
                                                Applet.autoPlayControl.ResetNextKeyTime();
                                                bChoosedCancel = true;
                                            }
                                            else if( i==10 ){
                                                Sound.SetEf(11);
                                                Applet.autoPlayControl.ResetNextKeyTime();

                                                if( Applet.sceneControl.GetAnimalSameState(1)>0 ){
                                                    Applet.sceneControl.MakeEventTrigger(0, 0, 1, 0);
                                                }
                                            }
                                            else if( i==0 ){
                                                if( pPy.m_CardCount==10 ){
                                                    pPy.m_SelC = 9;
                                                    Applet.autoPlayControl.CancelNextInput();
                                                    bChoosed = true;
                                                }
                                            }
                                            else if( i>=1 && i<=9 ){
                                                if( i-1<pPy.m_CardCount ){
                                                    pPy.m_SelC = i-1;
                                                    bChoosed = true;
                                                }
                                                Applet.autoPlayControl.CancelNextInput();
                                            }

                                            // g_BackEqualCard tracks the card at the current
                                            // m_SelC and g_BackEqualCardOld keeps the one before
                                            // it. A confirmed choice replaces the card value with
                                            // 100 before the pre-select check runs.
                                            if( bChoosedCancel==false ) {
                                                g_BackEqualCardOld = g_BackEqualCard;
                                                g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
                                                if (bChoosed == true) {
                                                    g_BackEqualCard = 100;
                                                    // One turn of stackCardTurnView is used per
                                                    // confirmed choice, and the count never goes below
                                                    // 0.
                                                    if( Applet.itemBox.stackCardTurnView>0 )
                                                        Applet.itemBox.stackCardTurnView--;
                                                    GOSTOP_CheckBeforeSelect(pPy.m_SelC);
                                                }
                                            }

                                            // Any handled key ends an active enemy-card view. The
                                            // item array and powerItemApply are cleared with it,
                                            // so the view lasts for at most one selection.
                                            if( Applet.itemBox.enemyCardView>0 ){
                                                Applet.itemBox.enemyCardView = -1;
                                                Applet.itemBox.powerItemUseArr = 0;
                                                powerItemApply = -1;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 50:
                                // bTwoSelect stops a second answer. After 14 or 15 is taken,
                                // further keys in this state do nothing here.
                                if( bTwoSelect==false ) {
                                    if (Applet.KeyPressCheck(14) && bViewBoard==false ) {
                                        // A go records the play count at which it was called and
                                        // raises the go count before the delayed state change.
                                        m_Player[m_CurPlayer].m_GoPoint = m_PlayCount;
                                        m_Player[m_CurPlayer].m_GoCnt++;
                                        DelayState_Out(80, 6);

                                        keyStore = 14;
                                        bTwoSelect = true;
                                        Sound.SetEf(1, 0);
                                    }
                                    else if (Applet.KeyPressCheck(15) && bViewBoard==false ) {
                                        DelayState_Out(81, 6);

                                        keyStore = 15;
                                        bTwoSelect = true;
                                        Sound.SetEf(1, 0);
                                    }
                                    else if( Applet.KeyPressCheck(10) ){
                                        bViewBoard = (bViewBoard==false);
                                        Sound.SetEf(2, 0);
                                        TouchSetting(0, 0);
                                        if( Applet.netManager.adControl.CheckBannerVisible() )
                                            Applet.netManager.adControl.HideBannerAd();
                                    }
                                    else if(  Applet.KeyPressCheck(16) ){
                                        bViewBoard = false;
                                        Sound.SetEf(2, 0);
                                        TouchSetting(0, 0);
                                    }
                                    // Auto input is cancelled even when no key matched, as long as
                                    // the choice is still open.
                                    Applet.autoPlayControl.CancelNextInput();
                                }
                                break;
                            case 51:
                            case 52:
                            case 53:
                                if( bTwoSelect==false ){
                                    // dsc is 0 for key 14 and 1 for key 15. Both are ignored while
                                    // the board view is open.
                                    int dsc = -1;
                                    if( Applet.KeyPressCheck_Ctrl(14) && bViewBoard==false ){
                                        keyStore = 14;
                                        dsc = 0;
                                    }
                                    else if( Applet.KeyPressCheck_Ctrl(15) && bViewBoard==false ){
                                        keyStore = 15;
                                        dsc = 1;
                                    }

                                    if( dsc==0 || dsc==1 ){
                                        bTwoSelect = true;
                                        // In state 53 only the second answer changes the captured
                                        // cards. Both answers lead to delayed state 43.
                                        if( m_PlayState==53 ){
                                            if( dsc==1 ){
                                                m_Player[m_CurPlayer].SetGetCard( 32, 1);
                                                m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
                                            }
                                            DelayState_Out(43, 6);
                                        }
                                        else{
                                            // The unchosen card is saved before slot 0 is
                                            // overwritten. With m_ChoCard {A, B} and dsc 1, the
                                            // saved card is A, selectCardStore gets B and
                                            // m_ChoCard[0] becomes B. In the reverse order, A
                                            // would be lost.
                                            if( m_PlayState==51 ){
                                                m_Player[m_CurPlayer].m_NotChoBack1 = m_Player[m_CurPlayer].m_ChoCard[dsc==0 ? 1 : 0];
                                                DelayState_Out(27, 6);
                                            }
                                            else if( m_PlayState==52 ){
                                                m_Player[m_CurPlayer].m_NotChoBack2 = m_Player[m_CurPlayer].m_ChoCard[dsc==0 ? 1 : 0];
                                                DelayState_Out(28, 6);
                                            }
                                            selectCardStore = m_Player[m_CurPlayer].m_ChoCard[dsc];
                                            m_Player[m_CurPlayer].m_ChoCard[0] = m_Player[m_CurPlayer].m_ChoCard[dsc];
                                        }
                                        Sound.SetEf(1, 0);
                                        Applet.autoPlayControl.CancelNextInput();
                                    }
                                    else{
                                        if( Applet.KeyPressCheck(10) ){
                                            bViewBoard = (bViewBoard==false);
                                            Sound.SetEf(2, 0);
                                            TouchSetting(0, 0);
                                            // Toggling the board pushes the next automatic key far
                                            // into the future, so auto play does not answer while
                                            // the board is viewed.
                                            Applet.autoPlayControl.SetNextKeyTime(100000L);
                                        }
                                        else if(  Applet.KeyPressCheck(16) ){
                                            bViewBoard = false;
                                            TouchSetting(0, 0);
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case 60:
                // Keys are ignored for the first 10 ticks of the result screen.
                if( m_pro_tick >=10 ){
                    if( m_step ==0 ){
                        // While pictureOffsetX is nonzero every key is dropped.
                        if( pictureOffsetX != 0 ){
                            Applet.KeyPressReset();
                            return true;
                        }

                        // While specialBuy is 0 to 3 the offer is open and handles keys 17 and 10
                        // before anything else.
                        if( Applet.skillBox.specialBuy>=0 && Applet.skillBox.specialBuy<4 ){
                            if( Applet.KeyPressCheck(17) ) {
                                Applet.skillBox.specialBuy = -1;
                                // Integer halving, so 10 becomes 5 and 1 becomes 0.
                                Applet.skillBox.specialBuyParam /= 2;
                                TouchSetting(0, 0);
                                Sound.SetEf(2, 0);
                                m_pro_tick = 0;

                                Applet.KeyPressReset();
                                return true;
                            }
                            else if( Applet.KeyPressCheck(10) ){
                                Applet.ChangeMoveTick(-5, 10);
                                int cash = (int) Applet.gameNet.CheckPurchaseMoney(4, Applet.skillBox.specialBuy, 0);
                                // A positive purchase check opens screen 41. Otherwise the
                                // purchase link starts with payCount reset to 0.
                                if( Applet.purchaseData.CheckPurchase(cash)>0 ){
                                    Applet.changeNextScreenDirect(41, 1, 0, 11);
                                }
                                else {
                                    Applet.gameNet.payCount = 0;
                                    Applet.gameNet.BuyLink(4, Applet.skillBox.specialBuy, 0);
                                }
                                Applet.KeyPressReset();
                                return true;
                            }
                        }

                        // With the enemy out of money, board open and close return at once so the
                        // same key does not reach the handlers below.
                        if( CharacterManager.pChar_enemy.charInfo.GetMoney()<=0 ){
                            if( bViewBoard ) {
                                if (Applet.KeyPressCheck(16)) {
                                    bViewBoard = false;
                                    Sound.SetEf(2, 0);
                                    TouchSetting(0, 0);
                                    Applet.KeyPressReset();
                                    return true;
                                }
                            }
                            else if( Applet.KeyPressCheck(11)){
                                Applet.ChangeMoveTick(-5, 11);
                                bViewBoard = true;
                                TouchSetting(0, 0);
                                Applet.KeyPressReset();
                                return true;
                            }
                        }

                        if( Applet.KeyPressCheck(24) ){
                            if( TouchScreen.paramStore==0 ){
                                Applet.ChangeMoveTick(-5, 24, 0);
                                Applet.autoPlayControl.ChangeAutoMode();
                            }
                            else if( TouchScreen.paramStore==1 && Applet.autoPlayControl.CheckVisibleSpeedOn() ){
                                Applet.ChangeMoveTick(-5, 24, 1);
                                Applet.autoPlayControl.ChangeAutoSpeed();
                            }
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }
                        else if( Applet.KeyPressCheck(23) ){
                            Applet.ChangeMoveTick(-5, 23);
                            ChangeSceneVisual((CharacterManager.defaultHeroData.sceneVisual+1)%2);
                        }
                        else if( Applet.KeyPressCheck(21) ){
                            Applet.ChangeMoveTick(-5, 21);
                            CharacterManager.defaultHeroData.sceneSound = (byte)((CharacterManager.defaultHeroData.sceneSound+1)%2);
                        }
                        else if( Applet.KeyPressCheck(22) ){
                            Applet.ChangeMoveTick(-5, 22);
                            ChangePictureVisual((CharacterManager.defaultHeroData.pictureVisual+1)%2);
                        }

                        if( Applet.KeyPressCheck(10) ){
                            // With paramStore 0 and no rewarded button available, nothing happens
                            // here and key handling continues.
                            if( TouchScreen.paramStore==0 && Applet.netManager.adControl.CheckAvailRvBtn(1,0,0) ){
                                Applet.ChangeMoveTick(-5, 10, 0);
                                Applet.changeNextScreenDirect(27, 1, 0, 0, false);
                                Applet.KeyPressReset();
                                Applet.autoPlayControl.ResetNextKeyTime();
                                return true;
                            }
                            else if( TouchScreen.paramStore==1 ){
                                Applet.ChangeMoveTick(-5, 10, 1);
                                Applet.netManager.adControl.ShowOfferwall();

                                Applet.KeyPressReset();
                                Applet.autoPlayControl.ResetNextKeyTime();
                                return true;
                            }
                        }
                        else if( Applet.KeyPressCheck(17) ){
                            // Another game is offered only when both sides still have money.
                            // Otherwise play finishes: a broke hero gets screen 5 and a voice, and
                            // otherwise the stage is cleared.
                            if( CharacterManager.pChar_enemy.charInfo.GetMoney()>0 && CharacterManager.defaultHeroData.GetMoney()>0 ){
                                Applet.ChangeMoveTick(-5, 17, 0, false);
                                Applet.changeNextScreenDirect(40, 1, 0, 1);
                                Applet.autoPlayControl.ResetNextKeyTime();
                            }
                            else{
                                Applet.GamePlayFinish();
                                Applet.ChangeMoveTick(-5, 17, 0, false);
                                if( CharacterManager.defaultHeroData.GetMoney()<=0 ){
                                    Applet.postScreenPush(5, 0, 1, 0);
                                    m_pro_tick = -5;
                                    Sound.SetEf(2, 0);
                                    GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 3, 0, 0L, 0);
                                }
                                else{
                                    GameMain.StageClear();
                                }
                            }
                        }
                        else if( Applet.KeyPressCheck(16) ){
                            Applet.ChangeMoveTick(-5, 16);
                            m_NogameCnt = 0;
                            if( CharacterManager.pChar_enemy.charInfo.GetMoney()>0 && CharacterManager.defaultHeroData.GetMoney()>0 ){
                                // The limit is checked before m_PushCnt is reset. Reaching the
                                // push maximum adds a longer delay, with tick set to -30, to the
                                // next game.
                                if( m_PushCnt >= pushMaxNum ){
                                    tick = -30;
                                }
                                m_PushCnt = 0;
                                ChangeNextProPush(1);
                                m_pro_tick = -5;
                                Sound.SetEf(2, 0);
                            }
                            else if( CharacterManager.pChar_enemy.charInfo.GetMoney()<=0 ){
                                CharacterManager.Prepare(Applet.themaManager.GetCurThema(), Applet.themaManager.GetData(0));
                                CharacterManager.SetEnemy(Applet.themaManager.GetCurThema());

                                initData();
                                GOSTOP_SetBoardStyle();
                                ChangeProcessState(1);

                                Applet.m_BackImage_kind = -1;
                                Applet.MakeBackImage(1, 0, 0);
                                Sound.SetEf(2, 0);
                            }
                        }
                        else if( Applet.KeyPressCheck(14) ){
                            if( m_Winner==0 ) {
                                // The push prompt opens only with no winner and pushes left.
                                // m_step 1 then waits for a confirm or cancel.
                                if( m_PushCnt<pushMaxNum){
                                    Applet.ChangeMoveTick(-5, 14);
                                    m_NogameCnt = 0;
                                    m_step = 1;
                                    tick = 0;
                                    TouchSetting(0, 0);
                                    ClbTextData.SetTextIndex(1);
                                    // The prompt shows the multiplier for the next push,
                                    // pushCnt+1. With m_PushCnt 0 it describes push number 1.
                                    int pushCnt = GameMain.gameGostop.m_PushCnt;
                                    Applet.tempString = String.format("\uc774\ubc88\ud310\uc5d0 \ud68d\ub4dd\ud55c \uae08\uc561\uc744 \ubb34\ud6a8\ub85c\ud558\uace0, \ub2e4\uc74c\ud310\uc740 \ubc00\uae30\ub85c %d\ubc30 \uc801\uc6a9\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c? \n(%d\ubc88\uae4c\uc9c0 \ubc00\uae30 \uac00\ub2a5 - \uc9c0\uae08\ubc00\uba74%d\ubc88)",
                                            new Object[]{ClbUtil.GetDoubleXXCnt(pushCnt+1, GameMain.gameGostop.pushPerMulty, 1), 3, pushCnt+1});

                                    // Text index 1 is used only for wrapping this prompt and is
                                    // set back to 0 right after.
                                    ClbTextData.WordWrapingPage(Applet.tempString, 600, 200, cons.TEXT_GAP_NORMAL, 1);
                                    ClbTextData.SetTextIndex(0);
                                    // The opponent voice plays only from the third push offer on,
                                    // when m_PushCnt is 2 or more.
                                    if( m_PushCnt>1 )
                                        GameMain.SetVoiceSound(m_Player[(m_CurPlayer+1)%2].gameCha.m_style, 5, 0, 0L, 0);
                                    Applet.autoPlayControl.CancelNextInput();
                                }
                            }
                        }
                        else if( Applet.KeyPressCheck(15) ){
                            Applet.ChangeMoveTick(-5, 15);
                            // Items pending before replay take priority and open category 2.
                            // Otherwise the replay check toggles when replays exist, and screen 7
                            // opens when none do.
                            if( Applet.itemBox.GetCntBeforeReplay()>0 ){
                                Applet.itemBox.curSelectCat = 2;
                                Applet.itemBox.tick_clickCat = 100;
                            }
                            else {
                                m_NogameCnt = 0;
                                if (Applet.itemBox.GetReplayCnt() > 0) {
                                    Applet.itemBox.SetCheckItemReplay((byte) (Applet.itemBox.GetCheckItemReplay() == 0 ? 1 : 0));
                                    if( Applet.itemBox.GetCheckItemReplay()==1 ){
                                        Applet.itemBox.curSelectCat = 2;
                                        Applet.itemBox.tick_clickCat = 100;
                                    }
                                } else {
                                    Applet.changeNextScreenDirect(7, 1, 0, 1);
                                }
                            }
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }

                        if( bViewBoard==false ){
                            if( Applet.KeyPressCheck(11) ){
                                Applet.ChangeMoveTick(-5, 11);
                                bViewBoard = (bViewBoard==false);
                                Sound.SetEf(2);
                                Applet.m_BackImage_kind = -1;
                                Applet.MakeBackImage(1, 0, 0);
                                TouchSetting(0, 0);
                            }
                        }
                        else{
                            if( Applet.KeyPressCheck(11) ){
                                Applet.ChangeMoveTick(-5, 11);
                                bViewBoard = (bViewBoard==false);
                                Sound.SetEf(2);
                                Applet.m_BackImage_kind = -1;
                                Applet.MakeBackImage(1, 0, 0);
                                TouchSetting(0, 0);
                            }
                        }
                        if( Applet.KeyPressCheck(13) ){
                            Applet.ChangeMoveTick(-5, 13);
                            gameResult_ex = (gameResult_ex+1)%2;
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }
                        else if( Applet.KeyPressCheck(12) ){
                            Applet.ChangeMoveTick(-5, 12);
                            viewResultQuest = (viewResultQuest==false);
                            Applet.autoPlayControl.ResetNextKeyTime();
                        }
                        else if( Applet.KeyPressCheck(1) ){
                            // The quest screen opens only while the result quest view is shown.
                            if( viewResultQuest ) {							//퀘스트보기
                                Applet.ChangeMoveTick(-5, 1);
                                Applet.changeNextScreenDirect(10, 1, 0, 0, false);
                                Applet.autoPlayControl.ResetNextKeyTime();
                            }
                        }
                        else if( Applet.KeyPressCheck(3) ){
                            Applet.ChangeMoveTick(-5, 3);
                            Applet.changeNextScreenDirect(16, 1, 0, 0, false);
                        }
                    }
                    else if( m_step ==1 ){
                        if( Applet.KeyPressCheck(17) ){
                            // Cancel does not return to step 0 here. It delays and queues key 16
                            // for auto play.
                            tick = -15;
                            Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
                        }
                        else if( Applet.KeyPressCheck(16) ){
                            // Confirming charges the turn money, counts the push and saves the
                            // result before step 2. The voice plays from the third push on, when
                            // m_PushCnt is 3 or more after the increment.
                            PY_PushSubtractMoney(m_TurnMoney);
                            m_PushCnt++;
                            m_step = 2;
                            TouchSetting(0, 0);
                            GameMain.SaveCharacterGameResult();

                            Sound.SetEf(29, 0);
                            if( m_PushCnt>2 )
                                GameMain.SetVoiceSound(m_Player[(m_CurPlayer+1)%2].gameCha.m_style, 3, 0, 0L, 0);
                            Applet.autoPlayControl.PrepareNextInput(16, 0, m_CurrentPro, 0);
                        }
                    }
                    else if( m_step ==2 ){
                        // In step 2 any key starts the next game as a pushed game.
                        ChangeNextProPush(1);
                        m_pro_tick = -10;
                        Sound.SetEf(2, 0);
                    }
                }
                break;
            case 53:
                if( m_pro_tick > 5 ) {
                    // After 5 ticks the day quest is applied once. Then a step quest score leads
                    // to state 54, and no score leads to the result screen at 60.
                    Applet.dayQuest.ApplyQuestSuccess();
                    if( Applet.stepQuest.CheckQuestScore()>0 ){
                        ChangeProcessState(54);
                        // This return comes before KeyPressReset below is reached.
                        return true;
                    }
                    else{
                        ChangeProcessState(60);
                    }
                }
                break;
            case 54:
                if( m_pro_tick > 5 ) {
                    Applet.stepQuest.ApplyQuestSuccess();
                    // Three or more step quest successes upgrade the step and show state 55.
                    if( Applet.stepQuest.CountStepQuestSuccess()>=3 ){
                        Applet.stepQuest.UpgradeNextStep();
                        ChangeProcessState(55);
                        return true;
                    }
                    else{
                        ChangeProcessState(60);
                    }
                }
                break;
            case 55:
                if( m_pro_tick > 5 ) {
                    Applet.ChangeMoveTick(-5, 17);
                    // The first key after 5 ticks moves to step 1 and restarts the tick. A later
                    // key goes on to state 60.
                    if( m_step==0 ) {
                        m_step = 1;
                        m_pro_tick = 0;
                    }
                    else{
                        ChangeProcessState(60);
                    }
                }
                break;

            default:
                break;
        }

        // Clearing the keys here makes each press act once.
        Applet.KeyPressReset();
        return true;
    }
}
