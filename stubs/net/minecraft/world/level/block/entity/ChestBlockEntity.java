// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.entity.ChestBlockEntity): a 27-slot loot container that opens a ChestMenu.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends RandomizableContainerBlockEntity {
	private final NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);
	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.CHEST, pos, state);
	}
	protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
		return ChestMenu.threeRows(containerId, inventory, this);
	}
	protected NonNullList<ItemStack> getItems() {
		return items;
	}
}
