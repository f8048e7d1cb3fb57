/*
 * Reactor chamber that extends a neighbouring TileEntityNuclearReactor. It exposes that reactor's
 * inventory as its own, applies bonuses based on metadata, and defines how a wrench removes it.
 * Each inventory method finds the reactor through getReactor, which scans the six adjacent
 * positions, and forwards the call. When no reactor is found it falls back to 0, null, false or an
 * empty slot array. The reactor is looked up again on every call and never cached, so placing or
 * breaking a reactor takes effect at once. The world metadata at the chamber's own position
 * selects its heat bonus, venting, explosion influence and wrench drop.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorChamber;
import ic2.api.tile.IWrenchable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.blocks.BlockReactorChamber;
import teltezo.mods.advancedreactors.util.ModItems;

public abstract class TileEntityReactorChamber extends TileEntityGenerator implements IReactorChamber, ISidedInventory, IWrenchable {

    /**
     * BlockReactorChamber maps this chamber's metadata to the heat bonus it adds to the reactor.
     */
    public short getReactorBonusHeat() {
        int meta = this.field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        return BlockReactorChamber.getHeatBonusForMeta(meta);
    }

    /**
     * Heat removed from the reactor on each processChamber call by a chamber with metadata 4.
     */
    public static final int ENDERCHAMBER_VENT = 32;

    /**
     * Only metadata 4 changes anything. It lowers reactor heat by 32 and clamps it at zero, so
     * heat 100 becomes 68 and heat 20 becomes 0. Every other metadata leaves the reactor
     * untouched.
     */
    public void processChamber(IReactor reactor) {
        int rHeat = reactor.getHeat();
        int meta = this.field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        switch (meta) {
        case 4: //EnderChamber, effective vent
            rHeat -= ENDERCHAMBER_VENT;
            if (rHeat < 0) {
                rHeat = 0;
            }
            reactor.setHeat(rHeat);
            break;
        default:
            break;
        }
    }

    /**
     * Returns 1 minus the blast-resistance bonus for this metadata. A bonus of 0.25 gives 0.75,
     * and a bonus of 0 gives 1.
     */
    public float influenceExplosion() {
        int meta = this.field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        return 1 - BlockReactorChamber.getBlastResistBonusForMeta(meta);
    }
    
    @Override
    public int func_70302_i_() {
        // The cast holds because getReactor returns only targets that passed its
        // TileEntityNuclearReactor instanceof check, or null.
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70302_i_();
        }
        return 0;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70301_a(index);
        }
        return null;
    }

    @Override
    public ItemStack func_70298_a(int index, int amount) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70298_a(index, amount);
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70304_b(index);
        }
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack itemStack) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            reactor.func_70299_a(index, itemStack);
        }
    }

    @Override
    public String func_70303_b() {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70303_b();
        }
        // With no adjacent reactor the chamber has no inventory name and returns null.
        return null;
    }

    @Override
    public boolean func_94042_c() {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_94042_c();
        }
        return false;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack itemstack) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_94041_b(index, itemstack);
        }
        return false;
    }

    @Override
    public int func_70297_j_() {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70297_j_();
        }
        return 0;
    }

    /**
     * Left empty: unlike the other inventory methods, this one is not forwarded to the reactor.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_70300_a(player);
        }
        return false;
    }

    @Override
    public void func_70295_k_() {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            reactor.func_70295_k_();
        }
    }

    @Override
    public void func_70305_f() {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            reactor.func_70305_f();
        }
    }

    @Override
    public int[] func_94128_d(int side) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_94128_d(side);
        }
        // Returns an empty array instead of null, so callers that loop over slot indices see no
        // slots when no reactor is present.
        return new int[0];
    }

    @Override
    public boolean func_102007_a(int index, ItemStack itemstack, int side) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_102007_a(index, itemstack, side);
        }
        return false;
    }

    @Override
    public boolean func_102008_b(int index, ItemStack itemstack, int side) {
        TileEntityNuclearReactor reactor = (TileEntityNuclearReactor)this.getReactor();
        if(reactor != null) {
            return reactor.func_102008_b(index, itemstack, side);
        }
        return false;
    }

    @Override
    public IReactor getReactor() {
        // Checks neighbours in VALID_DIRECTIONS order and returns the first reactor found. If two
        // reactors touch the chamber, the one in the earlier direction wins.
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            int reactorX = this.field_70329_l + direction.offsetX;
            int reactorY = this.field_70330_m + direction.offsetY;
            int reactorZ = this.field_70327_n + direction.offsetZ;
            TileEntity target = this.field_70331_k.func_72796_p(reactorX, reactorY, reactorZ);
            if ((target instanceof TileEntityNuclearReactor)) {
                return (IReactor) target;
            }
        }
        return null;
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        // The chamber cannot be rotated, and getFacing always reports 0.
        return false;
    }

    @Override
    public short getFacing()
    {
        return 0;
    }

    @Override
    public void setFacing(short facing) {
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        // Drop chance reported to the wrench when the chamber is removed.
        return 0.8F;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
        // The dropped item keeps the metadata, so the chamber variant and its bonuses survive
        // being wrenched off.
        int meta = this.field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        return new ItemStack(ModItems.blockReactorChamber, 1, meta);
    }

    @Override
    public int sendEnergy(int send) {
        // Produces nothing and returns 0 for any input. The steam subclass overrides this with
        // real output.
        return 0;
    }
}
