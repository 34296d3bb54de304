// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.ListTag): holds only what Convenient Storage calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends CollectionTag<Tag> {
	private final List<Tag> list = new ArrayList<>();
	public Tag get(int index) {
		return list.get(index);
	}
	public int size() {
		return list.size();
	}
	/**
	 * Accepts any tag type here, whereas the real list refuses mismatched types.
	 */
	public void add(int index, Tag tag) {
		list.add(index, tag);
	}
	public byte getElementType() {
		return list.isEmpty() ? 0 : list.get(0).getId();
	}
	public byte getId() {
		return 9;
	}
	public ListTag copy() {
		ListTag copy = new ListTag();
		for (Tag tag : list) copy.add(tag.copy());
		return copy;
	}
}
