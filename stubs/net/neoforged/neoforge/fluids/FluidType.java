// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.fluids.FluidType): holds only what Convenient Storage calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.item.Rarity;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.SoundAction;
import net.neoforged.neoforge.common.SoundActions;

public class FluidType {
	public static final int BUCKET_VOLUME = 1000;
	private final String descriptionId;
	private final Rarity rarity;
	public FluidType(Properties properties) {
		descriptionId = properties.descriptionId;
		rarity = properties.rarity;
	}
	public String getDescriptionId(FluidStack stack) {
		return descriptionId;
	}
	public Rarity getRarity(FluidStack stack) {
		return rarity;
	}
	public static final class Properties {
		private String descriptionId;
		private Rarity rarity = Rarity.COMMON;
		public static Properties create() {
			return new Properties();
		}
		public Properties descriptionId(String descriptionId) {
			this.descriptionId = descriptionId;
			return this;
		}
		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
	/**
	 * Here every non-empty type gets these plain bucket sounds, lava included, while NeoForge's
	 * lava type fills and empties with the lava bucket sounds.
	 */
	private static final Map<SoundAction, SoundEvent> SOUNDS = Map.of(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL, SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY, SoundActions.FLUID_VAPORIZE, SoundEvents.FIRE_EXTINGUISH);
	public SoundEvent getSound(SoundAction action) {
		return this == Fluids.EMPTY.getFluidType() ? null : SOUNDS.get(action);
	}
	public FluidState getStateForPlacement(Level level, BlockPos pos, FluidStack stack) {
		return stack.getFluid().defaultFluidState();
	}
	public boolean isVaporizedOnPlacement(Level level, BlockPos pos, FluidStack stack) {
		return this == Fluids.WATER.getFluidType() && level.dimensionType().ultraWarm();
	}
	public void onVaporize(Player player, Level level, BlockPos pos, FluidStack stack) {
		// The pitch is fixed and no particles appear here. NeoForge adds a random spread to the
		// pitch and spawns large smoke particles, as vanilla does when a bucket is emptied into an
		// ultra-warm dimension.
		level.playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, getSound(SoundActions.FLUID_VAPORIZE), SoundSource.BLOCKS, 0.5F, 2.6F);
	}
	public boolean canConvertToSource(FluidState state, Level level, BlockPos pos) {
		GameRules.Key<GameRules.BooleanValue> rule = this == Fluids.WATER.getFluidType() ? GameRules.RULE_WATER_SOURCE_CONVERSION : this == Fluids.LAVA.getFluidType() ? GameRules.RULE_LAVA_SOURCE_CONVERSION : null;
		return rule != null && level.getGameRules().getBoolean(rule);
	}
}
