// Stand-in for Minecraft 1.21.1 (net.minecraft.network.Connection): holds only what Convenient Storage calls; sends nothing.
package net.minecraft.network;

import net.minecraft.network.protocol.Packet;

public class Connection {
	public void send(Packet<?> packet) {
	}
}
