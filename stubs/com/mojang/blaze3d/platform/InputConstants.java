// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.platform.InputConstants): holds only what Convenient Storage calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final Key UNKNOWN = new Key(false, -1);
	public record Key(boolean mouse, int value) {
	}
}
