// Stands in for the Morpher mod's per-player morph data.
package azbd.morpher.morph;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_746;

public class MorphData {
	private static final Map<class_746, PlayerMorphState> STATES = new HashMap<>();

	public static PlayerMorphState get(class_746 player) {
		return STATES.computeIfAbsent(player, p -> new PlayerMorphState());
	}

	public static class PlayerMorphState {
		public String animation;
	}
}
