/*
 * Builds the inventory container for a reactor screen and moves stacks between the reactor grid
 * and the player inventory on shift-click. Reactor slots are added first, so container indices 0
 * to width*height-1 are the reactor grid and the next 36 belong to the player. Those 36 are the 27
 * main inventory slots, then the 9 hotbar slots.
 */
package teltezo.mods.advancedreactors.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

public class ContainerNuclearReactor extends Container
{
	private TileEntityNuclearReactor myTileEntity;

	private int top;
	private int left;
	private int invWidth;
	private int invHeight;
	private int tier;

	public ContainerNuclearReactor(InventoryPlayer playerInv, TileEntityNuclearReactor tileEntity)
	{
		this.myTileEntity = tileEntity;

		invWidth = myTileEntity.getReactorInvWidth();
		invHeight = myTileEntity.getReactorInvHeight();

		// Offsets centre the grid on x 89 and y 81, since each slot is 18 pixels wide; width 3
		// gives left 62 and a grid spanning 62 to 116.
		left = 89 - 9 * invWidth;
		top = 81 - 9 * invHeight;

		this.tier = myTileEntity.func_70322_n();

		int slotIdx = 0;

		for (int y = 0; y < TileEntityNuclearReactor.MAX_ROWS; y++)
		{
			for (int x = 0; x < TileEntityNuclearReactor.MAX_COLUMNS; x++)
			{
				if (y < invHeight && x < invWidth)
				{
					this.func_75146_a(new SlotReactor(this.myTileEntity, tier, slotIdx, left + 18 * x, top + 18 * y));
				}

				// slotIdx advances for every cell of the full MAX_ROWS by MAX_COLUMNS layout, even
				// skipped ones, so cell (x, y) always maps to tile slot y*MAX_COLUMNS+x whatever
				// the current size.
				slotIdx++;
			}
		}

		bindPlayerInventory(playerInv);
	}

	private void bindPlayerInventory(InventoryPlayer playerInv)
	{
		// Inventory
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				// Player inventory indices 9 to 35 are the main grid and 0 to 8 are the hotbar.
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 158 + i * 18));
			}
		}

		// Actionbar
		for (int i = 0; i < 9; i++)
		{
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 216));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.myTileEntity.func_70300_a(player);
	}

	public int getWidth()
	{
		return this.invWidth;
	}

	public int getHeight()
	{
		return this.invHeight;
	}

	public int guiInventorySize()
	{
		return this.getWidth() * this.getHeight();
	}

	public int getInput()
	{
		return -1;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot)
	{
		ItemStack stack = null;
		Slot slotObject = (Slot) this.field_75151_b.get(slot);

		int size = myTileEntity.getReactorInvHeight() * myTileEntity.getReactorInvWidth();

		if (slotObject != null && slotObject.func_75216_d())
		{
			ItemStack stackInSlot = slotObject.func_75211_c();
			stack = stackInSlot.func_77946_l();

			if (slot < size)
			{
				// A stack from the reactor goes into the player range [size, size+36), filled from
				// the end.
				if (!this.func_75135_a(stackInSlot, size, size + 36, true))
				{
					return null;
				}
			}
			else if (this.func_75139_a(0) instanceof SlotReactor && this.func_75139_a(0).func_75214_a(stackInSlot))
			{
				if (!this.func_75135_a(stackInSlot, 0, size, false))
				{
					return null;
				}
			}

			if (stackInSlot.field_77994_a == 0)
			{
				slotObject.func_75215_d(null);
			}
			else
			{
				slotObject.func_75218_e();
			}

			// If nothing moved, null tells the caller to stop retrying the transfer.
			if (stackInSlot.field_77994_a == stack.field_77994_a)
			{
				return null;
			}

			slotObject.func_82870_a(player, stackInSlot);
		}

		return stack;
	}
}
