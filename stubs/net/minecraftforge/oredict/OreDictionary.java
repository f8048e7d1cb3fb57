// Stand-in for Forge 1.6.4's net.minecraftforge.oredict.OreDictionary (engine not available here).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, ArrayList<ItemStack>> ores = new LinkedHashMap<>();

    public static void registerOre(String name, Item item) {
        registerOre(name, new ItemStack(item));
    }

    public static void registerOre(String name, ItemStack stack) {
        getOres(name).add(stack);
    }

    public static String[] getOreNames() {
        return ores.keySet().toArray(new String[0]);
    }

    /** The live list for the name; asking for an unknown name creates it empty. */
    public static ArrayList<ItemStack> getOres(String name) {
        return ores.computeIfAbsent(name, n -> new ArrayList<>());
    }
}
