// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screens.inventory.InventoryScreen): the player's inventory screen, as the game opens it for the local player.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
	public InventoryScreen(Player player) {
		super(player.inventoryMenu, player.getInventory(), Component.translatable("container.crafting"));
	}
	/**
	 * Draws nothing, unlike Minecraft, which draws the inventory background and the player model.
	 */
	@Override
	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
	}
}
