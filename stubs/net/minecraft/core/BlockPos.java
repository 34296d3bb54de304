// Stand-in for Minecraft 1.21.1 (net.minecraft.core.BlockPos): holds only what Convenient Storage calls.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}
	public BlockPos relative(Direction direction) {
		return new BlockPos(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
	}
	public BlockPos immutable() {
		return this;
	}
	public String toShortString() {
		return x + ", " + y + ", " + z;
	}
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}
		public MutableBlockPos set(Vec3i pos) {
			x = pos.x;
			y = pos.y;
			z = pos.z;
			return this;
		}
		public MutableBlockPos move(Direction direction) {
			x += direction.getStepX();
			y += direction.getStepY();
			z += direction.getStepZ();
			return this;
		}
		@Override
		public BlockPos immutable() {
			return new BlockPos(x, y, z);
		}
	}
}
