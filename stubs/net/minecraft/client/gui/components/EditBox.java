// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.components.EditBox): holds only what Convenient Storage calls; keeps its text and edits it while focused.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32, cursor, textColor = 0xE0E0E0, textColorUneditable = 0x707070;
	private boolean bordered = true, canLoseFocus = true;
	private Consumer<String> responder;
	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		cursor = value.length();
		changed();
	}
	private void changed() {
		if (responder != null) responder.accept(value);
	}
	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength) setValue(value);
	}
	public void setBordered(boolean bordered) {
		this.bordered = bordered;
	}
	public void setCanLoseFocus(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}
	public void setTextColor(int color) {
		textColor = color;
	}
	public void setTextColorUneditable(int color) {
		textColorUneditable = color;
	}
	@Override
	public void setFocused(boolean focused) {
		if (focused || canLoseFocus) super.setFocused(focused);
	}
	@Override
	public void onClick(double mouseX, double mouseY) {
		int dx = (int) mouseX - getX() - (bordered ? 4 : 0);
		cursor = 0;
		while (cursor < value.length() && font.width(value.substring(0, cursor + 1)) <= dx) cursor++;
	}
	@Override
	public boolean charTyped(char c, int modifiers) {
		// A full box returns false here, while the game's box still consumes the character.
		if (!visible || !isFocused() || c < ' ' || c == 127 || c == '§' || value.length() >= maxLength) return false;
		value = value.substring(0, cursor) + c + value.substring(cursor++);
		changed();
		return true;
	}
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (!visible || !isFocused()) return false;
		// Has no selection, clipboard keys or Ctrl word jumps, which the game's box handles.
		switch (key) {
			case GLFW.GLFW_KEY_BACKSPACE -> {
				if (cursor > 0) delete(--cursor);
			}
			case GLFW.GLFW_KEY_DELETE -> {
				if (cursor < value.length()) delete(cursor);
			}
			case GLFW.GLFW_KEY_LEFT -> cursor = Math.max(0, cursor - 1);
			case GLFW.GLFW_KEY_RIGHT -> cursor = Math.min(value.length(), cursor + 1);
			case GLFW.GLFW_KEY_HOME -> cursor = 0;
			case GLFW.GLFW_KEY_END -> cursor = value.length();
			default -> {
				return false;
			}
		}
		return true;
	}
	private void delete(int index) {
		value = value.substring(0, index) + value.substring(index + 1);
		changed();
	}
	@Override
	public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}
}
