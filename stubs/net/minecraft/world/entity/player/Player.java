// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.player.Player, with NeoForge's openMenu extra-data form): holds only what Convenient Storage calls; stats, recipe book and sounds do nothing.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.Collection;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;
	public int experienceLevel, totalExperience;
	public float experienceProgress;
	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.PLAYER, level);
		uuid = profile.getId();
		setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		setYRot(yRot);
	}
	public abstract boolean isCreative();
	public abstract boolean isSpectator();
	/** Ticks as a living entity, touches the entities next to it (picking items and orbs up), then fires PlayerTickEvent.Post. */
	@Override
	public void tick() {
		super.tick();
		if (!isDeadOrDying() && !isSpectator()) for (Entity entity : level().getEntities(this, getBoundingBox().inflate(1, 0.5, 1))) if (!entity.isRemoved()) entity.playerTouch(this);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
	public FoodData getFoodData() {
		return foodData;
	}
	@Override
	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		foodData.eat(food);
		return super.eat(level, stack, food);
	}
	public Inventory getInventory() {
		return inventory;
	}
	public Abilities getAbilities() {
		return abilities;
	}
	public boolean isSecondaryUseActive() {
		return isShiftKeyDown();
	}
	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}
	/** Uses the item in hand on an entity, as a right click on it does. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		// Only the held item is tried here, while the game first lets the entity handle the
		// interaction itself.
		ItemStack stack = getItemInHand(hand);
		return entity instanceof LivingEntity living ? stack.getItem().interactLivingEntity(stack, this, living, hand) : InteractionResult.PASS;
	}
	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.BODY ? ItemStack.EMPTY : inventory.getItem(slotIndex(slot));
	}
	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot != EquipmentSlot.BODY) inventory.setItem(slotIndex(slot), stack);
	}
	private int slotIndex(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.selected : slot == EquipmentSlot.OFFHAND ? 40 : Inventory.INVENTORY_SIZE + slot.ordinal() - EquipmentSlot.FEET.ordinal();
	}
	public int getXpNeededForNextLevel() {
		return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}
	public void giveExperienceLevels(int levels) {
		experienceLevel += levels;
		if (experienceLevel < 0) {
			experienceLevel = 0;
			experienceProgress = 0;
			totalExperience = 0;
		}
	}
	public void giveExperiencePoints(int points) {
		experienceProgress += (float) points / getXpNeededForNextLevel();
		totalExperience = (int) Math.max(0, Math.min((long) totalExperience + points, Integer.MAX_VALUE));
		while (experienceProgress < 0) {
			float rest = experienceProgress * getXpNeededForNextLevel();
			boolean hadLevel = experienceLevel > 0;
			giveExperienceLevels(-1);
			experienceProgress = hadLevel ? 1 + rest / getXpNeededForNextLevel() : 0;
		}
		while (experienceProgress >= 1) {
			experienceProgress = (experienceProgress - 1) * getXpNeededForNextLevel();
			giveExperienceLevels(1);
			experienceProgress /= getXpNeededForNextLevel();
		}
	}
	/**
	 * Only the attack-damage attribute is dealt here, with no enchantment bonus, critical hit,
	 * knockback or attack cooldown as in the game.
	 */
	public void attack(Entity target) {
		if (target instanceof LivingEntity living) living.hurt(damageSources().playerAttack(this), (float) getAttributes().getValue(Attributes.ATTACK_DAMAGE));
	}
	/**
	 * The dropped item gets no motion or thrower here, unlike the game.
	 */
	public ItemEntity drop(ItemStack stack, boolean thrown) {
		if (stack.isEmpty()) return null;
		ItemEntity entity = new ItemEntity(level(), getX(), getY() + 1.32, getZ(), stack);
		entity.setPickUpDelay(40);
		if (!level().isClientSide) level().addFreshEntity(entity);
		return entity;
	}
	public OptionalInt openMenu(MenuProvider provider) {
		return openMenu(provider, null);
	}
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		return OptionalInt.empty();
	}
	public void awardStat(Stat<?> stat) {
	}
	public void awardStat(ResourceLocation stat) {
	}
	public int awardRecipes(Collection<RecipeHolder<?>> recipes) {
		return 0;
	}
	public void triggerRecipeCrafted(RecipeHolder<?> recipe, List<ItemStack> items) {
	}
}
