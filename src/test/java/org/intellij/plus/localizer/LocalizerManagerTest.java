/*
 * Tests LocalizerManager on class-path resource bundles. With a prefix, each key is looked up with
 * the prefix put in front, and the text can be formatted with one argument or an array. String
 * arrays come from a ListResourceBundle. Without a prefix, keys are read unchanged, and a null
 * bundle name is refused.
 */
package org.intellij.plus.localizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.intellij.plus.PluginClassLoader;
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

	@Test
	public void readsTheCallersOwnBundle() throws Exception {
		// PluginClassLoader loads its own copy of this class and finds resources in the own/
		// folder beside it first. The bundle named own therefore resolves through that loader.
		Class caller = new PluginClassLoader(getClass(), "own/").loadClass(getClass().getName());
		assertArrayEquals(new String[] {"Own", "Own, no prefix"}, (String[])caller.getMethod("ownTitles").invoke(null));
	}

	public static String[] ownTitles() {
		return new String[] {
				LocalizerManager.getInstance().getLocalizer("own", "test.").getString("title"),
				LocalizerManager.getInstance().getLocalizer("own").getString("title")};
	}
}
