/*
 * Client-side tests that load the mod through TestGame on Side.CLIENT and check textures, the
 * reactor screen, block icons with their heat effects, and the looping reactor sound. Each test
 * builds its own World with a reactor at TestGame's X, Y and Z. The assertions read the screen,
 * the bound textures and the sound system from the one shared Minecraft instance.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;
import static teltezo.mods.advancedreactors.TestGame.X;
import static teltezo.mods.advancedreactors.TestGame.Y;
import static teltezo.mods.advancedreactors.TestGame.Z;

import cpw.mods.fml.relauncher.Side;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import paulscode.sound.SoundSystem;

import teltezo.mods.advancedreactors.client.GuiNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ModItems;

public class ClientTest {
    /**
     * Set once after loading and shared by every test in the class.
     */
    static Minecraft mc;

    @BeforeClass
    public static void load() throws Exception {
        TestGame.load(Side.CLIENT);
        mc = Minecraft.func_71410_x();
    }

    @Test
    public void everyIconTextureAndTheSoundAreFound() {
        // A texture or sound the mod requested but could not find would be listed here.
        assertTrue(Minecraft.missingResources.isEmpty());
        assertNotNull(mc.field_71416_A.field_77379_b.func_77458_a("advancedreactors:Reactor"));
    }

    @Test
    public void theReactorScreenDrawsItsBackgroundLabelsAndReactorSlots() {
        World world = new World(false);
        TestGame.reactor(world, 1);
        EntityPlayer player = TestGame.player(world, null);
        // With an empty hand, a right click on the top face opens the reactor screen.
        player.rightClickBlock(X, Y, Z, 1);
        GuiScreen screen = mc.currentScreen;
        assertTrue(screen instanceof GuiNuclearReactor);
        screen.drawScreen(0, 0, 0);
        assertEquals("advancedreactors:textures/gui/ReactorBg.png", mc.field_71446_o.boundTextures.get(0).toString());
        // The 176x240 background is centred on an 854x480 screen: x = (854 - 176) / 2 = 339, y =
        // (480 - 240) / 2 = 120.
        assertArrayEquals(new int[] {(854 - 176) / 2, (480 - 240) / 2, 0, 0, 176, 240}, screen.drawnRects.get(0));
        // One background rectangle plus 16 slot rectangles, the 4x4 grid of a tier index 1
        // reactor.
        assertEquals(1 + 16, screen.drawnRects.size());
        // Slot rectangles take their texture from x 177, just past the 176-wide background.
        assertEquals(177, screen.drawnRects.get(1)[2]);
        assertEquals("Advanced Nuclear Reactor", mc.fontRenderer.drawnStrings.get(0));
    }

    @Test
    public void iconsFollowSideAndActivityAndHeatMakesSmoke() {
        // A client world, where icon and particle code is exercised.
        World world = new World(true);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 2);
        // Tier index 2 uses reactor3 textures: side 1 is the top, and the sides switch from _off
        // to _on with activity.
        assertEquals("advancedreactors:reactor3_top", ModItems.blockReactor.func_71895_b(world, X, Y, Z, 1).getIconName());
        assertEquals("advancedreactors:reactor3_side_off", ModItems.blockReactor.func_71895_b(world, X, Y, Z, 2).getIconName());
        reactor.setActive(true);
        assertEquals("advancedreactors:reactor3_side_on", ModItems.blockReactor.func_71895_b(world, X, Y, Z, 4).getIconName());
        // Metadata 4 is the ender chamber; the side argument does not change chamber icons.
        assertEquals("advancedreactors:reactorChamber_ender", ModItems.blockReactorChamber.func_71858_a(0, 4).getIconName());

        // The fixed seed makes the particle draws repeatable; at zero heat nothing spawns, and at
        // max heat five calls with this seed give both smoke and flame.
        Random random = new Random(3);
        ModItems.blockReactor.func_71862_a(world, X, Y, Z, random);
        assertTrue(world.particles.isEmpty());
        reactor.setHeat(reactor.getMaxHeat());
        for (int i = 0; i < 5; i++) ModItems.blockReactor.func_71862_a(world, X, Y, Z, random);
        assertTrue(world.particles.contains("smoke") && world.particles.contains("flame"));
    }

    @Test
    public void theRunningSoundLoopsWhileTheReactorGivesOutput() {
        World world = new World(true);
        TileEntityNuclearReactor reactor = TestGame.reactor(world, 0);
        mc.field_71451_h = TestGame.player(world, null);
        // Redstone power and one fuel rod make the reactor give output during the cycle.
        world.setPowered(X, Y, Z, true);
        reactor.setItemAt(1, 1, new ItemStack(new TestGame.FuelRod(5000, 1)));
        TestGame.cycle(world);
        SoundSystem sound = mc.field_71416_A.field_77381_a;
        // Exactly one looping source while there is output; after the rod is removed and the world
        // cycles again, the source must be gone.
        assertEquals(1, sound.sources.size());
        String id = sound.sources.keySet().iterator().next();
        assertTrue(sound.playing(id) && sound.sources.get(id).loop);
        reactor.setItemAt(1, 1, null);
        TestGame.cycle(world);
        assertTrue(sound.sources.isEmpty());
    }
}
