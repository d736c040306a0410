package com.ellator.game.animpicgost.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.data.RankStage;
import com.ellator.game.animpicgost.data.ThemaProc;

// records saved through the game's own SaveData and loaded back through its LoadData
class ClbRmsTest {
	@TempDir
	Path home;
	String oldHome;
	int oldKey;

	@BeforeEach
	void setUp() {
		oldHome = System.getProperty(ClbRms.HOME_PROPERTY);
		System.setProperty(ClbRms.HOME_PROPERTY, home.toString());
		oldKey = Applet.testValue;
		Applet.testValue = 0x5A3C1F27;
	}

	@AfterEach
	void tearDown() {
		if( oldHome == null )
			System.clearProperty(ClbRms.HOME_PROPERTY);
		else
			System.setProperty(ClbRms.HOME_PROPERTY, oldHome);
		Applet.testValue = oldKey;
	}

	@Test
	void themeRecordSavedAndLoaded() throws Exception {
		ThemaProc t = new ThemaProc(1);
		// no record yet: false, and every slot reads 0
		assertFalse(t.LoadData());
		assertEquals(0, t.GetData(0));
		assertEquals(0, t.GetData(24));

		t.SetData(0, 17);
		t.SetData(24, -5);
		t.AddData(0, 3);
		assertTrue(t.SaveData());

		File f = home.resolve("TMA1").toFile();
		assertTrue(f.isFile());
		byte[] stored = Files.readAllBytes(f.toPath());
		assertEquals(ThemaProc.FILE_SIZE, stored.length);
		// kept packed: slot 0 is not the plain 20
		assertNotEquals(20, ((stored[0] & 0xff) << 24) | ((stored[1] & 0xff) << 16) | ((stored[2] & 0xff) << 8) | (stored[3] & 0xff));

		ThemaProc back = new ThemaProc(1);
		assertTrue(back.LoadData());
		assertEquals(20, back.GetData(0));
		assertEquals(-5, back.GetData(24));
		assertEquals(0, back.GetData(12));
		assertEquals(1, back.GetThemaIndex());

		// another theme has its own record
		assertFalse(new ThemaProc(0).LoadData());
	}

	@Test
	void rankRecordSavedAndLoaded() {
		RankStage r = new RankStage();
		r.init();
		r.rank_score[0] = 9_000_000_000L;
		r.rank_score[1] = -3;
		r.rank_score[2] = 42;
		r.rank_id[0] = "kim";
		r.rank_id[1] = "";
		r.rank_id[2] = "박씨";
		r.my_order = 7;
		r.my_score = 123456789012L;
		r.update_time = 1700000000000L;

		assertTrue(ClbRms.open("RANK", true, 0));
		r.SaveData(3);
		ClbRms.writeShort((short)-2);
		ClbRms.close();

		RankStage back = new RankStage();
		back.init();
		assertTrue(ClbRms.open("RANK", false, 0));
		back.LoadData();
		assertEquals(-2, ClbRms.readShort());
		// past the end reads 0
		assertEquals(0, ClbRms.readInt());
		ClbRms.close();

		assertEquals(3, back.personCnt);
		assertEquals(9_000_000_000L, back.rank_score[0]);
		assertEquals(-3, back.rank_score[1]);
		assertEquals(42, back.rank_score[2]);
		assertEquals("kim", back.rank_id[0]);
		assertEquals("", back.rank_id[1]);
		assertEquals("박씨", back.rank_id[2]);
		assertEquals(7, back.my_order);
		assertEquals(123456789012L, back.my_score);
		assertEquals(1700000000000L, back.update_time);

		assertTrue(ClbRms.Delete("RANK"));
		assertFalse(ClbRms.open("RANK", false, 0));
		ClbRms.close();
		assertFalse(ClbRms.Delete("RANK"));
	}

	@Test
	void writesWithoutOpenRecordAreDropped() {
		ClbRms.writeInt(5);
		ClbRms.close();
		assertEquals(0, home.toFile().list().length);
		assertEquals(0, ClbRms.readByte());
	}
}
