/*
 * Loads a named IDE options file into a JDOM tree and answers component and option queries by
 * scanning child elements in order.
 */
package org.intellij.plus.options.impl;

import com.intellij.openapi.application.PathManager;
import com.intellij.openapi.util.JDOMUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.intellij.plus.options.OptionsDescriptor;
import org.intellij.plus.options.OptionsManager;
import org.jdom.Element;
import org.jdom.JDOMException;

class OptionsManagerImpl extends OptionsManager {

	public OptionsDescriptor getOptions(String optionsName) {

		String optionsPath = PathManager.getOptionsPathWithoutDialog();
        File optionsFile = new File(optionsPath + File.separatorChar + optionsName + ".xml");
		// The descriptor parses the file in its constructor, so any read or parse failure, such as
		// a missing file, surfaces here as a RuntimeException.
		try {
			return new Descriptor(optionsFile);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static final class Descriptor implements OptionsDescriptor {

		public final Element getComponentElement(String componentName) {
			
			if (componentName == null) {
				throw new IllegalArgumentException("componentName is null");
			}
			// Only direct children of the root named component are checked, and if names repeat,
			// the first match wins.
			List children = element.getChildren(EN_COMPONENT);
			for (int i = 0; i < children.size(); i++) {
				Element element = (Element)children.get(i);
				if (componentName.equals(element.getAttributeValue(AN_COMPONENT_NAME))) {
					return element;
				}
			}
			return null;
		}

		public final String getComponentOption(String componentName, String optionName) {

			Element componentElement = getComponentElement(componentName);
			// An unknown component returns null before optionName is checked, so a null option
			// name only throws when the component exists.
			if (componentElement == null) {
				return null;
			}
			if (optionName == null) {
				throw new IllegalArgumentException("optionName is null");
			}
			List children = componentElement.getChildren(EN_OPTION);
			for (int i = 0; i < children.size(); i++) {
				Element element = (Element)children.get(i);
				if (optionName.equals(element.getAttributeValue(AN_OPTION_NAME))) {
					// Returns the value attribute as stored, which is null if the matching option
					// has none.
					return element.getAttributeValue(AN_OPTION_VALUE);
				}
			}
			return null;
		}

	    public Descriptor(File file) throws IOException, JDOMException {
			// Загрузка файла настроек
			this.element = JDOMUtil.loadDocument(file).getRootElement();
		}

	    private Element element;
	}
}
