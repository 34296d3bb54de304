// Stand-in for Minecraft 1.21.1 (net.minecraft.client.server.IntegratedServer): holds only what Convenient Storage calls; the single-player server.
package net.minecraft.client.server;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
	public IntegratedServer(Path worldFolder) {
		super(worldFolder);
	}
}
