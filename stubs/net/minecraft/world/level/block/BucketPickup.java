// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.block.BucketPickup): holds only what Convenient Storage calls.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BucketPickup {
	/**
	 * Takes a Level, where Minecraft's takes a LevelAccessor.
	 */
	ItemStack pickupBlock(Player player, Level level, BlockPos pos, BlockState state);
	Optional<SoundEvent> getPickupSound(BlockState state);
}
