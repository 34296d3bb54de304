// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SingleRecipeInput): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
	public ItemStack getItem(int index) {
		return item;
	}
	public int size() {
		return 1;
	}
}
