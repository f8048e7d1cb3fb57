// Stand-in for FML's cpw.mods.fml.common.FMLLog (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common;

import java.util.logging.Logger;

public class FMLLog {
    public static void warning(String format, Object... data) {
        Logger.getLogger("ForgeModLoader").warning(String.format(format, data));
    }
}
