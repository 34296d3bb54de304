// Stand-in for Minecraft 1.21.1 (net.minecraft.network.chat.Style): holds only what Convenient Storage calls (a colour plus format flags).
package net.minecraft.network.chat;

import java.util.Objects;
import net.minecraft.ChatFormatting;

public final class Style {
	public static final Style EMPTY = new Style(null, 0);
	private final TextColor color;
	private final int formats;
	private Style(TextColor color, int formats) {
		this.color = color;
		this.formats = formats;
	}
	public TextColor getColor() {
		return color;
	}
	public Style applyFormat(ChatFormatting format) {
		Integer rgb = format.getColor();
		// RESET sets only its own bit here, while the game's Style returns EMPTY for it.
		return rgb != null ? new Style(TextColor.fromRgb(rgb), formats) : new Style(color, formats | 1 << format.ordinal());
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof Style style && Objects.equals(color, style.color) && formats == style.formats;
	}
	@Override
	public int hashCode() {
		return Objects.hash(color, formats);
	}
}
