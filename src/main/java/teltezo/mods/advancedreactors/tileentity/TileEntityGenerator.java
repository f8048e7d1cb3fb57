/*
 * Base for tile entities that produce energy: it posts IC2 energy-net load and unload events for
 * subclasses that also implement IEnergySource, and keeps an active flag that is saved to NBT
 * under the key "active". The loaded flag keeps the two events paired. onLoaded runs from
 * func_70316_g only while the flag is false, and onUnloaded runs from func_70313_j or
 * onChunkUnload only while it is true, so a tile is not added or removed twice. Subclasses supply
 * sendEnergy.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;

public abstract class TileEntityGenerator extends TileEntity {

    /**
     * Powered or not
     */
    protected boolean active;

    /**
     * Whether the generator is currently loaded
     */
    protected boolean loaded = false;

    public void onLoaded() {
        // Energy sources join IC2's energy net, which runs on the server.
        if (this instanceof IEnergySource && !field_70331_k.field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent((IEnergySource) this));
        }
        loaded = true;
    }

    public void onUnloaded() {
        if (this instanceof IEnergySource && !field_70331_k.field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent((IEnergySource) this));
        }
        loaded = false;
    }

    @Override
    public void func_70316_g() {
        // Joins the generator once, on its first tick in a world.
        if (!loaded) {
            onLoaded();
        }
    }

    @Override
    public void func_70313_j() {
        if (loaded) {
            onUnloaded();
        }
        super.func_70313_j();
    }

    @Override
    public void onChunkUnload() {
        if (loaded) {
            onUnloaded();
        }
        super.onChunkUnload();
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        if(this.active != active) {
            this.active = active;
            // Runs only when the flag actually changes, so calling setActive repeatedly with the
            // same value does nothing.
            field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
        }
    }

    @Override
    public void func_70307_a(NBTTagCompound tagCompound) {
        super.func_70307_a(tagCompound);

        active = tagCompound.func_74767_n("active");
    }

    @Override
    public void func_70310_b(NBTTagCompound tagCompound) {
        super.func_70310_b(tagCompound);

        tagCompound.func_74757_a("active", active);
    }

    public abstract int sendEnergy(int send);
}
