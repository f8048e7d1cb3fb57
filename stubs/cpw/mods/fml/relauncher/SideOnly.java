// Stand-in for FML's cpw.mods.fml.relauncher.SideOnly (Forge/FML for Minecraft 1.6.4 not available here); nothing is stripped here.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
