// Stand-in for FML's cpw.mods.fml.common.SidedProxy (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    String clientSide();

    String serverSide();
}
