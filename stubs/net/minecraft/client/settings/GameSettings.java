// Stand-in for Minecraft 1.6.4's net.minecraft.client.settings.GameSettings (engine not available here).
package net.minecraft.client.settings;

public class GameSettings {
    public float field_74340_b = 1.0F;
}
