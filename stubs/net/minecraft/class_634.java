// Stands in for the game's network handler: the server is not rebuilt, a sent command is printed.
package net.minecraft;

public class class_634 {
	public void method_45730(String command) {
		System.out.println("/" + command);
	}
}
