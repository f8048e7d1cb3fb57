// Stand-in for Forge 1.6.4's net.minecraftforge.common.Configuration (engine not available here).
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();

    /**
     * Unlike Forge's constructor, this one does not read the file, so load must be called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), c -> new TreeMap<>());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.indexOf(':') == 1 && eq > 2) {
                    // T:key=value
                    category.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        categories.forEach((name, properties) -> {
            out.append('\n').append(name).append(" {\n");
            properties.forEach((key, p) -> {
                if (p.comment != null) {
                    out.append("    # ").append(p.comment).append('\n');
                }
                out.append("    ").append(p.type).append(':').append(key).append('=').append(p.value).append('\n');
            });
            out.append("}\n");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, boolean def, String comment) {
        return get(category, key, 'B', Boolean.toString(def), comment);
    }

    /**
     * No free-ID search is made, so the default is kept even when that block ID is taken, unlike
     * Forge.
     */
    public Property getBlock(String key, int defaultID, String comment) {
        return get("block", key, 'I', Integer.toString(defaultID), comment);
    }

    public Property getItem(String key, int defaultID, String comment) {
        return get("item", key, 'I', Integer.toString(defaultID), comment);
    }

    private Property get(String category, String key, char type, String def, String comment) {
        Property p = categories.computeIfAbsent(category, c -> new TreeMap<>()).computeIfAbsent(key, k -> new Property(type, def));
        p.comment = comment;
        return p;
    }
}
