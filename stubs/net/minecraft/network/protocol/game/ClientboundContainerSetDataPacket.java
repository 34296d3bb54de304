// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket): a data slot of the client's menu.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundContainerSetDataPacket(int containerId, int id, int value) implements Packet<Void> {
}
