/*
 * Base item for the mod: it joins the mod's creative tab and, on the client, loads its icon from a
 * path built out of its unlocalized name.
 */
package teltezo.mods.advancedreactors.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class ItemAR extends Item
{

    public ItemAR(int id)
    {
        super(id);
        this.func_77637_a(AdvancedReactors.tabAR);
    }

    /**
     * The unlocalized name must be set before icons are registered; for example,
     * item.weepingCoolantCell gives advancedreactors:weepingCoolantCell.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister register)
    {
        // The icon is named after the unlocalized name without its "item." prefix.
        this.field_77791_bV = register.func_94245_a("advancedreactors:" + this.func_77658_a().substring(5));
    }
}
