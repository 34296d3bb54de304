// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SingleItemRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class SingleItemRecipe implements Recipe<SingleRecipeInput> {
	private final RecipeType<?> type;
	final Ingredient ingredient;
	final ItemStack result;
	/**
	 * Takes no serializer or group, unlike Minecraft's, which stores both and returns that
	 * serializer from getSerializer.
	 */
	protected SingleItemRecipe(RecipeType<?> type, Ingredient ingredient, ItemStack result) {
		this.type = type;
		this.ingredient = ingredient;
		this.result = result;
	}
	public boolean matches(SingleRecipeInput input, Level level) {
		return ingredient.test(input.item());
	}
	public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
		return result.copy();
	}
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
	public RecipeType<?> getType() {
		return type;
	}
}
