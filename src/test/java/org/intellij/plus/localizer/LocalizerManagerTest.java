package org.intellij.plus.localizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalizerManagerTest {

	private static final String BUNDLE = "org.intellij.plus.localizer.messages";

	@Test
	public void readsAndFormatsStringsWithThePrefix() {
		Localizer localizer = LocalizerManager.getInstance().getLocalizer(BUNDLE, "test.");
		assertEquals("Localizer", localizer.getString("title"));
		assertEquals("Hello, IDEA!", localizer.format("greeting", "IDEA"));
		assertEquals("From 1 to 2", localizer.format("range", new Object[] {1, 2}));
	}

	@Test
	public void readsStringArrays() {
		Localizer localizer = LocalizerManager.getInstance().getLocalizer(
				"org.intellij.plus.localizer.Lists", "test.");
		assertArrayEquals(new String[] {"Mon", "Tue"}, localizer.getStringArray("days"));
	}

	@Test
	public void readsKeysAsTheyAreWithoutAPrefix() {
		assertEquals("No prefix", LocalizerManager.getInstance().getLocalizer(BUNDLE).getString("title"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesANullBundleName() {
		LocalizerManager.getInstance().getLocalizer(null, "test.");
	}
}
