// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.game.ServerboundContainerClosePacket): tells the server the client closed its menu.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundContainerClosePacket(int containerId) implements Packet<Void> {
}
