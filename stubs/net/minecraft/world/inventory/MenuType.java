// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.MenuType, as built by NeoForge's IMenuTypeExtension.create): holds only what Convenient Storage calls.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	public static final MenuType<ChestMenu> GENERIC_9x3 = new MenuType<>((containerId, inventory, extraData) -> ChestMenu.threeRows(containerId, inventory));
	private final IContainerFactory<T> factory;
	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}
	public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		return factory.create(containerId, inventory, extraData);
	}
}
