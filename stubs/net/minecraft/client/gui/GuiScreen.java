// Stand-in for Minecraft 1.6.4's net.minecraft.client.gui.GuiScreen (engine not available here).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    protected Minecraft field_73882_e;
    public int field_73880_f;
    public int field_73881_g;
    protected FontRenderer field_73886_k;

    /**
     * Unlike vanilla, this neither clears the button list nor calls initGui.
     */
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        field_73882_e = mc;
        field_73886_k = mc.fontRenderer;
        field_73880_f = width;
        field_73881_g = height;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }
}
