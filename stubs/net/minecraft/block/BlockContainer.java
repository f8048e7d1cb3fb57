// Stand-in for Minecraft 1.6.4's net.minecraft.block.BlockContainer (engine not available here).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(int id, Material material) {
        super(id, material);
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta) {
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
        world.removeBlockTileEntity(x, y, z);
    }
}
