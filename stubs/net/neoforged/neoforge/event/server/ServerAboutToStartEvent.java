// Stand-in for NeoForge (net.neoforged.neoforge.event.server.ServerAboutToStartEvent): holds only what Convenient Storage calls.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerAboutToStartEvent extends ServerLifecycleEvent {
	public ServerAboutToStartEvent(MinecraftServer server) {
		super(server);
	}
}
