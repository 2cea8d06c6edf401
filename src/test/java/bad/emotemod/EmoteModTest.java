/*
 * Drives the mod line by line: start loads the entrypoints once, then each test feeds lines to
 * Main.step through play and checks what is printed, or reads the menu entries by reflection. The
 * client, its key bindings and the tick listener are shared by all tests, and only the player and
 * the screen are reset before each test.
 */
package bad.emotemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class EmoteModTest {
	private final class_310 client = class_310.method_1551();

	@BeforeClass
	public static void start() throws Exception {
		// Empty input ends the read loop in Main.main at once, so start returns after loading.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Main.main(new String[0]);
	}

	@Before
	public void leaveTheWorld() {
		// A later join makes a new player, so MorphData gives it fresh morph state.
		this.client.field_1724 = null;
		this.client.field_1755 = null;
	}

	private static String play(String... lines) {
		// The game code prints through System.out, so output is captured here. The finally block
		// restores the real stream even when a step throws, and the exception still reaches the
		// test.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			for (String line : lines) Main.step(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private List<?> entries() throws Exception {
		// Reads the open screen's private list. With no screen open, get on null throws.
		var names = EmoteMenuScreen.class.getDeclaredField("listaDeEmotes");
		names.setAccessible(true);
		return (List<?>) names.get(this.client.field_1755);
	}

	@Test
	public void loadingRunsTheClientEntrypointOnce() {
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.size());
	}

	@Test
	public void openMenuKeyIsGInItsCategoryAndNamed() throws Exception {
		class_304 key = this.client.keys.get(0);
		assertEquals(List.of("key.emotemod.open_menu", 71, class_3675.class_307.field_1668, "category.emotemod"), List.of(key.translationKey, key.code, key.type, key.category));
		String lang = new String(getClass().getResourceAsStream("/assets/emote-mod/lang/en_us.json").readAllBytes());
		assertTrue(lang.contains("\"key.emotemod.open_menu\"") && lang.contains("\"category.emotemod\""));
	}

	@Test
	public void eachPressOpensAMenuThatDoesNotPauseOnlyWithAPlayer() {
		// The press made before join opens nothing and must not stay queued, or three menus would
		// open below. The missing "(paused)" suffix means the menu does not pause.
		assertEquals("", play("key 71", "join"));
		this.client.press(71);
		assertEquals("screen: EmoteMenuScreen\nscreen: EmoteMenuScreen\n", play("key 71"));
	}

	@Test
	public void menuListsStopThenEachEmoteCleaned() throws Exception {
		play("join", "morph nine", "key 71");
		assertEquals(List.of("Stop Emote", "wave hand", "b", "c", "d", "e", "f", "g", "h", "i"), entries());
	}

	@Test
	public void noMorphAnimationNoFileOrABadFileListsOnlyStop() throws Exception {
		for (String morph : List.of("morph", "morph none", "morph bad")) {
			play("join", morph, "key 71");
			assertEquals(List.of("Stop Emote"), entries());
		}
	}

	@Test
	public void tenEntriesMakeTwoCentredRowsAndTheHoveredButtonIsGreen() {
		String out = play("join", "morph nine", "key 71", "mouse 170 130");
		assertTrue(out.contains("texture emote-mod:textures/gui/menu.png at 0,69 48x48"));
		// The mouse at 170,130 falls inside the button at 162,123, whose 48 by 48 box runs to
		// 209,170.
		assertTrue(out.contains("texture emote-mod:textures/gui/menu_green.png at 162,123 48x48\ntext \"8\" at 183,143"));
	}

	@Test
	public void hoveredEntryNameIsDrawnBesideTheMouse() {
		assertTrue(play("join", "morph nine", "key 71", "mouse 170 130").endsWith("text \"h\" at 180,140\n"));
	}

	@Test
	public void clickingStopOrAnEmoteSendsItsCommandAndCloses() {
		assertTrue(play("join", "morph nine", "key 71", "click 1 70").endsWith("/morpher @s stop\nscreen: none\n"));
		// The player and morph from the first line carry over. The point 1,70 lies inside the Stop
		// button at 0,69.
		assertTrue(play("key 71", "click 55 70").endsWith("/morpher @s play emote.wave_hand true forced\nscreen: none\n"));
	}

	@Test
	public void changedAnimationReplacesAShowingMenuOnly() throws Exception {
		play("join", "key 71");
		assertEquals("screen: EmoteMenuScreen\n", play("morph nine"));
		assertEquals(10, entries().size());
		this.client.field_1755 = null;
		assertEquals("", play("morph four"));
	}
}
