package com.ellator.game.animpicgost.lib;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.Random;

/**
 * Small helpers: random numbers, packed values, array copies, time and paths.
 * <p>
 * Packed values: a counter kept in memory or in a record is stored XOR the key (the callers pass
 * Applet.testValue), so the stored form differs from the value; unpacking with the same key gives
 * the value back. Every width uses the low bits of the same key (a long uses the key in both
 * halves), and byte arrays hold one packed int in each 4-byte slot (big-endian).
 */
public class ClbUtil {
	public static Random random = new Random();
	// the time source of CurrentTimeMs and GetCurrentDayTime (tests may fix it)
	public static Clock clock = Clock.systemDefaultZone();

	// 0 .. n-1; 0 when n <= 0
	public static int Rand(int n) {
		return n <= 0 ? 0 : random.nextInt(n);
	}

	// min .. max-1; min when max <= min
	public static int Rand_2(int min, int max) {
		return max <= min ? min : min + random.nextInt(max - min);
	}

	public static long CurrentTimeMs() {
		return clock.millis();
	}

	// 1 yyMMdd, 2 hour, 3 minute of the present local time
	public static int GetCurrentDayTime(int kind) {
		LocalDateTime t = LocalDateTime.now(clock);
		switch( kind ) {
		case 1: return (t.getYear() % 100) * 10000 + t.getMonthValue() * 100 + t.getDayOfMonth();
		case 2: return t.getHour();
		case 3: return t.getMinute();
		}
		return 0;
	}

	public static String DirectoryCombine(String dir, String name) {
		return dir + "/" + name;
	}

	// a class-path resource path, as it is
	public static String DirectoryCombine_FullPath(String path) {
		return path;
	}

	// base doubled cnt times (base * 2^cnt); base for cnt <= 0
	public static int GetDoubleCnt(int cnt, int base) {
		return GetDoubleXXCnt(cnt, 2, base);
	}

	// base multiplied cnt times by mult (base * mult^cnt); base for cnt <= 0
	public static int GetDoubleXXCnt(int cnt, int mult, int base) {
		long v = base;
		for( int i = 0; i < cnt; i++ ) {
			v *= mult;
			if( v > Integer.MAX_VALUE )
				return Integer.MAX_VALUE;
			if( v < Integer.MIN_VALUE )
				return Integer.MIN_VALUE;
		}
		return (int)v;
	}

	// 암호화 값 (byte, short, int, long 각각)
	public static byte PackValueCipher(int key, byte value) {
		return (byte)(value ^ key);
	}
	public static short PackValueCipher(int key, short value) {
		return (short)(value ^ key);
	}
	public static int PackValueCipher(int key, int value) {
		return value ^ key;
	}
	public static long PackValueCipher(int key, long value) {
		return value ^ LongKey(key);
	}

	public static byte GetUnpackValueCipher(int key, byte packed) {
		return (byte)(packed ^ key);
	}
	public static short GetUnpackValueCipher(int key, short packed) {
		return (short)(packed ^ key);
	}
	public static int GetUnpackValueCipher(int key, int packed) {
		return packed ^ key;
	}
	public static long GetUnpackValueCipher(int key, long packed) {
		return packed ^ LongKey(key);
	}

	static long LongKey(int key) {
		return ((long)key << 32) | (key & 0xffffffffL);
	}

	// byte[]: slot pos is bytes pos*4 .. pos*4+3
	public static int GetUnpackCipherByArrayIndex4(int key, byte[] data, int pos) {
		int i = pos * 4;
		int packed = ((data[i] & 0xff) << 24) | ((data[i + 1] & 0xff) << 16) | ((data[i + 2] & 0xff) << 8) | (data[i + 3] & 0xff);
		return GetUnpackValueCipher(key, packed);
	}
	public static void SetPackCipherByArrayIndex4(int key, byte[] data, int pos, int value) {
		PutSlot(data, pos * 4, PackValueCipher(key, value));
	}

	static void PutSlot(byte[] data, int i, int packed) {
		data[i] = (byte)(packed >> 24);
		data[i + 1] = (byte)(packed >> 16);
		data[i + 2] = (byte)(packed >> 8);
		data[i + 3] = (byte)packed;
	}

	public static int GetUnpackCipherByIntArrayIndex(int key, int[] data, int index) {
		return GetUnpackValueCipher(key, data[index]);
	}
	public static void SetPackCipherByIntArrayIndex(int key, int[] data, int index, int value) {
		data[index] = PackValueCipher(key, value);
	}

	public static int GetUnpackCipherByShortArrayIndex(int key, short[] data, int index) {
		return GetUnpackValueCipher(key, data[index]);
	}
	public static void SetPackCipherByShortArrayIndex(int key, short[] data, int index, short value) {
		data[index] = PackValueCipher(key, value);
	}

	// byte[]: the bytes start .. start+count-1 (whole 4-byte slots) all hold value packed
	public static void PackCipherArrayMemset(int key, byte[] data, int value, int start, int count) {
		int end = Math.min(data.length, start + count);
		for( int i = Math.max(0, start); i + 4 <= end; i += 4 )
			PutSlot(data, i, PackValueCipher(key, value));
	}
	// count entries from start all hold value packed
	public static void PackCipherIntArrayMemset(int key, int[] data, int value, int start, int count) {
		int end = Math.min(data.length, start + count);
		for( int i = Math.max(0, start); i < end; i++ )
			data[i] = PackValueCipher(key, value);
	}
	public static void PackCipherShortArrayMemset(int key, short[] data, int value, int start, int count) {
		int end = Math.min(data.length, start + count);
		for( int i = Math.max(0, start); i < end; i++ )
			data[i] = PackValueCipher(key, (short)value);
	}

	// memcpy(src, srcPos, dst, dstPos, count); overlapping ranges copy as if through a buffer
	public static void memcpy(int[] src, int srcPos, int[] dst, int dstPos, int count) {
		System.arraycopy(src, srcPos, dst, dstPos, count);
	}
	public static void memcpy(byte[] src, int srcPos, byte[] dst, int dstPos, int count) {
		System.arraycopy(src, srcPos, dst, dstPos, count);
	}
	public static void memcpy(long[] src, int srcPos, long[] dst, int dstPos, byte count) {
		System.arraycopy(src, srcPos, dst, dstPos, count);
	}

	// memset(array, value, start, count)
	public static void memset(int[] data, int value, int start, int count) {
		java.util.Arrays.fill(data, start, start + count, value);
	}
	public static void memset(long[] data, long value, int start, int count) {
		java.util.Arrays.fill(data, start, start + count, value);
	}

	// 섞기: fills data[start .. start+count-1] with 0 .. count-1, then shuffles them
	public static void MixArray_Byte(byte[] data, int start, int count) {
		for( int i = 0; i < count; i++ )
			data[start + i] = (byte)i;
		MixArray_Byte_NoInit(data, start, count, 1);
	}

	// shuffles data[start .. start+count-1] as it is, times times over
	public static void MixArray_Byte_NoInit(byte[] data, int start, int count, int times) {
		for( int t = 0; t < times; t++ ) {
			for( int i = count - 1; i > 0; i-- ) {
				int j = random.nextInt(i + 1);
				byte tmp = data[start + i];
				data[start + i] = data[start + j];
				data[start + j] = tmp;
			}
		}
	}

	public static void SystemGC() {
		System.gc();
	}
}
