// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.capabilities.Capabilities): holds only what Convenient Storage calls; buckets get their fluid handler as in NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;

public final class Capabilities {
	public static final class EnergyStorage {
		public static final ItemCapability<IEnergyStorage, Void> ITEM = new ItemCapability<>();
	}
	public static final class FluidHandler {
		public static final BlockCapability<IFluidHandler, Direction> BLOCK = new BlockCapability<>();
		public static final ItemCapability<IFluidHandlerItem, Void> ITEM = new ItemCapability<>();
		static {
			// Registered when this class loads, through a freshly made event, not when NeoForge
			// fires RegisterCapabilitiesEvent.
			new RegisterCapabilitiesEvent().registerItem(ITEM, (stack, context) -> new FluidBucketWrapper(stack), Items.BUCKET, Fluids.WATER.getBucket(), Fluids.LAVA.getBucket());
		}
	}
}
