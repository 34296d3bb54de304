// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.ChestMenu): a chest's rows of slots above the player's inventory and hotbar, laid out as in the game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int rows;
	public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
		super(type, containerId);
		this.container = container;
		this.rows = rows;
		for (int i = 0; i < rows * 9; i++) addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, rows * 18 + 31 + i / 9 * 18 + (i < 27 ? 0 : 4)));
	}
	public static ChestMenu threeRows(int containerId, Inventory inventory) {
		return threeRows(containerId, inventory, new SimpleContainer(27));
	}
	public static ChestMenu threeRows(int containerId, Inventory inventory, Container container) {
		return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, container, 3);
	}
	public int getRowCount() {
		return rows;
	}
	/**
	 * Always empty in this stub, so shift-clicking moves nothing, while the game moves the stack
	 * between chest and inventory.
	 */
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
	public boolean stillValid(Player player) {
		return container.stillValid(player);
	}
}
