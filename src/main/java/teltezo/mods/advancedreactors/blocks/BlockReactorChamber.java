/*
 * Reactor chamber block with one metadata variant per entry of ItemBlockReactorChamber.subNames.
 * Metadata indexes the two static bonus tables, the icon array and the creative list, so all of
 * them must keep the same length and order. The tile it creates is the steam or the electric
 * chamber, chosen from AdvancedReactors.enableSteamReactor each time a tile is made.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;

public class BlockReactorChamber extends BlockContainer
{
	/**
	 * Indexed by block metadata, in the order of ItemBlockReactorChamber.subNames: the max heat each
	 * chamber adds to its reactor and the share of the explosion it removes.
	 */
	private static short[] heatBonus = {1000, 2000, 1000, 3000, 1000};
	/**
	 * Shares run from 0 to 1; for example, containment's 0.25 leaves 0.75 of the blast.
	 */
	private static float[] blastResistBonus = {0F, 0F, 0.25F, 0.1F, 0F};
	/**
	 * Stays null until func_94332_a fills it, and func_71858_a reads it without a check.
	 */
	private Icon[] icons;

	public BlockReactorChamber(int id)
	{
		super(id, Material.field_76243_f);
		func_71848_c(3f);
		func_71894_b(5f);
		func_71884_a(field_71977_i);
		func_71864_b("reactorChamber");
		func_71849_a(AdvancedReactors.tabAR);
	}

	/**
	 * Callers must pass a metadata from 0 to 4; any other value throws
	 * ArrayIndexOutOfBoundsException, and the same holds for the blast bonus lookup.
	 */
	public static short getHeatBonusForMeta(int meta)
	{
		return heatBonus[meta];
	}

	public static float getBlastResistBonusForMeta(int meta)
	{
		return blastResistBonus[meta];
	}

	/**
	 * Returns no tile; the tile for a placed chamber comes from the metadata-aware
	 * createTileEntity below.
	 */
	@Override
	public TileEntity func_72274_a(World world)
	{
		return null;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata)
	{
		// Same choice as BlockReactor, matching the tile class registered under "TileReactorChamber".
		if (AdvancedReactors.enableSteamReactor)
			return new TileEntityReactorChamberSteam();
		else
			return new TileEntityReactorChamberElectric();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94332_a(IconRegister iconRegister)
	{
		// Sized from subNames so a new variant gets its own slot; for example, meta 4 loads
		// advancedreactors:reactorChamber_ender.
		this.icons = new Icon[ItemBlockReactorChamber.subNames.length];

		for (int i = 0; i < ItemBlockReactorChamber.subNames.length; ++i)
			icons[i] = iconRegister.func_94245_a("advancedreactors:reactorChamber_" + ItemBlockReactorChamber.subNames[i]);
	}

	@Override
	public Icon func_71858_a(int side, int meta)
	{
		// Every side shows the same icon: side is ignored and only meta picks the variant.
		return icons[meta];
	}

	public int func_71899_b(int meta)
	{
		// Passes the metadata through unchanged, so the variant number is kept as is.
		return meta;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_71879_a(int meta, CreativeTabs tabs, List itemList)
	{
		// Lists one stack per variant, damage 0 to subNames.length - 1, whatever meta is passed
		// in.
		for (int i = 0; i < ItemBlockReactorChamber.subNames.length; ++i)
			itemList.add(new ItemStack(this, 1, i));
	}
}
