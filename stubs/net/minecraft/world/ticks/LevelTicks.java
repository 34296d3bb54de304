// Stand-in for Minecraft 1.21.1 (net.minecraft.world.ticks.LevelTicks): a level's scheduled ticks (kept; the stand-in world never runs them).
package net.minecraft.world.ticks;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;

public class LevelTicks<T> implements LevelTickAccess<T> {
	private final Set<ScheduledTick<T>> ticks = new HashSet<>();
	/**
	 * Always false here, unlike Minecraft, which reports ticks due now.
	 */
	public boolean willTickThisTick(BlockPos pos, T type) {
		return false;
	}
	public boolean hasScheduledTick(BlockPos pos, T type) {
		return ticks.stream().anyMatch(tick -> tick.pos().equals(pos) && tick.type() == type);
	}
	public void schedule(ScheduledTick<T> tick) {
		ticks.add(tick);
	}
	public int count() {
		return ticks.size();
	}
}
