/*
 * Tests registering a FileTypeDescriptor through FileTypeDescriptorManager. The returned FileType
 * must carry the descriptor's name, description and binary flag. IDEA's file type manager must
 * find it under its default and associated extensions. It has an icon only when an icon path is
 * given, and a null descriptor is refused with IllegalArgumentException. @Before installs a new
 * StubApplication before each test, so each registration starts on a fresh file type manager.
 */
package org.intellij.plus.fileTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

import stub.StubApplication;

public class FileTypeDescriptorManagerTest {

	@Before
	public void startIdea() {
		StubApplication.start();
	}

	@Test
	public void registersAFileTypeWithItsIcon() {
		FileType fileType = FileTypeDescriptorManager.getInstance().registerFileType(
				new Descriptor("/org/intellij/plus/fileTypes/icon.png"));
		assertEquals("Plus", fileType.getName());
		assertEquals("Plus files", fileType.getDescription());
		assertFalse(fileType.isBinary());
		assertNotNull(fileType.getIcon());
		// The default extension plus and both associated ones must all map to the very same
		// FileType instance.
		for (String extension : new String[] {"plus", "pls", "plx"}) {
			assertSame(fileType, FileTypeManager.getInstance().getFileTypeByExtension(extension));
		}
	}

	@Test
	public void registersWithoutAnIcon() {
		assertNull(FileTypeDescriptorManager.getInstance().registerFileType(new Descriptor(null)).getIcon());
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesANullDescriptor() {
		FileTypeDescriptorManager.getInstance().registerFileType(null);
	}

	private static final class Descriptor implements FileTypeDescriptor {

		public String getName() { return "Plus"; }
		public String getDescription() { return "Plus files"; }
		public String getDefaultExtension() { return "plus"; }
		public boolean isBinary() { return false; }
		public Iterator getAssociatedExtensions() { return Arrays.asList("pls", "plx").iterator(); }
		public String getIconPath() { return iconPath; }

		Descriptor(String iconPath) {
			this.iconPath = iconPath;
		}

		private final String iconPath;
	}
}
