// Stand-in for Minecraft 1.6.4's net.minecraft.entity.Entity (engine not available here).
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    /** Ticks left burning. */
    public int fire;

    public Entity(World world) {
        worldObj = world;
    }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void func_70015_d(int seconds) {
        // Armour fire protection does not shorten the burn here as it does in Minecraft.
        fire = Math.max(fire, seconds * 20);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = posX - x;
        double dy = posY - y;
        double dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }
}
