// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.StringTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class StringTag implements Tag {
	private final String value;
	private StringTag(String value) {
		this.value = value;
	}
	public static StringTag valueOf(String value) {
		return new StringTag(value);
	}
	public byte getId() {
		return 8;
	}
	public boolean equals(Object o) {
		return o instanceof StringTag s && s.value.equals(value);
	}
	public int hashCode() {
		return value.hashCode();
	}
	public String toString() {
		// Gives the raw text, whereas the real tag prints it quoted.
		return value;
	}
}
