// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity): holds only what Convenient Storage calls; the loot table fills the slots on first access.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	public ResourceKey<LootTable> lootTable;
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}
	/**
	 * Copies a fixed stub list and ignores the player; the real one rolls the table with the
	 * level's loot context.
	 */
	public void unpackLootTable(Player player) {
		if (lootTable == null) return;
		LootTable table = LootTable.TABLES.getOrDefault(lootTable, LootTable.EMPTY);
		lootTable = null;
		table.fill(this);
	}
	@Override
	public ItemStack getItem(int slot) {
		unpackLootTable(null);
		return super.getItem(slot);
	}
	@Override
	public ItemStack removeItem(int slot, int amount) {
		unpackLootTable(null);
		return super.removeItem(slot, amount);
	}
}
