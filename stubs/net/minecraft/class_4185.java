// Stands in for the game's button.
package net.minecraft;

public abstract class class_4185 {
	public static final class_7841 field_40754 = new class_7841() {};
	protected final int field_22758, field_22759;
	private final int x, y;
	private final class_2561 message;
	final class_4241 onPress;
	private boolean hovered;

	/**
	 * The narration argument is ignored here, while the game's button keeps it to narrate the
	 * button.
	 */
	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
		this.x = x;
		this.y = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.message = message;
		this.onPress = onPress;
	}

	boolean inside(int mouseX, int mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		hovered = inside(mouseX, mouseY);
		method_48579(context, mouseX, mouseY, delta);
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	public boolean method_49606() {
		return hovered;
	}

	public class_2561 method_25369() {
		return message;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public interface class_7841 {}
}
