// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.Tag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public interface Tag {
	byte TAG_COMPOUND = 10;
	byte getId();
	/**
	 * Shared, not copied; the game's compound and list tags copy deeply.
	 */
	default Tag copy() {
		return this;
	}
	default String getAsString() {
		return toString();
	}
}
