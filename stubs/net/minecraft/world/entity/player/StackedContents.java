// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.player.StackedContents): holds only what Convenient Storage calls; counts items by registry id.
package net.minecraft.world.entity.player;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StackedContents {
	public final Int2IntMap contents = new Int2IntOpenHashMap();
	public void accountSimpleStack(ItemStack stack) {
		if (!stack.isEmpty() && !stack.isDamaged() && !stack.has(DataComponents.CUSTOM_NAME)) contents.mergeInt(Item.getId(stack.getItem()), stack.getCount(), Integer::sum);
	}
}
