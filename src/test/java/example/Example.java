/*
 * Runs as a sample plug-in and prints what each library manager returns for it. The class itself
 * describes a text file type named Plus. main first calls StubApplication.start(), then registers
 * that file type, reads a localized string, reads an IDE option and reads the plug-in's own
 * descriptor. start() must run first because FileTypeManager.getInstance() asks
 * ApplicationManager's application for its component.
 */
package example;

import com.intellij.openapi.fileTypes.FileType;

import java.util.Arrays;
import java.util.Iterator;

import org.intellij.plus.fileTypes.FileTypeDescriptor;
import org.intellij.plus.fileTypes.FileTypeDescriptorManager;
import org.intellij.plus.localizer.Localizer;
import org.intellij.plus.localizer.LocalizerManager;
import org.intellij.plus.options.OptionsManager;
import org.intellij.plus.plugin.PluginDescriptor;
import org.intellij.plus.plugin.PluginManager;

import stub.StubApplication;

/**
 * Пример плагина: запускается на подставной IDEA и выполняет каждую задачу библиотеки.
 *
 */
public class Example implements FileTypeDescriptor {

	public String getName() { return "Plus"; }
	public String getDescription() { return "Plus files"; }
	public String getDefaultExtension() { return "plus"; }
	public boolean isBinary() { return false; }
	/**
	 * Together with the default extension, this makes the type known under two extensions: plus
	 * and pls.
	 */
	public Iterator getAssociatedExtensions() { return Arrays.asList("pls").iterator(); }
	/**
	 * A class-path resource path. A null path is accepted too and registers the type with no icon.
	 */
	public String getIconPath() { return "/org/intellij/plus/fileTypes/icon.png"; }

	public static void main(String[] args) {
		StubApplication.start();

		FileType fileType = FileTypeDescriptorManager.getInstance().registerFileType(new Example());
		System.out.println("file type: " + fileType.getName() + " (" + fileType.getDescription()
				+ "), icon " + fileType.getIcon());

		// The prefix goes in front of each key, so getString("title") looks up test.title in the
		// messages bundle.
		Localizer localizer = LocalizerManager.getInstance().getLocalizer("org.intellij.plus.localizer.messages", "test.");
		System.out.println("localizer: " + localizer.getString("title") + "; " + localizer.format("greeting", "IDEA"));

		// Reads the reopenLastProject option of the GeneralSettings component from the IDE general
		// options file under idea.config.path.
		System.out.println("option GeneralSettings.reopenLastProject: " + OptionsManager.getInstance()
				.getOptions(OptionsManager.IDE_GENERAL).getComponentOption("GeneralSettings", "reopenLastProject"));

		// Reads the plug-in's META-INF/plugin.xml, which is found for the calling class.
		PluginDescriptor plugin = PluginManager.getInstance().getDescriptor();
		System.out.println("plug-in: " + plugin.getPluginName() + " " + plugin.getPluginVersion()
				+ " (build " + plugin.getBuildNumber() + ", " + plugin.getBuildDate() + ") by "
				+ plugin.getVendor() + " <" + plugin.getVendorEMail() + ">, from " + plugin.getPluginJarFile().getPath());
	}
}
