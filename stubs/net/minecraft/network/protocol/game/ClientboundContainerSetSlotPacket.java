// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket): a slot of the client's menu,
// or the carried stack (container id -1), as the server's menu holds it.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public record ClientboundContainerSetSlotPacket(int containerId, int slot, ItemStack item) implements Packet<Void> {
}
