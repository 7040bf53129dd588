/*
 * Creates localizers that read strings from a resource bundle, loaded through the class loader of
 * the class that asked for the localizer, optionally prefixing every key.
 */
package org.intellij.plus.localizer.impl;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.intellij.plus.localizer.Localizer;
import org.intellij.plus.localizer.LocalizerManager;

import sun.reflect.Reflection;

class LocalizerManagerImpl extends LocalizerManager {

	public Localizer getLocalizer(String bundleName, String keyPrefix) {

		if (bundleName == null) {
			throw new IllegalArgumentException("bundleName is null");
		}
		// Загрузчик классов берётся у класса из стека вызовов,
		// при вызове через getLocalizer(bundleName) - на уровень глубже.
		Class caller = Reflection.getCallerClass(2);
		if (caller == LocalizerManager.class) {
			caller = Reflection.getCallerClass(3);
		}
		// A null prefix becomes an empty string, so keys are then looked up unchanged; with prefix
		// "menu." the key "open" reads "menu.open".
		return new ResourceBundleLocalizer(
				caller.getClassLoader(),
				bundleName,
				keyPrefix != null ? keyPrefix : "");
	}

	/**
	 * Получение локализованных строк с помощью 
	 * {@link ResourceBundle#getString(String)}
	 * 
	 */
	private static final class ResourceBundleLocalizer implements Localizer {

		/**
		 * The bundle is requested on every lookup with the default locale current at that moment,
		 * so a later locale change affects later calls.
		 */
		private final ResourceBundle getBundle() {
			return ResourceBundle.getBundle(
					baseName, Locale.getDefault(), loader);
		}

		public final String getString(String key) {
			return getBundle().getString(prefix + key);
		}

		public final String[] getStringArray(String key) {
			return getBundle().getStringArray(prefix + key);
		}

		public final String format(String key, Object[] params) {
			return MessageFormat.format(getString(key), params);
		}

		/**
		 * Wraps the single argument in a one-element array, so a pattern "File {0}" with param "a"
		 * yields "File a".
		 */
		public final String format(String key, Object param) {
			return format(key, new Object[]{param});
		}

		public ResourceBundleLocalizer(
				ClassLoader loader, String baseName, String prefix) {
			this.loader = loader;
			this.baseName = baseName;
			this.prefix = prefix;
		}

		private ClassLoader loader;
		private String baseName;
		private String prefix;
	}
}
