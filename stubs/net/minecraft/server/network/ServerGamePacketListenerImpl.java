// Stand-in for Minecraft 1.21.1 (net.minecraft.server.network.ServerGamePacketListenerImpl): holds only what Convenient Storage calls.
// Sends the server's packets to its player's client through the stand-in game's connection (none for a fake player).
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	private final Connection connection;

	public ServerGamePacketListenerImpl() {
		this(null);
	}

	public ServerGamePacketListenerImpl(Connection connection) {
		this.connection = connection;
	}

	public void send(Packet<?> packet) {
		if (connection != null)
			connection.send(packet);
	}
}
