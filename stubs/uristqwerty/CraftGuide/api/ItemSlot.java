// Stand-in for CraftGuide's uristqwerty.CraftGuide.api.ItemSlot (CraftGuide is not available here): a slot showing an item.
package uristqwerty.CraftGuide.api;

public class ItemSlot implements Slot {
    public final int x, y, width, height;
    public final boolean drawQuantity;
    public SlotType slotType;

    public ItemSlot(int x, int y, int width, int height, boolean drawQuantity) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.drawQuantity = drawQuantity;
    }

    public ItemSlot setSlotType(SlotType type) {
        slotType = type;
        return this;
    }
}
