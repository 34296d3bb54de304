// Stand-in for Minecraft 1.21.1 (net.minecraft.client.sounds.SoundManager): holds only what Convenient Storage calls; sound does nothing.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	public void play(SoundInstance sound) {
	}
}
