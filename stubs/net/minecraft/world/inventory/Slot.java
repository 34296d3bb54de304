// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.Slot): holds only what Convenient Storage calls.
package net.minecraft.world.inventory;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x, y;
	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}
	public int getSlotIndex() {
		return slot;
	}
	public ItemStack getItem() {
		return container.getItem(slot);
	}
	public boolean hasItem() {
		return !getItem().isEmpty();
	}
	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}
	public void setByPlayer(ItemStack stack) {
		set(stack);
	}
	public void setChanged() {
		container.setChanged();
	}
	public ItemStack remove(int amount) {
		return container.removeItem(slot, amount);
	}
	public boolean mayPlace(ItemStack stack) {
		return true;
	}
	public boolean mayPickup(Player player) {
		return true;
	}
	public boolean isActive() {
		return true;
	}
	/**
	 * The atlas and sprite are ignored, so an empty slot shows no icon, whereas the game keeps
	 * them for its no-item icon.
	 */
	public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) {
		return this;
	}
	public boolean allowModification(Player player) {
		return mayPickup(player) && mayPlace(getItem());
	}
	public int getMaxStackSize() {
		return container.getMaxStackSize();
	}
	public int getMaxStackSize(ItemStack stack) {
		return Math.min(getMaxStackSize(), stack.getMaxStackSize());
	}
	public void onTake(Player player, ItemStack stack) {
		setChanged();
	}
	public Optional<ItemStack> tryRemove(int count, int limit, Player player) {
		if (!mayPickup(player) || !allowModification(player) && limit < getItem().getCount()) return Optional.empty();
		ItemStack taken = remove(Math.min(count, limit));
		if (taken.isEmpty()) return Optional.empty();
		if (getItem().isEmpty()) setByPlayer(ItemStack.EMPTY);
		return Optional.of(taken);
	}
	public ItemStack safeTake(int count, int limit, Player player) {
		Optional<ItemStack> taken = tryRemove(count, limit, player);
		taken.ifPresent(stack -> onTake(player, stack));
		return taken.orElse(ItemStack.EMPTY);
	}
	public ItemStack safeInsert(ItemStack stack) {
		return safeInsert(stack, stack.getCount());
	}
	public ItemStack safeInsert(ItemStack stack, int amount) {
		if (stack.isEmpty() || !mayPlace(stack)) return stack;
		ItemStack held = getItem();
		int moved = Math.min(Math.min(amount, stack.getCount()), getMaxStackSize(stack) - held.getCount());
		if (moved <= 0) return stack;
		if (held.isEmpty()) setByPlayer(stack.split(moved));
		else if (ItemStack.isSameItemSameComponents(held, stack)) {
			stack.shrink(moved);
			held.grow(moved);
			setByPlayer(held);
		}
		return stack;
	}
}
