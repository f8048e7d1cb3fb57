/*
 * Steam version of the nuclear reactor. sendEnergy turns an energy amount into steam of the fluid
 * named by Config.steamReactorOutput, offers it to adjacent fluid handlers that accept that fluid,
 * and returns the unsent part as energy. The reactor itself refuses every fluid fill and drain,
 * and reports only steamTank.
 */
package teltezo.mods.advancedreactors.tileentity;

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

public class TileEntityNuclearReactorSteam extends TileEntityNuclearReactor implements IFluidHandler {
    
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
        // For example, if energyGeneratorNuclear is 10, steamFactor is 32, so send = 5 yields
        // floor(160) = 160 steam.
        float steamFactor = AdvancedReactors.energyGeneratorNuclear * STEAM_PER_EU;
        int steamProduced = (int)Math.floor(send * steamFactor);
        int numSideTanks = 0;
        // One slot per direction in VALID_DIRECTIONS. A neighbour is recorded only if canFill
        // accepts the fluid from the side that faces this block.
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
            // Integer division gives each tank an equal share, and the remainder is never offered:
            // 160 steam over 3 tanks offers 53 each, and 1 stays in steamProduced.
            int steamOut = steamProduced/numSideTanks;
            for(int i = 0; i < numSideTanks; i++) {
                // With doFill true, fill returns the amount actually taken, so steamProduced ends
                // as the refused shares plus the division remainder.
                steamProduced -= side[i].fill(sideDir[i].getOpposite(), FluidRegistry.getFluidStack(Config.steamReactorOutput, steamOut), true);
            }
        }
        // Converts leftover steam back to energy, rounding down. With factor 32, 40 leftover steam
        // returns 1.
        return (int)Math.floor(steamProduced / steamFactor);
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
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
        return false;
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
