/*
 * A crafting recipe that lowers the damage of a heat-absorbing item by a fixed amount for each
 * recharge stack placed beside it. Each instance appends itself to the global crafting list when
 * built, and the match check only asks whether the result builder returns a stack.
 */
package teltezo.mods.advancedreactors.util;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;

public class RechargeRecipe implements IRecipe{
	private ItemHeatAbsorber item;
	private ItemStack recharge;
	private int amount;
	
	public RechargeRecipe(ItemHeatAbsorber item, ItemStack recharge, int amount){
		this.item = item;
		this.recharge = recharge;
		this.amount = amount;
		CraftingManager.func_77594_a().func_77592_b().add(this);
		
	}
	
	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world){
		return func_77572_b(grid) != null;
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting grid){
		ItemStack gridItem = null;
		
		int chargeCount = 0;
		for(int i = 0; i < grid.func_70302_i_(); i++){
			ItemStack stack = grid.func_70301_a(i);
			if(stack != null){
				if(gridItem == null && stack.func_77973_b() == this.item){
					gridItem = stack;
				} else if(stack.field_77993_c == recharge.field_77993_c && (stack.func_77960_j() == this.recharge.func_77960_j() || recharge.func_77960_j() == -1)){
					chargeCount++;
				} else {
					return null;
				}
			}
		}
		
		if(gridItem != null && chargeCount > 0){
			ItemStack stack = gridItem.func_77946_l();

			// Example: damage 30000 with two stacks worth 20000 gives -10000, clamped to 0;
			// results above getMaxDamageEx() are capped there.
			int damage = this.item.getDamageOfStack(stack) - this.amount * chargeCount;
			
			if(damage > this.item.getMaxDamageEx()){
				damage = this.item.getMaxDamageEx();
			} else if(damage < 0){
				damage = 0;
			}
			
			this.item.setDamageForStack(stack, damage);
			return stack;
		}
		return null;
	}

	@Override
	public int func_77570_a(){
		return 2;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return new ItemStack(this.item);
	}

}
