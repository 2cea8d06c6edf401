// Stands in for the game's resource manager: resource-pack folders first, then the classpath.
package net.minecraft;

import java.net.URL;
import java.util.Optional;

public class class_3300 {
	public ClassLoader packs = ClassLoader.getPlatformClassLoader();

	public Optional<class_3298> method_14486(class_2960 id) {
		String name = "assets/" + id.namespace() + "/" + id.path();
		URL url = packs.getResource(name);
		if (url == null) url = class_3300.class.getResource("/" + name);
		return Optional.ofNullable(url).map(class_3298::new);
	}
}
