// Stand-in for NeoForge (net.neoforged.neoforge.network.handling.IPayloadContext): holds only what Convenient Storage calls.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	/** Runs the task on the main thread of the side that received the payload. */
	CompletableFuture<Void> enqueueWork(Runnable task);
}
