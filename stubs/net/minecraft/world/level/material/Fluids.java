// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.material.Fluids): holds only what Convenient Storage calls; source fluids only (no flowing variants yet).
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluids {
	public static final Fluid EMPTY = register("empty", "block.minecraft.air", () -> Items.AIR, () -> Blocks.AIR);
	public static final Fluid WATER = register("water", "block.minecraft.water", () -> Items.WATER_BUCKET, () -> Blocks.WATER);
	public static final Fluid LAVA = register("lava", "block.minecraft.lava", () -> Items.LAVA_BUCKET, () -> Blocks.LAVA);
	private static Fluid register(String id, String descriptionId, Supplier<Item> bucket, Supplier<Block> block) {
		// Each type gets only a description id here, while Minecraft's water and lava types also
		// set sounds and other properties.
		FluidType type = new FluidType(FluidType.Properties.create().descriptionId(descriptionId));
		return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(id), new Fluid() {
			public FluidType getFluidType() {
				return type;
			}
			public Item getBucket() {
				return bucket.get();
			}
			protected BlockState createLegacyBlock(FluidState state) {
				return block.get().defaultBlockState();
			}
			protected boolean isSource(FluidState state) {
				return !isEmpty();
			}
			protected boolean isEmpty() {
				return this == EMPTY;
			}
		});
	}
}
