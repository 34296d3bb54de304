// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper): a single bucket as a one-tank fluid handler of 1000 mB.
package net.neoforged.neoforge.fluids.capability.wrappers;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem {
	protected ItemStack container;
	public FluidBucketWrapper(ItemStack container) {
		this.container = container;
	}
	public ItemStack getContainer() {
		return container;
	}
	public FluidStack getFluid() {
		for (int id = 0; id < BuiltInRegistries.FLUID.size(); id++) {
			Fluid fluid = BuiltInRegistries.FLUID.byId(id);
			if (fluid != Fluids.EMPTY && fluid.getBucket() == container.getItem()) return new FluidStack(fluid, FluidType.BUCKET_VOLUME);
		}
		return FluidStack.EMPTY;
	}
	public int getTanks() {
		return 1;
	}
	public FluidStack getFluidInTank(int tank) {
		return getFluid();
	}
	public int getTankCapacity(int tank) {
		return FluidType.BUCKET_VOLUME;
	}
	public boolean isFluidValid(int tank, FluidStack stack) {
		return true;
	}
	public int fill(FluidStack resource, FluidAction action) {
		if (container.getCount() != 1 || resource.getAmount() < FluidType.BUCKET_VOLUME || !getFluid().isEmpty()) return 0;
		ItemStack filled = FluidUtil.getFilledBucket(resource);
		if (filled.isEmpty()) return 0;
		if (action.execute()) container = filled;
		return FluidType.BUCKET_VOLUME;
	}
	public FluidStack drain(FluidStack resource, FluidAction action) {
		// Matches on fluid only and ignores the resource's components, where NeoForge requires the
		// same fluid and components.
		return resource.getAmount() >= FluidType.BUCKET_VOLUME && resource.is(getFluid().getFluid()) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
	}
	public FluidStack drain(int maxDrain, FluidAction action) {
		FluidStack fluid = getFluid();
		if (container.getCount() != 1 || maxDrain < FluidType.BUCKET_VOLUME || fluid.isEmpty()) return FluidStack.EMPTY;
		if (action.execute()) container = new ItemStack(Items.BUCKET);
		return fluid;
	}
}
