// Stand-in for Minecraft 1.6.4's net.minecraft.item.Item (engine not available here).
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
    public static final Item[] field_77698_e = new Item[32000];

    public static Item field_77767_aC = new Item(75); // redstone
    public static Item field_77756_aW = new Item(95).func_77627_a(true); // dye, damage 4 = lapis lazuli
    public static Item field_77732_bp = new Item(114); // ghast tear
    public static Item field_77748_bA = new Item(125); // eye of ender
    public static Item field_94584_bZ = new Item(149); // nether brick
    public static Item field_94583_ca = new Item(150); // nether quartz

    static {
        // Every vanilla block gets its item form, as Minecraft does when Item loads.
        for (Block block : Block.field_71973_m) {
            if (block != null && field_77698_e[block.field_71990_ca] == null) {
                new ItemBlock(block.field_71990_ca - 256);
            }
        }
    }

    public final int field_77779_bT;
    protected Icon field_77791_bV;
    private int maxStackSize = 64;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    public Item(int id) {
        field_77779_bT = 256 + id;
        // A taken id is overwritten silently, where Minecraft reports the conflict.
        field_77698_e[field_77779_bT] = this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    /**
     * The flag is ignored, where Minecraft records that the item has subtypes.
     */
    protected Item func_77627_a(boolean subtypes) {
        return this;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    /** Vanilla art is not modelled, so the base item registers no icon. */
    public void func_94581_a(IconRegister register) {
    }

    public Icon func_77617_a(int damage) {
        return field_77791_bV;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
    }

    public void func_77633_a(int itemId, CreativeTabs tab, List list) {
        list.add(new ItemStack(itemId, 1, 0));
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
