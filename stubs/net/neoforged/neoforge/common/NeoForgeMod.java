// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.common.NeoForgeMod): holds only what Convenient Storage calls; enableMilkFluid() registers minecraft:milk (source only) with its bucket handler.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class NeoForgeMod {
	public static final DeferredHolder<Fluid, Fluid> MILK = DeferredHolder.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("milk"));
	private static boolean milkEnabled;
	public static synchronized void enableMilkFluid() {
		if (milkEnabled) return;
		milkEnabled = true;
		FluidType type = new FluidType(FluidType.Properties.create().descriptionId("fluid.minecraft.milk"));
		// Registers at once, straight into the registry, with no flowing form; NeoForge only sets
		// a flag here and registers milk and flowing milk during registration.
		Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace("milk"), new Fluid() {
			public FluidType getFluidType() {
				return type;
			}
			public Item getBucket() {
				return Items.MILK_BUCKET;
			}
			protected boolean isSource(FluidState state) {
				return true;
			}
		});
		new RegisterCapabilitiesEvent().registerItem(Capabilities.FluidHandler.ITEM, (stack, context) -> new FluidBucketWrapper(stack), Items.MILK_BUCKET);
	}
}
