// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.AbstractWidget): holds only what Convenient Storage calls; drawing does nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
	private int x, y;
	protected int width, height;
	public boolean visible = true, active = true;
	protected boolean isHovered;
	private boolean focused;
	protected final Component message;
	private Tooltip tooltip;
	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
	public int getWidth() {
		return width;
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (!visible) return;
		isHovered = isMouseOver(mouseX, mouseY);
		renderWidget(graphics, mouseX, mouseY, partialTick);
	}
	protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		// Ignores active, unlike the game, where an inactive widget is never under the mouse.
		return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Plays no click sound, unlike the game, which plays one before onClick.
		if (!active || button != 0 || !isMouseOver(mouseX, mouseY)) return false;
		onClick(mouseX, mouseY);
		return true;
	}
	public void onClick(double mouseX, double mouseY) {
	}
	@Override
	public void setFocused(boolean focused) {
		this.focused = focused;
	}
	public boolean isFocused() {
		return focused;
	}
	public Tooltip getTooltip() {
		return tooltip;
	}
	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}
}
