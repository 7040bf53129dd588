/*
 * Describes an IDE options XML file made of component elements, each named by a name attribute and
 * holding option elements with name and value attributes.
 */
package org.intellij.plus.options;

import org.jdom.Element;

/**
 *  Дескриптор файла настроек IDEA
 *      
 */
public interface OptionsDescriptor {

	public static final String EN_COMPONENT = "component";
	public static final String AN_COMPONENT_NAME = "name";

	public static final String EN_OPTION = "option";
	public static final String AN_OPTION_NAME = "name";
	public static final String AN_OPTION_VALUE = "value";

	Element getComponentElement(String componentName);
	
	String getComponentOption(String componentName, String optionName);
}
