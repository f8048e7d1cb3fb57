// Stand-in for Minecraft 1.6.4's net.minecraft.client.audio.SoundPool (engine not available here).
package net.minecraft.client.audio;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class SoundPool {
    private final Map<String, List<SoundPoolEntry>> sounds = new HashMap<>();
    private final Random rand = new Random();

    // "domain:path.ogg" from /assets/<domain>/sound/<path>, keyed without extension and trailing digits.
    public void addSound(String name) {
        String[] parts = name.split(":", 2);
        URL url = Minecraft.findResource("/assets/" + parts[0] + "/sound/" + parts[1]);
        if (url == null) return;
        String key = name.replaceFirst("\\.[^.]*$", "").replaceFirst("\\d+$", "");
        sounds.computeIfAbsent(key, k -> new ArrayList<>()).add(new SoundPoolEntry(name, url));
    }

    public SoundPoolEntry func_77458_a(String name) {
        List<SoundPoolEntry> entries = sounds.get(name);
        return entries == null ? null : entries.get(rand.nextInt(entries.size()));
    }
}
