// Stand-in for Minecraft 1.6.4's net.minecraft.util.AxisAlignedBB (engine not available here).
package net.minecraft.util;

public class AxisAlignedBB {
    /**
     * Final here, while Minecraft's fields are mutable and pooled boxes are reset through
     * setBounds.
     */
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }
}
