// Stand-in for Minecraft 1.6.4's net.minecraft.client.renderer.texture.TextureManager (engine not available here; records bindings).
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> boundTextures = new ArrayList<>();

    /**
     * A missing file is skipped here, whereas vanilla binds its missing-texture image.
     */
    public void func_110577_a(ResourceLocation location) {
        String path = "/assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        if (Minecraft.findResource(path) != null) boundTextures.add(location);
    }
}
