// Stand-in for Minecraft 1.21.1 (net.minecraft.sounds.SoundEvent): holds only what Convenient Storage calls; sounds are never played.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
	public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
		return new SoundEvent(location);
	}
}
