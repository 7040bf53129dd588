/*
 * Read-only view of one plugin's descriptor: name, version, vendor and change details, plus the
 * plugin's jar file, its plugin directory and the root XML element.
 */
package org.intellij.plus.plugin;

import com.intellij.openapi.vfs.VirtualFile;

import org.jdom.Element;

public interface PluginDescriptor {

	String		 getPluginName			();
	String		 getPluginVersion		();
	String		 getBuildNumber			();
	String		 getBuildDate			();
	String		 getPluginDescription	();
	String		 getPluginURL			();
	String		 getPluginChanges		();
	String		 getVendor				();
	String		 getVendorEMail			();
	String		 getVendorURL			();
	String		 getPluginInternalName	();
	VirtualFile	 getPluginJarFile		();
	VirtualFile	 getPluginDirectory		();
	Element		 getElement				();

}
