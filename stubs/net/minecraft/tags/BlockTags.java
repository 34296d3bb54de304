// Stand-in for Minecraft 1.21.1 (net.minecraft.tags.BlockTags): holds only what Convenient Storage calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("block"));
	public static final TagKey<Block> BEACON_BASE_BLOCKS = TagKey.create(BLOCK, ResourceLocation.withDefaultNamespace("beacon_base_blocks"));
	public static final TagKey<Block> ENCHANTMENT_POWER_TRANSMITTER = TagKey.create(BLOCK, ResourceLocation.withDefaultNamespace("enchantment_power_transmitter"));
}
