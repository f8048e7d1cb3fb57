package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.event.EnergyTileSourceEvent;
import ic2.api.energy.tile.IEnergySource;

import net.minecraftforge.common.MinecraftForge;

/**
 * Electric reactor: an IC2 energy source that hands its output to the IC2 energy net.
 */
public class TileEntityNuclearReactorElectric extends TileEntityNuclearReactor implements IEnergySource {

    @Override
    public int sendEnergy(int send) {
        return emitEnergy(this, send);
    }

    /**
     * Offers the amount to the energy net and returns what the net did not take.
     */
    static int emitEnergy(IEnergySource source, int send) {
        // Zero or negative output posts no event and counts as fully sent.
        if (send <= 0) {
            return 0;
        }
        EnergyTileSourceEvent event = new EnergyTileSourceEvent(source, send);
        MinecraftForge.EVENT_BUS.post(event);
        // Listeners lower event.amount by what they take. What is left comes back as unsent.
        return event.amount;
    }
}
