// Stand-in for FML's cpw.mods.fml.common.network.NetworkRegistry (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
    private static final NetworkRegistry instance = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public static NetworkRegistry instance() {
        return instance;
    }

    /**
     * Stores the handler under any object without checking that it is a loaded mod; FML looks up
     * the mod's container first.
     */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }
}
