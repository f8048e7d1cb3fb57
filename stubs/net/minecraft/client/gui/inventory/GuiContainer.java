// Stand-in for Minecraft 1.6.4's net.minecraft.client.gui.inventory.GuiContainer (engine not available here).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_74193_d;
    protected int field_74194_b = 176;
    protected int field_74195_c = 166;

    public GuiContainer(Container container) {
        field_74193_d = container;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Only the two layers are drawn here, whereas vanilla also draws the backdrop, slots,
        // buttons and tooltips.
        func_74185_a(partialTicks, mouseX, mouseY);
        func_74189_g(mouseX, mouseY);
    }

    protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

    protected void func_74189_g(int mouseX, int mouseY) {
    }
}
