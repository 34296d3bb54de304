// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.ChunkPos): holds only what Convenient Storage calls.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
	public static final ChunkPos ZERO = new ChunkPos(0, 0);
}
