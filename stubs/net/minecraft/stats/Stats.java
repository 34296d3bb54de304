// Stand-in for Minecraft 1.21.1 (net.minecraft.stats.Stats): holds only what Convenient Storage calls; statistics are only named.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
	public static final ResourceLocation ENCHANT_ITEM = ResourceLocation.withDefaultNamespace("enchant_item");
	public static final StatType<Item> ITEM_USED = new StatType<>();
}
