/*
 * Loads the mod on the server with GregTech, BuildCraft Transport and CraftGuide reported present.
 * It then checks what each integration registers: a vacuum freezer recipe and covers, recipe
 * variants, facade messages and recharge recipe listings.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.relauncher.Side;

import gregtechmod.GT_Mod;
import gregtechmod.api.GregTech_API;

import ic2.api.recipe.Recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.util.ModItems;

import uristqwerty.CraftGuide.ReflectionAPI;

public class IntegrationsTest {
    @BeforeClass
    public static void load() throws Exception {
        // The extra strings are the mod ids whose integrations should run.
        TestGame.load(Side.SERVER, "gregtech_addon", "BuildCraft|Transport", "craftguide");
    }

    @Test
    public void gregTechGetsTheFreezerRecipeAndFourCovers() {
        // The first freezer recipe takes the weeping coolant cell as input, and entry 2 of it must
        // be 32.
        Object[] freezer = GT_Mod.vacuumFreezerRecipes.get(0);
        assertSame(ModItems.weepingCoolantCell, ((ItemStack) freezer[0]).func_77973_b());
        assertEquals(32, freezer[2]);
        // Covers are read only after GregTech_API.loadCovers has run.
        GregTech_API.loadCovers();
        List<Item> covers = new ArrayList<Item>();
        for (ItemStack cover : GregTech_API.covers.keySet()) covers.add(cover.func_77973_b());
        // Four covers in all, among them the obsidian plate and the infernal vent.
        assertEquals(4, covers.size());
        assertTrue(covers.contains(ModItems.obsidianPlate) && covers.contains(ModItems.infernalReactorVent));
    }

    @Test
    public void gregTechRecipeVariantsReplaceLapisPlateAndCopper() {
        // With GregTech, the lapis plate compressor input checked in ModLoadTest gives nothing.
        assertNull(Recipes.compressor.getOutputFor(new ItemStack(Item.field_77756_aW, 8, 4)));
        Item molecule = new Item(5000);
        // The thick reflector instead takes any molecule_1be ore dictionary item in the centre,
        // with four reflectors around it.
        OreDictionary.registerOre("molecule_1be", molecule);
        ItemStack r = new ItemStack(ModItems.obsidianNeutronReflector);
        ItemStack thick = TestGame.craft(null, r, null, r, new ItemStack(molecule), r, null, r, null);
        assertSame(ModItems.thickObsidianNeutronReflector, thick.func_77973_b());
    }

    @Test
    public void buildCraftGetsAFacadePerVariant() {
        List<String> facades = new ArrayList<String>();
        for (String[] message : FMLInterModComms.sentMessages) {
            if (message[0].equals("BuildCraft|Transport") && message[1].equals("add-facade")) facades.add(message[2]);
        }
        // One facade message per variant: 3 reactor tiers, 5 chambers and 1 more block; each entry
        // is id@meta, so 1931@2 is reactor tier index 2 and 1932@4 is the ender chamber.
        assertEquals(1 + 3 + 5, facades.size());
        assertTrue(facades.contains("1931@2") && facades.contains("1932@4"));
    }

    @Test
    public void craftGuideListsTheTwoRechargeRecipes() {
        // The first recipe set holds the two recharge recipes; in each, entry 1 is the condensator
        // and entry 2 the charge item, quartz first and then redstone.
        List<Object[]> recipes = ReflectionAPI.generateRecipes().get(0).recipes;
        assertEquals(2, recipes.size());
        assertSame(ModItems.quartzCondensator, ((ItemStack) recipes.get(0)[1]).func_77973_b());
        assertSame(Item.field_94583_ca, ((ItemStack) recipes.get(0)[2]).func_77973_b());
        assertSame(Item.field_77767_aC, ((ItemStack) recipes.get(1)[2]).func_77973_b());
    }
}
