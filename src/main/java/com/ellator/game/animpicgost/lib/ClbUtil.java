package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbUtil {
	public static long CurrentTimeMs() {
		// interim
		return 0;
	}
	public static String DirectoryCombine(String p0, String p1) {
		// interim
		return null;
	}
	public static String DirectoryCombine_FullPath(String p0) {
		// interim
		return null;
	}
	public static int GetCurrentDayTime(int p0) {
		// interim
		return 0;
	}
	public static int GetDoubleCnt(int p0, int p1) {
		// interim
		return 0;
	}
	public static int GetDoubleXXCnt(int p0, int p1, int p2) {
		// interim
		return 0;
	}
	public static int GetUnpackCipherByArrayIndex4(int p0, byte[] p1, int p2) {
		// interim
		return 0;
	}
	public static int GetUnpackCipherByIntArrayIndex(int p0, int[] p1, int p2) {
		// interim
		return 0;
	}
	public static int GetUnpackCipherByShortArrayIndex(int p0, short[] p1, int p2) {
		// interim
		return 0;
	}
	public static byte GetUnpackValueCipher(int p0, byte p1) {
		// interim
		return (byte)0;
	}
	public static short GetUnpackValueCipher(int p0, short p1) {
		// interim
		return (short)0;
	}
	public static int GetUnpackValueCipher(int p0, int p1) {
		// interim
		return 0;
	}
	public static long GetUnpackValueCipher(int p0, long p1) {
		// interim
		return 0;
	}
	public static void memcpy(int[] p0, int p1, int[] p2, int p3, int p4) {
		// interim
		
	}
	public static void memcpy(byte[] p0, int p1, byte[] p2, int p3, int p4) {
		// interim
		
	}
	public static void memcpy(long[] p0, int p1, long[] p2, int p3, byte p4) {
		// interim
		
	}
	public static void memset(int[] p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void memset(long[] p0, long p1, int p2, int p3) {
		// interim
		
	}
	public static void MixArray_Byte(byte[] p0, int p1, int p2) {
		// interim
		
	}
	public static void MixArray_Byte_NoInit(byte[] p0, int p1, int p2, int p3) {
		// interim
		
	}
	public static void PackCipherArrayMemset(int p0, byte[] p1, int p2, int p3, int p4) {
		// interim
		
	}
	public static void PackCipherIntArrayMemset(int p0, int[] p1, int p2, int p3, int p4) {
		// interim
		
	}
	public static void PackCipherShortArrayMemset(int p0, short[] p1, int p2, int p3, int p4) {
		// interim
		
	}
	public static byte PackValueCipher(int p0, byte p1) {
		// interim
		return (byte)0;
	}
	public static short PackValueCipher(int p0, short p1) {
		// interim
		return (short)0;
	}
	public static int PackValueCipher(int p0, int p1) {
		// interim
		return 0;
	}
	public static long PackValueCipher(int p0, long p1) {
		// interim
		return 0;
	}
	public static int Rand(int p0) {
		// interim
		return 0;
	}
	public static int Rand_2(int p0, int p1) {
		// interim
		return 0;
	}
	public static void SetPackCipherByArrayIndex4(int p0, byte[] p1, int p2, int p3) {
		// interim
		
	}
	public static void SetPackCipherByIntArrayIndex(int p0, int[] p1, int p2, int p3) {
		// interim
		
	}
	public static void SetPackCipherByShortArrayIndex(int p0, short[] p1, int p2, short p3) {
		// interim
		
	}
	public static void SystemGC() {
		// interim
		
	}
}
