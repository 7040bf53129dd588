package org.intellij.plus;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Загрузчик классов другого плагина: сам загружает класс caller
 * и ищет ресурсы сначала в папке own рядом с ним.
 *
 */
public class PluginClassLoader extends URLClassLoader {

	private final String callerName;

	public PluginClassLoader(Class caller, String own) {
		super(new URL[] {caller.getResource(own), caller.getProtectionDomain().getCodeSource().getLocation()},
				caller.getClassLoader());
		this.callerName = caller.getName();
	}

	protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only caller is defined anew here, so its static calls run under this loader; every other
		// class comes from the parent.
		return name.equals(callerName) ? findClass(name) : super.loadClass(name, resolve);
	}

	public URL getResource(String name) {
		// Own URLs are searched before the parent, the reverse of the usual delegation.
		URL url = findResource(name);
		return url != null ? url : super.getResource(name);
	}
}
