// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.entity.BlockEntity): holds only what Convenient Storage calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	protected Level level;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		worldPosition = pos.immutable();
	}
	public BlockEntityType<?> getType() {
		return type;
	}
	public void setLevel(Level level) {
		this.level = level;
	}
	/**
	 * Does nothing in this stub; the real one marks the chunk as needing a save.
	 */
	public void setChanged() {
	}
}
