// Stand-in for Minecraft 1.6.4's net.minecraft.creativetab.CreativeTabs with Forge's additions (engine not available here).
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static CreativeTabs[] creativeTabArray = new CreativeTabs[0];

    private final String label;

    public CreativeTabs(int index, String label) {
        this.label = label;
        if (index >= creativeTabArray.length) {
            CreativeTabs[] tabs = new CreativeTabs[index + 1];
            System.arraycopy(creativeTabArray, 0, tabs, 0, creativeTabArray.length);
            creativeTabArray = tabs;
        }
        creativeTabArray[index] = this;
    }

    public static int getNextID() {
        return creativeTabArray.length;
    }

    public abstract ItemStack getIconItemStack();

    public String func_78013_b() {
        return label;
    }

    public String func_78024_c() {
        return "itemGroup." + func_78013_b();
    }

    /** What the creative inventory lists under this tab. */
    public void displayAllReleventItems(List list) {
        for (Item item : Item.field_77698_e) {
            if (item != null && item.getCreativeTab() == this) {
                item.func_77633_a(item.field_77779_bT, this, list);
            }
        }
    }
}
