// Stand-in for Minecraft 1.21.1 (net.minecraft.util.valueproviders.ConstantInt): holds only what Convenient Storage calls.
package net.minecraft.util.valueproviders;

public record ConstantInt(int value) {
	public static final ConstantInt ZERO = new ConstantInt(0);
}
