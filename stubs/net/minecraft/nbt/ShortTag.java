// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.ShortTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class ShortTag extends NumericTag {
	private ShortTag(short value) {
		super(value);
	}
	public static ShortTag valueOf(short value) {
		return new ShortTag(value);
	}
	public byte getId() {
		return 2;
	}
}
