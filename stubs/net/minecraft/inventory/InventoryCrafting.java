// Stand-in for Minecraft 1.6.4's net.minecraft.inventory.InventoryCrafting (engine not available here): a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] stacks;
    private final int width;

    public InventoryCrafting(Container container, int width, int height) {
        this.stacks = new ItemStack[width * height];
        this.width = width;
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < stacks.length ? stacks[slot] : null;
    }

    /**
     * The container is ignored, so unlike Minecraft no recipe recheck follows a change.
     */
    public void func_70299_a(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    public ItemStack getStackInRowAndColumn(int column, int row) {
        return column >= 0 && column < width ? func_70301_a(column + row * width) : null;
    }
}
