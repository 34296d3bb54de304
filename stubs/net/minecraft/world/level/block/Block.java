// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.Block): holds only what Convenient Storage calls; a block is a solid full cube or an empty, replaceable one.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block {
	public static final int UPDATE_ALL_IMMEDIATE = 11;
	private final boolean solid;
	private final SoundType soundType;
	BlockState defaultState;
	public Block(boolean solid, SoundType soundType) {
		this.solid = solid;
		this.soundType = soundType;
		defaultState = new BlockState(this, Fluids.EMPTY.defaultFluidState());
	}
	public final BlockState defaultBlockState() {
		return defaultState;
	}
	public Holder.Reference<Block> builtInRegistryHolder() {
		return Blocks.REGISTRY.getHolderOrThrow(ResourceKey.create(Blocks.REGISTRY.key(), Blocks.REGISTRY.getKey(this)));
	}
	public boolean canBeReplaced(BlockState state, Fluid fluid) {
		return !solid;
	}
	/**
	 * Collision is a full cube or nothing by the solid flag alone, ignoring state, level and
	 * position; real blocks give their own shape per state.
	 */
	public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos) {
		return solid ? Shapes.block() : Shapes.empty();
	}
	public SoundType getSoundType(BlockState state) {
		return soundType;
	}
	public float getEnchantPowerBonus(BlockState state, Level level, BlockPos pos) {
		return this == Blocks.BOOKSHELF ? 1 : 0;
	}
}
