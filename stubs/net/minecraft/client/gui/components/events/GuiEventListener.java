// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.events.GuiEventListener): holds only what Convenient Storage calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default void mouseMoved(double x, double y) {
	}
	default boolean mouseClicked(double x, double y, int button) {
		return false;
	}
	default boolean mouseReleased(double x, double y, int button) {
		return false;
	}
	default boolean mouseDragged(double x, double y, int button, double dx, double dy) {
		return false;
	}
	default boolean mouseScrolled(double x, double y, double scrollX, double scrollY) {
		return false;
	}
	default boolean keyPressed(int key, int scanCode, int modifiers) {
		return false;
	}
	default boolean charTyped(char c, int modifiers) {
		return false;
	}
	default boolean isMouseOver(double x, double y) {
		return false;
	}
	/**
	 * Empty default here; the game declares it abstract, so each listener implements it.
	 */
	default void setFocused(boolean focused) {
	}
}
