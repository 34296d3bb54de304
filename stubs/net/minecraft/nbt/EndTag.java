// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.EndTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class EndTag implements Tag {
	public static final EndTag INSTANCE = new EndTag();
	private EndTag() {
	}
	public byte getId() {
		return 0;
	}
	public String toString() {
		return "END";
	}
}
