/*
 * Steam version of the reactor chamber. sendEnergy turns an energy amount into steam and shares it
 * among neighbouring fluid handlers, using the same formula and rounding as
 * TileEntityNuclearReactorSteam. As a fluid handler it never gives fluid out, and fill accepts
 * nothing. canFill, however, answers true toward the side facing its own steam reactor.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.reactor.IReactor;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.util.Config;

public class TileEntityReactorChamberSteam extends TileEntityReactorChamber implements IFluidHandler {
    
    /** Constant for how much steam the main power generation outputs */
    private static final float STEAM_PER_EU = 3.2F;
    
    /**
     * This steam tank is used only to determine the output (bucket)
     */
    protected FluidTank steamTank = new FluidTank(1000);

    @Override
    public int sendEnergy(int send) {
        if(send <= 0) {
            return 0;
        }
        float steamFactor = AdvancedReactors.energyGeneratorNuclear * STEAM_PER_EU;
        // For example, with a factor of 32, send = 3 gives 96 steam to share.
        int steamProduced = (int)Math.floor(send * steamFactor);
        int numSideTanks = 0;
        IFluidHandler[] side = new IFluidHandler[6];
        ForgeDirection[] sideDir = new ForgeDirection[6];
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            int targetX = this.field_70329_l + direction.offsetX;
            int targetY = this.field_70330_m + direction.offsetY;
            int targetZ = this.field_70327_n + direction.offsetZ;
            TileEntity target = this.field_70331_k.func_72796_p(targetX, targetY, targetZ);
            if (target != null && target instanceof IFluidHandler ) {
                if(((IFluidHandler)target).canFill(direction.getOpposite(), FluidRegistry.getFluid(Config.steamReactorOutput))) {
                    side[numSideTanks] = (IFluidHandler)target;
                    sideDir[numSideTanks] = direction;
                    numSideTanks++;
                }
            }
        }
        if(numSideTanks > 0) {
            // Integer division: 96 steam over 5 tanks offers 19 each, and the remaining 1 is
            // returned as part of the leftover.
            int steamOut = steamProduced/numSideTanks;
            for(int i = 0; i < numSideTanks; i++) {
                steamProduced -= side[i].fill(sideDir[i].getOpposite(), FluidRegistry.getFluidStack(Config.steamReactorOutput, steamOut), true);
            }
        }
        // Leftover steam converts back to energy, rounding down. 50 leftover with factor 32 gives
        // 1.
        return (int)Math.floor(steamProduced / steamFactor);
    }
    
    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        // Takes no fluid, even from the reactor that canFill approves.
        return 0;
    }


    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        return null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        return null;
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        // Looks at the neighbour on the side named by from.
        int targetX = this.field_70329_l + from.offsetX;
        int targetY = this.field_70330_m + from.offsetY;
        int targetZ = this.field_70327_n + from.offsetZ;
        TileEntity target = this.field_70331_k.func_72796_p(targetX, targetY, targetZ);
        IReactor myReactor = this.getReactor();
        // The neighbour must be a steam reactor and must be the same reactor getReactor finds
        // first. Because of this check, a steam reactor's sendEnergy counts this chamber as a
        // target. Since fill here returns 0, the chamber's share stays in that reactor's leftover.
        return (target instanceof TileEntityNuclearReactorSteam && (myReactor == target));
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return false;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        return new FluidTankInfo[] {new FluidTankInfo(steamTank)};
    }
}
