// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.LongTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class LongTag extends NumericTag {
	private LongTag(long value) {
		super(value);
	}
	public static LongTag valueOf(long value) {
		return new LongTag(value);
	}
	public byte getId() {
		return 4;
	}
}
