// Stand-in for IC2's ic2.api.recipe.IMachineRecipeManager (IC2 is not available here): recipes of one IC2 machine.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public interface IMachineRecipeManager {
    void addRecipe(ItemStack input, ItemStack output);

    // Host: the output for this input (same id and damage, at least the recipe's stack size), null if none.
    ItemStack getOutputFor(ItemStack input);
}
