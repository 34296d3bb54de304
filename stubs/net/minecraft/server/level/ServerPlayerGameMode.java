// Stand-in for Minecraft 1.21.1 (net.minecraft.server.level.ServerPlayerGameMode): how the server carries out a player's
// right click with an item, in the air or on a block (NeoForge's onItemUseFirst comes before the item's useOn).
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = stack.getItem().use(level, player, hand);
		player.setItemInHand(hand, result.getObject());
		return result.getResult();
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		UseOnContext context = new UseOnContext(level, player, hand, stack, hit);
		InteractionResult first = stack.getItem().onItemUseFirst(stack, context);
		return first != InteractionResult.PASS ? first : stack.getItem().useOn(context);
	}
}
