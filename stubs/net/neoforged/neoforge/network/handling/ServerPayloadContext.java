// Stand-in for NeoForge (net.neoforged.neoforge.network.handling.ServerPayloadContext): the context of a payload the server received.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public record ServerPayloadContext(ServerPlayer player) implements IPayloadContext {
	@Override
	public CompletableFuture<Void> enqueueWork(Runnable task) {
		return player.server.submit(task);
	}
}
