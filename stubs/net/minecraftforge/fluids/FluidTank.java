// Stand-in for Forge 1.6.4's net.minecraftforge.fluids.FluidTank (engine not available here).
package net.minecraftforge.fluids;

public class FluidTank implements IFluidTank {
    private final int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public FluidStack getFluid() {
        return null; // nothing fills this tank: the mod never calls fill on it
    }

    @Override
    public int getCapacity() {
        return capacity;
    }
}
