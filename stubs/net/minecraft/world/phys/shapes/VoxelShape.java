// Stand-in for Minecraft 1.21.1 (net.minecraft.world.phys.shapes.VoxelShape): holds only what Convenient Storage calls; a shape is a full cube or empty.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
	private final boolean empty;
	VoxelShape(boolean empty) {
		this.empty = empty;
	}
	public boolean isEmpty() {
		return empty;
	}
}
