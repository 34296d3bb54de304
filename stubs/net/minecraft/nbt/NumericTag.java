// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NumericTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	private final Number value;
	NumericTag(Number value) {
		this.value = value;
	}
	public byte getAsByte() {
		return value.byteValue();
	}
	public int getAsInt() {
		return value.intValue();
	}
	public long getAsLong() {
		return value.longValue();
	}
	public Number getAsNumber() {
		return value;
	}
	public boolean equals(Object o) {
		return o instanceof NumericTag n && n.getId() == getId() && n.value.equals(value);
	}
	public int hashCode() {
		return value.hashCode();
	}
	public String toString() {
		// Prints the bare number, whereas real tags add a type suffix, such as b for bytes.
		return value.toString();
	}
}
