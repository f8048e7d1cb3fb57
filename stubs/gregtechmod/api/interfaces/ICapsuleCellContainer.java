// Stand-in for GregTech's gregtechmod.api.interfaces.ICapsuleCellContainer (GregTech is not available here): an item made of cells.
package gregtechmod.api.interfaces;

import net.minecraft.item.ItemStack;

public interface ICapsuleCellContainer {
    int CapsuleCellContainerCount(ItemStack stack);
}
