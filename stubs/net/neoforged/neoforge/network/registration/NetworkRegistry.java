// Stand-in for NeoForge (net.neoforged.neoforge.network.registration.NetworkRegistry): holds only what Convenient Storage calls.
// It keeps each registered payload type's stream codec and handler; the stand-in game's connections encode a payload
// to bytes with it and decode and handle it on the other side.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.ConnectionProtocol;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	private static final Map<ResourceLocation, Registration<?>> payloads = new HashMap<>();

	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public static synchronized <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
			IPayloadHandler<T> handler, List<ConnectionProtocol> protocols, Optional<?> flow, String version, boolean optional) {
		if (payloads.putIfAbsent(type.id(), new Registration<>(codec, handler)) != null)
			throw new IllegalStateException("Payload " + type.id() + " registered twice");
	}

	/** Encodes a payload: its type id, then its registered stream codec. */
	@SuppressWarnings("unchecked")
	public static byte[] encode(CustomPacketPayload payload, RegistryAccess access) {
		Registration<CustomPacketPayload> registration = (Registration<CustomPacketPayload>) payloads.get(payload.type().id());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), access);
		buf.writeResourceLocation(payload.type().id());
		registration.codec().encode(buf, payload);
		byte[] bytes = new byte[buf.readableBytes()];
		buf.readBytes(bytes);
		return bytes;
	}

	/** Decodes bytes made by {@link #encode} and hands the payload to its handler. */
	@SuppressWarnings("unchecked")
	public static void handle(byte[] bytes, RegistryAccess access, Function<ResourceLocation, IPayloadContext> context) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(bytes), access);
		ResourceLocation id = buf.readResourceLocation();
		Registration<CustomPacketPayload> registration = (Registration<CustomPacketPayload>) payloads.get(id);
		registration.handler().handle(registration.codec().decode(buf), context.apply(id));
	}
}
