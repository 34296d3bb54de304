// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.fluids.FluidUtil): holds only what Convenient Storage calls.
package net.neoforged.neoforge.fluids;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class FluidUtil {
	public static Optional<IFluidHandlerItem> getFluidHandler(ItemStack stack) {
		return Optional.ofNullable(Capabilities.FluidHandler.ITEM.getCapability(stack, null));
	}
	public static Optional<IFluidHandler> getFluidHandler(Level level, BlockPos pos, Direction side) {
		return Optional.ofNullable(Capabilities.FluidHandler.BLOCK.getCapability(level, pos, null, null, side));
	}
	public static Optional<FluidStack> getFluidContained(ItemStack container) {
		if (container.isEmpty()) return Optional.empty();
		ItemStack single = container.copy();
		single.setCount(1);
		return getFluidHandler(single).map(handler -> handler.drain(Integer.MAX_VALUE, IFluidHandler.FluidAction.SIMULATE)).filter(fluid -> !fluid.isEmpty());
	}
	public static ItemStack getFilledBucket(FluidStack fluid) {
		return fluid.isEmpty() ? ItemStack.EMPTY : new ItemStack(fluid.getFluid().getBucket());
	}
}
