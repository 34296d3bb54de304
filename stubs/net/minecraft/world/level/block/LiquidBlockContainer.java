// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.LiquidBlockContainer): holds only what Convenient Storage calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public interface LiquidBlockContainer {
	boolean canPlaceLiquid(Player player, Level level, BlockPos pos, BlockState state, Fluid fluid);
	/**
	 * Takes a Level, where Minecraft's takes a LevelAccessor.
	 */
	boolean placeLiquid(Level level, BlockPos pos, BlockState state, FluidState fluidState);
}
