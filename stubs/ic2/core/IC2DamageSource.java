// Stand-in for IC2's ic2.core.IC2DamageSource (IC2 is not available here): IC2's own damage types.
package ic2.core;

import net.minecraft.util.DamageSource;

public class IC2DamageSource extends DamageSource {
    public static DamageSource radiation = new IC2DamageSource("radiation");
    public static DamageSource nuke = new IC2DamageSource("nuke");

    protected IC2DamageSource(String type) {
        super(type);
    }
}
