/*
 * A reactor component that sheds heat in two ways on each processChamber call. It always vents a
 * fixed amount from itself while it holds heat. With a chance proportional to its heat, it also
 * tries to place fire, or rarely a blaze, at a random spot near the reactor, venting more heat
 * only when that placement succeeds. It accepts no uranium pulses and adds nothing to explosion
 * strength.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

public class ItemInfernalReactorVent extends ItemHeatAbsorber
{

    /**
     * This is the heat passed as a negative amount to alterHeat on every call while the stored
     * heat is above 0.
     */
    public int selfVent = 16;
    private int fireVent = 10;
    /**
     * This much heat is vented only when a blaze actually joins the world. fireVent applies to
     * successful fire placement.
     */
    private int blazeVent = 40;
    Random rand = new Random();

    public ItemInfernalReactorVent(int id)
    {
        super(id);

        this.func_77625_d(1);
        this.func_77637_a(AdvancedReactors.tabAR);
        this.func_77655_b("infernalReactorVent");

    }

    @Override
    public void processChamber(IReactor reactor, ItemStack myStack, int x, int y)
    {
        // Heat is read before self-venting, so the spawn chance below uses the pre-vent value.
        int heatLevel = getHeatForStack(myStack);

        if (heatLevel > 0)
        {
            alterHeat(reactor, myStack, x, y, -selfVent);
        }

        // The chance is heatLevel / maxHeatStorage. For example, with heat 250 and maxHeatStorage
        // 1000, nextInt(1000) < 250 succeeds 25% of the time. At zero heat it never succeeds.
        boolean spawnFire = rand.nextInt(maxHeatStorage) < heatLevel;

        if (!spawnFire)
        {
            //Return if not going to spawn anything
            return;
        }

        // The cast requires the reactor to be a TileEntityNuclearReactor. Any other IReactor
        // throws ClassCastException once a spawn is attempted.
        TileEntityNuclearReactor nuke = (TileEntityNuclearReactor) reactor;
        ChunkCoordinates coord = nuke.getRandomCoordInHeatEffectRange();

        World world = nuke.field_70331_k;

        //Only spawn fire if they are more then 1 from the reactor
        if (coord != null && coord.func_82371_e(nuke.getPosition()) > 1.0f)
        {
            int spawnX = coord.field_71574_a;
            int spawnY = coord.field_71572_b;
            int spawnZ = coord.field_71573_c;
            // If the func_72799_c check fails at the chosen spot, the call ends with no extra heat
            // removed.
            if(!nuke.field_70331_k.func_72799_c(spawnX, spawnY, spawnZ))
                return;

            // There is a 1 in 10000 chance of a blaze. Otherwise a fire placement is tried.
            boolean spawnBlaze = rand.nextInt(10000) == 1;
            if (spawnBlaze)
            {
                Entity spawn = new EntityBlaze(world);
                spawn.func_70107_b(spawnX, spawnY, spawnZ);
                // Heat is only removed if the world accepts the entity.
                if(world.func_72838_d(spawn))
                    alterHeat(reactor, myStack, x, y, -blazeVent);
            }
            else
            {
                // Fire vents heat only when spawnFireAt reports success.
                if(nuke.spawnFireAt(spawnX, spawnY, spawnZ))
                   alterHeat(reactor, myStack, x, y, -fireVent);
            }
        }

    }

    @Override
    public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX,
            int youY, int pulseX, int pulseY)
    {
        // Refusing every pulse keeps the vent from gaining heat through pulse handling.
        return false;
    }

    @Override
    public float influenceExplosion(IReactor reactor, ItemStack yourStack)
    {
        return 0.0f;
    }

    /**
     * Adds no lines to the info list.
     */
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List info, boolean debug)
    {

    }
}
