// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.RecipeType): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/**
 * These constants are never registered, unlike Minecraft, which puts each in the recipe type
 * registry.
 */
public interface RecipeType<T extends Recipe<?>> {
	RecipeType<CraftingRecipe> CRAFTING = simple(ResourceLocation.withDefaultNamespace("crafting"));
	RecipeType<SmeltingRecipe> SMELTING = simple(ResourceLocation.withDefaultNamespace("smelting"));
	RecipeType<BlastingRecipe> BLASTING = simple(ResourceLocation.withDefaultNamespace("blasting"));
	RecipeType<SmokingRecipe> SMOKING = simple(ResourceLocation.withDefaultNamespace("smoking"));
	RecipeType<StonecutterRecipe> STONECUTTING = simple(ResourceLocation.withDefaultNamespace("stonecutting"));
	RecipeType<SmithingRecipe> SMITHING = simple(ResourceLocation.withDefaultNamespace("smithing"));
	static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
		return new RecipeType<>() {
			@Override
			public String toString() {
				return id.toString();
			}
		};
	}
}
