package org.intellij.plus.plugin;

import org.intellij.plus.pattern.PhantomImpl;

public abstract class PluginManager {

	/**
	 * Resolved during class initialization, so a missing implementation class makes PluginManager
	 * itself fail to load.
	 */
	private static PluginManager instance =
		(PluginManager)PhantomImpl.newInstance(PluginManager.class);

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

}
