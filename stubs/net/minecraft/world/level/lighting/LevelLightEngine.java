// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.lighting.LevelLightEngine): holds only what Convenient Storage calls (construction only; no lighting).
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.chunk.ChunkSource;

public class LevelLightEngine {
	public LevelLightEngine(ChunkSource chunks, boolean blockLight, boolean skyLight) {
	}
}
