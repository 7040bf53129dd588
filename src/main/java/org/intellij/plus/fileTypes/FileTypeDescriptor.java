package org.intellij.plus.fileTypes;

import java.util.Iterator;

/**
 * Дескриптор типа файла, регистрируемого в IDEA
 *
 */
public interface FileTypeDescriptor {

	String getName();

	String getDescription();

	String getDefaultExtension();

	boolean isBinary();

	/**
	 * Extensions beyond the default one; each also maps to the registered type.
	 */
	Iterator getAssociatedExtensions();

	String getIconPath();
}
