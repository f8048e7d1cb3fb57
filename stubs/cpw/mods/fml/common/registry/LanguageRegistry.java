// Stand-in for FML's cpw.mods.fml.common.registry.LanguageRegistry (Forge/FML for Minecraft 1.6.4 not available here).
package cpw.mods.fml.common.registry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import cpw.mods.fml.common.FMLLog;

public class LanguageRegistry {
    private static final LanguageRegistry instance = new LanguageRegistry();
    private final Map<String, Properties> languages = new HashMap<String, Properties>();

    public static LanguageRegistry instance() {
        return instance;
    }

    public void loadLocalization(URL file, String lang, boolean isXML) {
        Properties table = languages.get(lang);
        if (table == null) {
            table = new Properties();
            languages.put(lang, table);
        }
        try (InputStream in = file.openStream()) {
            if (isXML) table.loadFromXML(in);
            else table.load(in);
        } catch (IOException e) {
            FMLLog.warning("Unable to load localization from %s: %s", file, e);
        }
    }

    /** The game's language is en_US; an untranslated key stays as it is. */
    public String translate(String key) {
        Properties table = languages.get("en_US");
        return table != null ? table.getProperty(key, key) : key;
    }
}
