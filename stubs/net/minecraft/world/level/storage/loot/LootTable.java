// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.storage.loot.LootTable): a fixed list of stacks put into a container's first slots; TABLES is the stand-in's own loot-table registry.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public record LootTable(List<ItemStack> items) {
	public static final LootTable EMPTY = new LootTable(List.of());
	public static final Map<ResourceKey<LootTable>, LootTable> TABLES = new HashMap<>();
	public void fill(Container container) {
		for (int i = 0; i < items.size() && i < container.getContainerSize(); i++) container.setItem(i, items.get(i).copy());
	}
}
