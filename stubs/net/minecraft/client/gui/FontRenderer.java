// Stand-in for Minecraft 1.6.4's net.minecraft.client.gui.FontRenderer (engine not available here; records what is drawn).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawnStrings = new ArrayList<>();

    public int func_78256_a(String text) {
        // Six pixels per character; Minecraft sums each glyph's own width.
        return 6 * text.length();
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }
}
