// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.CraftingInput): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class CraftingInput implements RecipeInput {
	private final int width, height;
	private final List<ItemStack> items;
	/**
	 * Public here, while Minecraft builds inputs through CraftingInput.of, which also trims empty
	 * border rows and columns.
	 */
	public CraftingInput(int width, int height, List<ItemStack> items) {
		this.width = width;
		this.height = height;
		this.items = items;
	}
	public ItemStack getItem(int index) {
		return items.get(index);
	}
	public int size() {
		return items.size();
	}
	public int width() {
		return width;
	}
	public int height() {
		return height;
	}
	public List<ItemStack> items() {
		return items;
	}
	public record Positioned(CraftingInput input, int left, int top) {
	}
}
