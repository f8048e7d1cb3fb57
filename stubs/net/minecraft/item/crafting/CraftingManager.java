// Stand-in for Minecraft 1.6.4's net.minecraft.item.crafting.CraftingManager (engine not available here).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager instance = new CraftingManager();
    private final List recipes = new ArrayList();

    public static final CraftingManager func_77594_a() {
        return instance;
    }

    public List func_77592_b() {
        return recipes;
    }

    /** What a crafting table shows for the grid: the first recipe that matches it. */
    public ItemStack findMatchingRecipe(InventoryCrafting grid, World world) {
        // Unlike Minecraft, two damaged tools are never merged into a repair.
        for (Object recipe : recipes) {
            if (((IRecipe) recipe).func_77569_a(grid, world)) {
                return ((IRecipe) recipe).func_77572_b(grid);
            }
        }
        return null;
    }
}
