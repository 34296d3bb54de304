// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.RenderType): holds only what Convenient Storage calls.
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType GUI_OVERLAY = new RenderType();
	public static RenderType guiOverlay() {
		return GUI_OVERLAY;
	}
}
