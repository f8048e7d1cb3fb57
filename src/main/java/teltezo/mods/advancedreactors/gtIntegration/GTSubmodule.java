/*
 * Hooks the mod into GregTech through reflection. init first tries to add a vacuum freezer recipe
 * for the weeping coolant cell. It then places a GTCoverLoader into GregTech's static sGTCoverload
 * list, a list of Runnables. Each step logs or prints its failure and continues.
 */
package teltezo.mods.advancedreactors.gtIntegration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.util.ModItems;

public class GTSubmodule
{

    public static boolean init()
    {
        AdvancedReactors.logger.info("Activating GregTech integration");

        initFreezer();
        try
        {
            AdvancedReactors.logger.info("Attempting to add covers to gregtech");
            Field coverLoadField = Class.forName("gregtechmod.api.GregTech_API").getDeclaredField("sGTCoverload");
            if (coverLoadField != null)
            {
                GTCoverLoader coverLoader = new GTCoverLoader();
                // This is an unchecked cast of the static field's value. The loader is appended,
                // so existing entries keep their order.
                List<Runnable> coverLoadList = (List<Runnable>) coverLoadField.get(null);
                coverLoadList.add(coverLoader);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returns true whether or not either step succeeded. The freezer result is ignored.
        return true;
    }

    /**
     * Returns true only when the recipe call succeeds. A missing method or a failed invoke gives
     * false after a warning.
     */
    private static boolean initFreezer()
    {
        Method freeze = null;
        try
        {
            freeze = Class.forName("gregtechmod.GT_Mod").getMethod("addVacuumFreezerRecipe",
                    ItemStack.class,
                    ItemStack.class,
                    int.class);
        }
        catch (Exception ex)
        {
            AdvancedReactors.logger.warning("Could not access GregTech api for vacuum freezer recipes");
            return false;
        }

        try
        {
            // The input is one weeping coolant cell. The second argument is a stack of the same
            // item with size 0, and 32 is passed as the int argument.
            freeze.invoke(null, new ItemStack(ModItems.weepingCoolantCell),
                    new ItemStack(ModItems.weepingCoolantCell, 0), 32);
            return true;
        }
        catch (Exception ex)
        {
            AdvancedReactors.logger.warning("Failed to add GregTech vacuum freezer recipe");
        }

        return false;
    }
}
