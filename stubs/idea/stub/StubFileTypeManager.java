/*
 * Stand-in for IntelliJ IDEA's file type manager: like IDEA's own it is JDOMExternalizable, and
 * readExternal registers the file types that FileTypeDescriptorManagerImpl writes; all else is unsupported.
 */
package stub;

import com.intellij.openapi.fileTypes.FileNameMatcher;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeListener;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.util.JDOMExternalizable;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class StubFileTypeManager extends FileTypeManager implements JDOMExternalizable {

	/** Reads &lt;filetypes&gt;&lt;filetype name description default_extension binary extensions="a;b"/&gt;. */
	public void readExternal(Element root) {
		for (Object child : root.getChild("filetypes").getChildren("filetype")) {
			Element filetype = (Element)child;
			FileType fileType = new StubFileType(filetype);
			fileTypes.put(fileType.getDefaultExtension(), fileType);
			for (String extension : filetype.getAttributeValue("extensions").split(";")) {
				fileTypes.put(extension, fileType);
			}
		}
	}

	/**
	 * An extension that was never registered gives null here; IDEA's manager gives its unknown
	 * file type instead.
	 */
	public FileType getFileTypeByExtension(String extension) {
		return fileTypes.get(extension);
	}

	private final Map<String, FileType> fileTypes = new HashMap<String, FileType>();

	public void writeExternal(Element element) { throw new UnsupportedOperationException(); }
	public void save() { throw new UnsupportedOperationException(); }
	public void registerFileType(FileType type, List<FileNameMatcher> matchers) { throw new UnsupportedOperationException(); }
	public FileType getFileTypeByFileName(String fileName) { throw new UnsupportedOperationException(); }
	public FileType getFileTypeByFile(VirtualFile file) { throw new UnsupportedOperationException(); }
	public FileType[] getRegisteredFileTypes() { throw new UnsupportedOperationException(); }
	public boolean isFileIgnored(String name) { throw new UnsupportedOperationException(); }
	public String[] getAssociatedExtensions(FileType type) { throw new UnsupportedOperationException(); }
	public List<FileNameMatcher> getAssociations(FileType type) { throw new UnsupportedOperationException(); }
	public void addFileTypeListener(FileTypeListener listener) { throw new UnsupportedOperationException(); }
	public void removeFileTypeListener(FileTypeListener listener) { throw new UnsupportedOperationException(); }
	public FileType getKnownFileTypeOrAssociate(VirtualFile file) { throw new UnsupportedOperationException(); }
	public String getIgnoredFilesList() { throw new UnsupportedOperationException(); }
	public void setIgnoredFilesList(String list) { throw new UnsupportedOperationException(); }
	public void associate(FileType type, FileNameMatcher matcher) { throw new UnsupportedOperationException(); }
	public void removeAssociation(FileType type, FileNameMatcher matcher) { throw new UnsupportedOperationException(); }
	public FileType getStdFileType(String fileTypeName) { throw new UnsupportedOperationException(); }
	public LanguageFileType getLanguageStdFileType(String fileTypeName) { throw new UnsupportedOperationException(); }
}
