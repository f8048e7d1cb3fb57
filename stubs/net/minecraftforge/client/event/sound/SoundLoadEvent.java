// Stand-in for Forge 9.11's net.minecraftforge.client.event.sound.SoundLoadEvent (Forge not available here).
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.SoundManager;

public class SoundLoadEvent extends SoundEvent {
    public final SoundManager manager;

    public SoundLoadEvent(SoundManager manager) {
        this.manager = manager;
    }
}
