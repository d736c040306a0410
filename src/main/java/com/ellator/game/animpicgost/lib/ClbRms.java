package com.ellator.game.animpicgost.lib;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class ClbRms {
	public static void close() {
		// interim
		
	}
	public static boolean Delete(String p0) {
		// interim
		return false;
	}
	public static boolean open(String p0, boolean p1, int p2) {
		// interim
		return false;
	}
	public static int readByte() {
		// interim
		return 0;
	}
	public static void readByteArray(byte[] p0, int p1, int p2) {
		// interim
		
	}
	public static int readInt() {
		// interim
		return 0;
	}
	public static long readLong() {
		// interim
		return 0;
	}
	public static void readLongArray(long[] p0, int p1, byte p2) {
		// interim
		
	}
	public static int readShort() {
		// interim
		return 0;
	}
	public static void readShortArray(short[] p0, int p1, int p2) {
		// interim
		
	}
	public static void writeByte(int p0) {
		// interim
		
	}
	public static void writeByteArray(byte[] p0, int p1, int p2) {
		// interim
		
	}
	public static void writeInt(int p0) {
		// interim
		
	}
	public static void writeLong(long p0) {
		// interim
		
	}
	public static void writeLongArray(long[] p0, int p1, byte p2) {
		// interim
		
	}
	public static void writeShort(short p0) {
		// interim
		
	}
	public static void writeShortArray(short[] p0, int p1, int p2) {
		// interim
		
	}
}
