// Stands in for the game's identifier.
package net.minecraft;

public class class_2960 {
	final String namespace, path;

	public class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
