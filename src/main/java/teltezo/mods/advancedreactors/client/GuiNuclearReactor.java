/*
 * Client-only screen for the nuclear reactor container. It draws the background texture centred on
 * screen, draws the reactor title and the inventory label, and frames every reactor slot with a
 * highlight taken from the same texture.
 */
package teltezo.mods.advancedreactors.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ContainerNuclearReactor;
import teltezo.mods.advancedreactors.util.SlotReactor;

@SideOnly(Side.CLIENT)
public class GuiNuclearReactor extends GuiContainer
{
    public GuiNuclearReactor(InventoryPlayer inventoryplayer, TileEntityNuclearReactor tileentity)
    {
        super(new ContainerNuclearReactor(inventoryplayer, tileentity));
        // This height is used for both label placement and centring. The inventory label lands at
        // y = 240 - 96 + 2 = 146, and the panel is centred using 240.
        this.field_74195_c = 240;
    }

    //gui labels
    @Override
    protected void func_74189_g(int mouseX, int mouseY)
    {
        String name = StatCollector.func_74838_a("container.nuclearreactor");
        
        // The title is centred horizontally by subtracting its rendered width from the panel width
        // and halving the result.
        field_73886_k.func_78276_b(name, (field_74194_b - field_73886_k.func_78256_a(name)) / 2, 6, 0x404040);
        field_73886_k.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, (field_74195_c - 96) + 2, 0x404040);
    }

    @Override
    protected void func_74185_a(float f, int x, int y)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_73882_e.field_71446_o.func_110577_a(new ResourceLocation("advancedreactors", "textures/gui/ReactorBg.png"));
        int left = (field_73880_f - field_74194_b) / 2;
        // These are the panel's top-left screen coordinates. Both labels and slot highlights are
        // positioned relative to them.
        int top = (field_73881_g - field_74195_c) / 2;
        
        func_73729_b(left, top, 0, 0, field_74194_b, field_74195_c);

        //Highlight the reactor slots
        for ( Object invSlot : field_74193_d.field_75151_b )
        {
            // This is an exact class comparison, so subclasses of SlotReactor get no highlight.
            if (invSlot.getClass() == SlotReactor.class)
            {
                SlotReactor s = (SlotReactor) invSlot;
                // Copies an 18x18 region from texture column 177, offset by one pixel up and left,
                // so it frames the 16x16 slot.
                func_73729_b(left + s.field_75223_e - 1, top + s.field_75221_f - 1, 177, 0, 18, 18);

            }
        }
    }

}
