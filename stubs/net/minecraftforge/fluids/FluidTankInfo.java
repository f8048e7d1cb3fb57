// Stand-in for Forge 1.6.4's net.minecraftforge.fluids.FluidTankInfo (engine not available here).
package net.minecraftforge.fluids;

public final class FluidTankInfo {
    public final FluidStack fluid;
    public final int capacity;

    public FluidTankInfo(IFluidTank tank) {
        fluid = tank.getFluid();
        capacity = tank.getCapacity();
    }
}
