// Stand-in for FML's cpw.mods.fml.common.network.NetworkMod (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;
}
