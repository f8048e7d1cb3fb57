// Stand-in for Forge 1.6.4's net.minecraftforge.fluids.IFluidTank (engine not available here).
package net.minecraftforge.fluids;

public interface IFluidTank {
    FluidStack getFluid();

    int getCapacity();
}
