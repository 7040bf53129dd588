/*
 * Tests OptionsManager reading IDE option files. A component is found by name, and its option is
 * returned as text. An unknown component or option gives null, and a null name is refused. The
 * frame-view constant reads a file holding the FrameView component, and a constant whose file is
 * absent makes getOptions throw.
 */
package org.intellij.plus.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Читает src/test/config/options/ide.general.xml (idea.config.path задаётся в pom.xml)
 *
 */
public class OptionsManagerTest {

	/**
	 * JUnit creates a new test instance for each test method, so this lookup runs again before
	 * every test.
	 */
	private final OptionsDescriptor options = OptionsManager.getInstance().getOptions(OptionsManager.IDE_GENERAL);

	@Test
	public void readsAComponentAndItsOption() {
		assertEquals("GeneralSettings", options.getComponentElement("GeneralSettings").getAttributeValue("name"));
		assertEquals("false", options.getComponentOption("GeneralSettings", "reopenLastProject"));
	}

	@Test
	public void givesNullForAnUnknownComponentOrOption() {
		assertNull(options.getComponentElement("Unknown"));
		assertNull(options.getComponentOption("Unknown", "reopenLastProject"));
		assertNull(options.getComponentOption("GeneralSettings", "unknown"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesANullComponentName() {
		options.getComponentElement(null);
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesANullOptionName() {
		options.getComponentOption("GeneralSettings", null);
	}

	@Test
	public void readsTheFrameViewFileForTheFrameView() {
		assertNotNull(OptionsManager.getInstance().getOptions(OptionsManager.DEBUGGER_FRAMEVIEW).getComponentElement("FrameView"));
	}

	@Test(expected = RuntimeException.class)
	public void failsOnAMissingFile() {
		OptionsManager.getInstance().getOptions(OptionsManager.KEYMAP);
	}
}
