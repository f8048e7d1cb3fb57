// Stand-in for Minecraft 1.6.4's net.minecraft.util.ResourceLocation (engine not available here).
package net.minecraft.util;

/**
 * Equal domain and path still compare unequal here, unlike Minecraft.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String getResourceDomain() {
        return domain;
    }

    public String getResourcePath() {
        return path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
