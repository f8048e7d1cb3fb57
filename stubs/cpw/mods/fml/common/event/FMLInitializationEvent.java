// Stand-in for FML's cpw.mods.fml.common.event.FMLInitializationEvent (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
