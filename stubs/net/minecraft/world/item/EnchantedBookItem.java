// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.EnchantedBookItem): holds only what Convenient Storage calls.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem(Properties properties) {
		super(properties);
	}
	public static ItemStack createForEnchantment(EnchantmentInstance instance) {
		ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
		EnchantmentHelper.updateEnchantments(book, enchantments -> enchantments.set(instance.enchantment, instance.level));
		return book;
	}
}
