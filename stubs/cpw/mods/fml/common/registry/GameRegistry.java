// Stand-in for FML's cpw.mods.fml.common.registry.GameRegistry (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Class<?>> tileEntities = new LinkedHashMap<String, Class<?>>();

    public static void registerBlock(Block block, String name) {
        registerBlock(block, ItemBlock.class, name);
    }

    /** Creates the block's item form, whose item id is the block id. */
    public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the item of block " + name, e);
        }
        blocks.put(name, block);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.addMapping(tileClass, id);
        tileEntities.put(id, tileClass);
    }

    /** A shaped recipe: pattern rows, then symbol and ingredient pairs (a shaped ore recipe without ore names). */
    public static void addRecipe(ItemStack output, Object... params) {
        addRecipe(new ShapedOreRecipe(output, params));
    }

    /**
     * Builds an ore-dictionary shaped recipe here, whereas FML passes the parameters to the
     * crafting manager, which makes a vanilla shaped recipe.
     */
    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (Object param : params) {
            // Anything but an ItemStack, Item or Block fails on the cast to Block here, whereas
            // vanilla throws its own invalid-recipe RuntimeException.
            if (param instanceof ItemStack) inputs.add(((ItemStack) param).func_77946_l());
            else if (param instanceof Item) inputs.add(new ItemStack((Item) param));
            else inputs.add(new ItemStack((Block) param));
        }
        addRecipe(new ShapelessRecipes(output, inputs));
    }
}
