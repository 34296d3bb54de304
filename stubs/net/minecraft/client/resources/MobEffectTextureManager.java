// Stand-in for Minecraft 1.21.1 (net.minecraft.client.resources.MobEffectTextureManager): holds only what Convenient Storage calls.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
	private final TextureAtlasSprite sprite = new TextureAtlasSprite(ResourceLocation.withDefaultNamespace("textures/atlas/mob_effects.png"));
	/**
	 * Every effect gets the same sprite here, unlike the real manager.
	 */
	public TextureAtlasSprite get(Holder<MobEffect> effect) {
		return sprite;
	}
}
