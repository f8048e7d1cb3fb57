// Stand-in for IC2's ic2.api.energy.tile.IEnergySource (IC2 is not available here): a tile that emits EU; no members, as nothing here calls any.
package ic2.api.energy.tile;

public interface IEnergySource {
}
