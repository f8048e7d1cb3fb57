/*
 * Asks BuildCraft Transport, through inter-mod messages, to add facades for the high-temperature
 * machine at meta 0 and for every sub-name index of the reactor and the reactor chamber. Each
 * message carries the block's id and metadata as "id@meta", so id 250 with meta 2 sends "250@2".
 */
package teltezo.mods.advancedreactors.bcIntegration;

import cpw.mods.fml.common.event.FMLInterModComms;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactor;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactorChamber;
import teltezo.mods.advancedreactors.util.ModItems;

public class BCSubmodule
{

	public static boolean init()
	{
		AdvancedReactors.logger.info("Activating BC plugin");
			
		addBuildcraftFacade(ModItems.blockHighTempMachine.field_71990_ca, 0);
		
		for (int i = 0; i < ItemBlockReactor.subNames.length; ++i)
			addBuildcraftFacade(ModItems.blockReactor.field_71990_ca, i);
		for (int i = 0; i < ItemBlockReactorChamber.subNames.length; ++i)
			addBuildcraftFacade(ModItems.blockReactorChamber.field_71990_ca, i);
		
		return true;
	}

	private static void addBuildcraftFacade(int blockID, int metadata)
	{
		FMLInterModComms.sendMessage("BuildCraft|Transport",
				"add-facade", String.format("%d@%d", blockID, metadata));
	}

}
