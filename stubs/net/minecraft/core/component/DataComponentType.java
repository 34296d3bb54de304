// Stand-in for Minecraft 1.21.1 (net.minecraft.core.component.DataComponentType): holds only what Convenient Storage calls.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface DataComponentType<T> {
	Codec<T> codec();
	StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec();
	static <T> Builder<T> builder() {
		return new Builder<>();
	}
	class Builder<T> {
		private Codec<T> codec;
		private StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;
		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}
		public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
			this.streamCodec = streamCodec;
			return this;
		}
		/**
		 * Without networkSynchronized this stub leaves the stream codec null, whereas Minecraft's
		 * builder derives one from the persistent codec and fails when neither codec was given.
		 */
		public DataComponentType<T> build() {
			Codec<T> codec = this.codec;
			StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec = this.streamCodec;
			return new DataComponentType<>() {
				public Codec<T> codec() {
					return codec;
				}
				public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() {
					return streamCodec;
				}
				@Override
				public String toString() {
					return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this));
				}
			};
		}
	}
}
