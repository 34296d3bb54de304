// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.BookModel): holds only what Convenient Storage calls; drawing does nothing.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class BookModel {
	public BookModel(ModelPart root) {
	}
	public RenderType renderType(ResourceLocation texture) {
		return new RenderType();
	}
	public void setupAnim(float time, float rightPageFlip, float leftPageFlip, float openness) {
	}
	/**
	 * Draws nothing, unlike the real model, which renders the book's parts.
	 */
	public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
	}
}
