/*
 * Builds a grid menu of emote buttons from the animation file of the local player's current morph.
 * When the menu is set up, the scan method fills two parallel lists: command names and display
 * names. The setup method then lays out one square button per entry. Each button stores its list
 * index as its label text; rendering parses that index back to show the matching display name
 * beside the cursor. Clicking a button sends a morpher command for that entry.
 */
package bad.emotemod;

import azbd.morpher.morph.MorphData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class EmoteMenuScreen extends class_437 {

    /**
     * Drawn when the button's method_49606 is false; the green variant is used when it is true.
     */
    private static final class_2960 TEXTURA_NORMAL = new class_2960(EmoteMod.MOD_ID, "textures/gui/menu.png");
    private static final class_2960 TEXTURA_HOVER = new class_2960(EmoteMod.MOD_ID, "textures/gui/menu_green.png");

    // Listas para guardar los nombres
    private final List<String> listaDeEmotes = new ArrayList<>();
    /**
     * Kept index-aligned with listaDeEmotes: entry i here is the command name for display entry i.
     */
    private final List<String> nombresTecnicos = new ArrayList<>();

    /**
     * Kept so rendering can find the hovered button without walking the screen's widgets.
     */
    private final List<BotonTexturizado> misBotones = new ArrayList<>();

    public EmoteMenuScreen() {
        super(class_2561.method_43470("Emote Menu"));
    }

    /**
     * Every early return or swallowed exception leaves only the stop entry, or whatever emotes
     * were added before the failure. For example, the key "emote.wave_hand" becomes the display
     * name "wave hand".
     */
    private void escanearEmotesDesdeMemoria() {
        nombresTecnicos.clear();
        listaDeEmotes.clear();

        // Siempre añadir el botón de borrar el primero
        nombresTecnicos.add("remove_emote");
        listaDeEmotes.add("Stop Emote");

        try {
            if (class_310.method_1551().field_1724 == null) return;
            MorphData.PlayerMorphState estadoJugador = MorphData.get(class_310.method_1551().field_1724);
            String animacionActual = estadoJugador.animation;
            if (animacionActual == null || animacionActual.isEmpty()) return;

            // Looks up "animations/<current animation>.animation.json" in the morpher namespace.
            class_2960 id = new class_2960("morpher", "animations/" + animacionActual + ".animation.json");
            class_3300 rm = class_310.method_1551().method_1478();
            if (rm.method_14486(id).isEmpty()) return;

            try (InputStream is = rm.method_14486(id).get().method_14482()) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(is)).getAsJsonObject();
                if (json.has("animations")) {
                    JsonObject animationsObj = json.getAsJsonObject("animations");
                    for (String animName : animationsObj.keySet()) {
                        // Keys are added in the JSON object's iteration order, after the stop
                        // entry at index 0.
                        if (animName.startsWith("emote.") && !nombresTecnicos.contains(animName)) {
                            nombresTecnicos.add(animName);
                            // replace removes every "emote." occurrence in the key, not only the
                            // leading one.
                            String nombreLimpio = animName.replace("emote.", "").replace("_", " ");
                            listaDeEmotes.add(nombreLimpio);
                        }
                    }
                }
            }
        } catch (Exception e) {}
    }

    @Override
    protected void method_25426() {
        this.method_37067();
        // Cleared before rescanning, so a repeated setup does not keep buttons from an older list.
        this.misBotones.clear();
        this.escanearEmotesDesdeMemoria();

        int tamanoBoton = 48;
        int separacion = 6;
        int botonesPorFila = 8;
        
        // El total SIEMPRE tiene al menos el botón de borrar
        int total = listaDeEmotes.size();

        // For example, 11 entries at 8 per row gives 2 rows, so the block is 2*48+6 = 102 pixels
        // tall and inicioY = (height-102)/2.
        int totalFilas = (int) Math.ceil((double) total / botonesPorFila);
        int inicioY = (this.field_22790 - (totalFilas * tamanoBoton + (totalFilas - 1) * separacion)) / 2;

        for (int i = 0; i < total; i++) {
            final int index = i;
            final String nombreTecnico = nombresTecnicos.get(index);
            
            int fila = i / botonesPorFila;
            int columna = i % botonesPorFila;

            // Each row is centred on its own width. With 11 entries, row 1 holds min(8, 3) = 3
            // buttons, so it spans 3*54-6 = 156 pixels starting at (width-156)/2. Each column then
            // adds 54.
            int posX = (this.field_22789 - (Math.min(botonesPorFila, total - (fila * botonesPorFila)) * (tamanoBoton + separacion) - separacion)) / 2 + (columna * (tamanoBoton + separacion));
            int posY = inicioY + fila * (tamanoBoton + separacion);

            // En el botón guardamos el 'index' del emote
            BotonTexturizado nuevoBoton = new BotonTexturizado(posX, posY, tamanoBoton, String.valueOf(i), boton -> {
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    // Index 0 is always the stop entry. Other entries play their command name with
                    // the "true forced" arguments.
                    String cmd = (index == 0) ? "morpher @s stop" : "morpher @s play " + nombreTecnico + " true forced";
                    this.field_22787.field_1724.field_3944.method_45730(cmd);
                    method_25419();
                }
            });
            this.method_37063(nuevoBoton);
            this.misBotones.add(nuevoBoton);
        }
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(guiGraphics, mouseX, mouseY, partialTick);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);

        for (BotonTexturizado boton : misBotones) {
            if (boton.method_49606()) {
                // Relies on every label being the decimal index set in the setup method; the size
                // check guards against a list shorter than that index.
                int index = Integer.parseInt(boton.method_25369().getString());
                if (index < listaDeEmotes.size()) {
                    guiGraphics.method_51433(this.field_22793, listaDeEmotes.get(index), mouseX + 10, mouseY + 10, 0xFFFFFF, false);
                }
            }
        }
    }

    @Override
    public boolean method_25421() { return false; }

    /**
     * Square button drawn from one of the two menu textures, with its label centred. The vertical
     * centring assumes text 8 pixels tall.
     */
    private static class BotonTexturizado extends class_4185 {
        public BotonTexturizado(int x, int y, int tamano, String texto, class_4185.class_4241 onPress) {
            super(x, y, tamano, tamano, class_2561.method_43470(texto), onPress, class_4185.field_40754);
        }

        @Override
        protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            class_2960 texturaActual = this.method_49606() ? TEXTURA_HOVER : TEXTURA_NORMAL;
            guiGraphics.method_25290(texturaActual, this.method_46426(), this.method_46427(), 0, 0, this.field_22758, this.field_22759, this.field_22758, this.field_22759);
            class_327 font = class_310.method_1551().field_1772;
            guiGraphics.method_51433(font, this.method_25369().getString(), this.method_46426() + (this.field_22758 - font.method_27525(this.method_25369())) / 2, this.method_46427() + (this.field_22759 - 8) / 2, 0xFFFFFF, false);
        }
    }
}
