// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.AbstractSelectionList): holds only what Convenient Storage calls; rows of itemHeight inside a 220 wide column, scrolled by the wheel.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.CommonComponents;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget implements ContainerEventHandler {
	protected final Minecraft minecraft;
	protected final int itemHeight;
	private final List<E> children = new ArrayList<>();
	private GuiEventListener focused;
	private double scrollAmount;
	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(0, y, width, height, CommonComponents.EMPTY);
		this.minecraft = minecraft;
		this.itemHeight = itemHeight;
	}
	protected int addEntry(E entry) {
		children.add(entry);
		return children.size() - 1;
	}
	@Override
	public List<E> children() {
		return children;
	}
	@Override
	public GuiEventListener getFocused() {
		return focused;
	}
	@Override
	public void setFocused(GuiEventListener listener) {
		if (focused != null) focused.setFocused(false);
		if ((focused = listener) != null) listener.setFocused(true);
	}
	private int getRowLeft() {
		return getX() + width / 2 - 110;
	}
	private int getRowTop(int index) {
		return getY() + 4 - (int) scrollAmount + index * itemHeight;
	}
	private E getEntryAtPosition(double mouseX, double mouseY) {
		int index = Math.floorDiv((int) mouseY - getRowTop(0), itemHeight);
		return isMouseOver(mouseX, mouseY) && mouseX >= getRowLeft() && mouseX < getRowLeft() + 220 && index >= 0 && index < children.size() ? children.get(index) : null;
	}
	/**
	 * Draws only the rows, with no background, scrollbar or clipping, unlike the game's list, so
	 * rows straddling an edge are drawn whole.
	 */
	@Override
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		E hovered = getEntryAtPosition(mouseX, mouseY);
		for (int i = 0; i < children.size(); i++) {
			int top = getRowTop(i);
			if (top + itemHeight > getY() && top < getY() + height) children.get(i).render(graphics, i, top, getRowLeft(), 220, itemHeight - 4, mouseX, mouseY, children.get(i) == hovered, partialTick);
		}
	}
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		E entry = getEntryAtPosition(mouseX, mouseY);
		if (entry == null || !entry.mouseClicked(mouseX, mouseY, button)) return false;
		setFocused(entry);
		return true;
	}
	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		scrollAmount = Math.max(0, Math.min(scrollAmount - scrollY * itemHeight / 2, children.size() * itemHeight + 4 - height));
		return true;
	}
	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		public abstract void render(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);
	}
}
