// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtOps): holds only what Convenient Storage calls.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

public final class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();
	private NbtOps() {
	}
	public Tag empty() {
		return EndTag.INSTANCE;
	}
	public Tag createNumeric(Number n) {
		// Picks the tag by boxed type here, whereas the real createNumeric always gives a double
		// tag.
		return n instanceof Integer i ? IntTag.valueOf(i) : n instanceof Long l ? LongTag.valueOf(l) : n instanceof Byte b ? ByteTag.valueOf(b)
				: n instanceof Short s ? ShortTag.valueOf(s) : n instanceof Float f ? FloatTag.valueOf(f) : DoubleTag.valueOf(n.doubleValue());
	}
	public DataResult<Number> getNumberValue(Tag input) {
		return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}
	public Tag createString(String value) {
		return StringTag.valueOf(value);
	}
	public DataResult<String> getStringValue(Tag input) {
		return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}
	public Tag createList(Stream<Tag> input) {
		// Always builds a ListTag here, whereas the real one makes a byte, int or long array tag
		// when the elements are of that type.
		ListTag list = new ListTag();
		input.forEach(list::add);
		return list;
	}
	public DataResult<Stream<Tag>> getStream(Tag input) {
		return input instanceof CollectionTag<?> c ? DataResult.success(c.stream().map(Tag.class::cast)) : DataResult.error(() -> "Not a list: " + input);
	}
	public DataResult<Consumer<BiConsumer<Tag, Tag>>> getMapEntries(Tag input) {
		return input instanceof CompoundTag c ? DataResult.success(f -> c.getAllKeys().forEach(k -> f.accept(StringTag.valueOf(k), c.get(k)))) : DataResult.error(() -> "Not a map: " + input);
	}
	public DataResult<Tag> mergeToMap(Tag map, Map<Tag, Tag> entries) {
		if (!(map instanceof CompoundTag) && map != EndTag.INSTANCE) return DataResult.error(() -> "Not a map: " + map);
		CompoundTag result = map instanceof CompoundTag c ? c.copy() : new CompoundTag();
		for (Map.Entry<Tag, Tag> e : entries.entrySet()) {
			if (!(e.getKey() instanceof StringTag key)) return DataResult.error(() -> "Key is not a string: " + e.getKey());
			result.put(key.getAsString(), e.getValue());
		}
		return DataResult.success(result);
	}
}
