// Stand-in for Minecraft 1.21.1 (net.minecraft.world.ticks.LevelTickAccess, with its TickAccess members): holds only what Convenient Storage calls.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
	boolean willTickThisTick(BlockPos pos, T type);
	boolean hasScheduledTick(BlockPos pos, T type);
	void schedule(ScheduledTick<T> tick);
	int count();
}
