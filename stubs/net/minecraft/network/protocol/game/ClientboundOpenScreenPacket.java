// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.game.ClientboundOpenScreenPacket, with NeoForge's extra menu data):
// tells the client to open the menu the server opened.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.inventory.MenuType;

public record ClientboundOpenScreenPacket(int containerId, MenuType<?> type, Component title, byte[] extraData) implements Packet<Void> {
}
