// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.CraftingContainer): holds only what Convenient Storage calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;

public interface CraftingContainer extends Container {
	int getWidth();
	int getHeight();
	List<ItemStack> getItems();
	void fillStackedContents(StackedContents contents);
	default CraftingInput asCraftInput() {
		return asPositionedCraftInput().input();
	}
	// The grid cut down to the smallest box around its non-empty stacks, with that box's corner.
	default CraftingInput.Positioned asPositionedCraftInput() {
		int width = getWidth(), left = width, right = -1, top = getHeight(), bottom = -1;
		List<ItemStack> items = getItems(), cut = new ArrayList<>();
		for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) {
			left = Math.min(left, i % width);
			right = Math.max(right, i % width);
			top = Math.min(top, i / width);
			bottom = Math.max(bottom, i / width);
		}
		for (int y = top; y <= bottom; y++) for (int x = left; x <= right; x++) cut.add(items.get(x + y * width));
		return right < 0 ? new CraftingInput.Positioned(new CraftingInput(0, 0, cut), 0, 0) : new CraftingInput.Positioned(new CraftingInput(right - left + 1, bottom - top + 1, cut), left, top);
	}
}
