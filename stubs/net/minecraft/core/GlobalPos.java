// Stand-in for Minecraft 1.21.1 (net.minecraft.core.GlobalPos): holds only what Convenient Storage calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record GlobalPos(ResourceKey<Level> dimension, BlockPos pos) {
}
