/*
 * Writes a hand-edited AdvancedReactors.cfg into a temporary config directory, registers a lead
 * ingot, and only then loads the mod on the server. It then checks that edited ids and options
 * take effect, that entries missing from the edit are written back with defaults, and that the
 * optional recipe variants appear.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.util.Config;
import teltezo.mods.advancedreactors.util.ModItems;

public class ConfigTest {
    /**
     * A bare item with id 5000, registered under ingotLead before loading.
     */
    static Item lead = new Item(5000);

    @BeforeClass
    public static void load() throws Exception {
        TestGame.configDir = Files.createTempDirectory("config").toFile();
        // Block id 2001 and item id 12001 are changed, and enableSounds=maybe is not a plain
        // boolean, yet the test expects enableSounds to end up true.
        String edited = "block {\n    I:reactor=2001\n}\ncompat {\n    B:disableClassicReactors=false\n}\n"
                + "config {\n    B:reactorChambersUseLeadPlates=true\n    B:infernalPlatesUseCopperPlates=true\n"
                + "    B:cheapLeadPlateRecipe=true\n    B:enableSounds=maybe\n}\nitem {\n    I:quartzCondensator=12001\n}\n";
        Files.write(new File(TestGame.configDir, "AdvancedReactors.cfg").toPath(), edited.getBytes("UTF-8"));
        OreDictionary.registerOre("ingotLead", lead);
        TestGame.load(Side.SERVER);
    }

    @Test
    public void editedIdsAndOptionsAreHonoured() throws Exception {
        assertSame(ModItems.blockReactor, Block.field_71973_m[2001]);
        // Item ids are shifted by 256 in the item array, so config id 12001 lands at index 12257.
        assertSame(ModItems.quartzCondensator, Item.field_77698_e[12001 + 256]);
        assertTrue(Config.enableSounds);
        String cfg = new String(Files.readAllBytes(new File(TestGame.configDir, "AdvancedReactors.cfg").toPath()), "UTF-8");
        // reactorChamber was left out of the edit, so its default 1932 must be written back.
        assertTrue(cfg.contains("I:reactor=2001") && cfg.contains("I:reactorChamber=1932"));

        // disableClassicReactors=false keeps IC2's reactor recipe, so at least one recipe must
        // output it.
        boolean classic = false;
        for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
            classic |= Items.getItem("nuclearReactor").func_77969_a(((IRecipe) recipe).func_77571_b());
        }
        assertTrue(classic);

        ItemStack plate = new ItemStack(ModItems.plateDenseLead);
        // With reactorChambersUseLeadPlates, dense lead plates at the four edges of the 3x3 grid,
        // read row by row around the casing, make a chamber.
        ItemStack chamber = TestGame.craft(null, plate, null, plate, new ItemStack(ModItems.blockHighTempMachine), plate, null, plate, null);
        assertEquals(ModItems.blockReactorChamber.field_71990_ca, chamber.field_77993_c);
        // cheapLeadPlateRecipe: four ingotLead items compress to one dense lead plate.
        assertSame(ModItems.plateDenseLead, Recipes.compressor.getOutputFor(new ItemStack(lead, 4)).func_77973_b());

        ItemStack brick = new ItemStack(Item.field_94584_bZ);
        // infernalPlatesUseCopperPlates: four bricks around IC2's dense copper plate give an
        // infernal plate.
        ItemStack infernal = TestGame.craft(null, brick, null, brick, Items.getItem("denseCopperPlate"), brick, null, brick, null);
        assertSame(ModItems.infernalPlate, infernal.func_77973_b());
    }
}
