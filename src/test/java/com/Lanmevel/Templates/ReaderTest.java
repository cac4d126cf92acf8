/*
 * Round-trips a file written by Creator through Reader, and checks that Reader rejects a file
 * whose DOCTYPE declares an internal entity.
 */
package com.Lanmevel.Templates;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

public class ReaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsBackWhatCreatorWrote() throws Exception {
		String path = folder.newFile("sunset.stx").getPath();
		new Creator(path).init().setName("Sunset").setSummary("Warm").setBackground(7).setForeground(-1)
				.setTheme("Dark").setMinVersion(3).addExternalNode("Author", "Ann").build();

		// The getters are called on the class, so they return what this init call loaded.
		new Reader(path).init();
		assertEquals("Sunset", Reader.getName());
		assertEquals("Warm", Reader.getSummary());
		// The colours come back as strings, while getMin returns an int.
		assertEquals("7", Reader.getBack());
		assertEquals("-1", Reader.getFore());
		assertEquals("Dark", Reader.getTheme());
		assertEquals(3, Reader.getMin());
		assertEquals("Ann", Reader.getExternalNode("Author"));
	}

	@Test(expected = SAXException.class)
	public void refusesDoctype() throws Exception {
		File file = folder.newFile("entity.stx");
		Files.writeString(file.toPath(), "<?xml version=\"1.0\"?><!DOCTYPE Lanmevel [<!ENTITY x \"Sunset\">]>"
				+ "<Lanmevel><Info type=\"Template\"><Lanmevel.NAME>&x;</Lanmevel.NAME></Info></Lanmevel>");
		// Passes only if init throws SAXException or a subclass of it, rather than expanding the
		// entity into the name.
		new Reader(file.getPath()).init();
	}
}
