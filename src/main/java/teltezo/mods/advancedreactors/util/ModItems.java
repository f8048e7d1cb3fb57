/*
 * Creates the mod's blocks and items into public static fields, registers the blocks and some ore
 * dictionary names, then builds the crafting, compressor and macerator recipes that use them. init
 * must run before initRecipes, because the recipes read those fields and they stay null until init
 * fills them. initRecipes reads Config flags, can clear Config.reactorChambersUseLeadPlates, and
 * picks between two recipe sets depending on whether a GregTech add-on is loaded. removeRecipe
 * deletes existing crafting recipes by output, which is how the classic reactor recipes are
 * withdrawn.
 */
package teltezo.mods.advancedreactors.util;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.blocks.BlockHighTempMachine;
import teltezo.mods.advancedreactors.blocks.BlockReactor;
import teltezo.mods.advancedreactors.blocks.BlockReactorChamber;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactor;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactorChamber;
import teltezo.mods.advancedreactors.items.ItemAR;
import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.items.ItemInfernalReactorVent;
import teltezo.mods.advancedreactors.items.ItemReactorCondensator;
import teltezo.mods.advancedreactors.items.ItemReactorReflector;
import teltezo.mods.advancedreactors.items.ItemWeepingCoolantCell;

public class ModItems {
	public static Block blockHighTempMachine = null;
	public static Block blockReactor = null;
	public static Block blockReactorChamber = null;
	public static Block blockReactorRegulator = null;
    public static Item lapisPlate = null;
    public static Item infernalReactorVent = null;
    public static Item quartzCondensator = null;
    public static Item infernalPlate = null;
    public static Item dustObsidian = null;
    public static Item obsidianPlate = null;
    public static Item obsidianNeutronReflector = null;
    public static Item thickObsidianNeutronReflector = null;
    public static Item weepingCoolantCell = null;
    public static Item plateDenseLead = null;
    public static Item ingotInfernal = null;
    
    /**
     * Builds each block and item from its configured id; the blocks are registered with
     * GameRegistry, and four items also get ore dictionary names that the ore recipes in
     * initRecipes look up.
     */
    public static void init() {
    	blockHighTempMachine = new BlockHighTempMachine(Config.highTempMachineBlockId).func_71864_b("highTempMachine");
    	GameRegistry.registerBlock(blockHighTempMachine, "highTempMachine");
    	    	    	    	
    	blockReactor = new BlockReactor(Config.reactorId);
    	// ItemBlockReactor is the item form of this block, and its subNames array sets how many
    	// metadata variants initRecipes builds stacks for.
    	GameRegistry.registerBlock(blockReactor, ItemBlockReactor.class, "nuclearReactor");
    	for (int i = 0; i < ItemBlockReactor.subNames.length; i++) {
    		new ItemStack(blockReactor, 1, i);
    	}

    	blockReactorChamber = new BlockReactorChamber(Config.reactorChamberId);
    	GameRegistry.registerBlock(blockReactorChamber, ItemBlockReactorChamber.class, "reactorChamber");
    	for (int i = 0; i < ItemBlockReactorChamber.subNames.length; i++) {
    		new ItemStack(blockReactorChamber, 1, i);
    	}
    	
    	lapisPlate = new ItemAR(Config.lapisPlateId).func_77655_b("plateDenseLapis");
    	// Registering the lapis plate as chunkLazurite lets the reactor recipes, which ask for
    	// that ore name, accept this plate or any other item registered under it.
    	OreDictionary.registerOre("chunkLazurite", lapisPlate);

    	infernalReactorVent = new ItemInfernalReactorVent(Config.infernalReactorVentId).func_77655_b("infernalReactorVent");
    	quartzCondensator = new ItemReactorCondensator(Config.quartzCondensatorId, 50000)
    			.func_77655_b("quartzCondensator")
    			.func_77625_d(1); // Not stackable
    	
    	infernalPlate = new ItemAR(Config.infernalPlateId).func_77655_b("plateInfernal");
    	
    	dustObsidian = new ItemAR(Config.dustObsidianId).func_77655_b("dustObsidian");
    	
    	// Registered here so the compressor loop in initRecipes, which walks the dustObsidian ore
    	// name, includes this dust along with any from other mods.
    	OreDictionary.registerOre("dustObsidian", new ItemStack(dustObsidian));
    	
    	obsidianPlate = new ItemAR(Config.obsidianPlateId).func_77655_b("plateDenseObsidian");
    	
    	obsidianNeutronReflector = new ItemReactorReflector(Config.obsidianNeutronReflectorId, 50000)
    			.func_77655_b("obsidianNeutronReflector");
    	
    	thickObsidianNeutronReflector = new ItemReactorReflector(Config.thickObsidianNeutronReflectorId, 200000)
    			.func_77655_b("thickObsidianNeutronReflector");
    	
    	weepingCoolantCell = new ItemWeepingCoolantCell(Config.weepingCoolantCellId);
    	
    	plateDenseLead = new ItemAR(Config.plateDenseLeadId).func_77655_b("plateDenseLead");
    	OreDictionary.registerOre("plateDenseLead", plateDenseLead);
    	
    	ingotInfernal = new ItemAR(Config.ingotInfernalId).func_77655_b("ingotInfernal");
    	OreDictionary.registerOre("ingotInfernal", ingotInfernal);
    	    	
    }

	public static void initRecipes() {
    	// One stack per metadata value, so reactor[i] and chamber[i] are the i-th variants; the
    	// recipes below use up to chamber[4] and reactor[2], so the sub-name arrays need at least
    	// five and three entries.
    	ItemStack reactor[] = new ItemStack[ItemBlockReactor.subNames.length];
    	ItemStack chamber[] = new ItemStack[ItemBlockReactorChamber.subNames.length];

		for (int i = 0; i < ItemBlockReactor.subNames.length; i++) {
			reactor[i] = new ItemStack(blockReactor, 1, i);
		}
		
		for (int i = 0; i < ItemBlockReactorChamber.subNames.length; i++) {
			chamber[i] = new ItemStack(blockReactorChamber, 1, i);
		}
		
		// Removes every crafting recipe whose output matches the IC2 chamber or reactor; if a
		// lookup returns null, removeRecipe returns false and nothing changes.
		if (Config.disableClassicReactors) {
			removeRecipe(Items.getItem("reactorChamber"));
			removeRecipe(Items.getItem("nuclearReactor"));
		}
		
		// Lead counts as available only if some mod registered the ore name ingotLead before this
		// runs.
		boolean leadAvailable = false;
		for (String ore : OreDictionary.getOreNames()) {
			if (ore.equals("ingotLead")) {
				leadAvailable = true;
				break;
			}
		}
		
		ItemStack reactorChamberPlate = Items.getItem("denseCopperPlate"); 
		if (Config.reactorChambersUseLeadPlates) {
			if (leadAvailable) {
				AdvancedReactors.logger.info("Lead is available and has been requested, Reactor chambers will use Lead plates instead of Copper plates");
				reactorChamberPlate = new ItemStack(plateDenseLead, 1);
			} else {
				AdvancedReactors.logger.info("Config requested to use Lead Plates for Reactor Chambers, but lead is not available, Copper will be used instead");
				// Clearing the flag keeps the later compressor branches from adding lead plate
				// recipes, since the chambers stay on copper.
				Config.reactorChambersUseLeadPlates = false;
			}
		}
		GameRegistry.addRecipe(new ItemStack(ModItems.blockHighTempMachine, 1), new Object[] {"qqq", "qmq", "qqq", 'm', Items.getItem("machine"), 'q', Item.field_94583_ca});
    	// chamber[0] is the base tier; chambers 1 and 2 each have an upgrade recipe from
    	// chamber[0] and a direct recipe from plating, plates and the machine block; chamber[3]
    	// upgrades chamber[1], and chamber[4] builds on chamber[0].
    	GameRegistry.addRecipe(chamber[0], new Object[] {" d ", "dmd", " d ", 'd', reactorChamberPlate, 'm', blockHighTempMachine});
    	GameRegistry.addRecipe(chamber[1], new Object[] {" h ", "hch", " h ", 'h', Items.getItem("reactorPlatingHeat"), 'c', chamber[0]});
    	GameRegistry.addRecipe(chamber[1], new Object[] {"hdh", "dmd", "hdh", 'h', Items.getItem("reactorPlatingHeat"), 'd', reactorChamberPlate, 'm', blockHighTempMachine});
    	GameRegistry.addRecipe(chamber[2], new Object[] {" h ", "hch", " h ", 'h', Items.getItem("reactorPlatingExplosive"), 'c', chamber[0]});
    	GameRegistry.addRecipe(chamber[2], new Object[] {"hdh", "dmd", "hdh", 'h', Items.getItem("reactorPlatingExplosive"), 'd', reactorChamberPlate, 'm', blockHighTempMachine});
    	GameRegistry.addRecipe(chamber[3], new Object[] {"pbp", "bcb", "pbp", 'c', chamber[1], 'p', infernalPlate, 'b', Block.field_72033_bA});
    	GameRegistry.addRecipe(chamber[4], new Object[] {"eae", "xhx", "ewe", 'e', Item.field_77748_bA, 'a', Items.getItem("advancedCircuit"), 'x', Items.getItem("reactorHeatSwitchDiamond"), 'h', chamber[0], 'w', Block.field_72082_bJ});
    	
    	// ShapedOreRecipe is needed because the l slot takes the ore name chunkLazurite rather
    	// than a single item.
    	GameRegistry.addRecipe(new ShapedOreRecipe(reactor[0], new Object[] {" a ", "cgc", " l ", 'a', Items.getItem("advancedCircuit"), 'c', chamber[0], 'g', Items.getItem("generator"), 'l', "chunkLazurite"}));
       	// This recipe and the next are mirror images, so the two platings may sit on either side
       	// of the reactor; the tier 2 pair below works the same way with the two chambers.
       	GameRegistry.addRecipe(new ShapedOreRecipe(reactor[1], new Object[] {" l ", "brh", " c ", 'b', Items.getItem("reactorPlatingExplosive"), 'h', Items.getItem("reactorPlatingHeat"), 'c', chamber[0], 'r', reactor[0], 'l', "chunkLazurite"}));
       	GameRegistry.addRecipe(new ShapedOreRecipe(reactor[1], new Object[] {" l ", "hrb", " c ", 'b', Items.getItem("reactorPlatingExplosive"), 'h', Items.getItem("reactorPlatingHeat"), 'c', chamber[0], 'r', reactor[0], 'l', "chunkLazurite"}));
       	GameRegistry.addRecipe(new ShapedOreRecipe(reactor[2], new Object[] {"lal", "crh", "lal", 'a', Items.getItem("advancedCircuit"), 'h', chamber[1], 'c', chamber[2], 'r', reactor[1], 'l', "chunkLazurite"}));
       	GameRegistry.addRecipe(new ShapedOreRecipe(reactor[2], new Object[] {"lal", "hrc", "lal", 'a', Items.getItem("advancedCircuit"), 'h', chamber[1], 'c', chamber[2], 'r', reactor[1], 'l', "chunkLazurite"}));
       	
       	// The add-on is checked under both spellings of its mod id; without it, this mod supplies
       	// its own lapis plate and dense lead plate compressor recipes.
       	if(!Loader.isModLoaded("gregtech_addon") && !Loader.isModLoaded("GregTech_Addon")) {
       		Recipes.compressor.addRecipe(new ItemStack(Item.field_77756_aW, 8, 4), new ItemStack(lapisPlate, 1));
       		if (Config.reactorChambersUseLeadPlates) {
       			// Every item registered as ingotLead gets its own compressor recipe keeping its
       			// item and metadata; cheapLeadPlateRecipe lowers the input from 8 to 4 per dense
       			// plate.
       			for (ItemStack ore : OreDictionary.getOres("ingotLead")){
       				if(Config.cheapLeadPlateRecipe) {
	       				Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(), 4, ore.func_77960_j()), reactorChamberPlate);
       				} else {
	       				Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(), 8, ore.func_77960_j()), reactorChamberPlate);
       				}
       			}
       		}
       	} else {
       		AdvancedReactors.logger.info("Skipping recipe for Lapis Plate (use GregTech Lazurite Chunk instead");
       		if (Config.reactorChambersUseLeadPlates) {
       			AdvancedReactors.logger.info("Dense Lead Plates will now be crafted from plain Lead Plates (GregTech compat)");
       			// With the add-on the input is plateLead instead of ingotLead, and always 8 per
       			// dense plate whatever cheapLeadPlateRecipe says.
       			for (ItemStack ore : OreDictionary.getOres("plateLead")){
       				if(Config.cheapLeadPlateRecipe) {
       					AdvancedReactors.logger.info("Cheap lead plates are requested but gregtech compat is preventing it - use 8");
       				}
	       				Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(), 8, ore.func_77960_j()), reactorChamberPlate);
       			}
       		}       		
       	}
    	
    	GameRegistry.addRecipe(new ItemStack(infernalReactorVent, 1), new Object[] {" b ", "bvb", " b ", 'b', Item.field_94584_bZ, 'v', Items.getItem("reactorVent")});
    	GameRegistry.addRecipe(new ItemStack(quartzCondensator, 1), new Object[] {"qqq", "qvq", "qxq", 'q', Item.field_94583_ca, 'v', Items.getItem("reactorCondensator"), 'x', Items.getItem("reactorHeatSwitch")});
    	
    	// Each RechargeRecipe appends itself to the crafting list in its constructor, so no
    	// reference is kept; each stack of the first item takes 4000 damage off the condensator,
    	// each of the second 20000.
    	new RechargeRecipe((ItemHeatAbsorber)quartzCondensator, new ItemStack(Item.field_77767_aC, 1), 4000);
    	new RechargeRecipe((ItemHeatAbsorber)quartzCondensator, new ItemStack(Item.field_94583_ca, 1), 20000);
    	
    	Recipes.macerator.addRecipe(new ItemStack(Block.field_72089_ap, 1), new ItemStack(dustObsidian, 1));
    	
    	// Each dustObsidian entry, this mod's dust included, compresses 8 to 1 obsidian plate.
    	for (ItemStack ore : OreDictionary.getOres("dustObsidian")){
    		Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(), 8, ore.func_77960_j()), new ItemStack(obsidianPlate, 1));
    	}
    	
    	GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(obsidianNeutronReflector, 1), new Object[] {"oco", "cpc", "oco", 'o', "dustObsidian", 'c', Items.getItem("coalDust"), 'p', obsidianPlate}));
    	
    	// The thick reflector's centre is the IC2 dense copper plate normally, or anything
    	// registered as molecule_1be when the add-on is loaded.
    	if(!Loader.isModLoaded("gregtech_addon") && !Loader.isModLoaded("GregTech_Addon")) {
    		GameRegistry.addRecipe(new ItemStack(thickObsidianNeutronReflector, 1), new Object[] {" r ", "rpr", " r ", 'r', obsidianNeutronReflector, 'p', Items.getItem("denseCopperPlate")});
    	} else {
    		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(thickObsidianNeutronReflector, 1), new Object[] {" r ", "rpr", " r ", 'r', obsidianNeutronReflector, 'p', "molecule_1be"}));
    	}
    	
    	GameRegistry.addShapelessRecipe(new ItemStack(weepingCoolantCell, 1), new Object[] {Items.getItem("cell"), Item.field_77732_bp, Item.field_77732_bp});

    	// Infernal plates come either straight from a dense copper plate, or from infernal ingots
    	// (two per craft) that are each compressed into one plate.
    	if(Config.infernalPlatesUseCopperPlates) {
    		GameRegistry.addRecipe(new ItemStack(infernalPlate, 1), new Object[] {" b ", "bdb", " b ", 'd', Items.getItem("denseCopperPlate"), 'b', Item.field_94584_bZ});
    	} else {
    		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ingotInfernal, 2), new Object[] {"rrr", "nnn", "bbb", 'r', "ingotRefinedIron", 'n', Item.field_94584_bZ, 'b', "ingotBronze"}));
        	Recipes.compressor.addRecipe(new ItemStack(ingotInfernal, 1), new ItemStack(infernalPlate, 1));
    	}
    	
	}
    
    /**
     * Lookup all recipes for a recipe that matches this ItemStack.  
     * All recipes that result in this item are then removed
     * 
     * @param product The item that the recipe should remove.
     * @return true if at least one recipe was deleted.
     */
    private static boolean removeRecipe(ItemStack product) {
	    // A null product, such as an IC2 lookup that found nothing, removes no recipe.
	    if (product == null) {
	        return false;
	    }
	    boolean success = false;
	    // This is the crafting manager's own list, so removals affect all later crafting; removing
	    // through the iterator lets the loop keep walking the same list.
	    List <IRecipe> recipeList = CraftingManager.func_77594_a().func_77592_b();
	    Iterator <IRecipe> iter = recipeList.iterator();
	    while (iter.hasNext()) {
	        ItemStack stack = iter.next().func_77571_b();
	        // Every match is removed, not just the first; a RechargeRecipe for the product item
	        // would go too, since its func_77571_b returns that item.
	        if (stack != null && stack.func_77969_a(product)) {
	            iter.remove();
	            success = true;
	        }
	    }
	    return success;
	}
	
}
