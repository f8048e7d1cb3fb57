// Stand-in for GregTech's main class gregtechmod.GT_Mod (GregTech is not available here): its vacuum freezer recipes.
package gregtechmod;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class GT_Mod {
    // Host: each recipe as {input, output, duration}.
    public static final List<Object[]> vacuumFreezerRecipes = new ArrayList<Object[]>();

    public static void addVacuumFreezerRecipe(ItemStack input, ItemStack output, int duration) {
        vacuumFreezerRecipes.add(new Object[] {input, output, duration});
    }
}
