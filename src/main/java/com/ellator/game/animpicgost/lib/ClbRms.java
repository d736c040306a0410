package com.ellator.game.animpicgost.lib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The record store: each record is one file, named as the record, in the folder named by the
 * system property animpicgost.home (default .animpicgost in the user's home).
 * <p>
 * One record is open at a time. open(name, false, size) reads it (false when it is missing),
 * open(name, true, size) starts writing it anew; the read and write calls go in order
 * (big-endian), and close() writes a record opened for writing to its file. Reading past the end
 * gives 0; writing with no record open for writing does nothing.
 */
public class ClbRms {
	public static final String HOME_PROPERTY = "animpicgost.home";

	static byte[] readData;
	static int readPos;
	static ByteArrayOutputStream writeData;
	static String writeName;

	// the folder the records live in
	public static File GetHome() {
		String home = System.getProperty(HOME_PROPERTY);
		if( home == null || home.isEmpty() )
			home = System.getProperty("user.home") + File.separator + ".animpicgost";
		return new File(home);
	}

	static File RecordFile(String name) {
		return new File(GetHome(), name);
	}

	public static boolean Exists(String name) {
		return name != null && !name.isEmpty() && RecordFile(name).isFile();
	}

	/**
	 * Opens a record: create false reads it and is false when it is missing or unreadable;
	 * create true starts writing it (size is the expected size) and is false when the folder
	 * cannot be made. Any record still open is dropped first.
	 */
	public static boolean open(String name, boolean create, int size) {
		readData = null;
		readPos = 0;
		writeData = null;
		writeName = null;
		if( name == null || name.isEmpty() )
			return false;
		if( create ) {
			File home = GetHome();
			if( !home.isDirectory() && !home.mkdirs() )
				return false;
			writeData = new ByteArrayOutputStream(Math.max(16, size));
			writeName = name;
			return true;
		}
		File f = RecordFile(name);
		if( !f.isFile() )
			return false;
		try {
			readData = Files.readAllBytes(f.toPath());
		} catch( IOException ex ) {
			readData = null;
			return false;
		}
		return true;
	}

	// ends the open record; one opened for writing goes to its file now
	public static void close() {
		if( writeData != null ) {
			try {
				Files.write(RecordFile(writeName).toPath(), writeData.toByteArray());
			} catch( IOException ex ) {
			}
		}
		readData = null;
		readPos = 0;
		writeData = null;
		writeName = null;
	}

	// true when the record was there and is gone
	public static boolean Delete(String name) {
		if( !Exists(name) )
			return false;
		return RecordFile(name).delete();
	}

	// 읽기
	static int Next() {
		if( readData == null || readPos >= readData.length )
			return 0;
		return readData[readPos++] & 0xff;
	}

	public static int readByte() {
		return (byte)Next();
	}

	public static int readShort() {
		return (short)((Next() << 8) | Next());
	}

	public static int readInt() {
		return (Next() << 24) | (Next() << 16) | (Next() << 8) | Next();
	}

	public static long readLong() {
		return ((long)readInt() << 32) | (readInt() & 0xffffffffL);
	}

	public static void readByteArray(byte[] data, int start, int count) {
		for( int i = 0; i < count; i++ )
			data[start + i] = (byte)Next();
	}

	public static void readShortArray(short[] data, int start, int count) {
		for( int i = 0; i < count; i++ )
			data[start + i] = (short)readShort();
	}

	public static void readLongArray(long[] data, int start, byte count) {
		for( int i = 0; i < count; i++ )
			data[start + i] = readLong();
	}

	// 쓰기
	public static void writeByte(int value) {
		if( writeData != null )
			writeData.write(value);
	}

	public static void writeShort(short value) {
		writeByte(value >> 8);
		writeByte(value);
	}

	public static void writeInt(int value) {
		writeByte(value >> 24);
		writeByte(value >> 16);
		writeByte(value >> 8);
		writeByte(value);
	}

	public static void writeLong(long value) {
		writeInt((int)(value >> 32));
		writeInt((int)value);
	}

	public static void writeByteArray(byte[] data, int start, int count) {
		for( int i = 0; i < count; i++ )
			writeByte(data[start + i]);
	}

	public static void writeShortArray(short[] data, int start, int count) {
		for( int i = 0; i < count; i++ )
			writeShort(data[start + i]);
	}

	public static void writeLongArray(long[] data, int start, byte count) {
		for( int i = 0; i < count; i++ )
			writeLong(data[start + i]);
	}
}
