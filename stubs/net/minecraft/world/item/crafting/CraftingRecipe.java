// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.CraftingRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
	default RecipeType<?> getType() {
		return RecipeType.CRAFTING;
	}
}
