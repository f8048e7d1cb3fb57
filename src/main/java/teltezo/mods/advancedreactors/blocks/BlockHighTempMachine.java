/*
 * Plain machine casing block with no tile entity and no metadata variants, shown in the mod's
 * creative tab; on the client it registers the single icon advancedreactors:highTempMachine.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;

import teltezo.mods.advancedreactors.AdvancedReactors;

/**
 * The machine casing the chamber recipes take. ModItems sets its unlocalized name.
 */
public class BlockHighTempMachine extends Block
{
	public BlockHighTempMachine(int id)
	{
		super(id, Material.field_76243_f);
		func_71848_c(3f);
		func_71894_b(5f);
		func_71884_a(field_71977_i);
		func_71849_a(AdvancedReactors.tabAR);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94332_a(IconRegister iconRegister)
	{
		// One texture path with no variant suffix, unlike the reactor chamber block, which builds
		// one icon per variant name.
		field_94336_cN = iconRegister.func_94245_a("advancedreactors:highTempMachine");
	}
}
