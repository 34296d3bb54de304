// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.material.FluidState): holds only what Convenient Storage calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;
	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}
	public Fluid getType() {
		return fluid;
	}
	public boolean isEmpty() {
		return fluid.isEmpty();
	}
	public BlockState createLegacyBlock() {
		return fluid.createLegacyBlock(this);
	}
	public boolean isSource() {
		return fluid.isSource(this);
	}
}
