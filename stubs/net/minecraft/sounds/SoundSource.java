// Stand-in for Minecraft 1.21.1 (net.minecraft.sounds.SoundSource): holds only what Convenient Storage calls.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
