// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.common.Tags): holds only what Convenient Storage calls.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class Tags {
	public static class EntityTypes {
		public static final TagKey<EntityType<?>> BOSSES = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("c", "bosses"));
	}
	public static class Items {
		public static final TagKey<Item> ENCHANTING_FUELS = tag("enchanting_fuels");
		public static final TagKey<Item> ORES = tag("ores");
		public static final TagKey<Item> RAW_MATERIALS = tag("raw_materials");
		private static TagKey<Item> tag(String name) {
			return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", name));
		}
	}
}
