// Stand-in for FML's cpw.mods.fml.common.event.FMLPreInitializationEvent (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.event;

import java.io.File;
import java.util.logging.Logger;

/**
 * Gives only the log and config file, unlike FML's event, which also gives the config directory
 * and source file.
 */
public class FMLPreInitializationEvent {
    private final Logger modLog;
    private final File configFile;

    public FMLPreInitializationEvent(Logger modLog, File configFile) {
        this.modLog = modLog;
        this.configFile = configFile;
    }

    public Logger getModLog() {
        return modLog;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
