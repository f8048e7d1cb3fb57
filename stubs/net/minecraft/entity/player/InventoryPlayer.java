// Stand-in for Minecraft 1.6.4's net.minecraft.entity.player.InventoryPlayer (engine not available here).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    /** Hotbar slot in hand, 0 to 8. */
    public int currentItem;

    public ItemStack getCurrentItem() {
        // Any index is used as is, where Minecraft gives null outside hotbar slots 0 to 8.
        return mainInventory[currentItem];
    }

    public int func_70302_i_() {
        // Armour slots are not counted: 36 here, 40 in Minecraft.
        return mainInventory.length;
    }

    public ItemStack func_70301_a(int slot) {
        return mainInventory[slot];
    }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = mainInventory[slot];
        if (stack == null) return null;
        if (stack.field_77994_a <= amount) {
            mainInventory[slot] = null;
            return stack;
        }
        return stack.func_77979_a(amount);
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = mainInventory[slot];
        mainInventory[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    public String func_70303_b() {
        return "container.inventory";
    }

    public boolean func_94042_c() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
