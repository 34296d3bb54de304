// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.FloatTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class FloatTag extends NumericTag {
	private FloatTag(float value) {
		super(value);
	}
	public static FloatTag valueOf(float value) {
		return new FloatTag(value);
	}
	public byte getId() {
		return 5;
	}
}
