/*
 * Stand-in for a file type that IntelliJ IDEA registers from a <filetype> element.
 * Its first declared Icon field is the one that FileTypeDescriptorManagerImpl sets.
 */
package stub;

import com.intellij.ide.structureView.StructureViewBuilder;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import javax.swing.Icon;

import org.jdom.Element;

public class StubFileType implements FileType {

	private Icon icon;
	private final Element filetype;

	public StubFileType(Element filetype) {
		this.filetype = filetype;
	}

	public String getName() { return filetype.getAttributeValue("name"); }
	public String getDescription() { return filetype.getAttributeValue("description"); }
	public String getDefaultExtension() { return filetype.getAttributeValue("default_extension"); }
	public Icon getIcon() { return icon; }
	public boolean isBinary() { return Boolean.parseBoolean(filetype.getAttributeValue("binary")); }

	/**
	 * These throw here, whereas IDEA's file types answer them.
	 */
	public boolean isReadOnly() { throw new UnsupportedOperationException(); }
	public String getCharset(VirtualFile file) { throw new UnsupportedOperationException(); }
	public SyntaxHighlighter getHighlighter(Project project, VirtualFile file) { throw new UnsupportedOperationException(); }
	public StructureViewBuilder getStructureViewBuilder(VirtualFile file, Project project) { throw new UnsupportedOperationException(); }
}
