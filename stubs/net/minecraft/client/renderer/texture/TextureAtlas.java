// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.texture.TextureAtlas): holds only what Convenient Storage calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	private final ResourceLocation location;
	public TextureAtlas(ResourceLocation location) {
		this.location = location;
	}
	public TextureAtlasSprite getSprite(ResourceLocation name) {
		return new TextureAtlasSprite(location);
	}
}
