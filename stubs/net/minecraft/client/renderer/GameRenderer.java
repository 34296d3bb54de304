// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.GameRenderer): holds only what Convenient Storage calls; there are no shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
	public static ShaderInstance getPositionTexColorShader() {
		return null;
	}
}
