// Stand-in start for the game and Fabric Loader: loads the entrypoints of fabric.mod.json, then plays the player from typed lines.
package net.minecraft.client.main;

import azbd.morpher.morph.MorphData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

public class Main {
	/**
	 * Unlike the game's Main, which reads launch options, each argument here names a resource-pack
	 * folder that is searched before the classpath.
	 */
	public static void main(String[] args) throws Exception {
		URL[] packs = new URL[args.length];
		for (int i = 0; i < args.length; i++) packs[i] = Path.of(args[i]).toUri().toURL();
		class_310.method_1551().method_1478().packs = new URLClassLoader(packs, null);
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				step(line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	/** Plays one typed line, then runs one client tick. */
	public static void step(String line) {
		class_310 client = class_310.method_1551();
		String[] word = line.trim().split(" +");
		switch (word[0]) {
			case "join" -> client.field_1724 = new class_746();
			case "morph" -> MorphData.get(client.field_1724).animation = word.length > 1 ? word[1] : null;
			case "key" -> client.press(Integer.parseInt(word[1]));
			case "mouse" -> client.field_1755.method_25394(new class_332(), Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0);
			case "click" -> client.field_1755.click(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
		}
		client.tick();
	}
}
