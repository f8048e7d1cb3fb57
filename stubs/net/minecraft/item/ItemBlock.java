// Stand-in for Minecraft 1.6.4's net.minecraft.item.ItemBlock (engine not available here).
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemBlock extends Item {
    private final int blockID;

    public ItemBlock(int id) {
        super(id);
        blockID = id + 256;
    }

    private Block getBlock() {
        return Block.field_71973_m[blockID];
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return getBlock().getCreativeTab();
    }

    @Override
    public String func_77658_a() {
        return getBlock().func_71917_a();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return getBlock().func_71917_a();
    }

    @Override
    public void func_77633_a(int itemId, CreativeTabs tab, List list) {
        getBlock().func_71879_a(itemId, tab, list);
    }

    /** Places the block against the clicked face. */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Unlike Minecraft, a replaceable clicked block such as snow is not built into, and only
        // emptiness is checked: no edit, height or placement rules.
        ForgeDirection face = ForgeDirection.VALID_DIRECTIONS[side];
        x += face.offsetX;
        y += face.offsetY;
        z += face.offsetZ;
        if (stack.field_77994_a == 0 || !world.func_72799_c(x, y, z)) {
            return false;
        }
        world.func_72832_d(x, y, z, blockID, func_77647_b(stack.func_77960_j()), 3);
        stack.field_77994_a--;
        return true;
    }
}
