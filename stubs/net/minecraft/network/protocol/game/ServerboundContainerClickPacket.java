// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.game.ServerboundContainerClickPacket): tells the server which slot of its open menu the client clicked.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.inventory.ClickType;

public record ServerboundContainerClickPacket(int containerId, int slotNum, int buttonNum, ClickType clickType) implements Packet<Void> {
}
