// Stand-in for Minecraft 1.6.4's net.minecraft.world.World (engine not available here): blocks, tiles and entities by position.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraftforge.common.ForgeDirection;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public Random field_73012_v = new Random();
    public final List<Entity> entities = new ArrayList<Entity>();
    public final List<String> particles = new ArrayList<String>();
    public final List<ChunkCoordinates> blockUpdates = new ArrayList<ChunkCoordinates>();
    public final List<ChunkCoordinates> renderUpdates = new ArrayList<ChunkCoordinates>();
    private final Map<ChunkCoordinates, int[]> blocks = new HashMap<ChunkCoordinates, int[]>();
    private final Map<ChunkCoordinates, TileEntity> tiles = new LinkedHashMap<ChunkCoordinates, TileEntity>();
    private final Set<ChunkCoordinates> powered = new HashSet<ChunkCoordinates>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private int[] blockAt(int x, int y, int z) {
        int[] block = blocks.get(new ChunkCoordinates(x, y, z));
        return block != null ? block : new int[2];
    }

    @Override
    public int func_72798_a(int x, int y, int z) {
        return blockAt(x, y, z)[0];
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        return blockAt(x, y, z)[1];
    }

    @Override
    public boolean func_72799_c(int x, int y, int z) {
        return func_72798_a(x, y, z) == 0;
    }

    @Override
    public TileEntity func_72796_p(int x, int y, int z) {
        return tiles.get(new ChunkCoordinates(x, y, z));
    }

    /** Replaces the block: the old one breaks and loses its tile, the new one gets its tile, flag 1 tells the neighbours. */
    public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) {
        // No height or border check is made, while Minecraft returns false for a y below 0 or
        // above 255.
        int oldId = func_72798_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (oldId == id && oldMeta == meta) return false;
        blocks.put(new ChunkCoordinates(x, y, z), new int[] {id, meta});
        if (oldId != 0) {
            if (!field_72995_K) Block.field_71973_m[oldId].func_71852_a(this, x, y, z, oldId, oldMeta);
            removeBlockTileEntity(x, y, z);
        }
        Block block = Block.field_71973_m[id];
        if (block != null && block.hasTileEntity(meta)) {
            setBlockTileEntity(x, y, z, block.createTileEntity(this, meta));
        }
        if ((flags & 1) != 0) {
            for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
                Block neighbor = Block.field_71973_m[func_72798_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ)];
                if (neighbor != null) neighbor.func_71863_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, id);
            }
        }
        return true;
    }

    /** Breaks the block as a player does, dropping what the block drops. */
    public boolean destroyBlock(int x, int y, int z, boolean drop) {
        Block block = Block.field_71973_m[func_72798_a(x, y, z)];
        if (block == null) return false;
        int meta = func_72805_g(x, y, z);
        int dropId = block.func_71885_a(meta, field_73012_v, 0);
        if (drop && dropId > 0) {
            func_72838_d(new EntityItem(this, x + 0.5, y + 0.5, z + 0.5, new ItemStack(dropId, 1, block.func_71899_b(meta))));
        }
        return func_72832_d(x, y, z, 0, 0, 3);
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tile) {
        removeBlockTileEntity(x, y, z);
        tile.field_70331_k = this;
        tile.field_70329_l = x;
        tile.field_70330_m = y;
        tile.field_70327_n = z;
        tile.validate();
        tiles.put(new ChunkCoordinates(x, y, z), tile);
    }

    public void removeBlockTileEntity(int x, int y, int z) {
        TileEntity tile = tiles.remove(new ChunkCoordinates(x, y, z));
        if (tile != null) tile.func_70313_j();
    }

    /** One game tick: every tile still in the world updates. */
    public void tick() {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (!tile.isInvalid()) tile.func_70316_g();
        }
    }

    public void setPowered(int x, int y, int z, boolean on) {
        if (on) powered.add(new ChunkCoordinates(x, y, z));
        else powered.remove(new ChunkCoordinates(x, y, z));
    }

    /**
     * Reads only the set that setPowered fills, while Minecraft works out redstone power from the
     * six neighbouring blocks.
     */
    public boolean func_72864_z(int x, int y, int z) {
        return powered.contains(new ChunkCoordinates(x, y, z));
    }

    /** Every chunk of this world is loaded. */
    public boolean func_72873_a(int x, int y, int z, int radius) {
        return true;
    }

    public boolean func_72797_t(int x, int y, int z) {
        // Tests only the material's solidity, while Forge asks the block itself whether it is a
        // normal cube.
        Block block = Block.field_71973_m[func_72798_a(x, y, z)];
        return block != null && block.field_72018_cp.isSolid();
    }

    public boolean func_72838_d(Entity entity) {
        return entities.add(entity);
    }

    /**
     * An entity counts when its position lies in the box, while Minecraft tests whether the
     * entity's bounding box intersects it.
     */
    public List func_72872_a(Class entityClass, AxisAlignedBB box) {
        List found = new ArrayList();
        for (Entity entity : entities) {
            if (entityClass.isInstance(entity) && box.contains(entity.posX, entity.posY, entity.posZ)) found.add(entity);
        }
        return found;
    }

    /**
     * Both update calls only record the position here, while Minecraft passes them on to the
     * world's listeners for resending and redrawing.
     */
    public void func_72845_h(int x, int y, int z) {
        blockUpdates.add(new ChunkCoordinates(x, y, z));
    }

    public void func_72902_n(int x, int y, int z) {
        renderUpdates.add(new ChunkCoordinates(x, y, z));
    }

    /**
     * Keeps only the name and ignores position and velocity, while Minecraft spawns the particle
     * on the client.
     */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(name);
    }
}
