/*
 * Tests Creator by parsing the files it writes with the standard DOM parser. One test checks the
 * element layout and order under the root. The other interleaves two Creators to show that each
 * one keeps its own values.
 */
package com.Lanmevel.Templates;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreatorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void buildWritesEveryValueUnderInfo() throws Exception {
		File file = folder.newFile("sunset.stx");
		new Creator(file.getPath()).init().setName("Sunset").setSummary("Warm").setBackground(7)
				.setForeground(-1).setTheme("Dark").setMinVersion(3).addExternalNode("Author", "Ann").build();

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		Element root = doc.getDocumentElement();
		assertEquals("Lanmevel", root.getTagName());
		// The cast and the exact child count below hold only if the file has no whitespace text
		// nodes between elements.
		Element info = (Element) root.getFirstChild();
		assertEquals("Info", info.getTagName());
		assertEquals("Template", info.getAttribute("type"));
		// External nodes follow the six fixed entries in call order, and numbers are written as
		// plain text, so 7 becomes "7" and -1 becomes "-1".
		String[][] expected = { { "Lanmevel.NAME", "Sunset" }, { "Lanmevel.SUMMARY", "Warm" },
				{ "Lanmevel.BACK", "7" }, { "Lanmevel.FORE", "-1" }, { "Lanmevel.THEME", "Dark" },
				{ "Lanmevel.MIN_VERSION", "3" }, { "Author", "Ann" } };
		assertEquals(expected.length, info.getChildNodes().getLength());
		for (int i = 0; i < expected.length; i++) {
			Element child = (Element) info.getChildNodes().item(i);
			assertEquals(expected[i][0], child.getTagName());
			assertEquals(expected[i][1], child.getTextContent());
		}
	}

	@Test
	public void twoCreatorsKeepTheirOwnDocuments() throws Exception {
		File first = folder.newFile("first.stx");
		File second = folder.newFile("second.stx");
		Creator a = new Creator(first.getPath()).init();
		Creator b = new Creator(second.getPath()).init();
		// Setting both names between the two init calls and the two builds would expose any state
		// the instances shared.
		a.setName("First");
		b.setName("Second");
		a.build();
		b.build();

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(first);
		// A count of one rules out the second Creator's name also landing in this file.
		assertEquals(1, doc.getElementsByTagName("Lanmevel.NAME").getLength());
		assertEquals("First", doc.getElementsByTagName("Lanmevel.NAME").item(0).getTextContent());
	}
}
