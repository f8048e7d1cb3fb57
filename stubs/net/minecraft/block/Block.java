// Stand-in for Minecraft 1.6.4's net.minecraft.block.Block with Forge's additions (engine not available here).
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class Block {
    public static final Block[] field_71973_m = new Block[4096];
    public static final StepSound field_71977_i = new StepSound("stone", 1.0F, 1.5F);

    public static final Block field_71981_t = new Block(1, Material.field_76246_e); // stone
    public static final Block field_71979_v = new Block(3, Material.field_76248_c); // dirt
    public static final Block field_71978_w = new Block(4, Material.field_76246_e); // cobblestone
    public static final Block field_71944_C = new Block(10, Material.field_76256_h); // flowing lava
    public static final Block field_71939_E = new Block(12, new Material(true, false)); // sand
    public static final Block field_71946_M = new Block(20, new Material(true, false)); // glass
    public static final Block field_71948_O = new Block(22, Material.field_76246_e); // lapis block
    public static final Block field_72089_ap = new Block(49, Material.field_76246_e); // obsidian
    public static final Block field_72067_ar = new Block(51, new Material(false, false)); // fire
    public static final Block field_72033_bA = new Block(112, Material.field_76246_e); // nether brick
    public static final Block field_72082_bJ = new Block(121, Material.field_76246_e); // end stone

    public final int field_71990_ca;
    public final Material field_72018_cp;
    protected Icon field_94336_cN;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    /**
     * Vanilla throws IllegalArgumentException when the id's slot is already taken, but this stub
     * overwrites the slot.
     */
    public Block(int id, Material material) {
        field_71990_ca = id;
        field_72018_cp = material;
        field_71973_m[id] = this;
    }

    /**
     * Ignored here, whereas vanilla stores the hardness and raises the resistance to at least five
     * times it.
     */
    public Block func_71848_c(float hardness) {
        return this;
    }

    /**
     * Ignored here, whereas vanilla stores three times the given value.
     */
    public Block func_71894_b(float resistance) {
        return this;
    }

    public Block func_71884_a(StepSound sound) {
        return this;
    }

    public Block func_71864_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Block func_71849_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_71907_b(boolean tickRandomly) {
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    public String func_71917_a() {
        return "tile." + unlocalizedName;
    }

    public final Icon func_71851_a(int side) {
        return func_71858_a(side, 0);
    }

    public Icon func_71858_a(int side, int meta) {
        return field_94336_cN;
    }

    public Icon func_71895_b(IBlockAccess world, int x, int y, int z, int side) {
        return func_71858_a(side, world.func_72805_g(x, y, z));
    }

    /** Vanilla art is not modelled, so the base block registers no icon. */
    public void func_94332_a(IconRegister register) {
    }

    public void func_71862_a(World world, int x, int y, int z, Random random) {
    }

    public void func_71879_a(int blockId, CreativeTabs tab, List list) {
        list.add(new ItemStack(blockId, 1, 0));
    }

    /**
     * Empty here, whereas Forge removes the tile entity of a block that has one but is not a
     * BlockContainer.
     */
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta) {
    }

    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
    }

    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_71885_a(int meta, Random random, int fortune) {
        return field_71990_ca;
    }

    public int func_71899_b(int meta) {
        return 0;
    }

    public boolean hasTileEntity(int metadata) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, int metadata) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_72274_a(world) : null;
    }

    /**
     * Forge answers from the fire spread table by block id, not from the material as this stub
     * does.
     */
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, int metadata, ForgeDirection face) {
        return field_72018_cp.canBurn();
    }
}
