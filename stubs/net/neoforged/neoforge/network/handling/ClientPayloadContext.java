// Stand-in for NeoForge (net.neoforged.neoforge.network.handling.ClientPayloadContext): holds only what Convenient Storage calls.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public record ClientPayloadContext(ClientPacketListener listener, ResourceLocation payloadId) implements IPayloadContext {
	@Override
	public Player player() {
		return Minecraft.getInstance().player;
	}

	@Override
	public CompletableFuture<Void> enqueueWork(Runnable task) {
		return Minecraft.getInstance().submit(task);
	}
}
