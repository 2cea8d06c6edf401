// Stands in for the game's client.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public final List<class_304> keys = new ArrayList<>();
	private final class_3300 resources = new class_3300();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_3300 method_1478() {
		return resources;
	}

	/**
	 * The game sizes a new screen to its window, but this stub always uses 427 by 240 and also
	 * prints the change.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.init(this, 427, 240);
		System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName() + (screen.method_25421() ? " (paused)" : "")));
	}

	public void press(int code) {
		for (class_304 key : keys) if (key.code == code) key.presses++;
	}

	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
	}
}
