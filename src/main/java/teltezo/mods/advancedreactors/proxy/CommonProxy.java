/*
 * Server-side proxy and GUI handler. Its sound and renderer hooks do nothing and report nothing
 * playing, and the only GUI it builds is the reactor container for GUI id 0.
 */
package teltezo.mods.advancedreactors.proxy;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.ContainerNuclearReactor;

/**
 * Server side proxy: GUI handler for the reactor container; renderers and sounds do nothing here.
 */
public class CommonProxy implements IGuiHandler
{

    public void registerRenderers()
    {
    }

    public void registerSoundHandler()
    {
    }

    public boolean isPlaying(String soundId)
    {
        return false;
    }

    public void stopSound(String soundId)
    {
    }

    public String playSound(float x, float y, float z, String name, float volume, boolean looping)
    {
        // Returns an empty id and never starts a sound, so isPlaying stays false for any id.
        return "";
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // The tile at the clicked coordinates decides; any other id, or a tile of another type,
        // yields null and no container opens.
        TileEntity te = world.func_72796_p(x, y, z);
        // GUI id 0 is the nuclear reactor, as in ClientProxy.getClientGuiElement.
        if (ID == 0 && te instanceof TileEntityNuclearReactor)
            return new ContainerNuclearReactor(player.field_71071_by, (TileEntityNuclearReactor) te);
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // Always null, so this class never builds a screen.
        return null;
    }
}
