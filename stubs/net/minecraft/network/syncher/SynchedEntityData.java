// Stand-in for Minecraft 1.21.1 (net.minecraft.network.syncher.SynchedEntityData): holds only what Convenient Storage calls, plus define/get/set for entity stand-ins; a value is sent as id byte, serializer index and value.
package net.minecraft.network.syncher;

import io.netty.buffer.ByteBuf;
import it.unimi.dsi.fastutil.ints.Int2ObjectAVLTreeMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("unchecked")
public class SynchedEntityData {
	public static final List<StreamCodec<? super RegistryFriendlyByteBuf, ?>> SERIALIZERS = List.of(ByteBufCodecs.BOOL, ByteBufCodecs.VAR_INT,
			StreamCodec.<ByteBuf, Float>of(ByteBuf::writeFloat, ByteBuf::readFloat), ByteBufCodecs.STRING_UTF8, ItemStack.OPTIONAL_STREAM_CODEC);
	private final Int2ObjectAVLTreeMap<DataValue<?>[]> items = new Int2ObjectAVLTreeMap<>();
	public <T> void define(int id, StreamCodec<? super RegistryFriendlyByteBuf, T> serializer, T value) {
		DataValue<T> initial = new DataValue<>(id, serializer, value);
		items.put(id, new DataValue<?>[] {initial, initial});
	}
	public <T> T get(int id) {
		return (T) items.get(id)[1].value();
	}
	public <T> void set(int id, T value) {
		DataValue<?>[] item = items.get(id);
		item[1] = new DataValue<>(id, (StreamCodec<? super RegistryFriendlyByteBuf, T>) item[0].serializer(), value);
	}
	public List<DataValue<?>> getNonDefaultValues() {
		List<DataValue<?>> changed = new ArrayList<>();
		for (DataValue<?>[] item : items.values()) if (!Objects.equals(item[0].value(), item[1].value())) changed.add(item[1]);
		return changed.isEmpty() ? null : changed;
	}
	public void assignValues(List<DataValue<?>> values) {
		for (DataValue<?> value : values) {
			DataValue<?>[] item = items.get(value.id());
			// An unknown id or a different serializer is skipped quietly here, while the game's
			// SynchedEntityData throws when the serializers differ.
			if (item != null && item[0].serializer() == value.serializer()) item[1] = value;
		}
	}
	public record DataValue<T>(int id, StreamCodec<? super RegistryFriendlyByteBuf, T> serializer, T value) {
		public static DataValue<?> read(RegistryFriendlyByteBuf buf, int id) {
			StreamCodec<? super RegistryFriendlyByteBuf, Object> serializer = (StreamCodec<? super RegistryFriendlyByteBuf, Object>) SERIALIZERS.get(buf.readVarInt());
			return new DataValue<>(id, serializer, serializer.decode(buf));
		}
		public void write(RegistryFriendlyByteBuf buf) {
			buf.writeByte(id);
			buf.writeVarInt(SERIALIZERS.indexOf(serializer));
			serializer.encode(buf, value);
		}
	}
}
