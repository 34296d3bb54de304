// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.player.Inventory): holds only what Convenient Storage calls; slots 0-35 main, 36-39 armor, 40 offhand.
package net.minecraft.world.entity.player;

import java.util.Collections;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<List<ItemStack>> compartments = List.of(items, armor, offhand);
	public int selected;
	public final Player player;
	public Inventory(Player player) {
		this.player = player;
	}
	public static int getSelectionSize() {
		return 9;
	}
	public ItemStack getSelected() {
		return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY;
	}
	public int getContainerSize() {
		return 41;
	}
	public boolean isEmpty() {
		return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::isEmpty));
	}
	private List<ItemStack> compartment(int slot) {
		return slot < INVENTORY_SIZE ? items : slot < 40 ? armor : offhand;
	}
	private static int inCompartment(int slot) {
		return slot < INVENTORY_SIZE ? slot : slot < 40 ? slot - INVENTORY_SIZE : slot - 40;
	}
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < 41 ? compartment(slot).get(inCompartment(slot)) : ItemStack.EMPTY;
	}
	public void setItem(int slot, ItemStack stack) {
		if (slot >= 0 && slot < 41) compartment(slot).set(inCompartment(slot), stack);
	}
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = getItem(slot);
		return stack.isEmpty() || amount <= 0 ? ItemStack.EMPTY : stack.split(amount);
	}
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		setItem(slot, ItemStack.EMPTY);
		return stack;
	}
	/**
	 * Minecraft bumps a change counter here; this stub does nothing.
	 */
	public void setChanged() {
	}
	/**
	 * Minecraft also rejects a player more than 8 blocks away; this stub ignores the argument.
	 */
	public boolean stillValid(Player player) {
		return !this.player.isRemoved();
	}
	public void clearContent() {
		compartments.forEach(list -> Collections.fill(list, ItemStack.EMPTY));
	}
	private int slotFor(ItemStack stack) {
		if (hasRemainingSpaceForItem(getSelected(), stack)) return selected;
		if (hasRemainingSpaceForItem(offhand.get(0), stack)) return 40;
		for (int i = 0; i < INVENTORY_SIZE; i++)
			if (hasRemainingSpaceForItem(items.get(i), stack)) return i;
		for (int i = 0; i < INVENTORY_SIZE; i++)
			if (items.get(i).isEmpty()) return i;
		return -1;
	}
	private static boolean hasRemainingSpaceForItem(ItemStack into, ItemStack stack) {
		return !into.isEmpty() && into.isStackable() && into.getCount() < into.getMaxStackSize() && ItemStack.isSameItemSameComponents(into, stack);
	}
	private void put(int slot, ItemStack stack) {
		ItemStack into = getItem(slot);
		if (into.isEmpty()) setItem(slot, stack.split(stack.getMaxStackSize()));
		else {
			int moved = Math.min(stack.getCount(), into.getMaxStackSize() - into.getCount());
			into.grow(moved);
			stack.shrink(moved);
		}
	}
	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (int slot; !stack.isEmpty() && (slot = slotFor(stack)) >= 0; ) put(slot, stack);
		if (before > 0 && stack.getCount() == before && player.getAbilities().instabuild) stack.setCount(0);
		return before > 0 && stack.getCount() < before;
	}
	public void placeItemBackInInventory(ItemStack stack) {
		for (int slot; !stack.isEmpty(); put(slot, stack))
			if ((slot = slotFor(stack)) < 0) {
				player.drop(stack, false);
				return;
			}
	}
}
