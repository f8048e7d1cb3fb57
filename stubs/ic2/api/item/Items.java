// Stand-in for IC2's ic2.api.item.Items (IC2 is not available here): IC2's items and blocks by name.
package ic2.api.item;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public final class Items {
    private static Map<String, ItemStack> items;

    public static ItemStack getItem(String name) {
        // The first lookup also adds the two reactor recipes; IC2's own lookup only reads its item
        // fields.
        if (items == null) {
            load();
        }
        ItemStack stack = items.get(name);
        return stack == null ? null : stack.func_77946_l();
    }

    // IC2 creates its blocks and items once, then registers its classic reactor recipes.
    private static void load() {
        items = new HashMap<String, ItemStack>();
        String[] blocks = {"generator", "machine", "reactorChamber", "nuclearReactor"};
        for (int i = 0; i < blocks.length; i++) {
            Block block = new Block(240 + i, Material.field_76243_f);
            new ItemBlock(240 + i - 256);
            items.put(blocks[i], new ItemStack(block));
        }
        String[] names = {"denseCopperPlate", "reactorPlatingHeat", "reactorPlatingExplosive", "advancedCircuit",
                "reactorHeatSwitch", "reactorHeatSwitchDiamond", "reactorVent", "reactorCondensator", "coalDust", "cell",
                "reEnrichedUraniumCell", "nearDepletedUraniumCell"};
        for (int i = 0; i < names.length; i++) {
            items.put(names[i], new ItemStack(new Item(29000 + i)));
        }
        GameRegistry.addRecipe(items.get("reactorChamber"), "ppp", "pmp", "ppp",
                'p', items.get("denseCopperPlate"), 'm', items.get("machine"));
        GameRegistry.addRecipe(items.get("nuclearReactor"), "aca", "cgc", "aca",
                'a', items.get("advancedCircuit"), 'c', items.get("reactorChamber"), 'g', items.get("generator"));
    }
}
