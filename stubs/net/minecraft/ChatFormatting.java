// Stand-in for Minecraft 1.21.1 (net.minecraft.ChatFormatting): holds only what Convenient Storage calls.
package net.minecraft;

public enum ChatFormatting {
	BLACK(0), DARK_BLUE(0xAA), DARK_GREEN(0xAA00), DARK_AQUA(0xAAAA), DARK_RED(0xAA0000), DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA),
	DARK_GRAY(0x555555), BLUE(0x5555FF), GREEN(0x55FF55), AQUA(0x55FFFF), RED(0xFF5555), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), WHITE(0xFFFFFF),
	BOLD(null), ITALIC(null);
	private final Integer color;
	ChatFormatting(Integer color) {
		this.color = color;
	}
	public Integer getColor() {
		return color;
	}
}
