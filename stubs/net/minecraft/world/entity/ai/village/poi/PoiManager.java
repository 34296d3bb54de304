// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.village.poi.PoiManager): holds only what Convenient Storage calls; no points of interest are tracked.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.BlockPos;

public class PoiManager {
	public void release(BlockPos pos) {
	}
}
