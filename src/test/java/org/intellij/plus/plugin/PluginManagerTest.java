/*
 * Tests PluginManager against the plugin.xml in the test classes folder. Every descriptor field
 * must be read, and the plug-in jar file must be that classes folder. The returned JDOM element is
 * a copy whose changes do not reach later calls, and the descriptor is cached. A class loaded
 * through another class loader gets its own plugin.xml.
 */
package org.intellij.plus.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import org.intellij.plus.PluginClassLoader;
import org.jdom.Element;
import org.junit.Before;
import org.junit.Test;

import stub.StubApplication;

/**
 * Читает src/test/resources/META-INF/plugin.xml из папки классов тестов
 *
 */
public class PluginManagerTest {

	@Before
	public void startIdea() {
		StubApplication.start();
	}

	@Test
	public void readsThePluginXml() throws Exception {
		PluginDescriptor descriptor = PluginManager.getInstance().getDescriptor();
		assertEquals("Plus Example", descriptor.getPluginName());
		assertEquals("Plays a plug-in for IntelliJ Plus", descriptor.getPluginDescription());
		assertEquals("http://example.org/plus", descriptor.getPluginURL());
		assertEquals("1.0", descriptor.getPluginVersion());
		assertEquals("42", descriptor.getBuildNumber());
		assertEquals("2026-12-11", descriptor.getBuildDate());
		assertEquals("Example", descriptor.getVendor());
		assertEquals("dev@example.org", descriptor.getVendorEMail());
		assertEquals("http://example.org", descriptor.getVendorURL());
		assertEquals("First release", descriptor.getPluginChanges());

		// Two parents up from META-INF/plugin.xml is the classes folder itself, which serves as
		// the plug-in jar file.
		File classes = new File(getClass().getResource("/META-INF/plugin.xml").toURI()).getParentFile().getParentFile();
		assertEquals(classes.getPath(), descriptor.getPluginJarFile().getPath());
		// папка классов лежит не в idea.plugins.path: каталог плагина на два уровня выше
		assertEquals(classes.getParentFile().getParent(), descriptor.getPluginDirectory().getPath());
		// The internal name is the name of the plug-in directory found above.
		assertEquals(classes.getParentFile().getParentFile().getName(), descriptor.getPluginInternalName());
	}

	@Test
	public void givesACopyOfTheElement() {
		// Removing name from one returned element must leave the next getDescriptor() element with
		// its name intact.
		PluginManager.getInstance().getDescriptor().getElement().removeChild("name");
		Element element = PluginManager.getInstance().getDescriptor().getElement();
		assertEquals("Plus Example", element.getChildText("name"));
	}

	@Test
	public void cachesTheDescriptorPerClassLoader() {
		assertSame(PluginManager.getInstance().getDescriptor(), PluginManager.getInstance().getDescriptor());
	}

	@Test
	public void readsTheCallersOwnPluginXml() throws Exception {
		// Here PluginClassLoader searches own/ first, so pluginName, run in that copy of the
		// class, reads the plug-in name from own/META-INF/plugin.xml.
		Class caller = new PluginClassLoader(getClass(), "own/").loadClass(getClass().getName());
		assertEquals("Own Plug-in", caller.getMethod("pluginName").invoke(null));
	}

	public static String pluginName() {
		return PluginManager.getInstance().getDescriptor().getPluginName();
	}
}
