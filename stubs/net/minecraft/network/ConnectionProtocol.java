// Stand-in for Minecraft 1.21.1 (net.minecraft.network.ConnectionProtocol): holds only what Convenient Storage calls.
package net.minecraft.network;

public enum ConnectionProtocol {
	PLAY
}
