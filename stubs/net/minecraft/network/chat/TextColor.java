// Stand-in for Minecraft 1.21.1 (net.minecraft.network.chat.TextColor): holds only what Convenient Storage calls.
package net.minecraft.network.chat;

public final class TextColor {
	private final int value;
	private TextColor(int value) {
		this.value = value;
	}
	public static TextColor fromRgb(int rgb) {
		return new TextColor(rgb & 0xFFFFFF);
	}
	public int getValue() {
		return value;
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof TextColor color && color.value == value;
	}
	@Override
	public int hashCode() {
		return value;
	}
}
