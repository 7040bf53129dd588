/*
 * Abstract entry point for registering IDE file types from a descriptor; its one shared instance
 * is created through PhantomImpl when the class loads.
 */
package org.intellij.plus.fileTypes;

import com.intellij.openapi.fileTypes.FileType;

import org.intellij.plus.pattern.PhantomImpl;

/**
 * Управляющий объект для регистрации типов файлов.
 *
 */
public abstract class FileTypeDescriptorManager {

	private static final FileTypeDescriptorManager instance =
		(FileTypeDescriptorManager)PhantomImpl.newInstance(FileTypeDescriptorManager.class);

	public static final FileTypeDescriptorManager getInstance() {
		return instance;
	}

	public abstract FileType registerFileType(FileTypeDescriptor descriptor);
}
