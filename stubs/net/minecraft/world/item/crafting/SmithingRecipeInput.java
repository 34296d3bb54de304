// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SmithingRecipeInput): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SmithingRecipeInput(ItemStack template, ItemStack base, ItemStack addition) implements RecipeInput {
	public ItemStack getItem(int index) {
		return index == 0 ? template : index == 1 ? base : addition;
	}
	public int size() {
		return 3;
	}
}
