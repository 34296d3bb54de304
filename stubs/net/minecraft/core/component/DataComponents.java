// Stand-in for Minecraft 1.21.1 (net.minecraft.core.component.DataComponents): holds only what Convenient Storage calls.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
	/**
	 * Any int is accepted here, whereas the real component only takes 1 to 99.
	 */
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT, ByteBufCodecs.VAR_INT);
	/**
	 * Any int is accepted here, whereas the real codec requires a positive value.
	 */
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.INT, ByteBufCodecs.VAR_INT);
	/**
	 * Any int is accepted here, whereas the real codec rejects negatives.
	 */
	public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT, ByteBufCodecs.VAR_INT);
	// Names are kept as plain text (no JSON text components here).
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", Codec.STRING.xmap(Component::literal, Component::getString),
			ByteBufCodecs.STRING_UTF8.map(Component::literal, Component::getString));
	public static final DataComponentType<Rarity> RARITY = register("rarity", Rarity.CODEC, Rarity.STREAM_CODEC);
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", ItemEnchantments.CODEC, ItemEnchantments.STREAM_CODEC);
	public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = register("stored_enchantments", ItemEnchantments.CODEC, ItemEnchantments.STREAM_CODEC);
	// Kept in memory only (neither saved nor sent): stand-in attributes have no registry to name them by.
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", null, null);
	// Set on food items only (neither saved nor sent).
	public static final DataComponentType<FoodProperties> FOOD = register("food", null, null);
	public static final DataComponentType<PotionContents> POTION_CONTENTS = register("potion_contents", PotionContents.CODEC, PotionContents.STREAM_CODEC);
	public static final DataComponentType<CustomData> ENTITY_DATA = register("entity_data", CustomData.CODEC, CustomData.STREAM_CODEC);
	/**
	 * Ids follow this registration order, so they differ from the real game's ids.
	 */
	private static <T> DataComponentType<T> register(String id, Codec<T> codec, StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(id),
				DataComponentType.<T>builder().persistent(codec).networkSynchronized(streamCodec).build());
	}
}
