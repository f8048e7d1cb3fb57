/*
 * Defines a creative tab under the next free tab ID whose icon stack is fetched from the mod on
 * first client request and cached in a static field shared by every instance.
 */
package teltezo.mods.advancedreactors.util;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class CreativeTabAdvancedReactors extends CreativeTabs
{
	private static ItemStack icon = null;

	public CreativeTabAdvancedReactors()
	{
		super(CreativeTabs.getNextID(), "Advanced Reactors");
	}

	@SideOnly(Side.CLIENT)
	public ItemStack getIconItemStack()
	{
		if (icon == null)
		{
			icon = AdvancedReactors.getCreativeTabIcon();
		}

		return icon;
	}
}
