// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.GuiGraphics): holds only what Convenient Storage calls; every draw call does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
	public PoseStack pose() {
		return pose;
	}
	public MultiBufferSource.BufferSource bufferSource() {
		return bufferSource;
	}
	/**
	 * Ends no batch in the buffer source, unlike the game's flush.
	 */
	public void flush() {
	}
	/**
	 * Sets no clip region; in the game later drawing is cut to this rectangle until
	 * disableScissor.
	 */
	public void enableScissor(int x0, int y0, int x1, int y1) {
	}
	public void disableScissor() {
	}
	public void hLine(int x0, int x1, int y, int color) {
	}
	public void vLine(int x, int y0, int y1, int color) {
	}
	public void fill(int x0, int y0, int x1, int y1, int color) {
	}
	public void fill(RenderType type, int x0, int y0, int x1, int y1, int color) {
	}
	public void renderOutline(int x, int y, int width, int height, int color) {
	}
	public void drawCenteredString(Font font, String text, int x, int y, int color) {
	}
	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
	}
	public void drawString(Font font, String text, int x, int y, int color) {
	}
	public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
	}
	public void drawString(Font font, Component text, int x, int y, int color) {
	}
	public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
	}
	public void drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
	}
	public void drawWordWrap(Font font, FormattedText text, int x, int y, int width, int color) {
	}
	public void blit(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {
	}
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
	public void renderItem(ItemStack stack, int x, int y) {
	}
	public void renderItemDecorations(Font font, ItemStack stack, int x, int y, String text) {
	}
	public void renderTooltip(Font font, Component text, int x, int y) {
	}
	public void renderTooltip(Font font, List<? extends FormattedCharSequence> lines, int x, int y) {
	}
	public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, ItemStack stack, int x, int y) {
	}
	public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) {
	}
}
