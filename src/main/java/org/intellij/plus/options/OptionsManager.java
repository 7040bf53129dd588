/*
 * Gives access to IDE options files by name through one shared instance created by PhantomImpl
 * when the class loads; the constants are names to pass to getOptions.
 */
package org.intellij.plus.options;

import org.intellij.plus.pattern.PhantomImpl;

/**
 * Доступ к настройкам IDEA. 
 * 
 */
public abstract class OptionsManager
{
	public static final String LIBRARY_TABLE = "library.table";
	public static final String JDK_TABLE = "jdk.table";
	public static final String OTHER = "other";
	public static final String PATH_MACROS = "path.macros";
	public static final String MACROS = "macros";
	public static final String KEYMAP = "keymap";
	public static final String FILETYPES = "filetypes";
	public static final String COLOR_SCHEME = "color.scheme";
	public static final String EDITOR = "editor";
	public static final String EDITOR_CODEINSIGHT = "editor.codeinsight";
	public static final String DEBUGGER_FRAMEVIEW = "debbuger.frameview";
	public static final String DEBUGGER_TREADSVIEW = "debbuger.threadsview";
	public static final String IDE_GENERAL = "ide.general";
	public static final String PRINT = "print";
	public static final String PROJECT_DEFAULT = "project.default";
	public static final String WINDOW_MANAGER = "window.manager";
	public static final String APPLICATION_LIBRARIES = "applicationLibraries";
	public static final String UI_LNF = "ui.lnf";

	private static OptionsManager instance  =
		(OptionsManager)PhantomImpl.newInstance(OptionsManager.class);
	
	/**
	 * In the implementation shown, the name becomes the base name of an XML file in the IDE
	 * options directory, so "editor" means editor.xml, and every call rereads that file.
	 */
	public abstract OptionsDescriptor getOptions(String optionsName);

	public static OptionsManager getInstance() {
		return instance;
	}
}
