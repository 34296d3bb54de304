// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.BlockGetter): holds only what Convenient Storage calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);
}
