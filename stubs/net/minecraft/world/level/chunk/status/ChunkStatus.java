// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.chunk.status.ChunkStatus): holds only what Convenient Storage calls (type only).
package net.minecraft.world.level.chunk.status;

public class ChunkStatus {
}
