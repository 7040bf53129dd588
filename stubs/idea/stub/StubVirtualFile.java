/*
 * Stand-in for IntelliJ IDEA's virtual file of the local file system, over java.io.File.
 */
package stub;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileSystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StubVirtualFile extends VirtualFile {

	private final File file;

	public StubVirtualFile(File file) {
		this.file = file;
	}

	public String getName() { return file.getName(); }
	public VirtualFileSystem getFileSystem() { return StubFileSystem.INSTANCE; }
	/**
	 * This path keeps the platform's separator, but IDEA's virtual file paths always use '/'. On
	 * Windows, paths and URLs from this stub therefore differ from IDEA's.
	 */
	public String getPath() { return file.getPath(); }
	public String getUrl() { return "file://" + getPath(); }
	public VirtualFile getParent() { return file.getParentFile() == null ? null : new StubVirtualFile(file.getParentFile()); }
	public boolean isDirectory() { return file.isDirectory(); }
	public boolean isValid() { return file.exists(); }
	public long getLength() { return file.length(); }
	public long getTimeStamp() { return file.lastModified(); }
	public InputStream getInputStream() throws IOException { return new FileInputStream(file); }

	public boolean isWritable() { throw new UnsupportedOperationException(); }
	public VirtualFile[] getChildren() { throw new UnsupportedOperationException(); }
	public OutputStream getOutputStream(Object requestor, long newModificationStamp, long newTimeStamp) { throw new UnsupportedOperationException(); }
	public byte[] contentsToByteArray() { throw new UnsupportedOperationException(); }
	public void refresh(boolean asynchronous, boolean recursive, Runnable postRunnable) { throw new UnsupportedOperationException(); }
}
