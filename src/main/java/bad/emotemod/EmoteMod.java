/*
 * Holds the mod id used for menu textures; initialization does nothing.
 */
package bad.emotemod;

import net.fabricmc.api.ModInitializer;

public class EmoteMod implements ModInitializer {
	public static final String MOD_ID = "emote-mod";

	@Override
	public void onInitialize() {}
}
