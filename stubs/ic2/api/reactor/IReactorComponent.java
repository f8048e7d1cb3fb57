// Stand-in for IC2's ic2.api.reactor.IReactorComponent (IC2 is not available here): an item working in a reactor grid.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;

public interface IReactorComponent {
    void processChamber(IReactor reactor, ItemStack yourStack, int x, int y);

    boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY);

    boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y);

    int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y);

    int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y);

    /** Returns the heat that did not fit. */
    int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat);

    float influenceExplosion(IReactor reactor, ItemStack yourStack);
}
