// Stand-in for Minecraft 1.6.4's net.minecraft.block.StepSound (engine not available here).
package net.minecraft.block;

public class StepSound {
    public final String name;

    public StepSound(String name, float volume, float pitch) {
        // Volume and pitch are dropped; Minecraft keeps both.
        this.name = name;
    }
}
