// Stand-in for Minecraft 1.6.4's net.minecraft.inventory.Container (engine not available here).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class Container {
    public List field_75151_b = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return (Slot) field_75151_b.get(index);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Returns null, where Minecraft's base method returns the stack in the given slot.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        return null;
    }

    /** Moves the stack into slots from..to-1: first onto equal stacks, then into the first empty slot. */
    protected boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        if (stack.getMaxStackSize() > 1) {
            for (int i = from; i < to && stack.field_77994_a > 0; i++) {
                Slot slot = func_75139_a(reverse ? from + to - 1 - i : i);
                ItemStack held = slot.func_75211_c();
                // Damage must always match, where Minecraft ignores it for items without subtypes;
                // damaged tools are not kept out of stacking either.
                if (held != null && held.func_77969_a(stack) && sameTag(held, stack)) {
                    int move = Math.min(stack.field_77994_a, stack.getMaxStackSize() - held.field_77994_a);
                    if (move > 0) {
                        held.field_77994_a += move;
                        stack.field_77994_a -= move;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int i = from; i < to && stack.field_77994_a > 0; i++) {
            Slot slot = func_75139_a(reverse ? from + to - 1 - i : i);
            if (slot.func_75211_c() == null) {
                slot.func_75215_d(stack.func_77946_l());
                stack.field_77994_a = 0;
                moved = true;
            }
        }
        return moved;
    }

    private static boolean sameTag(ItemStack a, ItemStack b) {
        NBTTagCompound tag = a.func_77978_p();
        return tag == null ? b.func_77978_p() == null : tag.equals(b.func_77978_p());
    }
}
