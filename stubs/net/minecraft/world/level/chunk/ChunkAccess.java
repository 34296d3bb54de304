// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.chunk.ChunkAccess): holds only what Convenient Storage calls.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.BlockGetter;

public abstract class ChunkAccess implements BlockGetter {
}
