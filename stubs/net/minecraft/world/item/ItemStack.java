// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.ItemStack): holds only what Convenient Storage calls.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.ItemCapability;

@SuppressWarnings("unchecked")
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	/**
	 * The count takes any int and the id may be air in this stub, unlike Minecraft, whose codec
	 * wants a count from 1 to 99 and a non-air item.
	 */
	private static final MapCodec<ItemStack> MAP_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			ResourceLocation.CODEC.xmap(BuiltInRegistries.ITEM::get, BuiltInRegistries.ITEM::getKey).fieldOf("id").forGetter(ItemStack::getItem),
			Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount),
			DataComponentPatch.CODEC.optionalFieldOf("components", DataComponentPatch.EMPTY).forGetter(ItemStack::getComponentsPatch)
	).apply(instance, (item, count, patch) -> new ItemStack(item.builtInRegistryHolder(), count, patch)));
	public static final Codec<ItemStack> CODEC = MAP_CODEC.codec();
	public static final Codec<ItemStack> OPTIONAL_CODEC = MAP_CODEC.orElse(EMPTY).codec();
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((buf, stack) -> {
		buf.writeVarInt(stack.getCount());
		if (stack.isEmpty()) return;
		buf.writeVarInt(Item.getId(stack.item));
		DataComponentPatch.STREAM_CODEC.encode(buf, stack.getComponentsPatch());
	}, buf -> {
		int count = buf.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(Item.byId(buf.readVarInt()).builtInRegistryHolder(), count, DataComponentPatch.STREAM_CODEC.decode(buf));
	});
	private final Item item;
	private final Map<DataComponentType<?>, Object> components;
	private int count;
	public ItemStack(ItemLike item) {
		this(item, 1);
	}
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		components = item == null ? new HashMap<>() : new HashMap<>(this.item.components);
	}
	public ItemStack(Holder<Item> item, int count, DataComponentPatch patch) {
		this(item.value(), count);
		patch.entrySet().forEach(entry -> set((DataComponentType<Object>) entry.getKey(), entry.getValue().orElse(null)));
	}
	/**
	 * The registries argument is ignored in this stub, unlike Minecraft, which parses through a
	 * registry-aware context made from it; save does the same when encoding.
	 */
	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		return CODEC.parse(NbtOps.INSTANCE, tag).result();
	}
	public Tag save(HolderLookup.Provider registries) {
		if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
		return CODEC.encodeStart(NbtOps.INSTANCE, this).getOrThrow();
	}
	public Tag saveOptional(HolderLookup.Provider registries) {
		return isEmpty() ? new CompoundTag() : save(registries);
	}
	public static boolean isSameItem(ItemStack first, ItemStack second) {
		return first.is(second.getItem());
	}
	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return first.is(second.getItem()) && (first.isEmpty() && second.isEmpty() || first.components.equals(second.components));
	}
	public static boolean matches(ItemStack first, ItemStack second) {
		return first.getCount() == second.getCount() && isSameItemSameComponents(first, second) || first.isEmpty() && second.isEmpty();
	}
	public boolean isEmpty() {
		return this == EMPTY || item == Items.AIR || count <= 0;
	}
	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}
	public boolean is(Item item) {
		return getItem() == item;
	}
	public boolean is(TagKey<Item> tag) {
		return getItem().builtInRegistryHolder().is(tag);
	}
	public Stream<TagKey<Item>> getTags() {
		return getItem().builtInRegistryHolder().tags();
	}
	public int getCount() {
		return isEmpty() ? 0 : count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void grow(int amount) {
		count += amount;
	}
	public void shrink(int amount) {
		count -= amount;
	}
	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copy();
		part.setCount(taken);
		shrink(taken);
		return part;
	}
	public ItemStack copy() {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value == null ? fallback : value;
	}
	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}
	public DataComponentMap getComponents() {
		return new DataComponentMap(components);
	}
	public DataComponentPatch getComponentsPatch() {
		Map<DataComponentType<?>, Optional<?>> changes = new HashMap<>();
		Map<DataComponentType<?>, Object> defaults = item == null ? Map.of() : item.components;
		components.forEach((type, value) -> {
			if (!value.equals(defaults.get(type))) changes.put(type, Optional.of(value));
		});
		defaults.keySet().forEach(type -> {
			if (!components.containsKey(type)) changes.put(type, Optional.empty());
		});
		return changes.isEmpty() ? DataComponentPatch.EMPTY : new DataComponentPatch(changes);
	}
	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}
	public boolean isStackable() {
		return getMaxStackSize() > 1 && !isDamaged();
	}
	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}
	public int getDamageValue() {
		return Math.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage());
	}
	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.clamp(damage, 0, getMaxDamage()));
	}
	public boolean isDamaged() {
		return has(DataComponents.MAX_DAMAGE) && getDamageValue() > 0;
	}
	public Rarity getRarity() {
		// Enchantments do not raise the rarity in this stub, unlike Minecraft, where an enchanted
		// common or uncommon stack shows as rare and a rare one as epic.
		return getOrDefault(DataComponents.RARITY, Rarity.COMMON);
	}
	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : Component.translatable(getItem().getDescriptionId());
	}
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		// Only the name and the item's own lines are given in this stub, unlike Minecraft, which
		// also adds enchantment, attribute and other component lines.
		List<Component> lines = new ArrayList<>(List.of(getHoverName()));
		getItem().appendHoverText(this, context, lines, flag);
		return lines;
	}
	// No stand-in item draws a tooltip image.
	public Optional<TooltipComponent> getTooltipImage() {
		return Optional.empty();
	}
	public ItemAttributeModifiers getAttributeModifiers() {
		return getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
	}
	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}
	// Books are enchantable one at a time; other items when they have durability, do not stack and have no enchantments yet.
	public boolean isEnchantable() {
		return (is(Items.BOOK) ? getCount() == 1 : getMaxStackSize() == 1 && has(DataComponents.MAX_DAMAGE)) && getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty();
	}
	public boolean supportsEnchantment(Holder<Enchantment> enchantment) {
		return enchantment.value().isSupportedItem(this);
	}
	public void enchant(Holder<Enchantment> enchantment, int level) {
		EnchantmentHelper.updateEnchantments(this, enchantments -> enchantments.upgrade(enchantment, level));
	}
	public UseAnim getUseAnimation() {
		return getItem().getUseAnimation(this);
	}
	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}
	public void onCraftedBy(Level level, Player player, int amount) {
		// The amount is ignored in this stub, unlike Minecraft, which also adds it to the player's
		// crafted-item statistic.
		getItem().onCraftedBy(this, level, player);
	}
	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
