// Stand-in for CraftGuide's uristqwerty.CraftGuide.api.RecipeGenerator (CraftGuide is not available here): takes a plugin's recipes.
package uristqwerty.CraftGuide.api;

import net.minecraft.item.ItemStack;

public interface RecipeGenerator {
    RecipeTemplate createRecipeTemplate(Slot[] slots, ItemStack craftingType, String backgroundTexture, int backgroundX,
            int backgroundY, int backgroundSelectedX, int backgroundSelectedY);

    void addRecipe(RecipeTemplate template, Object[] crafting);
}
