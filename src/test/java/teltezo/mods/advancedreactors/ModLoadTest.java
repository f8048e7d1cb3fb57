/*
 * Loads the mod once on the server with the default configuration and checks what loading leaves
 * behind: the registered blocks, items and tiles, the config file, crafting and machine recipes,
 * removal of IC2's classic reactor recipes, condensator recharging, names and localisation, the
 * wiki plugin and ItemApi lookups. All tests share that single load, so none may change global
 * state that another test reads.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;
import ic2.core.IC2DamageSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.StatCollector;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.api.ItemApi;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactor;
import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.plugins.PluginWikiAdvancedReactors;
import teltezo.mods.advancedreactors.proxy.CommonProxy;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.util.ModItems;

public class ModLoadTest {
    @BeforeClass
    public static void load() throws Exception {
        TestGame.load(Side.SERVER);
    }

    @Test
    public void loadsBlocksItemsTilesAndIc2Values() {
        // On the server, the proxy is CommonProxy and is also the registered GUI handler.
        assertSame(CommonProxy.class, AdvancedReactors.proxy.getClass());
        assertSame(AdvancedReactors.proxy, NetworkRegistry.instance().getGuiHandler(AdvancedReactors.instance));
        // Default block id 1931 holds the reactor, and the item array at the same index holds its
        // ItemBlockReactor.
        assertSame(ModItems.blockReactor, Block.field_71973_m[1931]);
        assertTrue(Item.field_77698_e[1931] instanceof ItemBlockReactor);
        // The electric tile class is the one registered as TileNuclearReactor under the default
        // settings.
        assertSame(TileEntityNuclearReactorElectric.class, GameRegistry.tileEntities.get("TileNuclearReactor"));
        assertEquals(5, AdvancedReactors.energyGeneratorNuclear);
        assertSame(IC2DamageSource.radiation, AdvancedReactors.radiation);
    }

    @Test
    public void writesTheConfigFileWithDefaults() throws Exception {
        String cfg = new String(Files.readAllBytes(new File(TestGame.configDir, "AdvancedReactors.cfg").toPath()), "UTF-8");
        // Defaults are written when no file exists: ids 1931 and 11939, and classic reactors
        // disabled.
        assertTrue(cfg.contains("I:reactor=1931"));
        assertTrue(cfg.contains("B:disableClassicReactors=true"));
        assertTrue(cfg.contains("I:leadPlateId=11939"));
    }

    @Test
    public void registersCraftingOreShapelessAndMachineRecipes() {
        ItemStack plate = Items.getItem("denseCopperPlate");
        ItemStack machine = new ItemStack(ModItems.blockHighTempMachine);
        // Default chamber recipe: four dense copper plates at the edges of the 3x3 grid around the
        // casing give the base chamber, meta 0.
        ItemStack chamber = TestGame.craft(null, plate, null, plate, machine, plate, null, plate, null);
        assertTrue(chamber.func_77969_a(new ItemStack(ModItems.blockReactorChamber, 1, 0)));

        ItemStack lapis = new ItemStack(ModItems.lapisPlate);
        // Tier index 0 reactor: an advanced circuit on top, two chambers beside an IC2 generator
        // and a lapis plate below.
        ItemStack reactor = TestGame.craft(null, Items.getItem("advancedCircuit"), null,
                chamber, Items.getItem("generator"), chamber, null, lapis, null);
        assertTrue(reactor.func_77969_a(new ItemStack(ModItems.blockReactor, 1, 0)));

        ItemStack tear = new ItemStack(Item.field_77732_bp);
        // The shapeless coolant cell recipe: two of the tear item and an empty IC2 cell.
        assertSame(ModItems.weepingCoolantCell, TestGame.craft(tear, null, Items.getItem("cell"), null, tear).func_77973_b());

        // Machine recipes: 8 of the damage 4 item compress to a lapis plate, the block macerates
        // to obsidian dust, 8 dust compress to an obsidian plate, and one infernal ingot
        // compresses to an infernal plate.
        assertSame(ModItems.lapisPlate, Recipes.compressor.getOutputFor(new ItemStack(Item.field_77756_aW, 8, 4)).func_77973_b());
        assertSame(ModItems.dustObsidian, Recipes.macerator.getOutputFor(new ItemStack(Block.field_72089_ap)).func_77973_b());
        assertSame(ModItems.obsidianPlate, Recipes.compressor.getOutputFor(new ItemStack(ModItems.dustObsidian, 8)).func_77973_b());
        assertSame(ModItems.infernalPlate, Recipes.compressor.getOutputFor(new ItemStack(ModItems.ingotInfernal)).func_77973_b());
    }

    @Test
    public void removesTheClassicReactorRecipes() {
        List<ItemStack> outputs = new ArrayList<ItemStack>();
        // Outputs are collected first; since disableClassicReactors defaults to true, no recipe
        // may yield IC2's reactor chamber or nuclear reactor.
        for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) outputs.add(((IRecipe) recipe).func_77571_b());
        for (ItemStack output : outputs) {
            assertFalse(Items.getItem("reactorChamber").func_77969_a(output));
            assertFalse(Items.getItem("nuclearReactor").func_77969_a(output));
        }
    }

    /**
     * Builds a condensator stack with heat already stored, through the item's own setter.
     */
    private static ItemStack condensator(int heat) {
        ItemStack stack = new ItemStack(ModItems.quartzCondensator);
        ((ItemHeatAbsorber) ModItems.quartzCondensator).setDamageForStack(stack, heat);
        return stack;
    }

    /**
     * Reads the NBT heat rather than the scaled damage, so the values are exact.
     */
    private static int heat(ItemStack stack) {
        return ((ItemHeatAbsorber) ModItems.quartzCondensator).getDamageOfStack(stack);
    }

    @Test
    public void rechargesTheQuartzCondensator() {
        ItemStack redstone = new ItemStack(Item.field_77767_aC);
        ItemStack quartz = new ItemStack(Item.field_94583_ca);
        // From 30000 heat, two redstone give 22000, so each redstone removes 4000; one quartz
        // takes 30000 to 10000, removing 20000.
        assertEquals(22000, heat(TestGame.craft(condensator(30000), redstone, redstone)));
        assertEquals(10000, heat(TestGame.craft(quartz, condensator(30000))));
    }

    @Test
    public void rechargeClampsAtZeroAndRefusesOtherItems() {
        ItemStack quartz = new ItemStack(Item.field_94583_ca);
        // 5000 heat minus quartz's 20000 would go below zero and is clamped to 0; an extra
        // unrelated item, or no charge item at all, makes the recipe give null.
        assertEquals(0, heat(TestGame.craft(condensator(5000), quartz)));
        assertNull(TestGame.craft(condensator(5000), quartz, new ItemStack(Item.field_77732_bp)));
        assertNull(TestGame.craft(condensator(5000)));
    }

    @Test
    public void namesEveryBlockItemTabAndContainer() {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        AdvancedReactors.tabAR.displayAllReleventItems(stacks);
        // Twenty stacks in the tab, and each needs a translation; StatCollector returns an
        // untranslated key unchanged.
        assertEquals(20, stacks.size());
        for (ItemStack stack : stacks) {
            String key = stack.func_77973_b().func_77667_c(stack) + ".name";
            assertNotEquals(key, StatCollector.func_74838_a(key));
        }
        assertEquals("Advanced Reactors", StatCollector.func_74838_a(AdvancedReactors.tabAR.func_78024_c()));
        assertEquals("Advanced Nuclear Reactor", StatCollector.func_74838_a("container.nuclearreactor"));
    }

    @Test
    public void wikiLinkPluginPointsAtTheMod() {
        PluginWikiAdvancedReactors plugin = new PluginWikiAdvancedReactors();
        assertTrue(plugin.isAvailable());
        assertEquals("AdvancedReactors", plugin.getModID());
    }

    @Test
    public void itemApiGivesTheModsItemsByFieldName() {
        // ItemApi finds a ModItems field by name and uses the second argument as the damage; an
        // unknown name gives null.
        ItemStack reactor = ItemApi.getItem("blockReactor", 2);
        assertEquals(ModItems.blockReactor.field_71990_ca, reactor.field_77993_c);
        assertEquals(2, reactor.func_77960_j());
        assertSame(ModItems.quartzCondensator, ItemApi.getItem("quartzCondensator", 0).func_77973_b());
        assertNull(ItemApi.getItem("noSuchItem", 0));
    }
}
