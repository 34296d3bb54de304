// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.fluids.FluidStack): holds only what Convenient Storage calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
	private final Fluid fluid;
	private final DataComponentPatch components;
	private int amount;
	public FluidStack(Fluid fluid, int amount) {
		this(fluid, amount, DataComponentPatch.EMPTY);
	}
	public FluidStack(Holder<Fluid> fluid, int amount, DataComponentPatch components) {
		this(fluid.value(), amount, components);
	}
	private FluidStack(Fluid fluid, int amount, DataComponentPatch components) {
		this.fluid = fluid;
		this.amount = amount;
		this.components = components;
	}
	public static boolean isSameFluidSameComponents(FluidStack first, FluidStack second) {
		return first.is(second.getFluid()) && (first.isEmpty() && second.isEmpty() || first.components.equals(second.components));
	}
	public boolean isEmpty() {
		return this == EMPTY || fluid == Fluids.EMPTY || amount <= 0;
	}
	public Fluid getFluid() {
		return isEmpty() ? Fluids.EMPTY : fluid;
	}
	public boolean is(Fluid fluid) {
		return getFluid() == fluid;
	}
	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}
	/**
	 * There is no check here, so EMPTY can be changed, though isEmpty and getAmount still report
	 * it as empty. NeoForge's setAmount throws IllegalStateException on EMPTY, and its grow and
	 * shrink go through setAmount.
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void grow(int amount) {
		this.amount += amount;
	}
	public void shrink(int amount) {
		this.amount -= amount;
	}
	public FluidStack copy() {
		return isEmpty() ? EMPTY : new FluidStack(fluid, amount, components);
	}
	public DataComponentPatch getComponentsPatch() {
		return components;
	}
	public Component getHoverName() {
		return Component.translatable(getFluid().getFluidType().getDescriptionId(this));
	}
	@Override
	public String toString() {
		return getAmount() + " " + getFluid();
	}
}
