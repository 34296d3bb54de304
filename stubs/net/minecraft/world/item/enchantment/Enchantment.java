// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.enchantment.Enchantment): holds only what Convenient Storage calls; data in the ENCHANTMENT registry (see Enchantments.bootstrap).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft, where each enchantment defines its own maximum cost, getMaxCost here is the
 * minimum plus 50.
 */
public record Enchantment(Component description, EnchantmentDefinition definition, Predicate<ItemStack> supportedItems, TagKey<Enchantment> exclusiveSet) {
	public int getMaxLevel() {
		return definition.maxLevel();
	}
	public int getMinCost(int level) {
		return definition.baseCost() + (level - 1) * definition.levelCost();
	}
	public int getMaxCost(int level) {
		return getMinCost(level) + 50;
	}
	public boolean isSupportedItem(ItemStack stack) {
		return supportedItems.test(stack);
	}
	public static boolean areCompatible(Holder<Enchantment> first, Holder<Enchantment> second) {
		return !first.equals(second) && !first.is(second.value().exclusiveSet) && !second.is(first.value().exclusiveSet);
	}
}
