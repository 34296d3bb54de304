// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.platform.Lighting): holds only what Convenient Storage calls; drawing does nothing.
package com.mojang.blaze3d.platform;

public class Lighting {
	public static void setupFor3DItems() {
	}
	public static void setupForEntityInInventory() {
	}
}
