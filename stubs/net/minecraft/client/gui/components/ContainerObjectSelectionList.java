// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.ContainerObjectSelectionList): holds only what Convenient Storage calls; an entry passes input on to its widgets.
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
	public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(minecraft, width, height, y, itemHeight);
	}
	public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> implements ContainerEventHandler {
		private GuiEventListener focused;
		@Override
		public abstract List<? extends GuiEventListener> children();
		public abstract List<?> narratables();
		@Override
		public GuiEventListener getFocused() {
			return focused;
		}
		@Override
		public void setFocused(GuiEventListener listener) {
			if (focused != null) focused.setFocused(false);
			if ((focused = listener) != null) listener.setFocused(true);
		}
	}
}
