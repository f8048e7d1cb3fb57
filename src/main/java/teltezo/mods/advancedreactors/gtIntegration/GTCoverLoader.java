/*
 * Registers four of the mod's items as GregTech covers through reflection, so the mod does not
 * need GregTech at compile time. The constructor looks up registerCover. run either logs and stops
 * when that lookup failed, or invokes it once per item with an icon.
 */
package teltezo.mods.advancedreactors.gtIntegration;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.util.ModItems;

public class GTCoverLoader implements Runnable
{
    /**
     * This stays null when GregTech or the method cannot be found. run checks it before any
     * registration.
     */
    Method registerCover;
    public GTCoverLoader()
    {
        AdvancedReactors.logger.info("Preparing GT cover registration");
        registerCover = null;
        try
        {
            registerCover = Class.forName("gregtechmod.api.GregTech_API").getMethod("registerCover", ItemStack.class, Icon.class);
        }
        catch (Exception ex)
        {
            AdvancedReactors.logger.warning("Could not access GregTech api for cover registration");
        }
    }

    @Override
    public void run()
    {
        if (registerCover == null)
        {
            AdvancedReactors.logger.warning("Could not access GregTech registration functions");
            return;
        }

        try
        {
            // The first three covers reuse icon 0 of vanilla blocks.
            registerCover.invoke(null, new ItemStack(ModItems.obsidianPlate), Block.field_72089_ap.func_71851_a(0));
            registerCover.invoke(null, new ItemStack(ModItems.lapisPlate), Block.field_71948_O.func_71851_a(0));
            registerCover.invoke(null, new ItemStack(ModItems.infernalPlate), Block.field_72033_bA.func_71851_a(0));
            // The vent's icon comes from a static field read reflectively from a GregTech block
            // class, at index 259.
            Icon[] mIcons = (Icon[]) Class.forName("gregtechmod.common.blocks.GT_BlockMetaID_Machine")
                    .getDeclaredField("mIcons").get(null);
            registerCover.invoke(null, new ItemStack(ModItems.infernalReactorVent), mIcons[259]);
        }
        catch (Exception ex)
        {
            // One catch covers all four calls, so a failure midway leaves the earlier covers
            // registered and skips the rest.
            AdvancedReactors.logger.warning("Failed to register covers with GregTech");
        }
    }

}
