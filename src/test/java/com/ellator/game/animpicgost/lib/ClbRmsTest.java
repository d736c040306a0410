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
}
