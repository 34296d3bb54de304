// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.ClipContext): holds only what Convenient Storage calls; blocks are hit by their collision cube.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	final Vec3 from, to;
	final Fluid fluid;
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.fluid = fluid;
	}
	public enum Block {
		COLLIDER, OUTLINE
	}
	public enum Fluid {
		NONE, SOURCE_ONLY, ANY;
		public boolean canPick(FluidState state) {
			return this == ANY ? !state.isEmpty() : this == SOURCE_ONLY && state.isSource();
		}
	}
}
