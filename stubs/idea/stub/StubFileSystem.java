/*
 * Stand-in for IntelliJ IDEA's local file system: only its protocol, "file", is answered.
 */
package stub;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileListener;
import com.intellij.openapi.vfs.VirtualFileSystem;

public class StubFileSystem extends VirtualFileSystem {

	public static final StubFileSystem INSTANCE = new StubFileSystem();

	public String getProtocol() { return "file"; }

	/**
	 * These throw, whereas IDEA's local file system finds and refreshes files on disk.
	 */
	public VirtualFile findFileByPath(String path) { throw new UnsupportedOperationException(); }
	public void refresh(boolean asynchronous) { throw new UnsupportedOperationException(); }
	public VirtualFile refreshAndFindFileByPath(String path) { throw new UnsupportedOperationException(); }
	public void addVirtualFileListener(VirtualFileListener listener) { throw new UnsupportedOperationException(); }
	public void removeVirtualFileListener(VirtualFileListener listener) { throw new UnsupportedOperationException(); }
	protected void deleteFile(Object requestor, VirtualFile file) { throw new UnsupportedOperationException(); }
	protected void moveFile(Object requestor, VirtualFile file, VirtualFile newParent) { throw new UnsupportedOperationException(); }
	protected void renameFile(Object requestor, VirtualFile file, String newName) { throw new UnsupportedOperationException(); }
	protected VirtualFile createChildFile(Object requestor, VirtualFile parent, String name) { throw new UnsupportedOperationException(); }
	protected VirtualFile createChildDirectory(Object requestor, VirtualFile parent, String name) { throw new UnsupportedOperationException(); }
	protected VirtualFile copyFile(Object requestor, VirtualFile file, VirtualFile newParent, String name) { throw new UnsupportedOperationException(); }
	public boolean isReadOnly() { throw new UnsupportedOperationException(); }
}
