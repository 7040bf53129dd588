package org.intellij.plus.pattern;

import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;

import sun.reflect.Reflection;

public abstract class PhantomImpl {

	public final static String IMPL_TOKEN   = "Impl";

	/**
	 * Creates an instance of the implementation class for the given type, located in the
	 * "impl" sub package and named after the type with the "Impl" suffix.
	 *
	 * @see	sun.reflect.Reflection#getCallerClass(int)
	 */
	public static Object newInstance(final Class type) {
		final String		className			= type.getName();
		final String[]		parts				= className.split("\\.");
		final StringBuffer	implementationClass	= new StringBuffer();

		for (int i = 0; i < parts.length - 1; i++) {
			implementationClass.append(parts[i]).append('.');
		}

		// Example: org.intellij.plus.plugin.PluginManager becomes
		// org.intellij.plus.plugin.impl.PluginManagerImpl. A type in the default package maps to
		// impl.<Name>Impl.
		implementationClass.append(IMPL_TOKEN.toLowerCase(Locale.ENGLISH)).append('.').append(parts[parts.length - 1]).append(IMPL_TOKEN);

		// Runs loading and setAccessible with this class's own permissions when a security manager
		// is installed.
		return AccessController.doPrivileged(new PrivilegedAction() {

			public final Object run() {
				try {
					// The loader is picked by stack depth, so moving this call into another method
					// changes whose loader is used.
					ClassLoader	classLoader		= Reflection.getCallerClass(1).getClassLoader();
					Class		implClass		= classLoader.loadClass(implementationClass.toString());
					Constructor	constructor		= implClass.getDeclaredConstructor();

					// Needed because the implementation class and its constructor may be
					// package-private.
					constructor.setAccessible(true);

					return constructor.newInstance();
				} catch (Throwable e) {
					// Any failure, including a missing implementation class, surfaces unchecked.
					throw new RuntimeException(e);
				}
			}
		});
	}

}
