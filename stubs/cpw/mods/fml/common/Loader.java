// Stand-in for FML's cpw.mods.fml.common.Loader (Forge/FML for Minecraft 1.6.4 not available here): the start of the game with one mod.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    private static final Set<String> loadedMods = new HashSet<String>();

    public static boolean isModLoaded(String modId) {
        return loadedMods.contains(modId);
    }

    /** Usage: Loader client|server &lt;mod class&gt; [ids of other mods present]. The config folder is ./config. */
    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        load(Class.forName(args[1]), side, new File("config"), Arrays.copyOfRange(args, 2, args.length));
        System.out.println("Loaded " + args[1] + " on the " + side + " side, other mods: " + loadedMods);
        System.out.println("Blocks: " + GameRegistry.blocks.keySet());
        System.out.println("Tile entities: " + GameRegistry.tileEntities);
        System.out.println("Crafting recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        for (String[] message : FMLInterModComms.sentMessages) {
            System.out.println("IMC to " + message[0] + ": " + message[1] + " = " + message[2]);
        }
        if (side == Side.CLIENT) {
            System.out.println("Missing resources: " + Minecraft.missingResources);
        }
    }

    /** Creates the mod, fills its instance and proxy fields, and runs its start-up events, as FML does. */
    public static Object load(Class<?> modClass, Side side, File configDir, String... otherMods) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        // Other mods are only ids recorded for isModLoaded; no classes of theirs are loaded or
        // started, unlike FML, which finds and starts every mod it loads.
        loadedMods.addAll(Arrays.asList(otherMods));
        loadedMods.add(mod.modid());
        Minecraft client = side == Side.CLIENT ? new Minecraft() : null;
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            } else if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        Object[] events = {new FMLPreInitializationEvent(Logger.getLogger(mod.modid()), new File(configDir, mod.modid() + ".cfg")),
                new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                // Only pre-init, init and post-init handlers are ever called here; FML also sends
                // mods other events, such as construction.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(instance, event);
                }
            }
        }
        if (client != null) {
            MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(client.field_71416_A));
            client.loadTextures();
        }
        return instance;
    }
}
