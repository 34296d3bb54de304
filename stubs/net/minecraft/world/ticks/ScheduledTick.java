// Stand-in for Minecraft 1.21.1 (net.minecraft.world.ticks.ScheduledTick): holds only what Convenient Storage calls.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public record ScheduledTick<T>(T type, BlockPos pos, long triggerTick) {
}
