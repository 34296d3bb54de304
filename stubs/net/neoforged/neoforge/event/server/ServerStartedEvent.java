// Stand-in for NeoForge (net.neoforged.neoforge.event.server.ServerStartedEvent): holds only what Convenient Storage calls.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStartedEvent extends ServerLifecycleEvent {
	public ServerStartedEvent(MinecraftServer server) {
		super(server);
	}
}
