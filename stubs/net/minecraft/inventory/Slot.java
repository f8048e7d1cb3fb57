// Stand-in for Minecraft 1.6.4's net.minecraft.inventory.Slot (engine not available here).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    private final int slotIndex;
    public int slotNumber;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        inventory.func_70296_d();
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
    }
}
