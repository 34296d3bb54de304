// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.Item): holds only what Convenient Storage calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements ItemLike {
	final Map<DataComponentType<?>, Object> components;
	private final Item craftingRemainingItem;
	private Holder.Reference<Item> holder;
	public Item(Properties properties) {
		components = Map.copyOf(properties.components);
		craftingRemainingItem = properties.craftRemainder;
	}
	public static int getId(Item item) {
		return BuiltInRegistries.ITEM.getId(item);
	}
	public static Item byId(int id) {
		return BuiltInRegistries.ITEM.byId(id);
	}
	public Holder.Reference<Item> builtInRegistryHolder() {
		if (holder == null) holder = BuiltInRegistries.ITEM.getHolder(getId(this)).orElseThrow();
		return holder;
	}
	public String getDescriptionId() {
		return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item");
	}
	public Item asItem() {
		return this;
	}
	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}
	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
		return InteractionResult.PASS;
	}
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
		return InteractionResult.PASS;
	}
	public UseAnim getUseAnimation(ItemStack stack) {
		return UseAnim.NONE;
	}
	/**
	 * Always 0 in this stub, unlike Minecraft, where a stack with a food component takes that
	 * food's eating time.
	 */
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 0;
	}
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		FoodProperties food = stack.get(DataComponents.FOOD);
		return food == null ? stack : entity.eat(level, stack, food);
	}
	public void onCraftedBy(ItemStack stack, Level level, Player player) {
	}
	// The block the player looks at from eye height (1.62), within reach (4.5).
	protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
		// Eye height and reach are fixed in this stub, unlike Minecraft, which uses the player's
		// eye position and block interaction range.
		double yaw = Math.toRadians(player.getYRot()), pitch = Math.toRadians(player.getXRot()), x = player.getX(), y = player.getY() + 1.62, z = player.getZ();
		Vec3 end = new Vec3(x - Math.sin(yaw) * Math.cos(pitch) * 4.5, y - Math.sin(pitch) * 4.5, z + Math.cos(yaw) * Math.cos(pitch) * 4.5);
		return level.clip(new ClipContext(new Vec3(x, y, z), end, ClipContext.Block.OUTLINE, fluid, player));
	}
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
	}
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
	}
	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}
	public interface TooltipContext {
		static TooltipContext of(Level level) {
			return new TooltipContext() {
			};
		}
	}
	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64, DataComponents.RARITY, Rarity.COMMON));
		private Item craftRemainder;
		private boolean fireResistant;
		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}
		public Properties stacksTo(int size) {
			return component(DataComponents.MAX_STACK_SIZE, size);
		}
		public Properties craftRemainder(Item item) {
			craftRemainder = item;
			return this;
		}
		/**
		 * The flag changes nothing about the item in this stub, unlike Minecraft, where the item
		 * is given its fire-resistant component.
		 */
		public Properties fireResistant() {
			fireResistant = true;
			return this;
		}
	}
}
