// Stand-in for NeoForge (net.neoforged.neoforge.network.handling.IPayloadHandler): holds only what Convenient Storage calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload> {
	void handle(T payload, IPayloadContext context);
}
