// Stand-in for Minecraft 1.21.1 (net.minecraft.util.ExtraCodecs): holds only what Convenient Storage calls.
package net.minecraft.util;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.RecordBuilder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtraCodecs {
	private ExtraCodecs() {
	}
	public static <K, V> Codec<Map<K, V>> strictUnboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
		return new Codec<>() {
			public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMapEntries(input).flatMap(entries -> {
					Map<K, V> map = new LinkedHashMap<>();
					StringBuilder bad = new StringBuilder();
					entries.accept((k, v) -> {
						DataResult<K> key = keyCodec.parse(ops, k);
						DataResult<V> value = valueCodec.parse(ops, v);
						if (key.isError() || value.isError()) bad.append(' ').append(k);
						else map.put(key.getOrThrow(), value.getOrThrow());
					});
					return bad.isEmpty() ? DataResult.success(Pair.of(map, input)) : DataResult.error(() -> "Bad map entries:" + bad);
				});
			}
			public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
				RecordBuilder<T> builder = ops.mapBuilder();
				for (Map.Entry<K, V> e : input.entrySet()) {
					DataResult<T> key = keyCodec.encodeStart(ops, e.getKey()), value = valueCodec.encodeStart(ops, e.getValue());
					if (key.isError()) return key;
					if (value.isError()) return value;
					builder.add(key.getOrThrow(), value.getOrThrow());
				}
				return builder.build(prefix);
			}
		};
	}
}
