// Stand-in for FML's cpw.mods.fml.common.event.FMLInterModComms (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms {
    /** Each message sent, as {receiving mod id, key, value}. */
    public static final List<String[]> sentMessages = new ArrayList<String[]>();

    public static boolean sendMessage(String modId, String key, String value) {
        // Only recorded; FML delivers it.
        return sentMessages.add(new String[] {modId, key, value});
    }
}
