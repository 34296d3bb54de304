// Stand-in for Minecraft 1.21.1 (net.minecraft.core.RegistryAccess): holds only what Convenient Storage calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	<E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key);
	class ImmutableRegistryAccess implements RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
		public ImmutableRegistryAccess(List<? extends Registry<?>> registries) {
			registries.forEach(r -> this.registries.put(r.key(), r));
		}
		@SuppressWarnings("unchecked")
		public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
			Registry<?> registry = registries.get(key);
			// Falls back to the built-in registries, whereas the real class looks only at the
			// registries it was given and throws otherwise.
			if (registry == null) registry = BuiltInRegistries.REGISTRY.get(key.location());
			if (registry == null) throw new IllegalStateException("Missing registry: " + key);
			return (Registry<E>) registry;
		}
	}
}
