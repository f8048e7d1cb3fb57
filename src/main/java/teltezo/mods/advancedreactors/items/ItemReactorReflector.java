/*
 * Neutron reflector component that takes every uranium pulse and stores the pulse count in the NBT
 * slot inherited from ItemHeatAbsorber. It removes itself from the reactor grid once the count
 * reaches its durability. It reports no heat capacity and hands all heat back.
 */
package teltezo.mods.advancedreactors.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.reactor.IReactor;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Reflects every uranium pulse and wears by one per pulse; the stored "heat" of ItemHeatAbsorber
 * is its wear, and maxHeatStorage its durability. It stores no reactor heat.
 */
public class ItemReactorReflector extends ItemHeatAbsorber
{

    public ItemReactorReflector(int id, int durability)
    {
        super(id, durability);
    }

    @Override
    public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX,
            int youY, int pulseX, int pulseY)
    {
        // Wear is compared after the increment; with durability 1, the first pulse on a fresh
        // stack writes wear 1 and clears the slot at once.
        int wear = getDamageOfStack(yourStack) + 1;
        setDamageForStack(yourStack, wear);
        if (wear >= maxHeatStorage)
        {
            reactor.setItemAt(youX, youY, null);
        }
        // True even on the breaking pulse, so that pulse still counts as accepted.
        return true;
    }

    @Override
    public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y)
    {
        return false;
    }

    @Override
    public int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y)
    {
        return 0;
    }

    @Override
    public int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y)
    {
        return 0;
    }

    @Override
    public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat)
    {
        // Gives every unit of heat back untouched, so heat never changes the wear count.
        return heat;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List info, boolean debug)
    {
        info.add("Wear: " + getDamageOfStack(itemStack) + " / " + maxHeatStorage);
    }
}
