package org.intellij.plus.localizer;

import org.intellij.plus.pattern.PhantomImpl;

/**
 * Интерфейса для получения локалайзеров
 *
 */
public abstract class LocalizerManager {

	private static LocalizerManager instance  =
		(LocalizerManager)PhantomImpl.newInstance(LocalizerManager.class);

	/**
	 * Возвращает интерфейс {@link Localizer} ресурса, заданного параметрами
	 * 
	 * @param bundleName Имя ресурса
	 * @param keyPrefix  Префикс для ключей локализации
	 */
	public abstract Localizer getLocalizer(String bundleName, String keyPrefix);

	/**
	 * Возвращает интерфейс {@link Localizer} ресурса <code>bundleName</code>
	 */
	public Localizer getLocalizer(String bundleName)
	{
		// A null prefix is turned into an empty string by the implementation, so keys are looked
		// up unchanged.
		return getLocalizer(bundleName, null);
	}

	public static LocalizerManager getInstance() {
		return instance;
	}
}
