/*
 * Checks that a running reactor sends steam into neighbouring fluid tanks and on through a steam
 * chamber, and that a steam chamber's canFill depends on whether that side faces its own reactor.
 * The mod is loaded once, server side, with IC2's steam mode on. Each test builds its own world
 * with a reactor at X, Y, Z and a chamber on top. Steam is read from a SteamTank's counter, which
 * is set to zero before the tick being measured.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;
import static teltezo.mods.advancedreactors.TestGame.X;
import static teltezo.mods.advancedreactors.TestGame.Y;
import static teltezo.mods.advancedreactors.TestGame.Z;

import cpw.mods.fml.relauncher.Side;

import ic2.core.IC2;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;
import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.ModItems;

public class SteamReactorTest {
    @BeforeClass
    public static void load() throws Exception {
        // Set ahead of TestGame.load, so the flag is already on while the mod's start-up events
        // run.
        IC2.enableSteamReactor = true;
        TestGame.load(Side.SERVER);
    }

    /** A neighbouring tank that takes any amount of steam. */
    public static class SteamTank extends TileEntity implements IFluidHandler {
        /**
         * Total of every amount offered since the last reset.
         */
        int steam;

        /**
         * Adds and returns the whole amount whatever doFill says.
         */
        public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
            steam += resource.amount;
            return resource.amount;
        }

        public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
            return null;
        }

        public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
            return null;
        }

        public boolean canFill(ForgeDirection from, Fluid fluid) {
            return fluid.getName().equals("steam");
        }

        public boolean canDrain(ForgeDirection from, Fluid fluid) {
            return false;
        }

        public FluidTankInfo[] getTankInfo(ForgeDirection from) {
            return null;
        }
    }

    @Test
    public void steamGoesToNeighbouringTanksAndThroughTheChambers() {
        World world = new World(false);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        TestGame.chamber(world, 0, 1, 0, 0);
        SteamTank chamberTank = new SteamTank();
        world.setBlockTileEntity(X + 1, Y + 1, Z, chamberTank);
        // The FuelRod does nothing unless reactor.produceEnergy() is true, so the reactor block is
        // powered first.
        world.setPowered(X, Y, Z, true);
        // The rod at (1, 1) counts one pulse of its own plus one for each neighbour that accepts
        // one; the reflectors at (0, 1), (2, 1) and (1, 0) are those neighbours.
        reactor.setItemAt(1, 1, new ItemStack(new TestGame.FuelRod(5000, 1)));
        reactor.setItemAt(0, 1, new ItemStack(ModItems.obsidianNeutronReflector));
        reactor.setItemAt(2, 1, new ItemStack(ModItems.obsidianNeutronReflector));
        reactor.setItemAt(1, 0, new ItemStack(ModItems.obsidianNeutronReflector));
        // A full cycle lets the rod run before anything is measured; steam sent during that cycle
        // is then cleared.
        TestGame.cycle(world);
        chamberTank.steam = 0;
        world.tick();
        // 4 EU a tick at IC2's 5 EU and 3.2 steam per EU; the chamber takes no steam itself and sends it on
        assertEquals(64, chamberTank.steam);

        SteamTank reactorTank = new SteamTank();
        // A second tank, this time east of the reactor itself.
        world.setBlockTileEntity(X + 1, Y, Z, reactorTank);
        chamberTank.steam = 0;
        world.tick();
        // The same 64 is now split evenly: 64 / 2 = 32 to each tank.
        assertEquals(32, reactorTank.steam);
        assertEquals(32, chamberTank.steam);
    }

    @Test
    public void aSteamChamberTakesFillChecksOnlyFromItsOwnReactor() {
        World world = new World(false);
        TestGame.reactor(world, 0);
        TestGame.chamber(world, 0, 1, 0, 0);
        // A second reactor directly above the chamber, so the chamber touches two reactors.
        world.func_72832_d(X, Y + 2, Z, Config.reactorId, 0, 3);
        TileEntityReactorChamberSteam chamber = (TileEntityReactorChamberSteam) world.func_72796_p(X, Y + 1, Z);
        // The fluid is null, so only the direction decides: DOWN faces the chamber's own reactor.
        assertTrue(chamber.canFill(ForgeDirection.DOWN, null));
        // UP faces the second reactor, which is not this chamber's own.
        assertFalse(chamber.canFill(ForgeDirection.UP, null));
        assertFalse(chamber.canFill(ForgeDirection.EAST, null));
    }
}
