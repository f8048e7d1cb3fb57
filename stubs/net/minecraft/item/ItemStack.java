// Stand-in for Minecraft 1.6.4's net.minecraft.item.ItemStack (engine not available here).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77993_c;
    public int field_77994_a;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(block.field_71990_ca, size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this(item.field_77779_bT, size, damage);
    }

    public ItemStack(int id, int size, int damage) {
        field_77993_c = id;
        field_77994_a = size;
        // Negative damage is kept here and in the setter, where Minecraft clamps it to 0.
        itemDamage = damage;
    }

    public Item func_77973_b() {
        return Item.field_77698_e[field_77993_c];
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public void func_77964_b(int damage) {
        itemDamage = damage;
    }

    public int getMaxStackSize() {
        return func_77973_b().getItemStackLimit();
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_77993_c, field_77994_a, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && field_77993_c == other.field_77993_c && itemDamage == other.itemDamage;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) field_77993_c);
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            tag.func_74782_a("tag", stackTagCompound);
        }
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.hasKey("tag")) {
            stack.stackTagCompound = tag.getCompoundTag("tag");
        }
        return stack.func_77973_b() != null ? stack : null;
    }
}
