// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.gameevent.GameEvent): holds only what Convenient Storage calls; game events have no listeners.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(int notificationRadius) {
	public static final Holder<GameEvent> FLUID_PICKUP = Holder.direct(new GameEvent(16));
	public record Context(Entity sourceEntity, BlockState affectedState) {
	}
}
