// Stand-in for Minecraft 1.6.4's net.minecraft.client.renderer.texture.TextureMap (engine not available here).
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Icon;

public class TextureMap implements IconRegister {
    public final String basePath;
    public final Map<String, Icon> icons = new HashMap<>();

    public TextureMap(String basePath) {
        this.basePath = basePath;
    }

    // "domain:name" from /assets/<domain>/<basePath>/<name>.png
    @Override
    public Icon func_94245_a(String name) {
        return icons.computeIfAbsent(name, n -> {
            // A name with no colon fails on parts[1] here, where Minecraft uses the minecraft
            // domain.
            String[] parts = n.split(":", 2);
            Minecraft.findResource("/assets/" + parts[0] + "/" + basePath + "/" + parts[1] + ".png");
            return () -> n;
        });
    }
}
