// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.platform.Window): holds only what Convenient Storage calls; the scaled GUI size is a plain field (854x480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public class Window {
	public int guiScaledWidth = 427, guiScaledHeight = 240;
	public int getGuiScaledWidth() {
		return guiScaledWidth;
	}
	public int getGuiScaledHeight() {
		return guiScaledHeight;
	}
}
