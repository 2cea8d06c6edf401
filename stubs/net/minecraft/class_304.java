// Stands in for the game's key binding.
package net.minecraft;

public class class_304 {
	public final String translationKey, category;
	public final class_3675.class_307 type;
	public final int code;
	int presses;

	/**
	 * Unlike the game's key binding, this constructor adds the binding to no static lookup table.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.type = type;
		this.code = code;
		this.category = category;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
