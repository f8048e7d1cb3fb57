/*
 * Shows two quartz condensator recipes in CraftGuide on a 3x3 input grid with one output slot. The
 * constructor builds the slot layout once. generateRecipes turns that layout into a template and
 * adds each recipe as a 10-element ItemStack array whose index 0 is the output and whose indices 1
 * to 9 are grid cells. Cells left null stay empty.
 */
package teltezo.mods.advancedreactors.cgIntegration;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.util.ModItems;

import uristqwerty.CraftGuide.api.ItemSlot;
import uristqwerty.CraftGuide.api.RecipeGenerator;
import uristqwerty.CraftGuide.api.RecipeProvider;
import uristqwerty.CraftGuide.api.RecipeTemplate;
import uristqwerty.CraftGuide.api.Slot;
import uristqwerty.CraftGuide.api.SlotType;

/*
 *  Simple recipe provider that has a 3x3 crafting grid and 1 output slot
 */
public class CustomRecipesPlugin implements RecipeProvider
{
    /**
     * Index 0 is the output slot and indices 1 to 9 are the grid cells, numbered row by row.
     * Recipe arrays must follow the same order.
     */
    private final Slot[] slot;
    public CustomRecipesPlugin()
    {
        //1 output + 9 input slots
        slot = new Slot[10];
        // The output sits at pixel (59, 21), to the right of the 3x3 grid, which spans pixels 3 to
        // 55 on each axis.
        slot[0] = new ItemSlot(59, 21, 16, 16, true).setSlotType(SlotType.OUTPUT_SLOT);

        //Input slots in a 3x3 grid
        for (int x = 0; x < 3; x++)
        {
            for (int y = 0; y < 3; y++)
            {
                // Cells are numbered row-major from 1, with an 18-pixel pitch. For example, x=2,
                // y=1 gives index 3*1+2+1 = 6 at pixel (39, 21).
                slot[3*y + x + 1] = new ItemSlot(18 * x + 3, 18 * y + 3, 16, 16, true).setSlotType(SlotType.INPUT_SLOT);
            }
        }
    }

    @Override
    public void generateRecipes(RecipeGenerator generator)
    {

        RecipeTemplate template = generator.createRecipeTemplate(slot, null, "/gui/CraftGuideRecipe.png", 1, 1, 82, 1);

        ItemStack[] condensatorRepair = new ItemStack[10];
        condensatorRepair[0] = new ItemStack(ModItems.quartzCondensator);
        condensatorRepair[1] = new ItemStack(ModItems.quartzCondensator);
        // The second stack, in the top-left cell, gets 10000 through func_77964_b, unlike the
        // output stack.
        condensatorRepair[1].func_77964_b(10000);
        condensatorRepair[2] = new ItemStack(Item.field_94583_ca);
        generator.addRecipe(template, condensatorRepair);
        
        ItemStack[] condensatorRepair2 = new ItemStack[10];
        condensatorRepair2[0] = new ItemStack(ModItems.quartzCondensator);
        condensatorRepair2[1] = new ItemStack(ModItems.quartzCondensator);
        // This is the same layout as the first recipe, but with 4000 and a different item in the
        // top-middle cell.
        condensatorRepair2[1].func_77964_b(4000);
        condensatorRepair2[2] = new ItemStack(Item.field_77767_aC);
        generator.addRecipe(template, condensatorRepair2);

    }
}
