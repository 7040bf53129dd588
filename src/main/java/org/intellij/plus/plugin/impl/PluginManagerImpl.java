/*
 * Finds and parses the plugin.xml visible to the calling class's loader, and caches one descriptor
 * per class loader. getDescriptor finds the caller and checks the cache. On a miss it reads
 * META-INF/plugin.xml with external entities off, derives the code base from the resource URL
 * through extractPath, and wraps the root element in a Descriptor. Descriptor answers each query
 * from that element's children and attributes.
 */
package org.intellij.plus.plugin.impl;

import com.intellij.openapi.application.PathManager;
import com.intellij.openapi.vfs.VfsUtil;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.intellij.plus.plugin.PluginDescriptor;
import org.intellij.plus.plugin.PluginManager;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import sun.reflect.Reflection;

class PluginManagerImpl extends PluginManager {

    /**
     * Keyed by class loader with weak keys, so an entry goes away once its loader is no longer
     * reachable; wrapped as synchronized for concurrent callers.
     */
    private static Map cache = Collections.synchronizedMap(new WeakHashMap());

    private static final String DESCRIPTOR_URI = "META-INF/plugin.xml";

    public PluginDescriptor getDescriptor() {
        // Depth 2 skips Reflection and this method, giving the class that called getDescriptor, so
        // each plugin sees the descriptor from its own loader.
        final Class		type			= Reflection.getCallerClass(2);
        final ClassLoader	classLoader	= type.getClassLoader();
        PluginDescriptor	pluginDescriptor	= (PluginDescriptor) cache.get(classLoader);

        if (pluginDescriptor == null) {
        	InputStream	is	= null;

        	try {
        		URL	descriptorUrl			= classLoader.getResource(DESCRIPTOR_URI);

        		// With no plugin.xml on this loader, null is returned and nothing is cached, so
        		// later calls look it up again.
        		if (descriptorUrl != null) {
        			String		pluginCodeBasePath	= extractPath(descriptorUrl, DESCRIPTOR_URI);
        			URLConnection	urlConnection		= descriptorUrl.openConnection();
        			urlConnection.setUseCaches(false);

        			SAXBuilder	builder		= new SAXBuilder(false);
        			// These three features stop the parser from loading external entities or an
        			// external DTD while reading the descriptor.
        			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        			is						= urlConnection.getInputStream();
        			Document		document	= builder.build(is);
        			
        			// A jar code base like "file:/p/a.jar" has its own scheme, so it replaces the
        			// jar URL; a path like "/p/classes" resolves against the file URL.
        			pluginDescriptor			= new Descriptor(document.getRootElement(), new URL(descriptorUrl, pluginCodeBasePath));
        			cache.put(classLoader, pluginDescriptor);
        		}
        	} catch (Exception e) {
        		throw new RuntimeException(e);
        	} finally {
        		if (is != null) {
        			try {
        				is.close();
        			} catch (IOException ignore) {}
        		}
        	}
        }

        return pluginDescriptor;
    }

    /**
     * Strips the resource part off the URL path to get the jar file or classes directory holding
     * it; other protocols return the whole path.
     */
    private final String extractPath(URL resourceUrl, final String resourceUri) {
        final String codeBase = resourceUrl.getPath();
        final int    index    = codeBase.lastIndexOf(resourceUri);
        String       result   = codeBase;

        if (resourceUrl.getProtocol().equalsIgnoreCase("jar")) {
            if (index > 1) {       
                // For "file:/p/a.jar!/META-INF/plugin.xml", index points past "!/", so cutting two
                // characters before it leaves "file:/p/a.jar".
                result = codeBase.substring(0, index - 2);
            }
        } else if (resourceUrl.getProtocol().equalsIgnoreCase("file")) {
            if (index > 0) {
                // For "/p/classes/META-INF/plugin.xml", dropping the separator before the match
                // gives "/p/classes".
                result = codeBase.substring(0, index - 1);
            }
        }
        
        return result; 
    }

    private final static class Descriptor implements PluginDescriptor {

        public final String getPluginName() {
            return element.getChildText("name");
        }

        public final String getPluginVersion() {
            return element.getChildText("version");
        }

        public final String getBuildNumber() {
            Element version = element.getChild("version");

            if(version != null) {
                 return version.getAttributeValue("build");
            }

            return null;
        }

        public final String getBuildDate() {
            Element version = element.getChild("version");

            if(version != null) {
                return version.getAttributeValue("build-date");
            }

            return null;
        }

        public final String getPluginDescription() {
            return element.getChildText("description");
        }

        public final String getPluginURL() {
            return element.getAttributeValue("url");
        }

        public final String getPluginChanges() {
            return element.getChildText("change-notes");
        }

        public final String getVendor() {
            return element.getChildText("vendor");
        }

        public final String getVendorEMail() {
            Element vendor = element.getChild("vendor");

            if (vendor != null) {
                return vendor.getAttributeValue("email");
            }

            return null;
        }

        public final String getVendorURL() {
            Element vendor = element.getChild("vendor");

            if (vendor != null) {
                return vendor.getAttributeValue("url");
            }

            return null;
        }

        /**
         * Uses the plugin directory name when there is one, else the jar name without its
         * extension, such as "a" for "a.jar".
         */
        public final String getPluginInternalName() {
            VirtualFile pluginDir = getPluginDirectory();

            if (pluginDir == null) {
                return jarFile.getNameWithoutExtension();
            } else {
                return pluginDir.getName();
            }
        }

        public final VirtualFile getPluginJarFile() {
            return jarFile;
        }

        public final VirtualFile getPluginDirectory() {
            VirtualFile parent = jarFile.getParent();

            // A jar inside a subfolder, as in plugins/Foo/lib/foo.jar, yields its grandparent
            // plugins/Foo; a jar lying directly in the plugins path has no plugin directory.
            if (!PathManager.getPluginsPath().equals(parent.getPresentableUrl())) {
                return parent.getParent();
            }

            return null;
        }

        public final Element getElement() {
            // Returns a copy so callers can't change the element that the cached descriptor reads
            // from.
            return (Element)this.element.clone();
        }

        public Descriptor(Element pluginElement, URL jarFile) {
        	this.element	= pluginElement;
        	// The jar code base URL is turned into a VirtualFile here; the directory and name
        	// lookups all start from it.
        	this.jarFile	= VfsUtil.findFileByURL(jarFile);
        }

        private Element element;
        private VirtualFile jarFile;

    }

}
