// Stands in for the game's draw context: prints what is drawn and where.
package net.minecraft;

public class class_332 {
	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = class_310.method_1551().method_1478().method_14486(texture).isPresent();
		System.out.println((found ? "texture " : "missing ") + texture + " at " + x + "," + y + " " + width + "x" + height);
	}

	public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
		System.out.println("text \"" + text + "\" at " + x + "," + y);
	}
}
