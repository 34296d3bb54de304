// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.ItemModelShaper): holds only what Convenient Storage calls; items have no models.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

public class ItemModelShaper {
	public BakedModel getItemModel(ItemStack stack) {
		return null;
	}
}
