package teltezo.mods.advancedreactors.cgIntegration;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class CGSubmodule
{

    /**
     * Any exception, whether CraftGuide is absent or its API call fails, counts as failure. It is
     * logged as a warning and returned as false.
     */
    public static boolean init()
    {
        AdvancedReactors.logger.info("Activating CraftGuide plugin");
        try
        {
            // Reached by reflection, like IC2 and GregTech, so the mod still loads without CraftGuide.
            Class.forName("uristqwerty.CraftGuide.ReflectionAPI").getMethod("registerAPIObject", Object.class)
                    .invoke(null, new CustomRecipesPlugin());
        }
        catch (Exception ex)
        {
            AdvancedReactors.logger.warning("Could not register the CraftGuide plugin");
            return false;
        }
        return true;
    }
}
