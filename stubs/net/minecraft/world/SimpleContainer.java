// Stand-in for Minecraft 1.21.1 (net.minecraft.world.SimpleContainer): holds only what Convenient Storage (and the AnvilMenu stand-in) calls.
package net.minecraft.world;

import java.util.Collections;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;
	public SimpleContainer(int size) {
		items = NonNullList.withSize(size, ItemStack.EMPTY);
	}
	public int getContainerSize() {
		return items.size();
	}
	public boolean isEmpty() {
		return items.stream().allMatch(ItemStack::isEmpty);
	}
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
	}
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = getItem(slot);
		if (stack.isEmpty() || amount <= 0) return ItemStack.EMPTY;
		stack = stack.split(amount);
		setChanged();
		return stack;
	}
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		items.set(slot, ItemStack.EMPTY);
		return stack;
	}
	public void setItem(int slot, ItemStack stack) {
		// The stack is stored as given, not capped to the container's stack limit as in the game.
		items.set(slot, stack);
		setChanged();
	}
	/**
	 * Does nothing in this stub, while the game's SimpleContainer notifies its listeners here.
	 */
	public void setChanged() {
	}
	public boolean stillValid(Player player) {
		return true;
	}
	public void clearContent() {
		Collections.fill(items, ItemStack.EMPTY);
		setChanged();
	}
}
