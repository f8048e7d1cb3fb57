// Stand-in for FML's cpw.mods.fml.client.FMLClientHandler (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler {
    private static final FMLClientHandler instance = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return instance;
    }

    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }
}
