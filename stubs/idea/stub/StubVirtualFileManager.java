/*
 * Stand-in for IntelliJ IDEA's virtual file manager: finds "file://" URLs on the local disk; all else is unsupported.
 */
package stub;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.vfs.ModificationAttemptListener;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileListener;
import com.intellij.openapi.vfs.VirtualFileManager;
import com.intellij.openapi.vfs.VirtualFileManagerListener;
import com.intellij.openapi.vfs.VirtualFileSystem;

import java.io.File;

public class StubVirtualFileManager extends VirtualFileManager {

	public VirtualFile findFileByUrl(String url) {
		// Any protocol is read as a local path here, while IDEA's manager picks the file system by
		// the URL's protocol.
		File file = new File(extractPath(url));
		return file.exists() ? new StubVirtualFile(file) : null;
	}

	public VirtualFileSystem[] getFileSystems() { throw new UnsupportedOperationException(); }
	public VirtualFileSystem getFileSystem(String protocol) { throw new UnsupportedOperationException(); }
	public void refresh(boolean asynchronous) { throw new UnsupportedOperationException(); }
	public void refreshWithoutFileWatcher(boolean asynchronous) { throw new UnsupportedOperationException(); }
	public void refresh(boolean asynchronous, Runnable postAction) { throw new UnsupportedOperationException(); }
	public VirtualFile refreshAndFindFileByUrl(String url) { throw new UnsupportedOperationException(); }
	public void addVirtualFileListener(VirtualFileListener listener) { throw new UnsupportedOperationException(); }
	public void addVirtualFileListener(VirtualFileListener listener, Disposable parentDisposable) { throw new UnsupportedOperationException(); }
	public void removeVirtualFileListener(VirtualFileListener listener) { throw new UnsupportedOperationException(); }
	public void dispatchPendingEvent(VirtualFileListener listener) { throw new UnsupportedOperationException(); }
	public void addModificationAttemptListener(ModificationAttemptListener listener) { throw new UnsupportedOperationException(); }
	public void removeModificationAttemptListener(ModificationAttemptListener listener) { throw new UnsupportedOperationException(); }
	public void fireReadOnlyModificationAttempt(VirtualFile... files) { throw new UnsupportedOperationException(); }
	public void addVirtualFileManagerListener(VirtualFileManagerListener listener) { throw new UnsupportedOperationException(); }
	public void removeVirtualFileManagerListener(VirtualFileManagerListener listener) { throw new UnsupportedOperationException(); }
}
