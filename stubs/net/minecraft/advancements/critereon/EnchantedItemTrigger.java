// Stand-in for Minecraft 1.21.1 (net.minecraft.advancements.critereon.EnchantedItemTrigger): holds only what Convenient Storage calls; advancements do nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class EnchantedItemTrigger {
	public void trigger(ServerPlayer player, ItemStack item, int levelsSpent) {
	}
}
