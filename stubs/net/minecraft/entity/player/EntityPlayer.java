// Stand-in for Minecraft 1.6.4's net.minecraft.entity.player.EntityPlayer with FML's openGui (engine not available here).
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container openContainer;

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.getCurrentItem();
    }

    /** The server side gets the mod's container; a client also shows the mod's screen. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.instance().getGuiHandler(mod);
        // Both handlers run in one call; FML runs each only on its own side.
        Container container = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container != null) {
            openContainer = container;
            if (Minecraft.func_71410_x() != null) {
                Minecraft.func_71410_x().displayGuiScreen((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
            }
        }
    }

    /** A right-click on a block: the block acts first, otherwise the item in hand is used on it. */
    public boolean rightClickBlock(int x, int y, int z, int side) {
        Block block = Block.field_71973_m[worldObj.func_72798_a(x, y, z)];
        if (block != null && block.func_71903_a(worldObj, x, y, z, this, side, 0.5F, 0.5F, 0.5F)) return true;
        ItemStack held = func_71045_bC();
        return held != null && held.func_77973_b().func_77648_a(held, this, worldObj, x, y, z, side, 0.5F, 0.5F, 0.5F);
    }
}
