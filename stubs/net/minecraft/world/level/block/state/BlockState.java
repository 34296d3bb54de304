// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.state.BlockState): holds only what Convenient Storage calls; a block plus the fluid inside it.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike Minecraft's, it holds no block properties, so a block has only the states its own code
 * builds.
 */
public class BlockState {
	private final Block block;
	private final FluidState fluidState;
	public BlockState(Block block, FluidState fluidState) {
		this.block = block;
		this.fluidState = fluidState;
	}
	public Block getBlock() {
		return block;
	}
	public FluidState getFluidState() {
		return fluidState;
	}
	public boolean isAir() {
		return block == Blocks.AIR;
	}
	public boolean canBeReplaced(Fluid fluid) {
		return block.canBeReplaced(this, fluid);
	}
	public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
		return block.getCollisionShape(this, level, pos);
	}
	public SoundType getSoundType() {
		return block.getSoundType(this);
	}
	public float getEnchantPowerBonus(Level level, BlockPos pos) {
		return block.getEnchantPowerBonus(this, level, pos);
	}
}
