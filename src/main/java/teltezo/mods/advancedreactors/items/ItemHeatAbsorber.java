package teltezo.mods.advancedreactors.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A reactor component that stores heat in its stack. The heat can pass a short's range, so it is
 * kept in the stack's NBT and the vanilla damage only shows it scaled to DISPLAY_SCALE.
 */
public class ItemHeatAbsorber extends ItemAR implements IReactorComponent
{

    /**
     * Example: with capacity 1000 and heat 250, damage is 250 * 10000 / 1000 = 2500, a quarter of
     * the bar.
     */
    public static final int DISPLAY_SCALE = 10000;
    /**
     * Set only in the constructors. It divides in setDamageForStack, so it must not be 0.
     */
    public int maxHeatStorage;

    public ItemHeatAbsorber(int id)
    {
        this(id, 1000);
    }

    public ItemHeatAbsorber(int id, int maxHeatStorage)
    {
        super(id);
        this.maxHeatStorage = maxHeatStorage;
        // Stack size 1, so each stack carries its own heat tag.
        this.func_77625_d(1);
        this.func_77656_e(DISPLAY_SCALE);
    }

    public int getDamageOfStack(ItemStack stack)
    {
        // A stack without a tag reads as 0 heat.
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("heat") : 0;
    }

    public void setDamageForStack(ItemStack stack, int damage)
    {
        if (!stack.func_77942_o())
        {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74768_a("heat", damage);
        // The long cast keeps damage * 10000 from overflowing an int once the heat passes about
        // 214748.
        stack.func_77964_b((int) ((long) damage * DISPLAY_SCALE / maxHeatStorage));
    }

    public int getMaxDamageEx()
    {
        return maxHeatStorage;
    }

    public int getHeatForStack(ItemStack stack)
    {
        return getDamageOfStack(stack);
    }

    @Override
    public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y)
    {
    }

    @Override
    public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX,
            int youY, int pulseX, int pulseY)
    {
        return false;
    }

    @Override
    public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y)
    {
        return true;
    }

    @Override
    public int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y)
    {
        return maxHeatStorage;
    }

    @Override
    public int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y)
    {
        return getDamageOfStack(yourStack);
    }

    /**
     * Returns the heat that did not fit: past the capacity the absorber leaves the grid and the
     * excess is returned; below zero it keeps 0 and returns the cooling it could not give.
     */
    @Override
    public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat)
    {
        int newHeat = getDamageOfStack(yourStack) + heat;
        if (newHeat > maxHeatStorage)
        {
            // The item leaves the grid. Only the overflow past capacity goes back to the caller,
            // and the heat it held is gone.
            reactor.setItemAt(x, y, null);
            return newHeat - maxHeatStorage;
        }
        int heatLeft = 0;
        if (newHeat < 0)
        {
            // heatLeft is negative here: the part of the cooling that found no heat to remove.
            heatLeft = newHeat;
            newHeat = 0;
        }
        setDamageForStack(yourStack, newHeat);
        return heatLeft;
    }

    @Override
    public float influenceExplosion(IReactor reactor, ItemStack yourStack)
    {
        return 0.0f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List info, boolean debug)
    {
        info.add("Heat: " + getDamageOfStack(itemStack) + " / " + maxHeatStorage);
    }
}
