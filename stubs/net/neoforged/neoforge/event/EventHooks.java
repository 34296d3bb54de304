// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.EventHooks): holds only what Convenient Storage calls; no events are posted.
package net.neoforged.neoforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EventHooks {
	public static void firePlayerCraftingEvent(Player player, ItemStack crafted, Container grid) {
	}
	public static int onEnchantmentLevelSet(Level level, BlockPos pos, int row, int power, ItemStack stack, int enchantLevel) {
		return enchantLevel;
	}
}
