// Stand-in for Minecraft 1.6.4's net.minecraft.util.StatCollector (engine not available here).
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector {
    public static String func_74838_a(String key) {
        return LanguageRegistry.instance().translate(key);
    }
}
