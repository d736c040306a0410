package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.GameEvtAction;
import com.ellator.game.animpicgost.cdata.GameInterface;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.GameChar;
import com.ellator.game.animpicgost.data.ThemaManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.myImage;

/**
 * Gostop game screen: UpdateGame and PaintGame branch on the process state m_CurrentPro, and state
 * 50 also branches on m_GameFocus.
 */
public class Game_Gostop implements GameInterface {
    /**
     * Five entries, chosen with Rand(5) in state 2; each entry and that entry plus 3 are handed
     * out as the two m_ChoCard values.
     */
    public static byte[] GwangCardIndex = {0, 8, 28, 40, 44};

    public int m_CurrentPro;
    public int m_NextPro;
    public int m_BeforePro;
    public int m_Pro_runState;
    public int m_step;
    public int m_pro_tick;

    public int m_GameFocus;
    public int m_GameFocus_tick;
    public int m_GameFocus_runState;
    public int m_GameFocus_delay;
    public int m_NextGameFocus;

    public int m_NextState;
    public int m_delay_state_in;
    public int m_delay_state_out;

    public int m_PlayState; //플레이 상태

    public int m_Winner;  //승자
    public int m_CurPlayer;//게임중인 플레이어
    public int m_StrikePower;
    public int[] m_GameResultMoneyArr = new int[3];

    public int stageMulty;
    public int viewEatCard;
    public int result_step;

    public int m_GameForceStop;

    public GameEvtAction gameEvent = new GameEvtAction();

    public GamePlayer[] m_Player = new GamePlayer[2];

    public BACKCARD[] m_BCard = new BACKCARD[12];

    /**
     * The 25 and 3 slot counts are hardcoded in TempImageDeleteAll, so resizing these arrays needs
     * the loops changed too.
     */
    public myImage[] imgTemp_play = new myImage[25];
    public AniContainer[] aniTemp_play = new AniContainer[3];

    public int m_SoundIndex;
    public int EQX;
    public int EQY;
    public int straightLose;


    public int pictureOffsetX;
    public int gameProStep;
    public int gameResult_ex;
    public int powerItemApply;
    public AniContainer aniBtnItem;

    public int tick;
    public int m_CardFlashTick;

    public boolean viewResultQuest;
    public boolean bViewBoard;

    public void ChangePlayState_Check(int State)//플레이상태 변경이 있는경우
    {
        // A negative State means no change is requested, and an equal state is skipped so
        // ChangePlayState does not rerun.
        if (State < 0) {
            return;
        }
        if (State != m_PlayState) {
            ChangePlayState(State);
        }
    }

    public int UpdateGame() {
        tick++;
        m_Player[0].Update();
        m_Player[1].Update();
        // While an event action runs the script is not updated; if the script takes the frame, the
        // early return also skips the state ticks and the queued sound.
        if (!gameEvent.bAction) {
            if (UpdateScript()) {
                return 0;
            }
        }

        if (aniBtnItem != null) {
            aniBtnItem.tick++;
            // Once past frame 0, the item button animation falls back to frame 0 after more than
            // 50 ticks.
            if (aniBtnItem.curWrapIndex > 0 && aniBtnItem.tick > 50) {
                aniBtnItem.curWrapIndex = 0;
                aniBtnItem.tick = 0;
            }
        }

        m_pro_tick++;

        // Cleared every frame; it is 1 only on frames where focus 0 sees a touch with clk_value
        // 10.
        viewEatCard = 0;


        // Run state 2 is a pending exit. After more than 5 ticks it switches to m_NextPro.
        // ChangeProcessState sets run state 1 with tick 0, and the tick is then set to 1 to count
        // this frame.
        if (m_Pro_runState == 2 && m_pro_tick > 5) {

            ChangeProcessState(m_NextPro);
            m_pro_tick = 1;
        }

        // Must come after the exit check: a state entered on this frame has tick 1, so the entry
        // phase still lasts until the tick passes 5.
        if (m_Pro_runState == 1 && m_pro_tick > 5) {

            m_Pro_runState = 0;
        }
        switch (m_CurrentPro) {
            case 1: {
                if (m_pro_tick > 10) {
                    ChangeProcessState(40);
                    Applet.MakeBackImage(1, 0, 0);
                }
            }
            break;
            case 2: {
                UpdateSelctFirst();
            }
            break;
            case 40: {
                UpdateCardGive();
            }
            break;

            case 41: {
                UpdateStageInfo();
            }
            break;
            case 45: {
                if (m_Pro_runState == 2 && m_pro_tick > 5) {
                    GameMain.TempImageDeleteAll();
                    ChangeProcessState(50);
                }
            }
            break;
            case 50://mainloop
            {
                m_GameFocus_tick++;
                // A delay of 0 means no focus change is pending; the change fires on the frame the
                // countdown reaches 0.
                if (m_GameFocus_delay > 0) {
                    m_GameFocus_delay--;
                    if (m_GameFocus_delay == 0) {
                        ChangeGameFocus(m_NextGameFocus);
                    }
                }

                switch (m_GameFocus) {
                    case 0: //게임중
                    {
                        if (!gameEvent.bGamePause) {
                            GOSTOP_PlayControl();
                        }

                        if (gameEvent.bAction) {
                            EVE_Control();
                        }

                        if (TouchScreen.bTouch) {
                            if (TouchScreen.clk_value == 10) {
                                viewEatCard = 1;
                            }
                        }
                    }
                    break;

                }

            }
            break;
            case 60://게임결과 정리
            {
                UpdatePlayResult();
            }
            break;
        }

        // -1 means no sound is queued. A nonzero strike power replaces the queued effect with 9.
        // Both are cleared, so at most one effect plays per frame.
        if (m_SoundIndex >= 0) {
            if (m_StrikePower > 0) {
                m_SoundIndex = 9;
            }

            Sound.SetEf(m_SoundIndex, 1);

            m_SoundIndex = -1;
            m_StrikePower = 0;
        }

        if (Applet.autoPlayControl.GetAutoOn() == 1) {
            // Auto play is reapplied only when no power item is being applied (powerItemApply <
            // 0).
            if (Applet.autoPlayControl.GetNextKeyTime() > 10000L && powerItemApply < 0) {
                SetAutoPlayInterface();
            }
        }

        return 0;
    }

    public void PaintGame() {
        int s_x = Graph.lcd_cw;
        int s_y = 0;

        switch (m_CurrentPro) {
            case 1: {
                BC_DrawBack(s_x, s_y);
                BC_DrawUi(s_x, s_y);
            }
            break;
            case 2: //선 정하기
            {
                BC_DrawBack(s_x, s_y);
                BC_DrawUi(s_x, s_y);
                PaintSelectFirst(s_x, Graph.lcd_ch - 60);
            }
            break;
            case 40: {
                PaintCardGive(s_x, s_y);
            }
            break;

            case 41: {
                DrawMainLoop(s_x, s_y);
                PaintStageInfo(s_x, Graph.lcd_ch + s_y - 100, imgTemp_play, m_Pro_runState, m_pro_tick);
            }
            break;

            case 45: {
                BC_DrawBack(s_x, s_y);
                BC_DrawUi(s_x, s_y);
                GameMain.DrawPayoutTable(s_x, Graph.lcd_h + s_y, m_Pro_runState, m_pro_tick);
            }
            break;
            case 50://메인루프
            {
                DrawPlayLoop(s_x, s_y);
            }
            break;
            case 53: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintDayQuestSuccess();
            }
            break;
            case 54: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintStepQuestSuccess();
            }
            break;
            case 55: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintStepQuestAllClear();
            }
            break;
            case 60: {
                DrawPlayLoop(s_x, s_y); //플레이루프
                PaintPlayResult(s_x, s_y);
            }
            break;

        }

        if (Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.Draw();
        }

        // The close button is hidden only while the result board is shown in state 60.
        if (m_CurrentPro != 60 || !bViewBoard) {
            if (CharacterManager.defaultHeroData.sceneVisual == 1) {
                Applet.DrawImageScaleByMoveTick(Applet.imgBtnSceneClose, Graph.lcd_cw, -2, 0, 0, 0, 1, 0, 0, null, 23, 0, 0, 50, 2);
            } else {
                Applet.DrawImageScaleByMoveTick(Applet.imgBtnSceneClose, Graph.lcd_cw, -2, 0, 1, 0, 1, 0, 0, null, 23, 0, 0, 50, 2);
            }
        }
    }

    public void StartGamePlay() {
        ChangeProcessState(1);
    }


    /**
     * Called on every process state and focus change, so images loaded for one state never carry
     * into the next.
     */
    public void TempImageDeleteAll() {
        for (int i = 0; i < 25; i++) {
            cons.SAFE_DELETE_IMAGE(imgTemp_play[i]);
            imgTemp_play[i] = null;
        }

        for (int i = 0; i < 3; i++) {
            cons.SAFE_DELETE_ANICONTAINER(aniTemp_play[i]);
            aniTemp_play[i] = null;
        }
    }


    public void TempImageDelete(int idx) {
        cons.SAFE_DELETE_IMAGE(imgTemp_play[idx]);
        imgTemp_play[idx] = null;
    }

    public void UserChangeCard() {
        m_CardFlashTick = -1;
    }

    /**
     * index must be 0..11, the size of m_BCard.
     */
    public void SetEGXY(int index) {
        EQX = m_BCard[index].x;
        EQY = m_BCard[index].y;
    }

    public void DelayState_Out(int next, int delay) {
        m_delay_state_out = delay;
        m_NextState = next;
    }

    public void DelayState_In(int next, int delay) {
        m_delay_state_in = delay;
        m_NextState = next;
    }

    /**
     * Sets run state 2 for going out, while DelayGameFocus_In sets 1. Temp images are freed at
     * once, before the delay runs out.
     */
    public void DelayGameFocus_Out(int next, int delay) {
        m_GameFocus_delay = delay;
        m_NextGameFocus = next;
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 2;
        TempImageDeleteAll();
    }

    public void DelayGameFocus_In(int next, int delay) {
        m_GameFocus_delay = delay;
        m_NextGameFocus = next;
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 1;
        TempImageDeleteAll();
    }

    public void ChangeGameFocus(int type) {
        m_GameFocus = type;
        m_GameFocus_tick = 0;

        TouchSetting(0, 0);
    }

    public void ChangeProState_RunState(int prostate) {
        m_Pro_runState = prostate;
        m_pro_tick = 0;
    }

    /**
     * Does not switch at once. UpdateGame switches once m_pro_tick passes 5, so a push at tick 0
     * switches on the sixth frame.
     */
    public void ChangeNextProPush(int next) {
        m_NextPro = next;
        ChangeProState_RunState(2);
    }

    public void ChangeProcessState(int type) {
        // Checked before m_CurrentPro is overwritten, so the banner is hidden only when leaving
        // state 60.
        if (m_CurrentPro == 60) {
            Applet.netManager.adControl.HideBannerAd();
        }

        m_BeforePro = m_CurrentPro;
        m_CurrentPro = type;
        m_step = 0;
        ChangeProState_RunState(1);

        // Frees the slots before the cases below load new images into them.
        TempImageDeleteAll();

        Applet.autoPlayControl.CancelNextInput();

        switch (m_CurrentPro) {
            case 1:
                GOSTOP_StageInit();
                break;
            case 2: //선 정하기
                GOSTOP_StageInit();
                int rand = ClbUtil.Rand(5);

                // Randomly decides which of the two slots gets the listed card and which gets the
                // card plus 3.
                if (ClbUtil.Rand(100) < 50) {
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[rand];
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[rand] + 3;
                } else {
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[rand];
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[rand] + 3;
                }

                imgTemp_play[0] = ClbLoader.CreateImage(5004, 15, 0);
                imgTemp_play[1] = ClbLoader.CreateImage(5404, 15, 0);

                // Shown only after at least one stage is cleared and CheckEnableFullAds is true.
                if (Applet.themaManager.GetStageClearCntAll() > 0 && Applet.purchaseData.CheckEnableFullAds()) {
                    Applet.AddNoticeString("만원이상 과금시 게임중 전면 광고 미출력", 4, 120);
                }
                break;
            case 40:
                GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, stageMulty, 0L, 0);
                break;

            case 41: {
                gameProStep = 1;
                bViewBoard = false;
                imgTemp_play[0] = ClbLoader.CreateImage(5424, 0, 0);
                imgTemp_play[1] = ClbLoader.CreateImage(5409, 0, 0);
                Sound.SetEf(4, 0);
            }
            break;

            case 45:
                GameMain.SetPayoutTable(1);
                break;


            case 50://메인루프
                break;


            case 53: {
                Sound.SetEf(19, 0);
                CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, 1, 50, false, 0);
            }
            break;
            case 54: {
                Sound.SetEf(19, 0);
                CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, 1, 50, false, 0);
            }
            break;
            case 55: {
                Sound.SetEf(19, 0);
                CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, 1, 50, false, 0);
            }
            break;


            case 60: {
                // (m_CurPlayer + 1) % 2 is the other player. If player 1 holds 10 or more cards of
                // kind 8 and the other player holds card 32 under kind 6 with 1 to 7 kind-8 cards,
                // card 32 is moved from kind 6 to kind 8.
                if (m_CurPlayer == 1) {

                    if (m_Player[m_CurPlayer].GetCardCount(8) >= 10) {
                        if (m_Player[((m_CurPlayer + 1) % 2)].GetCardRelativeIndex(6, 32) > -1) {
                            int cnt_bham = m_Player[((m_CurPlayer + 1) % 2)].GetCardCount(8);

                            if (cnt_bham > 0 && cnt_bham < 8) {
                                m_Player[((m_CurPlayer + 1) % 2)].SetGetCard(32, 1);
                                m_Player[((m_CurPlayer + 1) % 2)].CardDelete_Kind(6, 32);
                            }
                        }
                    }
                }

                Applet.itemBox.StageEnd();

                bViewBoard = false;
                viewResultQuest = false;
                gameResult_ex = 0;
                result_step = 0;

                // Must run before EnemyEndApply, which reads m_Winner and the scores.
                CalcGameResult();
                EnemyEndApply();

                // The banner is shown only while both sides still have money.
                if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0 && CharacterManager.defaultHeroData.GetMoney() > 0) {
                    Applet.netManager.adControl.ShowBannerCombine();
                }
            }
            break;
            default:
                break;
        }

        SetAutoPlayInterface();

        TouchSetting(0, 0);
    }

    public void EnemyEndApply() {
        GameChar playerCha = m_Player[0].gameCha;
        GameChar playerEnemy = m_Player[1].gameCha;

        TempImageDeleteAll();
        Applet.skillBox.specialBuy = -1;

        // Enemy out of money: the hero levels up. The theme position advances and is saved unless
        // it is already at ThemaStageMax, and the one-time flags 21 to 23 are reset.
        if (playerEnemy.charInfo.GetMoney() <= 0) {
            CharacterManager.defaultHeroData.m_Level++;

            //각 테마별으로 현재 진행은 테마 레벨
            int mThemaIndex = Applet.themaManager.GetCurThema();
            int mLevel = Applet.themaManager.GetData(mThemaIndex, 0);
            if (mLevel < ThemaManager.ThemaStageMax) {
                Applet.themaManager.SetData(mThemaIndex, 0, mLevel+1);
                Applet.SaveFile(16, mThemaIndex, 0);

                // pictureOffsetX is set only when the stage just cleared is not the last one,
                // which triggers the picture loads further down.
                if (mLevel < ThemaManager.ThemaStageMax - 1) {
                    pictureOffsetX = Graph.lcd_w;
                    int mLastLevel = Applet.themaManager.GetData(0);
                    if (mLastLevel < ThemaManager.ThemaStageMax) {
                        if( (mLastLevel % 10) == 0)
                            Applet.skillBox.specialBuy = 3;
                    }
                }

                Applet.SetCDataIndex(21, 0);
                Applet.SetCDataIndex(22, 0);
                Applet.SetCDataIndex(23, 0);
            }

            Applet.sceneControl.CoinGenerate(0, -30, 50);
        } else if (m_Winner == 0) {
            // A hero win without bankrupting the enemy gives two coins per go, e.g. 3 gos give 6.
            Applet.sceneControl.CoinGenerate(0, -30, m_Player[0].m_GoCnt * 2);
        }

        // Only the first of flags 21 to 23 that is still 0 and whose condition holds sets
        // specialBuy. Its flag is set to 1, so each reward is given once until the flags are reset
        // above.
        if (Applet.skillBox.specialBuy == -1) {
            for (int i = 21; i <= 23 && Applet.skillBox.specialBuy == -1; i++) {
                if (Applet.GetCDataIndex(i) == 0) {
                    switch (i) {
                        case 21: {
                            if (m_Winner == 0) {
                                if (m_Player[0].m_TotalScore >= 1000) {
                                    Applet.skillBox.specialBuy = 0;
                                    Applet.SetCDataIndex(21, 1);
                                }
                            }
                        }
                        break;
                        case 22: {
                            if (m_Winner == 0 && (m_Player[m_Winner].m_PEndFlag1 & 0x10) != 0 && m_Player[m_Winner].m_MkCk[2] >= 3 && m_Player[m_Winner].GetScore(8) > 0) {
                                Applet.skillBox.specialBuy = 1;
                                Applet.SetCDataIndex(22, 1);
                            }
                        }
                        break;
                        case 23: {
                            if (playerCha.charInfo.GetMoney() <= 0 || straightLose > 2) {
                                Applet.skillBox.specialBuy = 2;
                                Applet.SetCDataIndex(23, 1);
                            }
                        }
                        break;
                    }
                }
            }
        }

        m_GameForceStop = 0;
        // Only a hero win with total score 7 or more records m_VScore into slot 0 of the result
        // array.
        if (m_Winner == 0 && m_Player[0].m_TotalScore >= 7 ) {
            ClbUtil.memcpy(m_GameResultMoneyArr, 0, m_GameResultMoneyArr, 1, 2);
            m_GameResultMoneyArr[0] = m_Player[0].m_VScore;
        }

        Applet.SaveFile(2, 0, 0);
        Applet.SaveFile(15, 0, 0);
        Applet.SaveFile(4, 0, 0);
        Applet.SaveFile(4, playerEnemy.cha_kind, 0);
        Applet.SaveFile(14, 0, 0);

        Applet.SaveFile(16, Applet.themaManager.GetCurThema(), CharacterManager.curEnemyIndex);

        int heroFace = 1;
        int enemyFace = 2;

        // The default faces stay when the enemy is broke, or the hero won with money left;
        // otherwise the faces swap to 3 and 1.
        if (playerEnemy.charInfo.GetMoney() <= 0 || (playerCha.charInfo.GetMoney() > 0 && m_Winner == 0)) {
            // 기본 표정 유지
        } else {
            heroFace = 3;
            enemyFace = 1;
        }
        m_Player[0].m_Face = heroFace;
        m_Player[1].m_Face = enemyFace;

        CharacterManager.ChangeCharFaceControl(m_Player[0].gameCha.cha_kind, m_Player[0].m_Face, 5000, false, 0);
        CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, m_Player[1].m_Face, 5000, false, 1);

        imgTemp_play[1] = ClbLoader.CreateImage(5028, 15, 0);
        imgTemp_play[2] = ClbLoader.CreateImage(5401, 15, 0);
        imgTemp_play[3] = ClbLoader.CreateImage(5400, 15, 0);
        imgTemp_play[4] = ClbLoader.CreateImage(5418, 15, 0);

        // A specialBuy of 0..3 loads a shared image plus image 5420 + specialBuy, e.g. specialBuy
        // 2 loads 5422.
        if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4) {
            imgTemp_play[8] = ClbLoader.CreateImage(5419);
            imgTemp_play[9] = ClbLoader.CreateImage(5420 + Applet.skillBox.specialBuy);
        }

        if (pictureOffsetX != 0) {
            int themaIdx = Applet.themaManager.GetCurThema();
            int themaPos = Applet.themaManager.GetData(themaIdx, 0);
            int enemyRid = Applet.themaManager.GetRidByPos(themaIdx, themaPos);
            imgTemp_play[11] = ClbLoader.CreateImage(enemyRid, 0, 0);

            // Clamped so the previous position is never negative; at position 0 both slots 10 and
            // 11 use position 0.
            if (themaPos < 1)
                themaPos = 1;
            int oldRid = Applet.themaManager.GetRidByPos(themaIdx, themaPos -1);
            imgTemp_play[10] = ClbLoader.CreateImage(oldRid, 0, 0);

            imgTemp_play[12] = ClbLoader.CreateImage(5426, 0, 0);

            GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 9, 0, 0L, 0);
        }

        Sound.SetEf(2, 0);
    }


}
