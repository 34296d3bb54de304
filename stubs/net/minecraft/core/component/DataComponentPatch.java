// Stand-in for Minecraft 1.21.1 (net.minecraft.core.component.DataComponentPatch): holds only what Convenient Storage calls.
// Changes against an item's default components: a value, or Optional.empty() for a removed default. NBT form {"id": value, "!id": {}}.
package net.minecraft.core.component;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.RecordBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataComponentPatch {
	public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());
	public static final Codec<DataComponentPatch> CODEC = new Codec<>() {
		public <T> DataResult<T> encode(DataComponentPatch patch, DynamicOps<T> ops, T prefix) {
			RecordBuilder<T> builder = ops.mapBuilder();
			for (var entry : patch.map.entrySet()) {
				String id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(entry.getKey()).toString();
				DataResult<T> value = entry.getValue().isEmpty() ? ops.mergeToMap(ops.empty(), Map.of()) : ((Codec) entry.getKey().codec()).encodeStart(ops, entry.getValue().get());
				if (value.isError()) return value;
				builder.add(entry.getValue().isEmpty() ? "!" + id : id, value.getOrThrow());
			}
			return builder.build(prefix);
		}
		public <T> DataResult<Pair<DataComponentPatch, T>> decode(DynamicOps<T> ops, T input) {
			return ops.getMapEntries(input).flatMap(entries -> {
				Map<DataComponentType<?>, Optional<?>> map = new HashMap<>();
				List<DataResult<?>> errors = new ArrayList<>();
				entries.accept((key, value) -> {
					String id = ops.getStringValue(key).result().orElse("");
					boolean removed = id.startsWith("!");
					DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(removed ? id.substring(1) : id));
					DataResult<?> decoded = type == null ? DataResult.error(() -> "Unknown data component: " + id) : removed ? DataResult.success(null) : type.codec().parse(ops, value);
					if (decoded.isError()) errors.add(decoded);
					else map.put(type, Optional.ofNullable(decoded.getOrThrow()));
				});
				return errors.isEmpty() ? DataResult.success(Pair.of(new DataComponentPatch(map), input)) : (DataResult) errors.get(0);
			});
		}
	};
	// The wire form here is one count and then a presence flag per entry, whereas the real codec
	// writes separate counts of set and removed components, so the bytes differ.
	public static final StreamCodec<RegistryFriendlyByteBuf, DataComponentPatch> STREAM_CODEC = StreamCodec.of((buf, patch) -> {
		buf.writeVarInt(patch.map.size());
		patch.map.forEach((type, value) -> {
			buf.writeVarInt(BuiltInRegistries.DATA_COMPONENT_TYPE.getId(type));
			buf.writeBoolean(value.isPresent());
			if (value.isPresent()) ((StreamCodec) type.streamCodec()).encode(buf, value.get());
		});
	}, buf -> {
		Map<DataComponentType<?>, Optional<?>> map = new HashMap<>();
		for (int i = buf.readVarInt(); i > 0; i--) {
			DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.byId(buf.readVarInt());
			map.put(type, buf.readBoolean() ? Optional.of(type.streamCodec().decode(buf)) : Optional.empty());
		}
		return new DataComponentPatch(map);
	});
	private final Map<DataComponentType<?>, Optional<?>> map;
	public DataComponentPatch(Map<DataComponentType<?>, Optional<?>> map) {
		this.map = Map.copyOf(map);
	}
	public <T> Optional<? extends T> get(DataComponentType<? extends T> type) {
		return (Optional<? extends T>) map.get(type);
	}
	public Set<Map.Entry<DataComponentType<?>, Optional<?>>> entrySet() {
		return map.entrySet();
	}
	public int size() {
		return map.size();
	}
	public boolean isEmpty() {
		return map.isEmpty();
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof DataComponentPatch patch && map.equals(patch.map);
	}
	@Override
	public int hashCode() {
		return map.hashCode();
	}
	@Override
	public String toString() {
		return map.toString();
	}
}
