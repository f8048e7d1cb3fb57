// Stand-in for Minecraft 1.6.4's net.minecraft.client.Minecraft (engine not available here).
package net.minecraft.client;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;

public class Minecraft {
    public static List<String> missingResources = new ArrayList<>();
    private static Minecraft instance;

    public SoundManager field_71416_A = new SoundManager();
    public TextureManager field_71446_o = new TextureManager();
    public EntityLivingBase field_71451_h;
    public GameSettings field_71474_y = new GameSettings();
    public final FontRenderer fontRenderer = new FontRenderer();
    public GuiScreen currentScreen;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void displayGuiScreen(GuiScreen screen) {
        // The size is fixed at 854 by 480 here, whereas vanilla passes the scaled window size,
        // closes the old screen first, and replaces null with the main menu or game-over screen.
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, 854, 480);
    }

    public void loadTextures() {
        TextureMap blocks = new TextureMap("textures/blocks"), items = new TextureMap("textures/items");
        for (Block block : Block.field_71973_m) if (block != null) block.func_94332_a(blocks);
        for (Item item : Item.field_77698_e) if (item != null) item.func_94581_a(items);
    }

    // The class-path resource at path, or null after noting it as missing.
    public static URL findResource(String path) {
        URL url = Minecraft.class.getResource(path);
        if (url == null) {
            missingResources.add(path);
            System.err.println("Missing resource: " + path);
        }
        return url;
    }
}
