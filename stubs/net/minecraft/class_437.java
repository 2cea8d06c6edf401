// Stands in for the game's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected class_310 field_22787;
	protected int field_22789, field_22790;
	protected class_327 field_22793;
	private final List<class_4185> children = new ArrayList<>();

	/**
	 * The title is dropped here, while the game's screen keeps it.
	 */
	protected class_437(class_2561 title) {}

	void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		field_22793 = client.field_1772;
		method_25426();
	}

	protected void method_25426() {}

	protected void method_37067() {
		children.clear();
	}

	protected void method_37063(class_4185 child) {
		children.add(child);
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4185 child : children) child.method_25394(context, mouseX, mouseY, delta);
	}

	/**
	 * The body is empty, while the game's screen draws its background.
	 */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25421() {
		return true;
	}

	public void click(int x, int y) {
		for (class_4185 child : children) if (child.inside(x, y)) child.onPress.onPress(child);
	}
}
