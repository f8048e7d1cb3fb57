/*
 * Block for the mod's nuclear reactor. Its tile entity is the steam or electric reactor, chosen by
 * AdvancedReactors.enableSteamReactor. The block picks textures per metadata and shows the tile's
 * active state on its sides. It draws smoke and flame particles scaled by heat ratio. When broken
 * it spills the inventory, and server-side right-clicks open GUI 0. Side 0/1 textures and the
 * sub-name count come from ItemBlockReactor.subNames, which sizes the icon table, the creative
 * list and the name lookup.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.Items;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityGenerator;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;
import teltezo.mods.advancedreactors.util.Config;

public class BlockReactor extends BlockContainer
{
	public static int[] maxHeat = {10000, 12000, 20000};
	public static float[] explosionScale = {1.0f, 0.85f, 0.6f};
	/**
	 * Indexed as icons[meta][k]: k is 0 for bottom, 1 for top, 2 for side when inactive and 3 for
	 * side when active. There is one row per ItemBlockReactor.subNames entry.
	 */
	private Icon[][] icons;

	public BlockReactor(int id)
	{
		super(id, Material.field_76243_f);
		func_71848_c(3f);
		func_71894_b(5f);
		func_71884_a(field_71977_i);
		func_71864_b("blockReactor");
		func_71849_a(AdvancedReactors.tabAR);
		func_71907_b(true);
	}
	
	@Override
	public TileEntity func_72274_a(World world) 
	{
		// Tile entities are created through createTileEntity
		return null;
	}
	
	/**
	 * Checks the flag each time a tile is created, so it agrees with the class registered under
	 * "TileNuclearReactor" in init.
	 */
	@Override
	public TileEntity createTileEntity(World world, int metadata) 
	{
		if (AdvancedReactors.enableSteamReactor)
			return new TileEntityNuclearReactorSteam();
		else
			return new TileEntityNuclearReactorElectric();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94332_a(IconRegister iconRegister)
	{
		// Rows are numbered from 1 in texture names, so meta 0 loads "reactor1_bottom" and the
		// like.
		this.icons = new Icon[ItemBlockReactor.subNames.length][4];

		for (int i = 0; i < ItemBlockReactor.subNames.length; ++i)
		{
			icons[i][0] = iconRegister.func_94245_a("advancedreactors:reactor" + (i + 1) + "_bottom");
			icons[i][1] = iconRegister.func_94245_a("advancedreactors:reactor" + (i + 1) + "_top");
			icons[i][2] = iconRegister.func_94245_a("advancedreactors:reactor" + (i + 1) + "_side_off");
			icons[i][3] = iconRegister.func_94245_a("advancedreactors:reactor" + (i + 1) + "_side_on");
		}
	}

	public int getMetadata(int damage)
	{
		return damage;
	}

	public int func_71885_a(int meta, Random random, int fortune)
	{
		// Returns the item id of IC2's "generator" item, whatever the metadata.
		return Items.getItem("generator").field_77993_c;
	}

	public int func_71899_b(int meta)
	{
		return meta;
	}

	/**
	 * The top and bottom sides index the icon row directly by side number. Every other side asks
	 * the tile whether it is active and returns icon 3 if so, otherwise icon 2. A missing tile
	 * counts as inactive.
	 */
	public Icon func_71895_b(IBlockAccess iBlockAccess, int x, int y, int z, int side)
	{
		int meta = iBlockAccess.func_72805_g(x, y, z);

		if (side == 0 || side == 1) return icons[meta][side];

		TileEntity reactor = iBlockAccess.func_72796_p(x, y, z);
		boolean active = reactor != null && ((TileEntityGenerator) reactor).isActive();

		if (active)
			return icons[meta][3];
		else
			return icons[meta][2];
	}

	@Override
	public Icon func_71858_a(int side, int meta)
	{
		// Without a world position there is no tile to ask, so the sides always use the inactive
		// icon.
		if (side == 0 || side == 1) return icons[meta][side];
		return icons[meta][2];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_71862_a(World world, int x, int y, int z, Random random)
	{
		TileEntity reactor = world.func_72796_p(x, y, z);
		
		if (!(reactor instanceof TileEntityNuclearReactor))
		{
			super.func_71862_a(world, x, y, z, random);
			return;
		}

		// Scales the heat ratio to 0..4 and truncates. At a ratio of 0.8 this gives 3, nextInt(3)
		// draws 0 to 2 smoke puffs, and for 2 puffs sqrt gives 1 flame. Below 0.25 it is 0 and
		// nothing is drawn. The guard matters because nextInt needs a positive bound.
		int flames = (int)(4.0f * ((TileEntityNuclearReactor)reactor).getHeatRatio());

		if (flames > 0)
		{
			flames = random.nextInt(flames);
	
			for (int l = 0; l < flames; l++)
				world.func_72869_a("smoke", x + random.nextFloat(), y + 0.95D, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
	
			flames = (int) Math.sqrt(flames);
	
			for (int l = 0; l < flames; l++)
				world.func_72869_a("flame", x + random.nextFloat(), y + 0.95D, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
		}
	}

	private void dropItems(World world, int x, int y, int z)
	{

		Random rand = new Random();
		TileEntity tileEntity = world.func_72796_p(x, y, z);
		if (!(tileEntity instanceof IInventory))
			return;
		IInventory inventory = (IInventory) tileEntity;
		// Offsets are (r - 0.5) * 0.8 + 0.5, so each item spawns between 0.1 and 0.9 inside the
		// block on every axis.
		float scatter = 0.8F;
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{

			ItemStack item = inventory.func_70301_a(i);

			if (item != null && item.field_77994_a > 0)
			{
				float rx = (rand.nextFloat() - 0.5F) * scatter + 0.5F;
				float ry = (rand.nextFloat() - 0.5F) * scatter + 0.5F;
				float rz = (rand.nextFloat() - 0.5F) * scatter + 0.5F;
				EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z
						+ rz, new ItemStack(item.field_77993_c, item.field_77994_a,
						item.func_77960_j()));
				// Tag data on the stack is carried over to the dropped copy.
				if (item.func_77942_o())
				{
					entityItem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
				}
				float factor = 0.05F;
				entityItem.field_70159_w = rand.nextGaussian() * factor;
				// Same small random spread on every axis, plus an upward push of 0.2 on the
				// vertical one.
				entityItem.field_70181_x = rand.nextGaussian() * factor + 0.2F;
				entityItem.field_70179_y = rand.nextGaussian() * factor;
				world.func_72838_d(entityItem);
				// Zeroing the stack after spawning its copy leaves nothing of it behind in the
				// tile's inventory.
				item.field_77994_a = 0;
			}
		}
	}

	@Override
	public void func_71852_a(World world, int x, int y, int z, int blockId,
			int blockMeta)
	{
		// Items are dropped before the superclass call, while the tile entity can still be fetched
		// at this position.
		dropItems(world, x, y, z);
		super.func_71852_a(world, x, y, z, blockId, blockMeta);
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float playerX, float playerY, float playerZ)
	{
		// The client reports the click as handled without acting; the GUI is opened from the
		// server side.
		if (world.field_72995_K)
		{
			return true;
		}
		
		// Let a held reactor chamber be placed against the reactor instead of opening the GUI
		if (player.func_71045_bC() != null && player.func_71045_bC().field_77993_c == Config.reactorChamberId) 
			return false;

		TileEntity tileEntity = world.func_72796_p(x, y, z);
		
		if (tileEntity instanceof TileEntityNuclearReactor)
		{
			player.openGui(AdvancedReactors.instance, 0, world, x, y, z);
		}

		return true;
	}

	/**
	 * On the server only, each call hands the position to the reactor tile's updateReactorCore.
	 * Tiles that are not reactors are ignored.
	 */
	public void func_71863_a(World world, int x, int y, int z, int blockId)
	{
		if (!(world.field_72995_K))
		{
			TileEntity tileEntity = world.func_72796_p(x, y, z);
			if (tileEntity != null && tileEntity instanceof TileEntityNuclearReactor)
			{
				((TileEntityNuclearReactor)tileEntity).updateReactorCore(world, x, y, z);
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_71879_a(int meta, CreativeTabs tabs, List itemList)
	{
		// Lists one stack per sub-name, with metadata 0 up to the count minus one.
		for (int i = 0; i < ItemBlockReactor.subNames.length; ++i)
			itemList.add(new ItemStack(this, 1, i));
	}

	public String getItemNameIS(ItemStack itemstack)
	{
		int meta = itemstack.func_77960_j();
		// Metadata past the sub-name list has no name and yields null.
		if (meta < ItemBlockReactor.subNames.length)
		{
			return ItemBlockReactor.subNames[meta];
		}
		return null;
	}
}
