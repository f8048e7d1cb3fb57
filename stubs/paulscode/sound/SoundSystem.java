// Stand-in for the paulscode SoundSystem library (no audio device here; keeps the sources and whether they play).
package paulscode.sound;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundSystem {
    public static class Source {
        public URL url;
        public String identifier;
        public boolean loop, playing;
        public float pitch = 1, volume = 1;
    }

    public final Map<String, Source> sources = new HashMap<>();

    public void newSource(boolean priority, String src, URL url, String identifier, boolean toLoop,
            float x, float y, float z, int attmodel, float distOrRoll) {
        Source source = new Source();
        source.url = url;
        source.identifier = identifier;
        source.loop = toLoop;
        sources.put(src, source);
    }

    public void setPitch(String src, float pitch) {
        // An unknown name throws NullPointerException in these setters and play, unlike
        // paulscode's library. Playing stays true until stop, while the library ends a non-looping
        // source by itself.
        sources.get(src).pitch = pitch;
    }

    public void setVolume(String src, float volume) {
        sources.get(src).volume = volume;
    }

    public void play(String src) {
        sources.get(src).playing = true;
    }

    public boolean playing(String src) {
        Source source = sources.get(src);
        return source != null && source.playing;
    }

    public void stop(String src) {
        Source source = sources.get(src);
        if (source != null) source.playing = false;
    }

    public void removeSource(String src) {
        sources.remove(src);
    }
}
