package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import net.minecraft.item.ItemStack;

/**
 * Takes heat until full and then no more; it never vents and is never destroyed. Only a
 * RechargeRecipe lowers its stored heat.
 */
public class ItemReactorCondensator extends ItemHeatAbsorber
{

    public ItemReactorCondensator(int id, int maxHeat)
    {
        super(id, maxHeat);
    }

    @Override
    public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat)
    {
        // Cooling and zero are handed back untouched, so stored heat never drops inside a reactor.
        if (heat <= 0)
        {
            return heat;
        }
        int stored = getDamageOfStack(yourStack);
        // Example: capacity 20000, stored 19990 and heat 30 take 10 and return 20.
        int taken = Math.min(heat, maxHeatStorage - stored);
        setDamageForStack(yourStack, stored + taken);
        return heat - taken;
    }
}
