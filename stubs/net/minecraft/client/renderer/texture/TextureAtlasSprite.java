// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.texture.TextureAtlasSprite): holds only what Convenient Storage calls; a sprite covers its whole atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation atlas;
	public TextureAtlasSprite(ResourceLocation atlas) {
		this.atlas = atlas;
	}
	public ResourceLocation atlasLocation() {
		return atlas;
	}
	public float getU0() {
		return 0;
	}
	public float getU1() {
		return 1;
	}
	public float getV0() {
		return 0;
	}
	public float getV1() {
		return 1;
	}
}
