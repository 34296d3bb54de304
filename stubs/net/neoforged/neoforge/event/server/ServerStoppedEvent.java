// Stand-in for NeoForge (net.neoforged.neoforge.event.server.ServerStoppedEvent): holds only what Convenient Storage calls.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStoppedEvent extends ServerLifecycleEvent {
	public ServerStoppedEvent(MinecraftServer server) {
		super(server);
	}
}
