/*
 * Checks that PhantomImpl.newInstance throws a RuntimeException for Localizer.
 */
package org.intellij.plus.pattern;

import org.intellij.plus.localizer.Localizer;
import org.junit.Test;

public class PhantomImplTest {

	@Test(expected = RuntimeException.class)
	public void failsForATypeWithoutImpl() {
		// нет класса org.intellij.plus.localizer.impl.LocalizerImpl
		PhantomImpl.newInstance(Localizer.class);
	}
}
