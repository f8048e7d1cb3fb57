package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.tile.IEnergySource;

/**
 * Electric chamber: an IC2 energy source sending the share of output its reactor could not send.
 */
public class TileEntityReactorChamberElectric extends TileEntityReactorChamber implements IEnergySource {

    @Override
    public int sendEnergy(int send) {
        // Posts with the chamber itself as the source, using the same rules as the reactor.
        return TileEntityNuclearReactorElectric.emitEnergy(this, send);
    }
}
