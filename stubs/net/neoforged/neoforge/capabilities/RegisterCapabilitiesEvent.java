// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent): registers capability providers for items and block entity types.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, ItemLike... items) {
		// A later provider for the same item replaces the earlier one here, while NeoForge keeps
		// every provider and uses the first one that gives a non-null answer.
		for (ItemLike item : items) capability.providers.put(item.asItem(), provider);
	}
	@SuppressWarnings("unchecked")
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		capability.providers.put(type, (ICapabilityProvider<BlockEntity, C, T>) provider);
	}
}
