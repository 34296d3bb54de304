// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.context.UseOnContext): holds only what Convenient Storage calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Level level;
	private final Player player;
	private final ItemStack stack;
	private final BlockHitResult hit;
	/**
	 * The hand argument is dropped here, while Minecraft keeps it for getHand.
	 */
	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.player = player;
		this.stack = stack;
		this.hit = hit;
	}
	public Level getLevel() {
		return level;
	}
	public Player getPlayer() {
		return player;
	}
	public ItemStack getItemInHand() {
		return stack;
	}
	public BlockPos getClickedPos() {
		return hit.getBlockPos();
	}
	public Direction getClickedFace() {
		return hit.getDirection();
	}
}
