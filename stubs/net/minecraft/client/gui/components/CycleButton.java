// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.CycleButton): holds only what Convenient Storage calls; a click moves to the next value (Shift: previous).
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
	private final List<T> values;
	private final OnValueChange<T> onValueChange;
	private int index;
	private CycleButton(int x, int y, int width, int height, Component label, List<T> values, T value, OnValueChange<T> onValueChange) {
		super(x, y, width, height, label);
		this.values = values;
		this.index = values.indexOf(value);
		this.onValueChange = onValueChange;
	}
	public static Builder<Boolean> onOffBuilder(boolean initial) {
		return new Builder<>(List.of(true, false), initial);
	}
	public T getValue() {
		return values.get(index);
	}
	@Override
	public void onClick(double mouseX, double mouseY) {
		index = Math.floorMod(index + (Screen.hasShiftDown() ? -1 : 1), values.size());
		onValueChange.onValueChange(this, getValue());
	}
	@Override
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}
	public interface OnValueChange<T> {
		void onValueChange(CycleButton<T> button, T value);
	}
	public static class Builder<T> {
		private final List<T> values;
		private final T initial;
		private Builder(List<T> values, T initial) {
			this.values = values;
			this.initial = initial;
		}
		/**
		 * Changes nothing here; in the game it makes the button's text show the value without its
		 * label.
		 */
		public Builder<T> displayOnlyValue() {
			return this;
		}
		public CycleButton<T> create(int x, int y, int width, int height, Component label, OnValueChange<T> onValueChange) {
			return new CycleButton<>(x, y, width, height, label, values, initial, onValueChange);
		}
	}
}
