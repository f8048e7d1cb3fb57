// Stand-in for CraftGuide's uristqwerty.CraftGuide.api.SlotType (CraftGuide is not available here): what a slot shows.
package uristqwerty.CraftGuide.api;

public enum SlotType {
    /**
     * Only two constants here; CraftGuide's SlotType has more.
     */
    INPUT_SLOT, OUTPUT_SLOT
}
