package org.intellij.plus.localizer;

import java.util.ListResourceBundle;

/**
 * Ресурс с массивом строк (в properties массивов нет)
 *
 */
public class Lists extends ListResourceBundle {

	/**
	 * Keys carry the prefix "test." that the localizer test passes.
	 */
	protected Object[][] getContents() {
		return new Object[][] {{"test.days", new String[] {"Mon", "Tue"}}};
	}
}
