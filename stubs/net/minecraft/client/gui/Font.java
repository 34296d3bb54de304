// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.Font): holds only what Convenient Storage calls; every character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public final int lineHeight = 9;
	public int width(String text) {
		return text.length() * 6;
	}
	public int width(FormattedText text) {
		return width(text.getString());
	}
	public int width(FormattedCharSequence text) {
		return width(text.toString());
	}
	/**
	 * Splits by character count and loses all styling; the game's Font keeps styles and measures
	 * glyph widths.
	 */
	public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String rest = text.getString();
		for (int max = Math.max(1, maxWidth / 6), cut; rest.length() > max; rest = rest.substring(cut).stripLeading()) {
			cut = rest.lastIndexOf(' ', max);
			if (cut <= 0) cut = max;
			lines.add(Component.literal(rest.substring(0, cut)).getVisualOrderText());
		}
		lines.add(Component.literal(rest).getVisualOrderText());
		return lines;
	}
}
