// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.LivingEntity): holds only what Convenient Storage calls; saving adds Health, dying drops its loot.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	// Health is synced entity data (id 9, float), as in the game.
	private static final int DATA_HEALTH_ID = 9;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	private final Brain<?> brain = new Brain<>();
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand useItemHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;
	public float yBodyRot, yHeadRot;
	protected boolean dead;
	protected Player lastHurtByPlayer;
	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		getEntityData().define(DATA_HEALTH_ID, (StreamCodec<? super RegistryFriendlyByteBuf, Float>) SynchedEntityData.SERIALIZERS.get(2), getMaxHealth());
	}
	/**
	 * Always 20 in this stub, while the game reads the max-health attribute, so modifiers on that
	 * attribute never change it here.
	 */
	public float getMaxHealth() {
		return 20;
	}
	public float getHealth() {
		return getEntityData().get(DATA_HEALTH_ID);
	}
	public void setHealth(float health) {
		getEntityData().set(DATA_HEALTH_ID, Math.max(0, Math.min(health, getMaxHealth())));
	}
	public boolean isDeadOrDying() {
		return getHealth() <= 0;
	}
	public boolean isBaby() {
		return false;
	}
	public AttributeMap getAttributes() {
		return attributes;
	}
	public Brain<?> getBrain() {
		return brain;
	}
	@Override
	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}
	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}
	/**
	 * Unlike the game, no armor, effects, enchantments or damage-type immunities reduce the
	 * amount, and no knockback or hurt sound follows.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (isDeadOrDying() || invulnerableTime > 10) return false;
		invulnerableTime = 20;
		if (source.getEntity() instanceof Player player) setLastHurtByPlayer(player);
		setHealth(getHealth() - amount);
		if (isDeadOrDying()) die(source);
		return true;
	}
	public void setLastHurtByPlayer(Player player) {
		lastHurtByPlayer = player;
	}
	// Drops the loot table "entities/<type>" of LootTable.TABLES where it stands (only in server levels).
	// LivingDeathEvent comes first; cancelling it keeps the entity alive. Loot can be picked up after 10 ticks.
	public void die(DamageSource source) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
		dead = true;
		if (level() instanceof ServerLevel) for (ItemStack stack : LootTable.TABLES.getOrDefault(new ResourceKey<>(ResourceLocation.withDefaultNamespace("loot_table"),
				ResourceLocation.withDefaultNamespace("entities/" + EntityType.getKey(getType()).getPath())), LootTable.EMPTY).items()) {
			ItemEntity drop = new ItemEntity(level(), getX(), getY(), getZ(), stack.copy());
			drop.setPickUpDelay(10);
			level().addFreshEntity(drop);
		}
	}
	/**
	 * Any earlier effect of the same kind is simply replaced and true always comes back, whereas
	 * the game first checks that the effect can apply and merges it into an existing one.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		activeEffects.put(effect.effect(), effect);
		return true;
	}
	public boolean removeAllEffects() {
		boolean had = !activeEffects.isEmpty();
		activeEffects.clear();
		return had;
	}
	/**
	 * Does nothing in this stub; the game starts the arm-swing animation.
	 */
	public void swing(InteractionHand hand) {
	}
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}
	public boolean isHolding(Item item) {
		return getItemInHand(InteractionHand.MAIN_HAND).is(item) || getItemInHand(InteractionHand.OFF_HAND).is(item);
	}
	// Eating uses up one of the stack and gives back what is left.
	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		stack.shrink(1);
		return stack;
	}
	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}
	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		useItemHand = hand;
		useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
	}
	/** Counts the ticks and down the item in use; when it is used up, the item finishes and takes its result's place in the hand. */
	public void tick() {
		tickCount++;
		if (!useItem.isEmpty() && --useItemRemaining <= 0) {
			ItemStack result = useItem.finishUsingItem(level(), this);
			useItem = ItemStack.EMPTY;
			setItemInHand(useItemHand, result);
		}
	}
	public ItemStack getUseItem() {
		return useItem;
	}
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.put("Health", FloatTag.valueOf(getHealth()));
	}
	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		setHealth(number(tag, "Health", getMaxHealth()));
	}
}
