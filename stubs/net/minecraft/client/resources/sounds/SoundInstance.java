// Stand-in for Minecraft 1.21.1 (net.minecraft.client.resources.sounds.SoundInstance): holds only what Convenient Storage calls.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
}
