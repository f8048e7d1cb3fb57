// Stand-in for Minecraft 1.6.4's net.minecraft.entity.EntityLiving (engine not available here): a mob (players are not).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) {
        super(world);
    }
}
