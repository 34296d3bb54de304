// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.dimension.DimensionType): holds only what Convenient Storage calls.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Minecraft's, this record does not check that minY and height are multiples of 16 or that
 * logicalHeight fits within height.
 */
public record DimensionType(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultraWarm, boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight, TagKey<Block> infiniburn, ResourceLocation effectsLocation, float ambientLight, MonsterSettings monsterSettings) {
	public record MonsterSettings(boolean piglinSafe, boolean hasRaids, ConstantInt monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
	}
}
