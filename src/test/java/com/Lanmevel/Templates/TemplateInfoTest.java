/*
 * Checks TemplateInfo's extension test and the format of its log output.
 */
package com.Lanmevel.Templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TemplateInfoTest {
	@Test
	public void isTemplateChecksTheExtension() {
		assertTrue(TemplateInfo.isTemplate("themes/sunset.stx"));
		assertFalse(TemplateInfo.isTemplate("themes/sunset.xml"));
		// Without the dot, the suffix alone does not count.
		assertFalse(TemplateInfo.isTemplate("themes/sunsetstx"));
	}

	@Test
	public void logPrintsTagAndMessage() {
		// The tag and System.out are saved first and restored in finally, so a failure cannot leak
		// the redirect or the tag into other tests.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		String tag = TemplateInfo.getTag();
		System.setOut(new PrintStream(buffer, true));
		try {
			TemplateInfo.setTag("Themes");
			TemplateInfo.log("loaded");
		} finally {
			System.setOut(out);
			TemplateInfo.setTag(tag);
		}
		assertEquals("Themes,loaded" + System.lineSeparator(), buffer.toString());
	}
}
