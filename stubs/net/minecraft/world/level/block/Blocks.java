// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.Blocks): holds only what Convenient Storage calls, plus the few blocks its world jobs touch (liquids, a waterloggable fence, a loot chest, enchanting and beacon blocks).
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.SoundActions;

public class Blocks {
	static final DefaultedRegistry<Block> REGISTRY = Registry.register(BuiltInRegistries.REGISTRY, ResourceLocation.withDefaultNamespace("block"), new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("block")), ResourceLocation.withDefaultNamespace("air")));
	public static final Block AIR = register("air", new Block(false, SoundType.STONE));
	public static final Block STONE = register("stone", new Block(true, SoundType.STONE));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER));
	public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA));
	public static final Block BOOKSHELF = register("bookshelf", new Block(true, SoundType.WOOD));
	public static final Block CHEST = register("chest", new ChestBlock());
	public static final Block OAK_FENCE = register("oak_fence", new FenceBlock());
	public static final Block IRON_BLOCK = register("iron_block", new Block(true, SoundType.METAL));
	private static Block register(String id, Block block) {
		return Registry.register(REGISTRY, ResourceLocation.withDefaultNamespace(id), block);
	}
	private static Optional<SoundEvent> fillSound(Fluid fluid) {
		return Optional.ofNullable(fluid.getFluidType().getSound(SoundActions.BUCKET_FILL));
	}
	private static class LiquidBlock extends Block implements BucketPickup {
		private final Fluid fluid;
		LiquidBlock(Fluid fluid) {
			super(false, SoundType.STONE);
			this.fluid = fluid;
			defaultState = new BlockState(this, fluid.defaultFluidState());
		}
		public ItemStack pickupBlock(Player player, Level level, BlockPos pos, BlockState state) {
			if (!state.getFluidState().isSource()) return ItemStack.EMPTY;
			level.setBlock(pos, AIR.defaultBlockState(), Block.UPDATE_ALL_IMMEDIATE);
			return new ItemStack(fluid.getBucket());
		}
		public Optional<SoundEvent> getPickupSound(BlockState state) {
			return fillSound(fluid);
		}
	}
	private static class FenceBlock extends Block implements BucketPickup, LiquidBlockContainer {
		/**
		 * Unlike Minecraft's fence, whose states also carry side connections, this one has only
		 * its default state and this waterlogged one, told apart by identity.
		 */
		private final BlockState waterlogged = new BlockState(this, Fluids.WATER.defaultFluidState());
		FenceBlock() {
			super(true, SoundType.WOOD);
		}
		public boolean canPlaceLiquid(Player player, Level level, BlockPos pos, BlockState state, Fluid fluid) {
			return fluid == Fluids.WATER && state != waterlogged;
		}
		/**
		 * Unlike Minecraft, placing water into the fence schedules no fluid tick.
		 */
		public boolean placeLiquid(Level level, BlockPos pos, BlockState state, FluidState fluidState) {
			return canPlaceLiquid(null, level, pos, state, fluidState.getType()) && level.setBlock(pos, waterlogged, 3);
		}
		public ItemStack pickupBlock(Player player, Level level, BlockPos pos, BlockState state) {
			if (state != waterlogged) return ItemStack.EMPTY;
			level.setBlock(pos, defaultBlockState(), 3);
			return new ItemStack(Fluids.WATER.getBucket());
		}
		public Optional<SoundEvent> getPickupSound(BlockState state) {
			return fillSound(Fluids.WATER);
		}
	}
	/**
	 * Unlike Minecraft's chest, this one cannot be waterlogged: it takes no liquid and gives none
	 * to a bucket.
	 */
	private static class ChestBlock extends Block implements EntityBlock {
		ChestBlock() {
			super(true, SoundType.WOOD);
		}
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new ChestBlockEntity(pos, state);
		}
	}
}
