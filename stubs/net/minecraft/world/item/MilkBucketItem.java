// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.MilkBucketItem): holds only what Convenient Storage calls; drinking clears the drinker's effects.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MilkBucketItem extends Item {
	public MilkBucketItem(Properties properties) {
		super(properties);
	}
	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		if (!level.isClientSide) entity.removeAllEffects();
		stack.shrink(1);
		return stack.isEmpty() ? new ItemStack(Items.BUCKET) : stack;
	}
	@Override
	public UseAnim getUseAnimation(ItemStack stack) {
		return UseAnim.DRINK;
	}
}
