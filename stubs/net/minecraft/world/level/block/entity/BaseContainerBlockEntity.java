// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.entity.BaseContainerBlockEntity): holds only what Convenient Storage calls; a block entity with item slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}
	protected abstract NonNullList<ItemStack> getItems();
	protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return createMenu(containerId, inventory);
	}
	/**
	 * Always the chest title here; the real class gives a custom name when one is set, else the
	 * subclass's default name.
	 */
	public Component getDisplayName() {
		return Component.translatable("container.chest");
	}
	public int getContainerSize() {
		return getItems().size();
	}
	public boolean isEmpty() {
		return getItems().stream().allMatch(ItemStack::isEmpty);
	}
	public ItemStack getItem(int slot) {
		return getItems().get(slot);
	}
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = getItems().get(slot);
		ItemStack taken = amount > 0 && !stack.isEmpty() ? stack.split(amount) : ItemStack.EMPTY;
		if (!taken.isEmpty()) setChanged();
		return taken;
	}
	public ItemStack removeItemNoUpdate(int slot) {
		return getItems().set(slot, ItemStack.EMPTY);
	}
	public void setItem(int slot, ItemStack stack) {
		getItems().set(slot, stack);
		setChanged();
	}
	/**
	 * No reach check on the player, unlike the real class.
	 */
	public boolean stillValid(Player player) {
		return level != null && level.getBlockEntity(worldPosition) == this;
	}
	public void clearContent() {
		getItems().clear();
	}
}
