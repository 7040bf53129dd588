package org.intellij.plus.localizer;

/**
 * Дает возможность получения локализованных объектов
 * 
 */
public interface Localizer {

	/**
	 * Возвращает локализированную строку для ключа
	 * <code>key</code>
	 */
	String getString(String key);
	
	/**
	 * Возвращает локализованный массив строк для ключа
	 * <code>key</code>
	 */
	String[] getStringArray(String key);
	
	/**
	 * Возвращает локализованную строку для ключа
	 * <code>key</code> c учетом функции
	 * {@link MessageFormat#format(String, Object[])}
	 */
	String format(String key, Object[] params);

	/**
	 * Возвращает локализованную строку для ключа
	 * <code>key</code> c учетом функции
	 * {@link MessageFormat#format(String, Object[])}
	 */
	String format(String key, Object param);
}
