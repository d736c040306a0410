/*
 * Points ClbRms at a JUnit temporary directory through the HOME_PROPERTY system property. It then
 * saves a ThemaProc record and loads it into a new instance to compare the slots.
 */
package com.ellator.game.animpicgost.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.animpicgost.data.ThemaProc;

// records saved through the game's own SaveData and loaded back through its LoadData
class ClbRmsTest {
	@TempDir
	Path home;
	String oldHome;

	@BeforeEach
	void setUp() {
		// The old value is kept so that tearDown can restore it, or clear the property if there
		// was none, for later tests in the same JVM.
		oldHome = System.getProperty(ClbRms.HOME_PROPERTY);
		System.setProperty(ClbRms.HOME_PROPERTY, home.toString());
	}

	@AfterEach
	void tearDown() {
		if( oldHome == null )
			System.clearProperty(ClbRms.HOME_PROPERTY);
		else
			System.setProperty(ClbRms.HOME_PROPERTY, oldHome);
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

		// The record for theme 1 is expected as a file named TMA1 directly in the home directory,
		// exactly FILE_SIZE bytes long.
		File f = home.resolve("TMA1").toFile();
		assertTrue(f.isFile());
		assertEquals(ThemaProc.FILE_SIZE, Files.readAllBytes(f.toPath()).length);

		ThemaProc back = new ThemaProc(1);
		assertTrue(back.LoadData());
		// 17 set plus 3 added reads back as 20; slot 12 was never set and reads 0.
		assertEquals(20, back.GetData(0));
		assertEquals(-5, back.GetData(24));
		assertEquals(0, back.GetData(12));
		assertEquals(1, back.GetThemaIndex());

		// another theme has its own record
		assertFalse(new ThemaProc(0).LoadData());
	}
}
