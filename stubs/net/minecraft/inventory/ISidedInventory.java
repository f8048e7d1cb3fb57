// Stand-in for Minecraft 1.6.4's net.minecraft.inventory.ISidedInventory (engine not available here).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory {
    int[] func_94128_d(int side);

    boolean func_102007_a(int slot, ItemStack stack, int side);

    boolean func_102008_b(int slot, ItemStack stack, int side);
}
