/*
 * Looks up a public static field on ModItems by name, using reflection, and wraps it in a stack.
 * An Item or Block becomes a one-item stack with the given meta. An ItemStack field is returned as
 * it is, ignoring meta. A failed lookup or any other type logs a warning and returns null.
 */
package teltezo.mods.advancedreactors.api;

import cpw.mods.fml.common.FMLLog;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemApi
{

	public static ItemStack getItem(String itemString, int meta)
	{
		String itemClass = "teltezo.mods.advancedreactors.util.ModItems";

		Object obj = null;
		try
		{
			obj = Class.forName(itemClass).getField(itemString).get(null);
		}
		catch (Exception ex)
		{
			FMLLog.warning("[AdvancedReactors] Error while trying to retrieve item/block identified by: " + itemString + ":" + meta);
			return null;
		}
		if (obj instanceof Item)
			return new ItemStack((Item) obj, 1, meta);
		else if (obj instanceof Block)
			return new ItemStack((Block) obj, 1, meta);
		else if (obj instanceof ItemStack)
			return (ItemStack) obj;
		FMLLog.warning("[AdvancedReactors] Could not find item/block identified by: "
				+ itemString + ":" + meta);
		return null;
	}
}
