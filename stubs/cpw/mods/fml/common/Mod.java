// Stand-in for FML's cpw.mods.fml.common.Mod annotations (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name() default "";

    String version() default "";

    String dependencies() default "";

    String acceptedMinecraftVersions() default "";

    /** The static field that gets the mod's instance. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
        String value() default "";
    }

    /** A method called with one of the start-up events. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
