// Stand-in for NeoForge (net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions): holds only what Convenient Storage calls; the still texture is block/<fluid>_still, water is tinted.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public interface IClientFluidTypeExtensions {
	ResourceLocation getStillTexture();
	int getTintColor();
	static IClientFluidTypeExtensions of(Fluid fluid) {
		ResourceLocation id = BuiltInRegistries.FLUID.getKey(fluid);
		// The path is derived from the fluid id; NeoForge returns what the fluid type registers.
		ResourceLocation still = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + "_still");
		int tint = fluid == Fluids.WATER ? 0xFF3F76E4 : -1;
		return new IClientFluidTypeExtensions() {
			public ResourceLocation getStillTexture() {
				return still;
			}
			public int getTintColor() {
				return tint;
			}
		};
	}
}
