// Stand-in for JEI 19 (mezz.jei.api.constants.RecipeTypes): holds only what Convenient Storage calls.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;

public final class RecipeTypes {
	public static final RecipeType<RecipeHolder<CraftingRecipe>> CRAFTING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("crafting"));
	public static final RecipeType<RecipeHolder<StonecutterRecipe>> STONECUTTING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("stonecutting"));
	public static final RecipeType<RecipeHolder<SmeltingRecipe>> SMELTING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("furnace"));
	public static final RecipeType<RecipeHolder<SmokingRecipe>> SMOKING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("smoking"));
	public static final RecipeType<RecipeHolder<BlastingRecipe>> BLASTING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("blasting"));
	public static final RecipeType<RecipeHolder<SmithingRecipe>> SMITHING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("smithing"));
	public static final RecipeType<IJeiAnvilRecipe> ANVIL = new RecipeType<>(ResourceLocation.withDefaultNamespace("anvil"), IJeiAnvilRecipe.class);
	public static final RecipeType<IJeiBrewingRecipe> BREWING = new RecipeType<>(ResourceLocation.withDefaultNamespace("brewing"), IJeiBrewingRecipe.class);
}
