// Stand-in for Forge 1.6.4's net.minecraftforge.fluids.FluidRegistry (engine not available here).
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new HashMap<>();

    static {
        registerFluid(new Fluid("water"));
        registerFluid(new Fluid("lava"));
    }

    public static void registerFluid(Fluid fluid) {
        // A second fluid with a taken name replaces the first here, while Forge keeps the first.
        fluids.put(fluid.getName(), fluid);
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }

    public static FluidStack getFluidStack(String name, int amount) {
        Fluid fluid = getFluid(name);
        return fluid == null ? null : new FluidStack(fluid, amount);
    }
}
