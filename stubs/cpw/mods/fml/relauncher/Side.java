// Stand-in for FML's cpw.mods.fml.relauncher.Side (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
