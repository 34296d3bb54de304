// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.material.Fluid): holds only what Convenient Storage calls.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
	private Holder.Reference<Fluid> holder;
	private FluidState defaultState;
	public abstract FluidType getFluidType();
	public abstract Item getBucket();
	protected abstract boolean isSource(FluidState state);
	protected boolean isEmpty() {
		return false;
	}
	protected BlockState createLegacyBlock(FluidState state) {
		return Blocks.AIR.defaultBlockState();
	}
	public boolean canConvertToSource(FluidState state, Level level, BlockPos pos) {
		return getFluidType().canConvertToSource(state, level, pos);
	}
	public boolean isSame(Fluid fluid) {
		return fluid == this;
	}
	public final FluidState defaultFluidState() {
		if (defaultState == null) defaultState = new FluidState(this);
		return defaultState;
	}
	/**
	 * Minecraft gives each fluid its holder when it is built; this stub looks the holder up on
	 * first call and throws if the registry has none.
	 */
	public Holder.Reference<Fluid> builtInRegistryHolder() {
		if (holder == null) holder = BuiltInRegistries.FLUID.getHolder(BuiltInRegistries.FLUID.getId(this)).orElseThrow();
		return holder;
	}
	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.FLUID.getKey(this));
	}
}
