// Stand-in for Minecraft 1.6.4's net.minecraft.block.material.Material (engine not available here).
package net.minecraft.block.material;

/**
 * Keeps only whether a material is solid and whether it burns, whereas vanilla materials also
 * carry a map colour and liquid, replaceable, opacity and piston-mobility properties.
 */
public class Material {
    public static final Material field_76247_b = new Material(true, false); // grass
    public static final Material field_76248_c = new Material(true, false); // ground
    public static final Material field_76245_d = new Material(true, true); // wood
    public static final Material field_76246_e = new Material(true, false); // rock
    public static final Material field_76243_f = new Material(true, false); // iron
    public static final Material field_76244_g = new Material(false, false); // water
    public static final Material field_76256_h = new Material(false, false); // lava
    public static final Material field_76257_i = new Material(true, true); // leaves
    public static final Material field_76254_j = new Material(false, false); // plants
    public static final Material field_76253_m = new Material(true, true); // cloth
    public static final Material field_76260_u = new Material(true, false); // ice
    public static final Material field_76259_v = new Material(false, false); // snow layer
    public static final Material field_76258_w = new Material(true, false); // snow block
    public static final Material field_76268_x = new Material(true, false); // cactus
    public static final Material field_76267_y = new Material(true, false); // clay

    private final boolean solid;
    private final boolean canBurn;

    public Material(boolean solid, boolean canBurn) {
        this.solid = solid;
        this.canBurn = canBurn;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean canBurn() {
        return canBurn;
    }
}
