package teltezo.mods.advancedreactors.items;

public class ItemWeepingCoolantCell extends ItemHeatAbsorber
{

    public ItemWeepingCoolantCell(int id)
    {
        // Capacity equals DISPLAY_SCALE, so the damage bar value equals the stored heat.
        super(id, 10000);
        // ModItems gives this item no name, so it names itself.
        this.func_77655_b("weepingCoolantCell");
    }
}
