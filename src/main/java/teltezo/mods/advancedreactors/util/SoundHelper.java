/*
 * Client-side helpers that register the mod's sound files and play, query and stop positioned
 * sounds through the game's sound manager. playSound hands back a source id string that callers
 * pass to isPlaying and stopSound.
 */
package teltezo.mods.advancedreactors.util;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.sound.SoundLoadEvent;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class SoundHelper {
	private static int sndID = 0;

	public static final String SOUND_PREFIX = "advancedreactors:"; 
	
	public static final String[] soundFiles = {"Reactor.ogg",};

	public static void loadSound(SoundLoadEvent event){
		for (String soundFile : soundFiles) {
			try {
				event.manager.func_77372_a(SOUND_PREFIX + soundFile);
				// The second call looks the sound up by its name without the four-character
				// extension, the same form playSound asks for.
				event.manager.field_77379_b.func_77458_a(SOUND_PREFIX + soundFile.substring(0, soundFile.length() - 4));
			} catch (RuntimeException ex) {
				AdvancedReactors.logger.warning("Failed loading sound file: " + soundFile);
			}
		}
	}

	public static String playSound(float x, float y, float z, String soundName, float volume, boolean looping) {
		// Disabled sounds give an empty string, while the other cases that play nothing give null.
		if (!Config.enableSounds) return "";
		
		GameSettings settings = FMLClientHandler.instance().getClient().field_71474_y;
		if (settings != null && settings.field_74340_b < 0.01f || volume <= 0.01f) return null;
		
		// Base audible distance is 16 and louder sounds widen it: volume 2 gives 32, and the
		// listener must be within range squared as measured by func_70092_e.
		float range = 16f;

		if (volume > 1.0f) {
			range *= volume;
		}

		Entity player = FMLClientHandler.instance().getClient().field_71451_h;
		if (player != null && !(player.func_70092_e(x, y, z) > range * range)) {
			SoundManager sndManager = Minecraft.func_71410_x().field_71416_A;
			SoundPoolEntry sound = sndManager.field_77379_b.func_77458_a(SOUND_PREFIX + soundName);
			if (sound != null) {
				// Ids cycle through 64 values, so the 65th sound reuses the first id.
				sndID = (sndID + 1) % 64;
				String soundId = "advReactors.reactor." + sndID;

				sndManager.field_77381_a.newSource(volume > 1.0f, soundId, sound.func_110457_b(), sound.func_110458_a(), looping, x, y, z, 2, range);
				sndManager.field_77381_a.setPitch(soundId, 1.0f);
				// The requested volume is scaled by the game setting read above.
				sndManager.field_77381_a.setVolume(soundId, volume*settings.field_74340_b);
			    sndManager.field_77381_a.play(soundId);
				
				return soundId;
				
			}
		}
		return null;
	}
	
	public static boolean isPlaying(String soundId) {
		return Minecraft.func_71410_x().field_71416_A.field_77381_a.playing(soundId);
	}

	public static void stopSound(String soundId) {
		
	    if (soundId == null || soundId == "") {
	       	AdvancedReactors.logger.info("Tried to stop a null sound - ignoring");
	        return;
	    }
	    
	    Minecraft.func_71410_x().field_71416_A.field_77381_a.stop(soundId);
	    Minecraft.func_71410_x().field_71416_A.field_77381_a.removeSource(soundId);
	    
	}	

}
