// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.InventoryMenu): holds only what Convenient Storage calls; the player's idle menu,
// with a slot for each of the inventory's 41 slots in the inventory's order (no crafting grid).
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public static final ResourceLocation BLOCK_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
		for (int i = 0; i < inventory.getContainerSize(); i++) addSlot(new Slot(inventory, i, 0, 0));
	}
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
	public boolean stillValid(Player player) {
		return true;
	}
}
