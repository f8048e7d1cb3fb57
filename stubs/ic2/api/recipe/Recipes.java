// Stand-in for IC2's ic2.api.recipe.Recipes (IC2 is not available here): IC2's machine recipe lists.
package ic2.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class Recipes {
    public static IMachineRecipeManager compressor = new Machine(), macerator = new Machine();

    private static class Machine implements IMachineRecipeManager {
        private final Map<ItemStack, ItemStack> recipes = new LinkedHashMap<ItemStack, ItemStack>();

        public void addRecipe(ItemStack input, ItemStack output) {
            recipes.put(input, output);
        }

        public ItemStack getOutputFor(ItemStack input) {
            for (Map.Entry<ItemStack, ItemStack> recipe : recipes.entrySet()) {
                ItemStack in = recipe.getKey();
                if (in.func_77969_a(input) && input.field_77994_a >= in.field_77994_a) {
                    return recipe.getValue();
                }
            }
            return null;
        }
    }
}
