// Stand-in for IC2's ic2.api.energy.event.EnergyTileUnloadEvent (IC2 is not available here): a tile leaves the energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergySource;

public class EnergyTileUnloadEvent extends EnergyTileEvent {
    public EnergyTileUnloadEvent(IEnergySource energyTile) {
        super(energyTile);
    }
}
