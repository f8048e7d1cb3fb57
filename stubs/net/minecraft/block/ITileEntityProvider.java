// Stand-in for Minecraft 1.6.4's net.minecraft.block.ITileEntityProvider (engine not available here).
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_72274_a(World world);
}
