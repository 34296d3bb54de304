// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.chunk.EmptyLevelChunk): holds only what Convenient Storage calls; a chunk of air.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class EmptyLevelChunk extends ChunkAccess {
	public EmptyLevelChunk(Level level, ChunkPos pos, Holder<Biome> biome) {
	}
	@Override
	public BlockState getBlockState(BlockPos pos) {
		return Blocks.AIR.defaultBlockState();
	}
}
