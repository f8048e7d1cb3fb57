// Stand-in for Forge 1.6.4's net.minecraftforge.oredict.ShapedOreRecipe (engine not available here).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
    private static final int ANY_DAMAGE = 32767;

    private final ItemStack result;
    private final int width, height;
    /** Row by row; each cell lists the stacks it accepts (an ore name's live list), null = empty. */
    private final List<List<ItemStack>> input = new ArrayList<>();

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        this.result = result;
        List<String> rows = new ArrayList<>();
        int i = 0;
        // A leading Boolean is not read here, so it breaks the key loop's Character cast, while
        // Forge accepts one to switch mirroring off.
        while (i < recipe.length && recipe[i] instanceof String) {
            rows.add((String) recipe[i++]);
        }
        Map<Character, List<ItemStack>> keys = new HashMap<>();
        for (; i < recipe.length; i += 2) {
            Object in = recipe[i + 1];
            keys.put((Character) recipe[i], in instanceof String ? OreDictionary.getOres((String) in)
                    : Collections.singletonList(in instanceof Item ? new ItemStack((Item) in)
                    : in instanceof Block ? new ItemStack((Block) in, 1, ANY_DAMAGE) : (ItemStack) in));
        }
        height = rows.size();
        width = rows.get(0).length();
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                input.add(keys.get(c));
            }
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        for (int x = 0; x <= 3 - width; x++) {
            for (int y = 0; y <= 3 - height; y++) {
                // Both orientations are always tried, while Forge skips the mirrored one when the
                // recipe was built with a leading false.
                if (matches(grid, x, y, false) || matches(grid, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matches(InventoryCrafting grid, int left, int top, boolean mirrored) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int rx = x - left, ry = y - top;
                List<ItemStack> wanted = null;
                if (rx >= 0 && ry >= 0 && rx < width && ry < height) {
                    wanted = input.get((mirrored ? width - 1 - rx : rx) + ry * width);
                }
                ItemStack have = grid.getStackInRowAndColumn(x, y);
                if (wanted == null ? have != null : wanted.stream().noneMatch(s -> same(s, have))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean same(ItemStack wanted, ItemStack have) {
        return have != null && wanted.field_77993_c == have.field_77993_c
                && (wanted.func_77960_j() == ANY_DAMAGE || wanted.func_77960_j() == have.func_77960_j());
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        return result.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return width * height;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }
}
