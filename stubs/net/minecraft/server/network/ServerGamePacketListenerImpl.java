// Stand-in for Minecraft 1.21.1 (net.minecraft.server.network.ServerGamePacketListenerImpl): holds only what Convenient Storage calls; nothing is delivered yet.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	public void send(Packet<?> packet) {
	}
}
