package teltezo.mods.advancedreactors.blocks;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.util.ModItems;

public class ItemBlockReactor extends ItemBlock
{
	/**
	 * One name per reactor tier, indexed by metadata like BlockReactor.maxHeat.
	 */
	public static String[] subNames = {"mk1", "mk2", "mk3"};

	public ItemBlockReactor(int id)
	{
		super(id);
		func_77627_a(true);
		// Subtypes are on and max damage is 0, so the damage value names the tier and never counts
		// wear.
		func_77656_e(0);
	}

	/**
	 * The item damage is the metadata of the placed block.
	 */
	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack itemstack)
	{
		// The key is <unlocalized name>.<suffix from BlockReactor>, for example a name ending in
		// ".mk2" for damage 1.
		return func_77658_a() + "." + ((BlockReactor) ModItems.blockReactor).getItemNameIS(itemstack);
	}
}
