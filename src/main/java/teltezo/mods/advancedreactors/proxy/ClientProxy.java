/*
 * Client side of the proxy. It forwards sound queries and playback to SoundHelper and subscribes
 * itself to Forge events so sounds load on SoundLoadEvent. It also builds the reactor screen when
 * a GUI is opened for a reactor block.
 */
package teltezo.mods.advancedreactors.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import teltezo.mods.advancedreactors.client.GuiNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.util.SoundHelper;

public class ClientProxy extends CommonProxy
{

	@Override
	public void registerRenderers()
    {
	}

    @Override
    public void registerSoundHandler()
    {
        // Registering this instance lets the event bus deliver SoundLoadEvent to importSound.
        // Without the call, importSound is never invoked through the bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean isPlaying(String soundId)
    {
        return SoundHelper.isPlaying(soundId);
    }

    @Override
    public void stopSound(String soundId)
    {
        SoundHelper.stopSound(soundId);
    }

    @Override
    public String playSound(float x, float y, float z, String name, float volume, boolean looping)
    {
        return SoundHelper.playSound(x, y, z, name, volume, looping);
    }

    @ForgeSubscribe
    public void importSound(SoundLoadEvent event)
    {
        SoundHelper.loadSound(event);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // Looks up the block entity at the given position. A missing one yields no screen.
        TileEntity te = world.func_72796_p(x, y, z);
        if (te == null)
            return null;

        // ID 0 is the only case. It opens the reactor screen only for a TileEntityNuclearReactor,
        // and every other ID or entity type returns null.
        switch (ID)
        {
        case 0:
            if (te instanceof TileEntityNuclearReactor)
                return new GuiNuclearReactor(player.field_71071_by, (TileEntityNuclearReactor) te);
            break;
        }

        return null;
    }
}
