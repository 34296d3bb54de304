// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.network.codec.NeoForgeStreamCodecs): holds only what Convenient Storage calls.
package net.neoforged.neoforge.network.codec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class NeoForgeStreamCodecs {
	public static <B extends FriendlyByteBuf, V extends Enum<V>> StreamCodec<B, V> enumCodec(Class<V> type) {
		return StreamCodec.of((b, v) -> b.writeVarInt(v.ordinal()), b -> type.getEnumConstants()[b.readVarInt()]);
	}
}
