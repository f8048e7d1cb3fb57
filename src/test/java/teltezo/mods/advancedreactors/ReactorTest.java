/*
 * Server-side tests of the reactor in a running world. They cover chambers growing the grid and
 * max heat, the redstone-powered cycle, heat effects on mobs and blocks, explosions, energy output
 * over the IC2 events, the container and slot rules, component behaviour, chambers forwarding
 * inventory calls, wrench and break drops, and saving and syncing. EnergyNet records every source
 * and load event in static lists shared by all tests, and takes every offer except the reactor's
 * own, so chambers' offers can be told apart. Each test builds a new World, and TestGame.reactor
 * places a reactor of the given tier index at X, Y, Z.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;
import static teltezo.mods.advancedreactors.TestGame.X;
import static teltezo.mods.advancedreactors.TestGame.Y;
import static teltezo.mods.advancedreactors.TestGame.Z;

import cpw.mods.fml.relauncher.Side;

import gregtechmod.api.interfaces.ICapsuleCellContainer;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileSourceEvent;
import ic2.api.item.Items;
import ic2.api.tile.IWrenchable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamber;
import teltezo.mods.advancedreactors.util.ModItems;
import teltezo.mods.advancedreactors.util.SlotReactor;

public class ReactorTest {
    /**
     * Built once for the class; the slot rules below accept doubleFuel only from tier index 1.
     */
    static TestGame.FuelRod fuel, doubleFuel;
    /**
     * Filled by EnergyNet and never reset between tests, so a test that reads positions must clear
     * them first.
     */
    static List<Object> sources = new ArrayList<Object>();
    static List<Integer> offers = new ArrayList<Integer>();
    static List<Object> loaded = new ArrayList<Object>();

    /**
     * Registered once on the Forge bus, it acts as the energy net for these tests.
     */
    public static class EnergyNet {
        @ForgeSubscribe
        public void onSource(EnergyTileSourceEvent event) {
            sources.add(event.energyTile);
            offers.add(event.amount);
            // Setting amount to 0 means every unit was taken; the reactor's offer is left
            // untouched, so it gets its full amount back.
            if (!(event.energyTile instanceof TileEntityNuclearReactorElectric)) event.amount = 0;
        }

        @ForgeSubscribe
        public void onLoad(EnergyTileLoadEvent event) {
            loaded.add(event.energyTile);
        }
    }

    @BeforeClass
    public static void load() throws Exception {
        TestGame.load(Side.SERVER);
        fuel = new TestGame.FuelRod(5000, 1);
        doubleFuel = new TestGame.FuelRod(5001, 2);
        // Registered after loading so its handlers see the events from every later cycle.
        MinecraftForge.EVENT_BUS.register(new EnergyNet());
    }

    /**
     * Presets stored heat through ItemHeatAbsorber's setter, so the item must be one of its
     * subclasses; this also presets vent heat.
     */
    private static ItemStack heated(Item item, int heat) {
        ItemStack stack = new ItemStack(item);
        ((ItemHeatAbsorber) item).setDamageForStack(stack, heat);
        return stack;
    }

    @Test
    public void chambersAddRowsColumnsAndMaxHeat() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 1);
        // Tier index 1 starts with a 4-row grid and 12000 max heat.
        assertEquals(4, reactor.getReactorInvHeight());
        assertEquals(12000, reactor.getMaxHeat());
        // Arguments are dx, dy, dz and meta: chambers above and below add a row each, and one at
        // +x adds a column; heatBonus gives 1000, 1000 and 2000 for metas 0, 0 and 1.
        TestGame.chamber(world, 0, 1, 0, 0);
        TestGame.chamber(world, 0, -1, 0, 0);
        TestGame.chamber(world, 1, 0, 0, 1);
        assertEquals(6, reactor.getReactorInvHeight());
        assertEquals(5, reactor.getReactorInvWidth());
        assertEquals(12000 + 1000 + 1000 + 2000, reactor.getMaxHeat());
        // Tier index 2 starts at 20000.
        assertEquals(20000, TestGame.reactor(new World(false), 2).getMaxHeat());
    }

    @Test
    public void removingAChamberDropsWhatNoLongerFits() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        TestGame.chamber(world, 0, 1, 0, 0);
        // Row 3 exists only while the chamber above is in place.
        reactor.setItemAt(2, 3, new ItemStack(fuel));
        reactor.setItemAt(2, 2, new ItemStack(fuel));
        // Setting the block above to id 0 removes the chamber; the row 3 stack drops as one item
        // entity, and row 2 keeps its stack.
        world.func_72832_d(X, Y + 1, Z, 0, 0, 3);
        assertEquals(3, reactor.getReactorInvHeight());
        assertNull(reactor.getItemAtGridCoord(2, 3));
        assertNotNull(reactor.getItemAtGridCoord(2, 2));
        assertEquals(1, world.entities.size());
        assertSame(fuel, ((EntityItem) world.entities.get(0)).func_92059_d().func_77973_b());
    }

    @Test
    public void runsOnceASecondWhilePoweredAndTheEnderChamberVents() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        // An ender chamber, meta 4, below a tier index 0 reactor.
        TestGame.chamber(world, 0, -1, 0, 4);
        reactor.setItemAt(1, 1, new ItemStack(fuel));
        // Unpowered, the cycle produces no output.
        TestGame.cycle(world);
        assertEquals(0, reactor.getOutput());
        world.setPowered(X, Y, Z, true);
        TestGame.cycle(world);
        // Powered, one rod gives output 1 and 4 heat in one cycle.
        assertEquals(1, reactor.getOutput());
        assertEquals(4, reactor.getHeat());
        assertTrue(reactor.isActive());
        reactor.setHeat(100);
        TestGame.cycle(world);
        // From 100 heat, one cycle adds the rod's 4 and takes away ENDERCHAMBER_VENT.
        assertEquals(100 + 4 - TileEntityReactorChamber.ENDERCHAMBER_VENT, reactor.getHeat());
    }

    @Test
    public void heatBurnsMobsAndChangesBlocksAround() {
        World world = new World(false);
        // The seeded random makes the choice of which block turns to glass repeatable.
        world.field_73012_v = new Random(1);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        // Fills the 7x7x7 cube around the reactor, 342 blocks without the reactor itself, with one
        // block type.
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -3; dy <= 3; dy++)
                for (int dz = -3; dz <= 3; dz++)
                    if (dx != 0 || dy != 0 || dz != 0) world.func_72832_d(X + dx, Y + dy, Z + dz, Block.field_71939_E.field_71990_ca, 0, 2);
        EntityBlaze blaze = new EntityBlaze(world);
        blaze.func_70107_b(X + 1, Y, Z);
        world.func_72838_d(blaze);
        // At 8000 heat, one cycle sets the blaze at +x on fire and turns exactly one surrounding
        // block to glass.
        reactor.setHeat(8000);
        TestGame.cycle(world);
        assertTrue(blaze.fire > 0);
        int glass = 0;
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -3; dy <= 3; dy++)
                for (int dz = -3; dz <= 3; dz++)
                    if (world.func_72798_a(X + dx, Y + dy, Z + dz) == Block.field_71946_M.field_71990_ca) glass++;
        assertEquals(1, glass);
    }

    @Test
    public void explodesAtMaxHeatWithPowerFromTierChambersAndTheCap() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 2);
        // A containment chamber, meta 2, above a tier index 2 reactor; stones at 4 and 5 blocks
        // east probe the blast radius.
        TestGame.chamber(world, 0, 1, 0, 2);
        world.func_72832_d(X + 4, Y, Z, Block.field_71981_t.field_71990_ca, 0, 3);
        world.func_72832_d(X + 5, Y, Z, Block.field_71981_t.field_71990_ca, 0, 3);
        reactor.setHeat(reactor.getMaxHeat());
        // At the power in the comment below, the stone 4 blocks away is destroyed and the one 5
        // blocks away survives.
        TestGame.cycle(world);
        // 10 * tier scale 0.6 * containment chamber 0.75 = 4.5
        assertEquals(0, world.func_72798_a(X, Y, Z));
        assertEquals(0, world.func_72798_a(X + 4, Y, Z));
        assertNotEquals(0, world.func_72798_a(X + 5, Y, Z));

        // A cap of 2 on a tier index 0 reactor with no chambers leaves a stone 3 blocks away
        // standing; the old cap is restored before the asserts so that failures do not carry it
        // into other tests.
        float cap = AdvancedReactors.explosionPowerReactorMax;
        AdvancedReactors.explosionPowerReactorMax = 2;
        world = new World(false);
        reactor = TestGame.reactor(world, 0);
        world.func_72832_d(X + 3, Y, Z, Block.field_71981_t.field_71990_ca, 0, 3);
        reactor.setHeat(reactor.getMaxHeat());
        TestGame.cycle(world);
        AdvancedReactors.explosionPowerReactorMax = cap;
        assertEquals(0, world.func_72798_a(X, Y, Z));
        assertNotEquals(0, world.func_72798_a(X + 3, Y, Z));
    }

    @Test
    public void energyGoesToTheNetAndChambersShareWhatItDidNotTake() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        // Three base chambers, each offered a share of what the net did not take.
        TestGame.chamber(world, 0, 1, 0, 0);
        TestGame.chamber(world, 0, -1, 0, 0);
        TestGame.chamber(world, 1, 0, 0, 0);
        world.setPowered(X, Y, Z, true);
        reactor.setItemAt(1, 1, new ItemStack(fuel));
        // Three reflectors around the rod at (1, 1) make the reactor offer 4 EU.
        reactor.setItemAt(0, 1, new ItemStack(ModItems.obsidianNeutronReflector));
        reactor.setItemAt(2, 1, new ItemStack(ModItems.obsidianNeutronReflector));
        reactor.setItemAt(1, 0, new ItemStack(ModItems.obsidianNeutronReflector));
        TestGame.cycle(world);
        // The first cycle must announce both the reactor and a chamber to the net through load
        // events.
        assertTrue(loaded.contains(reactor) && loaded.contains(world.func_72796_p(X, Y + 1, Z)));
        // Cleared so that the next tick's events start at index 0.
        sources.clear();
        offers.clear();
        world.tick();
        // the net takes none of the reactor's 4 EU; the 3 chambers get 1 each, the remainder is lost
        assertSame(reactor, sources.get(0));
        assertTrue(sources.get(3) instanceof TileEntityReactorChamber);
        assertEquals(Arrays.asList(4, 1, 1, 1), offers);
    }

    @Test
    public void rightClickOpensTheContainerAndShiftClickMovesStacksBothWays() {
        World world = new World(false);
        TestGame.reactor(world, 0);
        EntityPlayer player = TestGame.player(world, new ItemStack(fuel));
        // The lapis plate in hotbar slot 1 is not a reactor component, so shift-clicking it at
        // index 37 moves nothing.
        player.field_71071_by.mainInventory[1] = new ItemStack(ModItems.lapisPlate);
        assertTrue(player.rightClickBlock(X, Y, Z, 1));
        Container container = player.openContainer;
        // Nine grid slots for tier index 0, then 36 player slots.
        assertEquals(9 + 36, container.field_75151_b.size());
        // the hotbar follows the 9 grid slots and the 27 main inventory slots
        assertNotNull(container.func_82846_b(player, 9 + 27));
        assertSame(fuel, container.func_75139_a(0).func_75211_c().func_77973_b());
        assertNull(container.func_82846_b(player, 9 + 28));
        // Shift-clicking the grid slot sends the rod back to the player, and it lands in the last
        // hotbar slot, index 44.
        assertNotNull(container.func_82846_b(player, 0));
        assertNull(container.func_75139_a(0).func_75211_c());
        assertSame(fuel, container.func_75139_a(9 + 35).func_75211_c().func_77973_b());
    }

    @Test
    public void aHeldChamberIsPlacedInsteadOfOpeningTheGui() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        // Holding a chamber of meta 3 while clicking the top face, side 1.
        EntityPlayer player = TestGame.player(world, new ItemStack(ModItems.blockReactorChamber, 1, 3));
        assertTrue(player.rightClickBlock(X, Y, Z, 1));
        assertNull(player.openContainer);
        assertEquals(ModItems.blockReactorChamber.field_71990_ca, world.func_72798_a(X, Y + 1, Z));
        // The chamber keeps meta 3, and the grid grows from 3 rows to 4.
        assertEquals(3, world.func_72805_g(X, Y + 1, Z));
        assertEquals(4, reactor.getReactorInvHeight());
    }

    /**
     * An item that reports four capsule cells through GregTech's ICapsuleCellContainer, used to
     * check the slot rules.
     */
    public static class Capsule extends Item implements ICapsuleCellContainer {
        public Capsule(int id) {
            super(id);
        }

        public int CapsuleCellContainerCount(ItemStack stack) {
            return 4;
        }
    }

    @Test
    public void reactorSlotsAcceptComponentsAndCellsByTier() {
        // doubleFuel is refused at tier index 0 and accepted at 1; IC2's re-enriched cell and the
        // condensator pass at 0, the lapis plate fails even at 2, and the capsule fails at 1 and
        // 2.
        assertFalse(SlotReactor.testForValidItem(new ItemStack(doubleFuel), 0));
        assertTrue(SlotReactor.testForValidItem(new ItemStack(doubleFuel), 1));
        assertTrue(SlotReactor.testForValidItem(Items.getItem("reEnrichedUraniumCell"), 0));
        assertTrue(SlotReactor.testForValidItem(new ItemStack(ModItems.quartzCondensator), 0));
        assertFalse(SlotReactor.testForValidItem(new ItemStack(ModItems.lapisPlate), 2));
        Capsule capsule = new Capsule(5002);
        assertFalse(SlotReactor.testForValidItem(new ItemStack(capsule), 1));
        assertFalse(SlotReactor.testForValidItem(new ItemStack(capsule), 2));
        TileEntityNuclearReactor reactor = TestGame.reactor(new World(false), 0);
        assertTrue(reactor.func_94041_b(2, new ItemStack(fuel)));
        assertFalse(reactor.func_94041_b(3, new ItemStack(fuel)));
    }

    @Test
    public void componentsVentAbsorbReflectAndBreakInARunningReactor() {
        World world = new World(false);
        // Tier index 2 with power: a vent preheated to 500, rods at (2, 2) and (0, 4), a
        // condensator and a thick reflector beside the first rod, and a coolant cell at 9999 of
        // its 10000 beside the second.
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 2);
        world.setPowered(X, Y, Z, true);
        reactor.setItemAt(0, 0, heated(ModItems.infernalReactorVent, 500));
        reactor.setItemAt(2, 2, new ItemStack(fuel));
        reactor.setItemAt(3, 2, new ItemStack(ModItems.quartzCondensator));
        reactor.setItemAt(1, 2, new ItemStack(ModItems.thickObsidianNeutronReflector));
        reactor.setItemAt(0, 4, new ItemStack(fuel));
        reactor.setItemAt(1, 4, heated(ModItems.weepingCoolantCell, 9999));
        TestGame.cycle(world);
        ItemHeatAbsorber absorber = (ItemHeatAbsorber) ModItems.quartzCondensator;
        // After one cycle the vent has lost 16 heat, the condensator has taken 4, the reflector
        // has worn by one pulse, and the coolant cell has overflowed its 10000 and left the grid.
        assertEquals(500 - 16, absorber.getHeatForStack(reactor.getItemAt(0, 0)));
        assertEquals(4, absorber.getHeatForStack(reactor.getItemAt(3, 2)));
        assertEquals(1, absorber.getDamageOfStack(reactor.getItemAt(1, 2)));
        assertNull(reactor.getItemAt(1, 4));
        // Output 2 from the reflected rod plus 1 from the lone rod; 3 heat remains in the hull.
        assertEquals(2 + 1, reactor.getOutput());
        assertEquals(3, reactor.getHeat());
    }

    @Test
    public void chambersHandInventoryCallsToTheirReactor() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        TestGame.chamber(world, 1, 0, 0, 0);
        TileEntityReactorChamber chamber = (TileEntityReactorChamber) world.func_72796_p(X + 1, Y, Z);
        ItemStack stack = new ItemStack(fuel);
        // Inventory calls on a chamber go to its reactor: the same stack object, the same size and
        // the same validity rule, and taking one from the one-item slot returns that stack.
        chamber.func_70299_a(4, stack);
        assertSame(stack, reactor.func_70301_a(4));
        assertEquals(reactor.func_70302_i_(), chamber.func_70302_i_());
        assertFalse(chamber.func_94041_b(8, stack));
        assertSame(stack, chamber.func_70298_a(4, 1));

        // A chamber 5 blocks away touches no reactor, so it acts as an empty inventory: size 0,
        // null slots, a null name and no side slots.
        TestGame.chamber(world, 5, 0, 0, 0);
        TileEntityReactorChamber alone = (TileEntityReactorChamber) world.func_72796_p(X + 5, Y, Z);
        assertEquals(0, alone.func_70302_i_());
        assertNull(alone.func_70301_a(0));
        assertNull(alone.func_70303_b());
        assertEquals(0, alone.func_94128_d(0).length);
    }

    @Test
    public void theWrenchRemovesReactorAndChamberAsTheirVariant() {
        World world = new World(false);
        IWrenchable reactor = TestGame.reactor(world, 2);
        TestGame.chamber(world, 1, 0, 0, 4);
        IWrenchable chamber = (IWrenchable) world.func_72796_p(X + 1, Y, Z);
        // Both can be removed with a null player, and each drop keeps its variant: tier index 2
        // for the reactor and meta 4 for the chamber.
        assertTrue(reactor.wrenchCanRemove(null) && chamber.wrenchCanRemove(null));
        assertTrue(new ItemStack(ModItems.blockReactor, 1, 2).func_77969_a(reactor.getWrenchDrop(null)));
        assertTrue(new ItemStack(ModItems.blockReactorChamber, 1, 4).func_77969_a(chamber.getWrenchDrop(null)));
    }

    @Test
    public void breakingTheReactorDropsItsContentsAndTheGenerator() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        reactor.setItemAt(1, 1, new ItemStack(fuel));
        // Breaking with drops gives the grid's contents plus an IC2 generator and invalidates the
        // tile.
        world.destroyBlock(X, Y, Z, true);
        List<Item> drops = new ArrayList<Item>();
        for (Entity entity : world.entities) drops.add(((EntityItem) entity).func_92059_d().func_77973_b());
        assertTrue(drops.contains(Items.getItem("generator").func_77973_b()));
        assertTrue(drops.contains(fuel));
        assertTrue(reactor.isInvalid());
    }

    @Test
    public void stateSurvivesSavingAndTheDescriptionPacket() throws Exception {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 1);
        reactor.setHeat(1234);
        reactor.setItemAt(3, 3, heated(ModItems.weepingCoolantCell, 777));
        NBTTagCompound tag = new NBTTagCompound();
        // Written to NBT and rebuilt through TileEntity.createAndLoadEntity, the heat, the tier's
        // 4-column width and the coolant cell's NBT heat of 777 must all come back.
        reactor.func_70310_b(tag);
        TileEntityNuclearReactor loaded = (TileEntityNuclearReactor) TileEntity.createAndLoadEntity(tag);
        assertEquals(1234, loaded.getHeat());
        assertEquals(4, loaded.getReactorInvWidth());
        assertEquals(777, ((ItemHeatAbsorber) ModItems.weepingCoolantCell).getHeatForStack(loaded.getItemAt(3, 3)));

        // A client-side reactor fed the server's description packet must take over both the heat
        // and the grid contents.
        TileEntityNuclearReactor client = TestGame.reactor(new World(true), 1);
        client.onDataPacket(null, (Packet132TileEntityData) reactor.func_70319_e());
        assertEquals(1234, client.getHeat());
        assertNotNull(client.getItemAt(3, 3));
    }
}
