// Stand-in for Minecraft 1.6.4's net.minecraft.item.crafting.ShapelessRecipes (engine not available here).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack output;
    private final List<ItemStack> inputs;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
        this.output = output;
        this.inputs = inputs;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        List<ItemStack> missing = new ArrayList<ItemStack>(inputs);
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack stack = grid.func_70301_a(i);
            if (stack == null) continue;
            ItemStack found = null;
            for (ItemStack input : missing) {
                if (input.field_77993_c == stack.field_77993_c && (input.func_77960_j() == 32767 || input.func_77960_j() == stack.func_77960_j())) {
                    found = input;
                    break;
                }
            }
            if (found == null) return false;
            missing.remove(found);
        }
        return missing.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return inputs.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
