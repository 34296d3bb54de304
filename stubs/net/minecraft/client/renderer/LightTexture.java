// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.LightTexture): holds only what Convenient Storage calls.
package net.minecraft.client.renderer;

public class LightTexture {
	public static final int FULL_BRIGHT = 15728880;
}
