package teltezo.mods.advancedreactors.blocks;

import net.minecraft.item.ItemStack;

/**
 * Inherits the subtype settings and the damage-to-metadata mapping, but overrides naming so
 * BlockReactor is never asked.
 */
public class ItemBlockReactorChamber extends ItemBlockReactor
{
	/**
	 * Indexed by metadata: base, IC2 heat plating, IC2 containment plating, infernal, ender.
	 */
	public static String[] subNames = {"base", "heatPlated", "containment", "infernal", "ender"};

	public ItemBlockReactorChamber(int id)
	{
		super(id);
	}

	@Override
	public String func_77667_c(ItemStack itemstack)
	{
		// Like BlockReactor.getItemNameIS, a damage past the list gives the suffix "null".
		int meta = itemstack.func_77960_j();
		return func_77658_a() + "." + (meta < subNames.length ? subNames[meta] : null);
	}
}
