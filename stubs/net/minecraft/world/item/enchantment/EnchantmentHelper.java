// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.enchantment.EnchantmentHelper): holds only what Convenient Storage calls; enchanting-table math simplified, deterministic from the random source.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnchantmentHelper {
	// Enchanted books keep their enchantments as stored ones.
	private static DataComponentType<ItemEnchantments> getComponentType(ItemStack stack) {
		return stack.is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS;
	}
	public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
		return stack.getOrDefault(getComponentType(stack), ItemEnchantments.EMPTY);
	}
	public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) {
		stack.set(getComponentType(stack), enchantments.isEmpty() ? null : enchantments);
	}
	public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> change) {
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(getEnchantmentsForCrafting(stack));
		change.accept(mutable);
		ItemEnchantments result = mutable.toImmutable();
		setEnchantments(stack, result);
		return result;
	}
	// Level shown on enchanting-table row 0..2 for the given bookshelf power (capped at 15).
	public static int getEnchantmentCost(RandomSource random, int row, int power, ItemStack stack) {
		// Skips Minecraft's check that gives 0 for an item with no enchantment value; the rest
		// follows its formula.
		int p = Math.min(power, 15), roll = 1 + random.nextInt(8) + p / 2 + random.nextInt(p + 1);
		return row == 0 ? Math.max(roll / 3, 1) : row == 1 ? roll * 2 / 3 + 1 : Math.max(roll, p * 2);
	}
	// Picks a weighted enchantment for the level, then more compatible ones with falling odds.
	public static List<EnchantmentInstance> selectEnchantment(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> pool) {
		// The bonus comes from the level alone, while Minecraft adds two rolls scaled by the
		// item's enchantment value plus a spread of up to 15 percent, and returns nothing for an
		// item without one.
		int bonus = level + 1 + random.nextInt(level / 4 + 1), power = bonus;
		boolean book = stack.is(Items.BOOK);
		List<EnchantmentInstance> options = new ArrayList<>(), chosen = new ArrayList<>();
		pool.forEach(holder -> {
			Enchantment enchantment = holder.value();
			if (book || enchantment.isSupportedItem(stack)) for (int l = enchantment.getMaxLevel(); l > 0; l--) if (enchantment.getMinCost(l) <= bonus && bonus <= enchantment.getMaxCost(l)) {
				options.add(new EnchantmentInstance(holder, l));
				break;
			}
		});
		while (!options.isEmpty()) {
			int roll = random.nextInt(options.stream().mapToInt(o -> o.enchantment.value().definition().weight()).sum());
			EnchantmentInstance pick = options.getFirst();
			for (EnchantmentInstance option : options) if ((roll -= option.enchantment.value().definition().weight()) < 0) {
				pick = option;
				break;
			}
			chosen.add(pick);
			Holder<Enchantment> picked = pick.enchantment;
			options.removeIf(o -> !Enchantment.areCompatible(o.enchantment, picked));
			if (random.nextInt(50) > power) break;
			power /= 2;
		}
		return chosen;
	}
}
