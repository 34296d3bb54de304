// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.Packet): holds only what Convenient Storage calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
