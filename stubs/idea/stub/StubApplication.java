/*
 * Stand-in for IntelliJ IDEA's running application: it answers the file type manager and the
 * virtual file manager through getComponent(Class); all else is unsupported. Tests and the
 * example call StubApplication.start() first.
 */
package stub;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationListener;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityInvokator;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.components.BaseComponent;
import com.intellij.openapi.components.ComponentConfig;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.util.Computable;
import com.intellij.openapi.util.Condition;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.vfs.VirtualFileManager;
import com.intellij.util.messages.MessageBus;

import java.awt.Component;
import java.util.concurrent.Future;

import org.picocontainer.PicoContainer;

public class StubApplication extends ApplicationManager implements Application {

	/** Installs a new stand-in as ApplicationManager's application. */
	public static void start() {
		ourApplication = new StubApplication();
	}

	/**
	 * Only the file type and virtual file managers are answered, and any other class gives null.
	 * IDEA's application returns each component registered with it.
	 */
	public <T> T getComponent(Class<T> type) {
		if (type == FileTypeManager.class) return type.cast(fileTypeManager);
		if (type == VirtualFileManager.class) return type.cast(virtualFileManager);
		return null;
	}

	private final FileTypeManager fileTypeManager = new StubFileTypeManager();
	private final VirtualFileManager virtualFileManager = new StubVirtualFileManager();

	/**
	 * These throw, whereas IDEA's application runs read and write actions and queues invokeLater
	 * calls.
	 */
	public void runReadAction(Runnable action) { throw new UnsupportedOperationException(); }
	public <T> T runReadAction(Computable<T> computation) { throw new UnsupportedOperationException(); }
	public void runWriteAction(Runnable action) { throw new UnsupportedOperationException(); }
	public <T> T runWriteAction(Computable<T> computation) { throw new UnsupportedOperationException(); }
	public Object getCurrentWriteAction(Class actionClass) { throw new UnsupportedOperationException(); }
	public void assertReadAccessAllowed() { throw new UnsupportedOperationException(); }
	public void assertWriteAccessAllowed() { throw new UnsupportedOperationException(); }
	public void assertIsDispatchThread() { throw new UnsupportedOperationException(); }
	public void addApplicationListener(ApplicationListener listener) { throw new UnsupportedOperationException(); }
	public void removeApplicationListener(ApplicationListener listener) { throw new UnsupportedOperationException(); }
	public void saveAll() { throw new UnsupportedOperationException(); }
	public void saveSettings() { throw new UnsupportedOperationException(); }
	public void exit() { throw new UnsupportedOperationException(); }
	public boolean isWriteAccessAllowed() { throw new UnsupportedOperationException(); }
	public boolean isReadAccessAllowed() { throw new UnsupportedOperationException(); }
	public boolean isDispatchThread() { throw new UnsupportedOperationException(); }
	public ModalityInvokator getInvokator() { throw new UnsupportedOperationException(); }
	public void invokeLater(Runnable runnable) { throw new UnsupportedOperationException(); }
	public void invokeLater(Runnable runnable, Condition expired) { throw new UnsupportedOperationException(); }
	public void invokeLater(Runnable runnable, ModalityState state) { throw new UnsupportedOperationException(); }
	public void invokeLater(Runnable runnable, ModalityState state, Condition expired) { throw new UnsupportedOperationException(); }
	public void invokeAndWait(Runnable runnable, ModalityState state) { throw new UnsupportedOperationException(); }
	public ModalityState getCurrentModalityState() { throw new UnsupportedOperationException(); }
	public ModalityState getModalityStateForComponent(Component c) { throw new UnsupportedOperationException(); }
	public ModalityState getDefaultModalityState() { throw new UnsupportedOperationException(); }
	public ModalityState getNoneModalityState() { throw new UnsupportedOperationException(); }
	public long getStartTime() { throw new UnsupportedOperationException(); }
	public long getIdleTime() { throw new UnsupportedOperationException(); }
	public boolean isUnitTestMode() { throw new UnsupportedOperationException(); }
	public boolean isHeadlessEnvironment() { throw new UnsupportedOperationException(); }
	public boolean isCommandLine() { throw new UnsupportedOperationException(); }
	public IdeaPluginDescriptor getPlugin(PluginId id) { throw new UnsupportedOperationException(); }
	public IdeaPluginDescriptor[] getPlugins() { throw new UnsupportedOperationException(); }
	public boolean isDisposed() { throw new UnsupportedOperationException(); }
	public Future<?> executeOnPooledThread(Runnable action) { throw new UnsupportedOperationException(); }
	public boolean isDisposeInProgress() { throw new UnsupportedOperationException(); }
	public BaseComponent getComponent(String name) { throw new UnsupportedOperationException(); }
	/**
	 * IDEA returns the given default when no such component exists; this stub throws instead.
	 */
	public <T> T getComponent(Class<T> type, T defaultImplementation) { throw new UnsupportedOperationException(); }
	public Class[] getComponentInterfaces() { throw new UnsupportedOperationException(); }
	public boolean hasComponent(Class type) { throw new UnsupportedOperationException(); }
	public <T> T[] getComponents(Class<T> baseClass) { throw new UnsupportedOperationException(); }
	public PicoContainer getPicoContainer() { throw new UnsupportedOperationException(); }
	public MessageBus getMessageBus() { throw new UnsupportedOperationException(); }
	public ComponentConfig[] getComponentConfigurations() { throw new UnsupportedOperationException(); }
	public Object getComponent(ComponentConfig componentConfig) { throw new UnsupportedOperationException(); }
	public <T> T[] getExtensions(ExtensionPointName<T> extensionPointName) { throw new UnsupportedOperationException(); }
	public ComponentConfig getConfig(Class componentImplementation) { throw new UnsupportedOperationException(); }
	public <T> T getUserData(Key<T> key) { throw new UnsupportedOperationException(); }
	public <T> void putUserData(Key<T> key, T value) { throw new UnsupportedOperationException(); }
	public void dispose() { throw new UnsupportedOperationException(); }
}
