// Stand-in for Minecraft 1.21.1 (net.minecraft.resources.ResourceLocation): holds only what Convenient Storage calls.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public final class ResourceLocation implements Comparable<ResourceLocation> {
	public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(s -> {
		try {
			return DataResult.success(parse(s));
		} catch (IllegalArgumentException e) {
			return DataResult.error(e::getMessage);
		}
	}, ResourceLocation::toString);
	public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(ResourceLocation::parse, ResourceLocation::toString);
	private final String namespace, path;
	private ResourceLocation(String namespace, String path) {
		// Bad characters throw IllegalArgumentException here, while the game throws its own
		// ResourceLocationException.
		if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}
	public static ResourceLocation withDefaultNamespace(String path) {
		return new ResourceLocation("minecraft", path);
	}
	public static ResourceLocation parse(String location) {
		int i = location.indexOf(':');
		return i < 0 ? withDefaultNamespace(location) : new ResourceLocation(i == 0 ? "minecraft" : location.substring(0, i), location.substring(i + 1));
	}
	public String getNamespace() {
		return namespace;
	}
	public String getPath() {
		return path;
	}
	public String toLanguageKey(String type) {
		return type + "." + namespace + "." + path;
	}
	public String toLanguageKey(String type, String key) {
		return toLanguageKey(type) + "." + key;
	}
	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path);
	}
	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}
	@Override
	public String toString() {
		return namespace + ":" + path;
	}
	@Override
	public int compareTo(ResourceLocation o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
