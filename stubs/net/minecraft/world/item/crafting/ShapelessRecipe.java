// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.ShapelessRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
	final List<Ingredient> ingredients;
	final ItemStack result;
	/**
	 * Takes no group or category, unlike Minecraft's constructor.
	 */
	public ShapelessRecipe(List<Ingredient> ingredients, ItemStack result) {
		this.ingredients = ingredients;
		this.result = result;
	}
	public boolean matches(CraftingInput input, Level level) {
		List<ItemStack> stacks = input.items().stream().filter(s -> !s.isEmpty()).toList();
		return stacks.size() == ingredients.size() && assign(stacks, new boolean[ingredients.size()], 0);
	}
	// Backtracking search for a one-to-one pairing of stacks and ingredients.
	private boolean assign(List<ItemStack> stacks, boolean[] used, int next) {
		if (next == stacks.size()) return true;
		for (int i = 0; i < used.length; i++) {
			if (used[i] || !ingredients.get(i).test(stacks.get(next))) continue;
			used[i] = true;
			if (assign(stacks, used, next + 1)) return true;
			used[i] = false;
		}
		return false;
	}
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		return result.copy();
	}
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SHAPELESS_RECIPE;
	}
}
