// Stand-in for Minecraft 1.21.1 (net.minecraft.network.FriendlyByteBuf): holds only what Convenient Storage calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	/**
	 * Only this duplicate's indices move, whereas the real buffer delegates to the source, so the
	 * source's indices move too.
	 */
	public FriendlyByteBuf(ByteBuf source) {
		super(source.duplicate());
	}
	public FriendlyByteBuf writeVarInt(int value) {
		VarInt.write(this, value);
		return this;
	}
	public int readVarInt() {
		return VarInt.read(this);
	}
	public FriendlyByteBuf writeVarLong(long value) {
		ByteBufCodecs.VAR_LONG.encode(this, value);
		return this;
	}
	public long readVarLong() {
		return ByteBufCodecs.VAR_LONG.decode(this);
	}
	public FriendlyByteBuf writeUtf(String value) {
		ByteBufCodecs.STRING_UTF8.encode(this, value);
		return this;
	}
	public String readUtf() {
		return ByteBufCodecs.STRING_UTF8.decode(this);
	}
	public ResourceLocation readResourceLocation() {
		return ResourceLocation.parse(readUtf());
	}
	public FriendlyByteBuf writeResourceLocation(ResourceLocation location) {
		return writeUtf(location.toString());
	}
	public FriendlyByteBuf writeByteArray(byte[] bytes) {
		writeVarInt(bytes.length).writeBytes(bytes);
		return this;
	}
	public byte[] readByteArray() {
		byte[] bytes = new byte[length(readVarInt())];
		readBytes(bytes);
		return bytes;
	}
	public FriendlyByteBuf writeVarIntArray(int[] values) {
		writeVarInt(values.length);
		for (int v : values) writeVarInt(v);
		return this;
	}
	public int[] readVarIntArray() {
		int[] values = new int[length(readVarInt())];
		for (int i = 0; i < values.length; i++) values[i] = readVarInt();
		return values;
	}
	private int length(int n) {
		// Throws IndexOutOfBoundsException here, whereas the real buffer throws a DecoderException
		// for a too-long array.
		if (n < 0 || n > readableBytes()) throw new IndexOutOfBoundsException("Bad array length " + n + ", readable " + readableBytes());
		return n;
	}
}
