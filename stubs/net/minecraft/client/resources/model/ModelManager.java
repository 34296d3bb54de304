// Stand-in for Minecraft 1.21.1 (net.minecraft.client.resources.model.ModelManager): holds only what Convenient Storage calls.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
	/**
	 * Makes a new atlas on every call, unlike Minecraft, which returns the atlas it loaded for
	 * that location.
	 */
	public TextureAtlas getAtlas(ResourceLocation location) {
		return new TextureAtlas(location);
	}
}
