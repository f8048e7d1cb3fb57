// Stand-in for Minecraft 1.6.4's net.minecraft.client.audio.SoundManager (engine not available here).
package net.minecraft.client.audio;

import paulscode.sound.SoundSystem;

public class SoundManager {
    public final SoundPool field_77379_b = new SoundPool();
    public SoundSystem field_77381_a = new SoundSystem();

    public void func_77372_a(String name) {
        field_77379_b.addSound(name);
    }
}
