// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.ShaderInstance): holds only what Convenient Storage calls.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
