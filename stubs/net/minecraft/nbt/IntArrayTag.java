// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.IntArrayTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

public class IntArrayTag extends CollectionTag<IntTag> {
	private final int[] data;
	public IntArrayTag(int[] data) {
		this.data = data;
	}
	public int[] getAsIntArray() {
		return data;
	}
	public IntTag get(int index) {
		return IntTag.valueOf(data[index]);
	}
	public int size() {
		return data.length;
	}
	public byte getElementType() {
		return 3;
	}
	public byte getId() {
		return 11;
	}
	public IntArrayTag copy() {
		return new IntArrayTag(data.clone());
	}
}
