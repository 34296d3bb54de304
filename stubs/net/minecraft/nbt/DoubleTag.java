// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.DoubleTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
	private DoubleTag(double value) {
		super(value);
	}
	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}
	public byte getId() {
		return 6;
	}
}
