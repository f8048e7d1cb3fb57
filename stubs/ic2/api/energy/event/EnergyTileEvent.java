// Stand-in for IC2's ic2.api.energy.event.EnergyTileEvent (IC2 is not available here): an energy-net event about one tile.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergySource;
import net.minecraftforge.event.Event;

public class EnergyTileEvent extends Event {
    public final IEnergySource energyTile;

    public EnergyTileEvent(IEnergySource energyTile) {
        this.energyTile = energyTile;
    }
}
