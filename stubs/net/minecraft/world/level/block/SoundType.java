// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.SoundType): holds only what Convenient Storage calls; sounds are never played.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Unlike Minecraft's, it has no volume, pitch, or step, hit or fall sounds.
 */
public class SoundType {
	public static final SoundType STONE = new SoundType("stone"), WOOD = new SoundType("wood"), METAL = new SoundType("metal");
	private final SoundEvent breakSound, placeSound;
	private SoundType(String material) {
		breakSound = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + material + ".break"));
		placeSound = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + material + ".place"));
	}
	public SoundEvent getBreakSound() {
		return breakSound;
	}
	public SoundEvent getPlaceSound() {
		return placeSound;
	}
}
