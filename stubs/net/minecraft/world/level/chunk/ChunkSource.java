// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.chunk.ChunkSource): holds only what Convenient Storage calls.
package net.minecraft.world.level.chunk;

import java.util.function.BooleanSupplier;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.lighting.LevelLightEngine;

public abstract class ChunkSource {
	public abstract ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load);
	public abstract BlockGetter getLevel();
	public abstract LevelLightEngine getLightEngine();
	public abstract String gatherStats();
	public abstract int getLoadedChunksCount();
	public abstract void tick(BooleanSupplier hasTimeLeft, boolean tickChunks);
}
