// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.Items): holds only what Convenient Storage calls; plain Items registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public class Items {
	/**
	 * A plain Item in this stub, unlike Minecraft, where air is an AirItem tied to the air block.
	 */
	public static final Item AIR = register("air");
	public static final Item ANVIL = register("anvil");
	public static final Item BEACON = register("beacon");
	public static final Item BLAZE_POWDER = register("blaze_powder");
	public static final Item BLAZE_ROD = register("blaze_rod");
	public static final Item BOOK = register("book");
	public static final Item BOOKSHELF = register("bookshelf", new BlockItem(Blocks.BOOKSHELF, new Item.Properties()));
	public static final Item BREAD = register("bread", new Item.Properties().component(DataComponents.FOOD, new FoodProperties(5, 6)));
	public static final Item BREWING_STAND = register("brewing_stand");
	public static final Item BUCKET = register("bucket", new BucketItem(new Item.Properties().stacksTo(16)));
	public static final Item CHARCOAL = register("charcoal");
	public static final Item CHEST = register("chest");
	public static final Item COAL = register("coal");
	public static final Item COAL_BLOCK = register("coal_block");
	public static final Item CRAFTING_TABLE = register("crafting_table");
	/**
	 * No stored-enchantments component, glint or uncommon rarity in this stub, unlike Minecraft's
	 * enchanted book.
	 */
	public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item.Properties().stacksTo(1));
	public static final Item ENCHANTING_TABLE = register("enchanting_table");
	public static final Item ENDER_PEARL = register("ender_pearl", new Item.Properties().stacksTo(16));
	public static final Item EXPERIENCE_BOTTLE = register("experience_bottle");
	public static final Item FURNACE = register("furnace");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item HOPPER = register("hopper");
	public static final Item IRON_BLOCK = register("iron_block", new BlockItem(Blocks.IRON_BLOCK, new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item IRON_ORE = register("iron_ore");
	public static final Item KNOWLEDGE_BOOK = register("knowledge_book", new Item.Properties().stacksTo(1));
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item LAVA_BUCKET = register("lava_bucket", new BucketItem(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
	public static final Item MILK_BUCKET = register("milk_bucket", new MilkBucketItem(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
	public static final Item NETHER_WART = register("nether_wart");
	public static final Item PIG_SPAWN_EGG = register("pig_spawn_egg", new SpawnEggItem(EntityType.PIG, new Item.Properties()));
	public static final Item POTION = register("potion", new Item.Properties().stacksTo(1));
	public static final Item REDSTONE = register("redstone");
	public static final Item REDSTONE_BLOCK = register("redstone_block");
	public static final Item SMITHING_TABLE = register("smithing_table");
	public static final Item SMOOTH_STONE = register("smooth_stone");
	public static final Item STONE = register("stone");
	public static final Item STONECUTTER = register("stonecutter");
	public static final Item STONE_BRICKS = register("stone_bricks");
	public static final Item STONE_SLAB = register("stone_slab");
	public static final Item SUGAR = register("sugar");
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item.Properties().stacksTo(1));
	public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
	public static final Item WRITABLE_BOOK = register("writable_book", new Item.Properties().stacksTo(1));
	public static final Item ZOMBIE_HEAD = register("zombie_head");
	/**
	 * Apart from those given their own class above, each item here is a plain Item, unlike
	 * Minecraft, where many (chest, furnace, hopper, potion, ender pearl and others) have their
	 * own item classes.
	 */
	private static Item register(String id) {
		return register(id, new Item.Properties());
	}
	private static Item register(String id, Item.Properties properties) {
		return register(id, new Item(properties));
	}
	private static Item register(String id, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
	}
}
