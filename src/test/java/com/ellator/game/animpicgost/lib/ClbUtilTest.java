/*
 * Round-trips values through the keyed pack and unpack helpers of ClbUtil, for each integer width
 * and for cipher arrays. It then checks the doubling counts, the shuffles, memcpy and the range of
 * Rand_2.
 */
package com.ellator.game.animpicgost.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ClbUtilTest {
	static final int KEY = 0x6D2B79F5;

	@Test
	void packedValuesReadBackAsWritten() {
		for( long v : new long[] { 0, 1, -1, 127, -128, 32767, Integer.MIN_VALUE, Long.MAX_VALUE, -123456789012345L } ) {
			// Every width is cast from the same long, so the boundary values also check truncation
			// on the way in and out.
			assertEquals((byte)v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, (byte)v)));
			assertEquals((short)v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, (short)v)));
			assertEquals((int)v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, (int)v)));
			assertEquals(v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, v)));
		}
		// Packing changes the stored value, so 1000 does not pack to 1000.
		assertNotEquals(1000, ClbUtil.PackValueCipher(KEY, 1000));

		byte[] slots = new byte[100];
		ClbUtil.PackCipherArrayMemset(KEY, slots, 7, 0, slots.length);
		// Memset packs 7 into each four-byte slot; 100 bytes give the 25 slots read by the Index4
		// calls.
		for( int i = 0; i < 25; i++ )
			assertEquals(7, ClbUtil.GetUnpackCipherByArrayIndex4(KEY, slots, i));
		ClbUtil.SetPackCipherByArrayIndex4(KEY, slots, 3, -99999);
		assertEquals(-99999, ClbUtil.GetUnpackCipherByArrayIndex4(KEY, slots, 3));
		// Writing slot 3 leaves its neighbours, slots 2 and 4, at 7.
		assertEquals(7, ClbUtil.GetUnpackCipherByArrayIndex4(KEY, slots, 2));
		assertEquals(7, ClbUtil.GetUnpackCipherByArrayIndex4(KEY, slots, 4));

		short[] shorts = new short[10];
		ClbUtil.PackCipherShortArrayMemset(KEY, shorts, 1, 0, shorts.length);
		ClbUtil.SetPackCipherByShortArrayIndex(KEY, shorts, 9, (short)-300);
		assertEquals(1, ClbUtil.GetUnpackCipherByShortArrayIndex(KEY, shorts, 0));
		assertEquals(-300, ClbUtil.GetUnpackCipherByShortArrayIndex(KEY, shorts, 9));
	}

	@Test
	void doublingAndShuffle() {
		// stake doubled per no-game, push multiplier
		assertEquals(1, ClbUtil.GetDoubleCnt(0, 1));
		// GetDoubleCnt(3, 1) is 2 cubed, 8; GetDoubleXXCnt(3, 3, 1) is 3 cubed, 27.
		assertEquals(8, ClbUtil.GetDoubleCnt(3, 1));
		assertEquals(4, ClbUtil.GetDoubleXXCnt(2, 2, 1));
		assertEquals(27, ClbUtil.GetDoubleXXCnt(3, 3, 1));

		byte[] deck = new byte[52];
		// The deck starts all zero, so MixArray_Byte must fill it with 0..51 as well as shuffle
		// it; after the NoInit pass every value must still appear.
		ClbUtil.MixArray_Byte(deck, 0, 52);
		ClbUtil.MixArray_Byte_NoInit(deck, 0, 52, 2);
		boolean[] seen = new boolean[52];
		for( byte c : deck )
			seen[c] = true;
		for( boolean s : seen )
			assertTrue(s);

		int[] hist = { 1, 2, 3 };
		// An overlapping copy of two elements from index 0 to index 1 gives 1, 1, 2, as if the
		// source were read before any write.
		ClbUtil.memcpy(hist, 0, hist, 1, 2);
		assertArrayEquals(new int[] { 1, 1, 2 }, hist);

		for( int i = 0; i < 200; i++ ) {
			// The lower bound is included and the upper bound left out, checked over 200 draws.
			int r = ClbUtil.Rand_2(3, 9);
			assertTrue(r >= 3 && r < 9);
		}
	}
}
