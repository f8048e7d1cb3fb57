// Stand-in for Forge 9.11's net.minecraftforge.client.event.sound.SoundEvent (Forge not available here).
package net.minecraftforge.client.event.sound;

import net.minecraftforge.event.Event;

public class SoundEvent extends Event {
}
