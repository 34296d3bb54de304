// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.geom.ModelLayers): holds only what Convenient Storage calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation BOOK = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("book"), "main");
}
