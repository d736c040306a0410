package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class Applet {
	public static View_AlbumAnimal albumAnimal;
	public static View_AlbumCalendar albumCalendar;
	public static AniContainer[] aniObjTemp;
	public static AniContainer aniWinLightEndless;
	public static AutoPlayManager autoPlayControl;
	public static int bgmVolume;
	public static boolean bPlaying;
	public static int changeScreen_Id;
	public static long color_titleBand_outline;
	public static long color_titleBand_txt;
	public static View_CompBox compBox;
	public static int curScreenId;
	public static DayQuest dayQuest;
	public static View_EnterBonus enterBonus;
	public static int[] gameData;
	public static GameNetConnect gameNet;
	public static View_GameRank gameRank;
	public static GameScript gameScript;
	public static PixelOp gPixelOp;
	public static PixelOp gPixelOp_2;
	public static myImage img_display_line;
	public static myImage imgBtnAutoPlay;
	public static myImage imgBtnClr_small;
	public static myImage imgBtnComm;
	public static myImage imgBtnFlower;
	public static myImage imgBtnReward;
	public static myImage imgBtnSceneClose;
	public static myImage imgEffSpot;
	public static myImage imgHillObj;
	public static myImage imgIconMainmenu;
	public static myImage imgIconPlusShop;
	public static myImage imgIconRedBall;
	public static myImage imgIconShopMiddle;
	public static myImage imgIconShopSm;
	public static myImage imgItemCheckCircle;
	public static myImage imgItemReplay;
	public static myImage imgItemSelect;
	public static myImage imgItemSkill;
	public static myImage imgLightLineHorz;
	public static myImage imgListBarNormal;
	public static myImage imgMarkBook;
	public static myImage imgMarkSkin;
	public static myImage imgNumber_chip_middle;
	public static myImage imgNumber_itemCheck;
	public static myImage imgNumber_itemPack;
	public static myImage imgNumber_Level;
	public static myImage imgNumber_Micro;
	public static myImage imgNumber_Money;
	public static myImage imgQuestIcon;
	public static myImage imgSceneCoin;
	public static myImage imgShopChipFrame;
	public static myImage[] imgTemp;
	public static myImage imgTitleBand;
	public static myImage imgTxtBtnComm;
	public static myImage imgUiTopBoard;
	public static String infoString;
	public static ItemBox itemBox;
	public static int keyInput;
	public static int language;
	public static int lcd_value;
	public static int lcd_value2;
	public static int m_BackImage_kind;
	public static MainApp mainApp;
	public static View_MessageBox messageBox;
	public static int move_tick;
	public static MoveApplyEffectManager moveApplyEffect;
	public static int moveParam;
	public static int moveValue;
	public static NetManager netManager;
	public static int noticeStringCount;
	public static int playMode;
	public static PurchaseData purchaseData;
	public static View_Quest questView;
	public static float ratio_lcd;
	public static int refreshIndex;
	public static View_RewardBox rewardBox;
	public static SavedGame savedGame;
	public static SceneControl sceneControl;
	public static int screenShake_Virt;
	public static SkillBox skillBox;
	public static SlotManager slotManager;
	public static int soundVolume;
	public static StepQuest stepQuest;
	public static int storeValue;
	public static M_Compensation tempCompensation;
	public static String tempString;
	public static int testValue;
	public static ThemaManager themaManager;
	public static int voiceVolume;
	public static GameWorks works;
	public static void AddEffectList(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void AddNoticeString(String p0, int p1) {
		// interim
		
	}
	public static void AddNoticeString(String p0, int p1, int p2) {
		// interim
		
	}
	public static void ChangeMoveTick(int p0, int p1) {
		// interim
		
	}
	public static void ChangeMoveTick(int p0, int p1, int p2) {
		// interim
		
	}
	public static void ChangeMoveTick(int p0, int p1, int p2, boolean p3) {
		// interim
		
	}
	public static void changeNextScreenDirect(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void changeNextScreenDirect(int p0, int p1, int p2, int p3, boolean p4) {
		// interim
		
	}
	public static void changeNextScreenPush(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void changeNextScreenPush(int p0, int p1, int p2, int p3, boolean p4) {
		// interim
		
	}
	public static boolean CheckChangeMove(int p0, int p1, int p2) {
		// interim
		return false;
	}
	public static boolean CheckTouchMenuPay() {
		// interim
		return false;
	}
	public static String ConvertMoneyString(long p0, int p1) {
		// interim
		return null;
	}
	public static String ConvertNumberDotString(int p0) {
		// interim
		return null;
	}
	public static void DrawBtnCommString(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		// interim
		
	}
	public static void DrawBtnCommString(int p0, int p1, int p2, String p3, int p4, int p5, int p6) {
		// interim
		
	}
	public static void DrawBtnString(int p0, int p1, myImage p2, myImage p3, int p4, int p5, String p6, int p7, int p8, int p9, int p10, long p11, long p12) {
		// interim
		
	}
	public static void DrawBtnString(int p0, int p1, myImage p2, myImage p3, int p4, int p5, String p6, int p7, int p8, int p9, int p10, long p11, long p12, int p13, int p14) {
		// interim
		
	}
	public static void DrawCommonPopup(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, myImage p10, PixelOp p11) {
		// interim
		
	}
	public static void DrawCompensationIcon(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, myImage p10, PixelOp p11) {
		// interim
		
	}
	public static void DrawCompensationRect(int p0, int p1, short p2, short p3, short p4, boolean p5, PixelOp p6) {
		// interim
		
	}
	public static void DrawImageScaleByMoveTick(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, PixelOp p9, int p10, int p11, int p12, int p13) {
		// interim
		
	}
	public static void DrawImageScaleByMoveTick(myImage p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, PixelOp p9, int p10, int p11, int p12, int p13, int p14) {
		// interim
		
	}
	public static void DrawItemCheckNum(int p0, int p1, int p2) {
		// interim
		
	}
	public static void DrawLargyShadowString(int p0, int p1, int p2, int p3, long p4, long p5, String p6) {
		// interim
		
	}
	public static void DrawMoveArrow(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void DrawNumberDotSplit(int p0, int p1, int p2, int p3, int p4, int p5, int p6, myImage p7, int p8) {
		// interim
		
	}
	public static void DrawNumberDotSplit(int p0, int p1, int p2, int p3, int p4, int p5, int p6, myImage p7, int p8, int p9, int p10, PixelOp p11, boolean p12) {
		// interim
		
	}
	public static void DrawOutlineString(int p0, int p1, int p2, int p3, long p4, long p5, String p6, int p7) {
		// interim
		
	}
	public static void DrawOutlineString(int p0, int p1, int p2, int p3, long p4, long p5, String p6, int p7, int p8) {
		// interim
		
	}
	public static void DrawPictureFull(myImage p0, int p1, int p2, int p3, int p4, PixelOp p5) {
		// interim
		
	}
	public static void DrawPopupWarn(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, String p9) {
		// interim
		
	}
	public static void DrawRoundTextRectHorz(int p0, int p1, int p2, int p3, int p4, PixelOp p5) {
		// interim
		
	}
	public static void DrawShadowString(int p0, int p1, int p2, int p3, long p4, long p5, String p6) {
		// interim
		
	}
	public static void DrawTitleBandString(int p0, int p1, int p2, String p3) {
		// interim
		
	}
	public static void DrawTitleWindow(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, myImage p9, String p10) {
		// interim
		
	}
	public static void DrawWoodCommonPopup(int p0, int p1, int p2, int p3, int p4, int p5) {
		// interim
		
	}
	public static void GamePlayFinish() {
		// interim
		
	}
	public static int getActiveCanvasId() {
		// interim
		return 0;
	}
	public static int GetCDataIndex(int p0) {
		// interim
		return 0;
	}
	public static byte GetChiper(int p0) {
		// interim
		return (byte)0;
	}
	public static void KeyForceApply(int p0) {
		// interim
		
	}
	public static boolean KeyPressCheck(int p0) {
		// interim
		return false;
	}
	public static boolean KeyPressCheck_Ctrl(int p0) {
		// interim
		return false;
	}
	public static void KeyPressReset() {
		// interim
		
	}
	public static void MakeBackImage(int p0, int p1, int p2) {
		// interim
		
	}
	public static void MakeCoinSplatterSnd() {
		// interim
		
	}
	public static void popCanvasStackAll() {
		// interim
		
	}
	public static int PopupMoveTick(int p0, int p1, int p2, int p3) {
		// interim
		return 0;
	}
	public static void postScreenBack() {
		// interim
		
	}
	public static void postScreenBackDirect() {
		// interim
		
	}
	public static void postScreenChange(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void postScreenPush(int p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void postSendEvent(int p0, int p1, int p2, int p3, int p4, Object p5) {
		// interim
		
	}
	public static void SaveFile(int p0, int p1, int p2) {
		// interim
		
	}
	public static void SetCDataIndex(int p0, int p1) {
		// interim
		
	}
	public static void SetChiper(int p0, int p1) {
		// interim
		
	}
	public static void TempImageFree(int p0) {
		// interim
		
	}
	public static void TempImageFreeAll() {
		// interim
		
	}
	public static void TouchSetting(int p0, int p1) {
		// interim
		
	}
	public static void updateChangeScreen() {
		// interim
		
	}
}
