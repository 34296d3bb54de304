// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.events.ContainerEventHandler): passes input on to the children; the focused child gets keys and drags.
package net.minecraft.client.gui.components.events;

import java.util.List;

public interface ContainerEventHandler extends GuiEventListener {
	List<? extends GuiEventListener> children();
	GuiEventListener getFocused();
	void setFocused(GuiEventListener focused);
	@Override
	default void setFocused(boolean focused) {
		if (!focused) setFocused((GuiEventListener) null);
	}
	@Override
	default boolean mouseClicked(double x, double y, int button) {
		for (GuiEventListener child : children())
			if (child.mouseClicked(x, y, button)) {
				setFocused(child);
				return true;
			}
		return false;
	}
	@Override
	default boolean mouseReleased(double x, double y, int button) {
		return getFocused() != null && getFocused().mouseReleased(x, y, button);
	}
	@Override
	default boolean mouseDragged(double x, double y, int button, double dx, double dy) {
		// Passes drags of any button with no dragging state, where the game forwards only
		// left-button drags begun by a click on a child.
		return getFocused() != null && getFocused().mouseDragged(x, y, button, dx, dy);
	}
	@Override
	default boolean mouseScrolled(double x, double y, double scrollX, double scrollY) {
		for (GuiEventListener child : children())
			if (child.isMouseOver(x, y) && child.mouseScrolled(x, y, scrollX, scrollY)) return true;
		return false;
	}
	@Override
	default boolean keyPressed(int key, int scanCode, int modifiers) {
		return getFocused() != null && getFocused().keyPressed(key, scanCode, modifiers);
	}
	@Override
	default boolean charTyped(char c, int modifiers) {
		return getFocused() != null && getFocused().charTyped(c, modifiers);
	}
}
