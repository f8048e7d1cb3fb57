// Stand-in for Minecraft 1.6.4's net.minecraft.client.gui.Gui (engine not available here; records what is drawn).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    public final List<int[]> drawnRects = new ArrayList<>();

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        drawnRects.add(new int[] {x, y, u, v, width, height});
    }
}
