// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtAccounter): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public final class NbtAccounter {
	private NbtAccounter() {
	}
	public static NbtAccounter unlimitedHeap() {
		return new NbtAccounter();
	}
}
