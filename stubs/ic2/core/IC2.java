// Stand-in for IC2's main class ic2.core.IC2 (IC2 is not available here): its settings, with IC2's defaults.
package ic2.core;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class IC2 {
    public static boolean enableSteamReactor = false;
    public static int energyGeneratorNuclear = 5;
    public static float explosionPowerReactorMax = 45.0F;

    static {
        FluidRegistry.registerFluid(new Fluid("steam"));
    }
}
