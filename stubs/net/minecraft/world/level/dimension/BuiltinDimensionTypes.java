// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.dimension.BuiltinDimensionTypes): holds only what Convenient Storage calls.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
	public static final ResourceLocation OVERWORLD_EFFECTS = ResourceLocation.withDefaultNamespace("overworld");
}
