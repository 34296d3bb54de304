// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.fluids.capability.IFluidHandlerItem): holds only what Convenient Storage calls.
package net.neoforged.neoforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
	ItemStack getContainer();
}
