package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.Config;

/** Loads the mod through the FML start once per test class (each class runs in a JVM of its own) and builds worlds. */
public final class TestGame {
    public static final int X = 0, Y = 64, Z = 0;
    public static File configDir;

    public static void load(Side side, String... otherMods) throws Exception {
        // Made once per JVM and reused by every later load in the same test class.
        if (configDir == null) configDir = Files.createTempDirectory("config").toFile();
        Loader.load(AdvancedReactors.class, side, configDir, otherMods);
    }

    /** Places a reactor of the tier at X, Y, Z and lets it run one cycle. */
    public static TileEntityNuclearReactor reactor(World world, int tier) {
        world.func_72832_d(X, Y, Z, Config.reactorId, tier, 3);
        // Run one cycle before handing the reactor back, so it has already ticked.
        cycle(world);
        return (TileEntityNuclearReactor) world.func_72796_p(X, Y, Z);
    }

    /**
     * The offsets are from the reactor's position, so chamber(world, 0, 1, 0, 0) sits directly on
     * top of it.
     */
    public static void chamber(World world, int dx, int dy, int dz, int meta) {
        world.func_72832_d(X + dx, Y + dy, Z + dz, Config.reactorChamberId, meta, 3);
    }

    /** Twenty ticks: exactly one reactor cycle. */
    public static void cycle(World world) {
        for (int i = 0; i < TileEntityNuclearReactor.TICK_RATE; i++) world.tick();
    }

    public static EntityPlayer player(World world, ItemStack held) {
        EntityPlayer player = new EntityPlayer(world);
        // Stands next to the reactor, one block off on X and on Z.
        player.func_70107_b(X + 1, Y, Z + 1);
        player.field_71071_by.mainInventory[0] = held;
        return player;
    }

    /** What a crafting table gives for the 3x3 grid, rows of three. */
    public static ItemStack craft(ItemStack... grid) {
        InventoryCrafting crafting = new InventoryCrafting(null, 3, 3);
        // Stack i fills row i / 3, column i % 3, so the third stack is top right; slots past the
        // stacks given stay empty.
        for (int i = 0; i < grid.length; i++) crafting.func_70299_a(i, grid[i]);
        return CraftingManager.func_77594_a().findMatchingRecipe(crafting, null);
    }

    /** IC2's uranium cell is not in the stand-in: a fuel rod that pulses its neighbours and heats them or the reactor. */
    public static class FuelRod extends Item implements IReactorComponent {
        public final int numberOfCells;

        public FuelRod(int id, int cells) {
            super(id);
            numberOfCells = cells;
        }

        public void processChamber(IReactor reactor, ItemStack stack, int x, int y) {
            // No output and no heat while the reactor is not producing.
            if (!reactor.produceEnergy()) return;
            // One pulse for the rod itself plus one for each neighbour that accepts a pulse: with
            // two accepting neighbours, addOutput gets 3.
            int pulses = 1;
            int heat = 4;
            for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                ItemStack other = reactor.getItemAt(x + d[0], y + d[1]);
                if (other == null || !(other.func_77973_b() instanceof IReactorComponent)) continue;
                IReactorComponent part = (IReactorComponent) other.func_77973_b();
                if (part.acceptUraniumPulse(reactor, other, stack, x + d[0], y + d[1], x, y)) pulses++;
                // The heat passes through each heat-storing neighbour in turn, and whatever
                // remains goes to the reactor.
                if (part.canStoreHeat(reactor, other, x + d[0], y + d[1])) heat = part.alterHeat(reactor, other, x + d[0], y + d[1], heat);
            }
            reactor.addOutput(pulses);
            reactor.addHeat(heat);
        }

        /**
         * Takes no pulses and stores no heat, so two of these rods side by side add nothing to
         * each other's output.
         */
        public boolean acceptUraniumPulse(IReactor r, ItemStack s, ItemStack p, int x, int y, int px, int py) {
            return false;
        }

        public boolean canStoreHeat(IReactor r, ItemStack s, int x, int y) {
            return false;
        }

        public int getMaxHeat(IReactor r, ItemStack s, int x, int y) {
            return 0;
        }

        public int getCurrentHeat(IReactor r, ItemStack s, int x, int y) {
            return 0;
        }

        public int alterHeat(IReactor r, ItemStack s, int x, int y, int heat) {
            return heat;
        }

        public float influenceExplosion(IReactor r, ItemStack s) {
            return 0;
        }
    }
}
