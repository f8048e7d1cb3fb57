// Stand-in for IC2's ic2.api.energy.event.EnergyTileLoadEvent (IC2 is not available here): a tile joins the energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergySource;

public class EnergyTileLoadEvent extends EnergyTileEvent {
    public EnergyTileLoadEvent(IEnergySource energyTile) {
        super(energyTile);
    }
}
