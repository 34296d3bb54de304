// Stand-in for Minecraft 1.21.1 (net.minecraft.world.phys.shapes.Shapes): holds only what Convenient Storage calls.
package net.minecraft.world.phys.shapes;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(true), BLOCK = new VoxelShape(false);
	public static VoxelShape empty() {
		return EMPTY;
	}
	public static VoxelShape block() {
		return BLOCK;
	}
}
