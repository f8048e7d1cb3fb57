// Stand-in for IC2's ic2.api.tile.IWrenchable (IC2 is not available here): a tile IC2's wrench can turn or remove.
package ic2.api.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IWrenchable {
    boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side);

    short getFacing();

    void setFacing(short facing);

    boolean wrenchCanRemove(EntityPlayer entityPlayer);

    float getWrenchDropRate();

    ItemStack getWrenchDrop(EntityPlayer entityPlayer);
}
