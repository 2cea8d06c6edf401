/*
 * Registers the menu key and checks it at the end of every client tick. Each queued press opens a
 * new emote menu while a player exists. The same tick handler compares the player's morph
 * animation with the last one seen. When it differs and an emote menu is open, it replaces that
 * menu with a new one, so the buttons reflect the new animation's file.
 */
package bad.emotemod;

import azbd.morpher.morph.MorphData;

import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class EmoteModClient implements ClientModInitializer {
	// Tecla para abrir el menú de emotes
	public static class_304 openEmoteMenuKey;
	/**
	 * Starts empty, so a null animation on the first tick with a player counts as a change;
	 * Objects.equals handles that null.
	 */
	private static String lastAnimation = "";

	@Override
	public void onInitializeClient() {
		openEmoteMenuKey = KeyBindingHelper.registerKeyBinding(new class_304("key.emotemod.open_menu", class_3675.class_307.field_1668, 71, "category.emotemod")); // 71 = Letra G

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The loop drains every queued press in one tick.
			while (openEmoteMenuKey.method_1436()) {
				if (client.field_1724 != null) {
					client.method_1507(new EmoteMenuScreen());
				}
			}

			if (client.field_1724 == null) return;

			var estado = MorphData.get(client.field_1724);
			String animacionActual = estado.animation;

			if (!Objects.equals(animacionActual, lastAnimation)) {
				lastAnimation = animacionActual;
				// Si tenías el menú abierto, lo actualizamos para que aparezcan los botones de emote
				if (client.field_1755 instanceof EmoteMenuScreen) {
					client.method_1507(new EmoteMenuScreen());
				}
			}
		});
	}
}
