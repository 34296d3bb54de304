// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.CompoundTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Input must already be an NBT compound here, whereas the real codec first converts the
	 * dynamic from any format.
	 */
	public static final Codec<CompoundTag> CODEC = Codec.PASSTHROUGH.comapFlatMap(d -> d.getValue() instanceof CompoundTag c ? DataResult.success(c.copy()) : DataResult.error(() -> "Not a compound tag: " + d.getValue()), c -> new Dynamic<>(NbtOps.INSTANCE, c.copy()));
	private final Map<String, Tag> tags;
	public CompoundTag() {
		this(new LinkedHashMap<>());
	}
	public CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}
	public byte getId() {
		return TAG_COMPOUND;
	}
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.put(k, v.copy()));
		return copy;
	}
	public Tag get(String key) {
		return tags.get(key);
	}
	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}
	public void putInt(String key, int value) {
		put(key, IntTag.valueOf(value));
	}
	public void putString(String key, String value) {
		put(key, StringTag.valueOf(value));
	}
	public boolean contains(String key) {
		return tags.containsKey(key);
	}
	public void remove(String key) {
		tags.remove(key);
	}
	public int size() {
		return tags.size();
	}
	public boolean isEmpty() {
		return tags.isEmpty();
	}
	public Set<String> getAllKeys() {
		return tags.keySet();
	}
	public int getInt(String key) {
		return get(key) instanceof NumericTag n ? n.getAsInt() : 0;
	}
	public long getLong(String key) {
		return get(key) instanceof NumericTag n ? n.getAsLong() : 0;
	}
	public String getString(String key) {
		return get(key) instanceof StringTag s ? s.getAsString() : "";
	}
	public int[] getIntArray(String key) {
		return get(key) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0];
	}
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}
	public int hashCode() {
		return tags.hashCode();
	}
	public String toString() {
		// Prints the map as Java formats it, not as the real tag's SNBT text.
		return tags.toString();
	}
}
