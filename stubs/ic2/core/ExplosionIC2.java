// Stand-in for IC2's ic2.core.ExplosionIC2 (IC2 is not available here): a plain explosion around a centre.
package ic2.core;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ExplosionIC2 {
    private final World world;
    private final double x, y, z;
    private final float power;

    // The exploding entity and the last three settings are not modelled.
    public ExplosionIC2(World world, Entity entity, double x, double y, double z, float power, float unused1, float unused2,
            boolean unused3) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
    }

    // Every block within `power` of the centre becomes air; living entities within it take `power` damage.
    public void doExplosion() {
        // Block resistance is ignored, unlike IC2's explosion, whose rays are weakened by the
        // blocks they pass through.
        int r = (int) power, cx = (int) Math.floor(x), cy = (int) Math.floor(y), cz = (int) Math.floor(z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz <= power * power && world.func_72798_a(cx + dx, cy + dy, cz + dz) != 0) {
                        world.func_72832_d(cx + dx, cy + dy, cz + dz, 0, 0, 3);
                    }
                }
            }
        }
        for (Object o : world.func_72872_a(EntityLivingBase.class,
                AxisAlignedBB.func_72330_a(x - power, y - power, z - power, x + power, y + power, z + power))) {
            Entity e = (Entity) o;
            double ex = e.posX - x, ey = e.posY - y, ez = e.posZ - z;
            if (ex * ex + ey * ey + ez * ez <= power * power) {
                e.func_70097_a(IC2DamageSource.nuke, power);
            }
        }
    }
}
