// Stand-in for IC2's ic2.api.energy.event.EnergyTileSourceEvent (IC2 is not available here): a source offers EU to the net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergySource;

public class EnergyTileSourceEvent extends EnergyTileEvent {
    // After posting: the EU the net did not take.
    public int amount;

    public EnergyTileSourceEvent(IEnergySource energyTile, int amount) {
        super(energyTile);
        this.amount = amount;
    }
}
