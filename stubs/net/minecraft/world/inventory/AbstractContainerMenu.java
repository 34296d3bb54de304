// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.AbstractContainerMenu): holds only what Convenient Storage calls; the click rules follow vanilla.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	private int quickcraftStatus, quickcraftType;
	private final Set<Slot> quickcraftSlots = new LinkedHashSet<>();
	// what the client's menu of the same id was last sent; null: not sent yet
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	private final List<Integer> remoteData = new ArrayList<>();
	private ItemStack remoteCarried;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.containerId = containerId;
		this.menuType = menuType;
	}
	public MenuType<?> getType() {
		return menuType;
	}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}
	protected DataSlot addDataSlot(DataSlot slot) {
		dataSlots.add(slot);
		return slot;
	}
	public boolean isValidSlotIndex(int slotIndex) {
		return slotIndex == -1 || slotIndex == -999 || slotIndex >= 0 && slotIndex < slots.size();
	}
	public Slot getSlot(int index) {
		return slots.get(index);
	}
	/** Sends the slots, carried stack and data slots that changed since the last call to the player's client, as the server does after each tick. */
	public void broadcastChanges(ServerPlayer player) {
		// Minecraft's broadcastChanges takes no player and hands changes to a synchronizer set on
		// the menu, along with a state id; this stub writes straight to the given player's
		// connection.
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i).getItem();
			if (i == remoteSlots.size()) remoteSlots.add(null);
			if (remoteSlots.get(i) == null || !ItemStack.matches(remoteSlots.get(i), stack)) {
				remoteSlots.set(i, stack.copy());
				player.connection.send(new ClientboundContainerSetSlotPacket(containerId, i, stack.copy()));
			}
		}
		if (remoteCarried == null || !ItemStack.matches(remoteCarried, carried)) {
			remoteCarried = carried.copy();
			player.connection.send(new ClientboundContainerSetSlotPacket(-1, -1, carried.copy()));
		}
		for (int i = 0; i < dataSlots.size(); i++) {
			int value = dataSlots.get(i).get();
			if (i == remoteData.size()) remoteData.add(null);
			if (!Integer.valueOf(value).equals(remoteData.set(i, value))) player.connection.send(new ClientboundContainerSetDataPacket(containerId, i, value));
		}
	}
	/** The client's side of {@link #broadcastChanges}. */
	public void setItem(int index, ItemStack stack) {
		// Minecraft's version also takes a state id and stores it; this stub keeps no state id.
		getSlot(index).set(stack);
	}
	public void setData(int index, int value) {
		dataSlots.get(index).set(value);
	}
	public ItemStack getCarried() {
		return carried;
	}
	public void setCarried(ItemStack stack) {
		carried = stack;
	}
	public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
		return true;
	}
	public void removed(Player player) {
		// Minecraft drops the carried stack instead when the player is dead or disconnected; this
		// stub always puts it back into the inventory.
		if (player instanceof ServerPlayer && !carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(carried);
			carried = ItemStack.EMPTY;
		}
	}
	private static boolean fits(Slot slot, ItemStack stack) {
		return !slot.hasItem() || ItemStack.isSameItemSameComponents(stack, slot.getItem()) && slot.getItem().getCount() <= stack.getMaxStackSize();
	}
	private void resetQuickCraft() {
		quickcraftStatus = 0;
		quickcraftSlots.clear();
	}
	public void clicked(int slotId, int button, ClickType type, Player player) {
		ItemStack held = getCarried();
		if (type == ClickType.QUICK_CRAFT) {
			int last = quickcraftStatus;
			quickcraftStatus = button & 3;
			if (last != quickcraftStatus && (last != 1 || quickcraftStatus != 2) || held.isEmpty()) resetQuickCraft();
			else if (quickcraftStatus == 0) {
				quickcraftType = button >> 2 & 3;
				if (quickcraftType < 2 || quickcraftType == 2 && player.getAbilities().instabuild) {
					quickcraftStatus = 1;
					quickcraftSlots.clear();
				} else resetQuickCraft();
			} else if (quickcraftStatus == 1) {
				Slot slot = slots.get(slotId);
				// Minecraft also asks canDragTo, which menus override to leave slots out of a
				// drag; this stub has no such check.
				if (fits(slot, held) && slot.mayPlace(held) && (quickcraftType == 2 || held.getCount() > quickcraftSlots.size())) quickcraftSlots.add(slot);
			} else if (quickcraftStatus == 2 && quickcraftSlots.size() == 1) {
				int only = quickcraftSlots.iterator().next().index;
				resetQuickCraft();
				clicked(only, quickcraftType, ClickType.PICKUP, player);
			} else if (quickcraftStatus == 2) {
				ItemStack spread = held.copy();
				int left = held.getCount();
				for (Slot slot : quickcraftSlots)
					if (fits(slot, held) && slot.mayPlace(held) && (quickcraftType == 2 || held.getCount() >= quickcraftSlots.size())) {
						int had = slot.hasItem() ? slot.getItem().getCount() : 0;
						int each = quickcraftType == 0 ? spread.getCount() / quickcraftSlots.size() : quickcraftType == 1 ? 1 : spread.getMaxStackSize();
						int now = Math.min(each + had, Math.min(spread.getMaxStackSize(), slot.getMaxStackSize(spread)));
						left -= now - had;
						ItemStack placed = spread.copy();
						placed.setCount(now);
						slot.setByPlayer(placed);
					}
				spread.setCount(left);
				setCarried(spread);
				resetQuickCraft();
			} else resetQuickCraft();
		} else if (quickcraftStatus != 0) resetQuickCraft();
		else if ((type == ClickType.PICKUP || type == ClickType.QUICK_MOVE) && (button == 0 || button == 1)) {
			if (slotId == -999) {
				if (held.isEmpty()) return;
				if (button == 0) setCarried(ItemStack.EMPTY);
				player.drop(button == 0 ? held : held.split(1), true);
			} else if (slotId < 0) return;
			else if (type == ClickType.QUICK_MOVE) {
				Slot slot = slots.get(slotId);
				if (!slot.mayPickup(player)) return;
				for (ItemStack moved = quickMoveStack(player, slotId); !moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved); moved = quickMoveStack(player, slotId));
			} else {
				// Minecraft first lets the held and slot items take over the click (item overrides
				// such as bundles, and NeoForge's stacked-on event); this stub has no such step.
				Slot slot = slots.get(slotId);
				ItemStack inSlot = slot.getItem();
				if (inSlot.isEmpty()) {
					if (!held.isEmpty()) setCarried(slot.safeInsert(held, button == 0 ? held.getCount() : 1));
				} else if (slot.mayPickup(player)) {
					if (held.isEmpty()) slot.tryRemove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2, Integer.MAX_VALUE, player).ifPresent(taken -> {
						setCarried(taken);
						slot.onTake(player, taken);
					});
					else if (slot.mayPlace(held)) {
						if (ItemStack.isSameItemSameComponents(inSlot, held)) setCarried(slot.safeInsert(held, button == 0 ? held.getCount() : 1));
						else if (held.getCount() <= slot.getMaxStackSize(held)) {
							setCarried(inSlot);
							slot.setByPlayer(held);
						}
					} else if (ItemStack.isSameItemSameComponents(inSlot, held)) slot.tryRemove(inSlot.getCount(), held.getMaxStackSize() - held.getCount(), player).ifPresent(taken -> {
						held.grow(taken.getCount());
						slot.onTake(player, taken);
					});
				}
				slot.setChanged();
			}
		} else if (type == ClickType.SWAP && slotId >= 0 && (button >= 0 && button < 9 || button == 40)) {
			Inventory inventory = player.getInventory();
			ItemStack other = inventory.getItem(button);
			Slot slot = slots.get(slotId);
			ItemStack inSlot = slot.getItem();
			if (other.isEmpty()) {
				if (!inSlot.isEmpty() && slot.mayPickup(player)) {
					inventory.setItem(button, inSlot);
					slot.setByPlayer(ItemStack.EMPTY);
					slot.onTake(player, inSlot);
				}
			} else if (inSlot.isEmpty()) {
				if (slot.mayPlace(other)) {
					int max = slot.getMaxStackSize(other);
					if (other.getCount() > max) slot.setByPlayer(other.split(max));
					else {
						inventory.setItem(button, ItemStack.EMPTY);
						slot.setByPlayer(other);
					}
				}
			} else if (slot.mayPickup(player) && slot.mayPlace(other)) {
				int max = slot.getMaxStackSize(other);
				if (other.getCount() > max) {
					slot.setByPlayer(other.split(max));
					slot.onTake(player, inSlot);
					if (!inventory.add(inSlot)) player.drop(inSlot, true);
				} else {
					inventory.setItem(button, inSlot);
					slot.setByPlayer(other);
					slot.onTake(player, inSlot);
				}
			}
		} else if (type == ClickType.CLONE && player.getAbilities().instabuild && held.isEmpty() && slotId >= 0) {
			ItemStack inSlot = slots.get(slotId).getItem();
			if (!inSlot.isEmpty()) {
				ItemStack copy = inSlot.copy();
				copy.setCount(copy.getMaxStackSize());
				setCarried(copy);
			}
		} else if (type == ClickType.THROW && held.isEmpty() && slotId >= 0) {
			Slot slot = slots.get(slotId);
			player.drop(slot.safeTake(button == 0 ? 1 : slot.getItem().getCount(), Integer.MAX_VALUE, player), true);
		} else if (type == ClickType.PICKUP_ALL && slotId >= 0) {
			Slot target = slots.get(slotId);
			if (!held.isEmpty() && (!target.hasItem() || !target.mayPickup(player)))
				for (int pass = 0; pass < 2; pass++)
					for (int i = button == 0 ? 0 : slots.size() - 1; i >= 0 && i < slots.size() && held.getCount() < held.getMaxStackSize(); i += button == 0 ? 1 : -1) {
						Slot slot = slots.get(i);
						ItemStack inSlot = slot.getItem();
						if (slot.hasItem() && fits(slot, held) && slot.mayPickup(player) && canTakeItemForPickAll(held, slot) && (pass != 0 || inSlot.getCount() != inSlot.getMaxStackSize()))
							held.grow(slot.safeTake(inSlot.getCount(), held.getMaxStackSize() - held.getCount(), player).getCount());
					}
		}
	}
}
