// Stand-in for Minecraft 1.6.4's net.minecraft.entity.monster.EntityBlaze (engine not available here).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBlaze extends EntityLiving {
    public EntityBlaze(World world) {
        super(world);
    }
}
