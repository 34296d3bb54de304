// Stand-in for Minecraft 1.21.1 (net.minecraft.core.Registry): holds only what Convenient Storage calls.
package net.minecraft.core;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends IdMap<T> {
	ResourceKey<? extends Registry<T>> key();
	T get(ResourceLocation location);
	ResourceLocation getKey(T value);
	int getId(ResourceLocation location);
	Optional<Holder.Reference<T>> getHolder(int id);
	Optional<Holder.Reference<T>> getHolder(ResourceLocation location);
	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);
	Optional<List<Holder<T>>> getTag(TagKey<T> tag);
	void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);
	Holder.Reference<T> register(ResourceKey<T> key, T value);
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation location, T value) {
		registry.register(ResourceKey.create(registry.key(), location), value);
		return value;
	}
}
