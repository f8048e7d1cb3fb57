/*
 * Limits reactor inventory slots to reactor components and two IC2 uranium cells, with a per-tier
 * cap on how many cells one item holds, taken from slotCellMap.
 */
package teltezo.mods.advancedreactors.util;

import gregtechmod.api.interfaces.ICapsuleCellContainer;

import ic2.api.item.Items;
import ic2.api.reactor.IReactorComponent;

import java.lang.reflect.Field;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotReactor extends Slot {

    private int tier;
    
    /**
     * Maximum cells per item for tiers 0, 1 and 2: a 4-cell item passes in tier 2 (limit 6) but
     * not tier 1 (limit 3).
     */
    private static int slotCellMap[] = {1, 3, 6};
	public SlotReactor(IInventory inventory, int tier, int index, int xPosition, int yPosition) {
		super(inventory, index, xPosition, yPosition);
		this.tier = tier;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return SlotReactor.testForValidItem(stack, tier);
	}	
	
	/**
	 * @param tier 0, 1 or 2
	 */
	public static boolean testForValidItem(ItemStack stack, int tier) {
	    int id = stack.field_77993_c;
	    
	    Item component = stack.func_77973_b();
		try {
			// numberOfCells is read by reflection as a public field; an item without it throws
			// inside the try and skips this check.
			Field numberOfCells = component.getClass().getField("numberOfCells");
			if(numberOfCells != null) {
				if((Integer)numberOfCells.get(component) > SlotReactor.slotCellMap[tier]) return false;
			}
		} catch(Exception x) {
		}

		if(component instanceof  ICapsuleCellContainer) {
			if(((ICapsuleCellContainer)component).CapsuleCellContainerCount(null) > SlotReactor.slotCellMap[tier]) return false;
		}
	    
	    // Passing the cell limits is not enough: the item must also be a reactor component or
	    // share the id of one of the two IC2 cells.
	    return (component instanceof IReactorComponent) || id == Items.getItem("reEnrichedUraniumCell").field_77993_c || id == Items.getItem("nearDepletedUraniumCell").field_77993_c;
	    
	}
}
