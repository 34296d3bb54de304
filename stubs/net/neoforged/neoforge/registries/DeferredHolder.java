// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.registries.DeferredHolder): holds only what Convenient Storage calls; resolves its key in the built-in registry on first use.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Looks up its key in the built-in registries on first use and keeps that holder; a missing
 * registry throws NullPointerException here, where NeoForge throws IllegalStateException.
 */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private Holder<R> holder;
	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, id));
	}
	@SuppressWarnings("unchecked")
	private Holder<R> getDelegate() {
		if (holder == null) {
			Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
			holder = registry == null ? null : registry.getHolder(key.location()).orElse(null);
			if (holder == null) throw new NullPointerException("Trying to access unbound value: " + key);
		}
		return holder;
	}
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) getDelegate().value();
	}
	public R value() {
		return getDelegate().value();
	}
	public boolean is(TagKey<R> tag) {
		return getDelegate().is(tag);
	}
	public Stream<TagKey<R>> tags() {
		return getDelegate().tags();
	}
	public ResourceKey<R> getKey() {
		return key;
	}
}
