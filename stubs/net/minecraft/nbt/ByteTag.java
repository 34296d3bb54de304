// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.ByteTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
	public static final ByteTag ZERO = valueOf((byte) 0), ONE = valueOf((byte) 1);
	private ByteTag(byte value) {
		super(value);
	}
	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
	}
	public static ByteTag valueOf(boolean value) {
		return value ? ONE : ZERO;
	}
	public byte getId() {
		return 1;
	}
}
