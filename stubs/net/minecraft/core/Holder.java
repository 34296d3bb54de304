// Stand-in for Minecraft 1.21.1 (net.minecraft.core.Holder): holds only what Convenient Storage calls.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();
	boolean is(TagKey<T> tag);
	Stream<TagKey<T>> tags();
	ResourceKey<T> getKey();
	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}
	record Direct<T>(T value) implements Holder<T> {
		public boolean is(TagKey<T> tag) {
			return false;
		}
		public Stream<TagKey<T>> tags() {
			return Stream.empty();
		}
		public ResourceKey<T> getKey() {
			return null;
		}
	}
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		/**
		 * The set starts empty, so a holder whose tags were never bound answers false and an empty
		 * stream here, whereas Minecraft's reference throws until its tags are bound.
		 */
		final Set<TagKey<T>> tags = new HashSet<>();
		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}
		public ResourceKey<T> key() {
			return key;
		}
		public T value() {
			return value;
		}
		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}
		public Stream<TagKey<T>> tags() {
			return tags.stream();
		}
		public ResourceKey<T> getKey() {
			return key;
		}
		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
