package org.intellij.plus.plugin;

import org.intellij.plus.pattern.PhantomImpl;

public abstract class PluginManager {

	static Class pluginManagerClass;

	private static PluginManager instance;
	static {
		Class c = pluginManagerClass;
		if (c == null) c = pluginManagerClass = classForName("[Lorg.intellij.plus.plugin.PluginManager;", false);
		instance = (PluginManager)PhantomImpl.newInstance(c);
	}

	/**
	 * Returns the plugin manager instance.
	 *
	 * @return the plugin manager instance
	 */
	public static PluginManager getInstance() {
		return instance;
	}

	/**
	 * Returns the descriptor of your plugin.
	 *
	 * @return descriptor
	 */
	public abstract PluginDescriptor getDescriptor();

	// Loads the named class; for an array class name the component type is returned unless keepArray is set.
	static Class classForName(String className, boolean keepArray) {
		try {
			try {
				Class c = Class.forName(className);
				return keepArray ? c : c.getComponentType();
			} catch (ClassNotFoundException e) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
	     } catch (Throwable t) {
	          throw rethrow(t);
	     }
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
