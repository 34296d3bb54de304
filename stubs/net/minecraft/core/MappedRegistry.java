// Stand-in for Minecraft 1.21.1 (net.minecraft.core.MappedRegistry): holds only what Convenient Storage calls; an id/key/value table with tags.
package net.minecraft.core;

import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private final List<Holder.Reference<T>> byId = new ArrayList<>();
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new HashMap<>();
	private final Reference2IntOpenHashMap<T> toId = new Reference2IntOpenHashMap<>();
	private Map<TagKey<T>, List<Holder<T>>> tags = Map.of();
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey;
		toId.defaultReturnValue(-1);
	}
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}
	private T orDefault(Holder.Reference<T> holder) {
		return holder != null ? holder.value() : defaultKey == null || !byLocation.containsKey(defaultKey) ? null : byLocation.get(defaultKey).value();
	}
	public T get(ResourceLocation location) {
		return orDefault(byLocation.get(location));
	}
	public T byId(int id) {
		return orDefault(id >= 0 && id < byId.size() ? byId.get(id) : null);
	}
	public int getId(T value) {
		int id = toId.getInt(value);
		return id < 0 && defaultKey != null ? toId.getInt(orDefault(null)) : id;
	}
	public int getId(ResourceLocation location) {
		return getId(get(location));
	}
	public ResourceLocation getKey(T value) {
		int id = toId.getInt(value);
		return id < 0 ? defaultKey : byId.get(id).key().location();
	}
	public int size() {
		return byId.size();
	}
	public Optional<Holder.Reference<T>> getHolder(int id) {
		return id >= 0 && id < byId.size() ? Optional.of(byId.get(id)) : Optional.empty();
	}
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation location) {
		return Optional.ofNullable(byLocation.get(location));
	}
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
	}
	/**
	 * Gives a plain list here, where the real registry gives a named holder set.
	 */
	public Optional<List<Holder<T>>> getTag(TagKey<T> tag) {
		return Optional.ofNullable(tags.get(tag));
	}
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> tags) {
		this.tags = Map.copyOf(tags);
		byId.forEach(h -> h.tags.clear());
		tags.forEach((tag, holders) -> holders.forEach(h -> {
			if (h instanceof Holder.Reference<T> r) r.tags.add(tag);
		}));
	}
	/**
	 * Registration is never refused for being frozen here, whereas the real registry throws once
	 * it has been frozen.
	 */
	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		if (byLocation.containsKey(key.location()) || toId.containsKey(value)) throw new IllegalStateException("Duplicate registration in " + this.key + ": " + key);
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		toId.put(value, byId.size());
		byId.add(holder);
		byLocation.put(key.location(), holder);
		return holder;
	}
	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
