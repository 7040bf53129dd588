/*
 * Registers a file type by turning a descriptor into the XML shape the IDE's file type manager
 * reads, loading that into the manager, and then fetching the resulting type by its default
 * extension. If an icon path is given, the icon is then forced onto the returned type through
 * reflection.
 */
package org.intellij.plus.fileTypes.impl;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.util.IconLoader;
import com.intellij.openapi.util.InvalidDataException;
import com.intellij.openapi.util.JDOMExternalizable;

import java.lang.reflect.Field;
import java.util.Iterator;

import javax.swing.Icon;

import org.intellij.plus.fileTypes.FileTypeDescriptor;
import org.intellij.plus.fileTypes.FileTypeDescriptorManager;
import org.jdom.Element;

class FileTypeDescriptorManagerImpl extends FileTypeDescriptorManager {

	public FileType registerFileType(FileTypeDescriptor descriptor) {

		if (descriptor == null) {
			throw new IllegalArgumentException("descriptor is null");
		}
		// Создать дескриптор для прогрузки в IDEA
		Element filetypes = new Element("filetypes");
		Element filetype = new Element("filetype");
		filetypes.addContent(filetype);
		// Задать доп_атрибуты
		filetype.setAttribute("name", descriptor.getName());
		filetype.setAttribute("description", descriptor.getDescription());
		filetype.setAttribute("default_extension", descriptor.getDefaultExtension());
		filetype.setAttribute("binary",  String.valueOf(descriptor.isBinary()));
		// Extensions are joined with ';' and no trailing separator, so an iterator yielding "foo"
		// then "bar" gives "foo;bar", and an empty iterator leaves the attribute empty.
		String associatedExtensions = "";
		for (Iterator iterator = descriptor.getAssociatedExtensions(); iterator.hasNext(); ) {
			associatedExtensions += iterator.next();
			if (iterator.hasNext()) {
				associatedExtensions += ';';
			}
		}
		filetype.setAttribute("extensions", associatedExtensions);

		final FileTypeManager fileTypeManager = FileTypeManager.getInstance();
		// Прогрузить, если менеджер типов файлов поддерживает JDOMExternalizable
		if (fileTypeManager instanceof JDOMExternalizable) {
			try {
				// If the manager does not implement JDOMExternalizable, nothing is loaded, and the
				// lookup below only finds a type that was already known.
				Element root = new Element("root").addContent(filetypes);
				((JDOMExternalizable)fileTypeManager).readExternal(root);
			} catch (InvalidDataException e) {
				throw new RuntimeException(e);
			}
		}
		// The lookup must come after loading so that a newly registered type can be found; a null
		// result becomes an exception instead of a null return.
		FileType fileType = fileTypeManager.getFileTypeByExtension(descriptor.getDefaultExtension());
		if (fileType == null) {
			// не удалось зарегистрировать тип
			throw new RuntimeException(
				"Can't register file type for extension " +
				descriptor.getDefaultExtension());
		}
		if (descriptor.getIconPath() == null) {
			return fileType;
		}
		Icon icon = IconLoader.getIcon(descriptor.getIconPath());
		if (icon == null) {
			return fileType;
		}
		// getDeclaredFields covers only fields declared in the concrete class, not inherited ones.
		// The icon goes into the first Icon-typed field in that array, and the type is left
		// unchanged if there is no such field.
		Class fileTypeClass = fileType.getClass();
		// Ищем поле иконки типа файла
		Field[] flds = fileTypeClass.getDeclaredFields();
		for (int i = 0; i < flds.length; i++) {
			Field fld = flds[i];
			fld.setAccessible(true);
			// иконка задаётся через первое объявленное поле типа Icon
			if (fld.getType() != Icon.class) {
				continue;
			}
			try {
				fld.set(fileType, icon);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			break;
		}
		return fileType;
	}
}
