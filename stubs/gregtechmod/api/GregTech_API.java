// Stand-in for GregTech's gregtechmod.api.GregTech_API (GregTech is not available here): cover loaders and covers.
package gregtechmod.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class GregTech_API {
    public static List<Runnable> sGTCoverload = new ArrayList<Runnable>();
    // Host: each cover item with its icon.
    public static final Map<ItemStack, Icon> covers = new LinkedHashMap<ItemStack, Icon>();

    public static void registerCover(ItemStack stack, Icon icon) {
        covers.put(stack, icon);
    }

    // Host: GregTech runs every cover loader when it loads its covers.
    public static void loadCovers() {
        for (Runnable loader : sGTCoverload) {
            loader.run();
        }
    }
}
