// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.enchantment.Enchantments): holds the keys of a small test set of enchantments and the bootstrap that registers them.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.TagKey;

/**
 * Unlike Minecraft, which defines many more enchantments, some only for weapons or mining tools,
 * this registers six with no such limit, and bootstrap also hands the registry to ItemEnchantments
 * for decoding by id; only three tags get members.
 */
public class Enchantments {
	public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
	public static final ResourceKey<Enchantment> SMITE = key("smite");
	public static final ResourceKey<Enchantment> EFFICIENCY = key("efficiency");
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
	public static final ResourceKey<Enchantment> MENDING = key("mending");
	public static final ResourceKey<Enchantment> VANISHING_CURSE = key("vanishing_curse");
	private static final TagKey<Enchantment> DAMAGE = TagKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("exclusive_set/damage"));
	// Called by the stand-in game when it builds its RegistryAccess; every enchantment applies to items with durability.
	public static void bootstrap(Registry<Enchantment> registry) {
		Map<TagKey<Enchantment>, List<Holder<Enchantment>>> tags = new HashMap<>();
		register(registry, tags, SHARPNESS, new EnchantmentDefinition(10, 5, 1, 11, 1), DAMAGE, DAMAGE, EnchantmentTags.IN_ENCHANTING_TABLE);
		register(registry, tags, SMITE, new EnchantmentDefinition(5, 5, 5, 8, 2), DAMAGE, DAMAGE, EnchantmentTags.IN_ENCHANTING_TABLE);
		register(registry, tags, EFFICIENCY, new EnchantmentDefinition(10, 5, 1, 10, 1), null, EnchantmentTags.IN_ENCHANTING_TABLE);
		register(registry, tags, UNBREAKING, new EnchantmentDefinition(5, 3, 5, 8, 2), null, EnchantmentTags.IN_ENCHANTING_TABLE);
		register(registry, tags, MENDING, new EnchantmentDefinition(2, 1, 25, 0, 4), null);
		register(registry, tags, VANISHING_CURSE, new EnchantmentDefinition(1, 1, 25, 0, 8), null, EnchantmentTags.CURSE);
		registry.bindTags(tags);
		ItemEnchantments.registry = registry;
	}
	@SafeVarargs
	private static void register(Registry<Enchantment> registry, Map<TagKey<Enchantment>, List<Holder<Enchantment>>> tags, ResourceKey<Enchantment> key, EnchantmentDefinition definition,
			TagKey<Enchantment> exclusiveSet, TagKey<Enchantment>... memberOf) {
		Holder<Enchantment> holder = registry.register(key, new Enchantment(Component.translatable(key.location().toLanguageKey("enchantment")), definition, s -> s.getMaxDamage() > 0, exclusiveSet));
		for (TagKey<Enchantment> tag : memberOf) tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(holder);
	}
	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
	}
}
