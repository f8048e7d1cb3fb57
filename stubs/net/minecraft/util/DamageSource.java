// Stand-in for Minecraft 1.6.4's net.minecraft.util.DamageSource (engine not available here).
package net.minecraft.util;

public class DamageSource {
    public static DamageSource field_82727_n = new DamageSource("wither");

    public final String damageType;

    protected DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
