package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.myImage;

public class cons {
	/**
	 * Record names, indexed by the kind Applet.SaveFile takes. An empty name is a kind with no
	 * record of its own (16 is ThemaProc's TMA<theme>).
	 */
	public static String[] saveFileName = {
		"OPTION",		// 0 옵션
		"GAMEDATA",		// 1 gameData[]
		"GAME",			// 2 게임 상태 (Game_Gostop.SaveFile)
		"HERO",			// 3 주인공 기록
		"CHAR",			// 4 캐릭터별 소지금 (이름 뒤에 캐릭터 번호)
		"", "", "", "", "",
		"PURCHASE",		// 10 구매 기록
		"STEPQUEST",	// 11 단계 퀘스트
		"", "",
		"DAYQUEST",		// 14 일일 퀘스트, 접속 보상 날짜, 업적
		"ITEM",			// 15 아이템 보유량
		"",				// 16 테마 (ThemaProc)
	};
	/**
	 * Extra animation steps per speed setting, indexed by Applet.refreshIndex (0 middle, 1 fast).
	 */
	public static int[] gameSpeedDownRate = { 1, 0 };
	public static int TEXT_GAP_NORMAL = 36;

	public static int ABS(int a) {
		return a < 0 ? -a : a;
	}

	public static int BIT_CHECK(int value, int bit) {
		return ( value >> bit ) & 1;
	}

	// 고정소수점 16비트
	public static int FIX(int a) {
		return a << 16;
	}

	public static int UNFIX(int a) {
		return a >> 16;
	}

	public static int FIXMULT(int a, int b) {
		return (int)( ( (long)a * b ) >> 16 );
	}

	// 각도 더하기 (0 ~ 359)
	public static int ROTATE_RESULT(int angle, int add) {
		return ( ( angle + add ) % 360 + 360 ) % 360;
	}

	// 이미지는 참조가 없어지면 GC 가 해제한다 (호출한 쪽이 필드를 null 로 만든다)
	public static void SAFE_DELETE_IMAGE(myImage img) {
	}

	public static void SAFE_DELETE_ANICONTAINER(AniContainer ani) {
	}
}
