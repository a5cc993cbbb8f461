// Stand-in for the simulation library, which can't be had here: finds resources on the
// classpath under the search paths.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> paths = new ArrayList<>();

	public static void addSearchPath(String path) {
		if (!paths.contains(path)) paths.add(path);
	}

	public static URL getResource(String name) {
		for (String path : paths) {
			URL url = ResourceLoader.class.getClassLoader().getResource(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name);
			if (url != null) return url;
		}
		return null;
	}
}
