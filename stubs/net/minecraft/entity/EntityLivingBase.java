// Stand-in for Minecraft 1.6.4's net.minecraft.entity.EntityLivingBase (engine not available here): a creature with health.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float health = 20.0F;
    public DamageSource lastDamageSource;

    public EntityLivingBase(World world) {
        super(world);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No armour or hurt cooldown, unlike Minecraft.
        health -= amount;
        lastDamageSource = source;
        return true;
    }
}
