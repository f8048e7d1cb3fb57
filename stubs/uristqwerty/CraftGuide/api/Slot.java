// Stand-in for CraftGuide's uristqwerty.CraftGuide.api.Slot (CraftGuide is not available here): one slot of a recipe display.
package uristqwerty.CraftGuide.api;

/**
 * Declares no methods, unlike CraftGuide's Slot.
 */
public interface Slot {
}
