// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.entity.ItemRenderer): holds only what Convenient Storage calls; drawing does nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	private final ItemModelShaper itemModelShaper = new ItemModelShaper();
	public ItemModelShaper getItemModelShaper() {
		return itemModelShaper;
	}
	public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
	}
}
