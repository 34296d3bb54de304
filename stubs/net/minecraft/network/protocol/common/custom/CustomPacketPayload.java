// Stand-in for Minecraft 1.21.1 (net.minecraft.network.protocol.common.custom.CustomPacketPayload): holds only what Convenient Storage calls.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
	Type<? extends CustomPacketPayload> type();
	default Packet<?> toVanillaClientbound() {
		// Wraps the payload in a bare record here, not in the game's custom payload packet.
		return new VanillaPacket(this, true);
	}
	default Packet<?> toVanillaServerbound() {
		return new VanillaPacket(this, false);
	}
	record Type<T extends CustomPacketPayload>(ResourceLocation id) {
	}
	record VanillaPacket(CustomPacketPayload payload, boolean clientbound) implements Packet<Void> {
	}
}
