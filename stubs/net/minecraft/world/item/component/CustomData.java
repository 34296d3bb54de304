// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.component.CustomData): holds only what Convenient Storage calls.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public final class CustomData {
	/**
	 * Reads only a compound tag, while Minecraft's codec also accepts the tag written as a string.
	 */
	public static final Codec<CustomData> CODEC = CompoundTag.CODEC.xmap(CustomData::new, data -> data.tag);
	public static final StreamCodec<ByteBuf, CustomData> STREAM_CODEC = ByteBufCodecs.fromCodecTrusted(CODEC);
	private final CompoundTag tag;
	private CustomData(CompoundTag tag) {
		this.tag = tag;
	}
	public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) {
		stack.set(type, tag.size() == 0 ? null : new CustomData(tag.copy()));
	}
	public CompoundTag getUnsafe() {
		return tag;
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof CustomData data && tag.equals(data.tag);
	}
	@Override
	public int hashCode() {
		return tag.hashCode();
	}
}
