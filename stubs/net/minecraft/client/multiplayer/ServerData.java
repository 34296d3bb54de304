// Stand-in for Minecraft 1.21.1 (net.minecraft.client.multiplayer.ServerData): holds only what Convenient Storage calls.
package net.minecraft.client.multiplayer;

public class ServerData {
	public String ip;
}
