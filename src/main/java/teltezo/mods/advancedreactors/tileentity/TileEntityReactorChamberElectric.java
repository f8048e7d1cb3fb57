package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;

import net.minecraftforge.common.MinecraftForge;

/**
 * Electric chamber: an IC2 energy source sending the share of output its reactor could not send.
 */
public class TileEntityReactorChamberElectric extends TileEntityReactorChamber implements IEnergySource {

    @Override
    public void onLoaded() {
        if (!field_70331_k.field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
        }
        super.onLoaded();
    }

    @Override
    public void onUnloaded() {
        if (!field_70331_k.field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
        }
        super.onUnloaded();
    }

    @Override
    public int sendEnergy(int send) {
        return TileEntityNuclearReactorElectric.emitEnergy(this, send);
    }
}
