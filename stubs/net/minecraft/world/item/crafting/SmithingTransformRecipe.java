// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SmithingTransformRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, assemble copies only the base item's components and drops any the result stack
 * carries, which Minecraft applies on top of the base's.
 */
public class SmithingTransformRecipe implements SmithingRecipe {
	final Ingredient template, base, addition;
	final ItemStack result;
	public SmithingTransformRecipe(Ingredient template, Ingredient base, Ingredient addition, ItemStack result) {
		this.template = template;
		this.base = base;
		this.addition = addition;
		this.result = result;
	}
	public boolean matches(SmithingRecipeInput input, Level level) {
		return template.test(input.template()) && base.test(input.base()) && addition.test(input.addition());
	}
	// The result item keeps the components the base item carried (enchantments, damage, name).
	public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) {
		return new ItemStack(result.getItem().builtInRegistryHolder(), result.getCount(), input.base().getComponentsPatch());
	}
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
	public boolean isTemplateIngredient(ItemStack stack) {
		return template.test(stack);
	}
	public boolean isBaseIngredient(ItemStack stack) {
		return base.test(stack);
	}
	public boolean isAdditionIngredient(ItemStack stack) {
		return addition.test(stack);
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SMITHING_TRANSFORM;
	}
}
