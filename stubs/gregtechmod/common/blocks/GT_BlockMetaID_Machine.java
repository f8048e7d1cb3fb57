// Stand-in for GregTech's gregtechmod.common.blocks.GT_BlockMetaID_Machine (GregTech is not available here): its machine icon table.
package gregtechmod.common.blocks;

import net.minecraft.util.Icon;

public class GT_BlockMetaID_Machine {
    // Entries stay null: no texture atlas runs for GregTech here.
    public static Icon[] mIcons = new Icon[260];
}
