// Stand-in for Minecraft 1.6.4's net.minecraft.util.Icon (engine not available here): a registered texture.
package net.minecraft.util;

public interface Icon {
    String getIconName();
}
