// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.Recipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
	boolean matches(T input, Level level);
	ItemStack assemble(T input, HolderLookup.Provider registries);
	ItemStack getResultItem(HolderLookup.Provider registries);
	RecipeSerializer<?> getSerializer();
	RecipeType<?> getType();
	/**
	 * Always true in this stub, unlike Minecraft, where each recipe must answer this itself.
	 */
	default boolean canCraftInDimensions(int width, int height) {
		return true;
	}
	default List<ItemStack> getRemainingItems(T input) {
		List<ItemStack> left = new ArrayList<>();
		for (int i = 0; i < input.size(); i++) left.add(input.getItem(i).getItem().getCraftingRemainingItem(input.getItem(i)));
		return left;
	}
	default boolean isSpecial() {
		return false;
	}
}
