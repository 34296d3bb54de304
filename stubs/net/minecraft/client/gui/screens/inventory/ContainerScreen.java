// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screens.inventory.ContainerScreen): the screen of chest-like menus (ChestMenu).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

public class ContainerScreen extends AbstractContainerScreen<ChestMenu> {
	public ContainerScreen(ChestMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
		// Leaves inventoryLabelY at 72, unlike the game, which also sets it to imageHeight - 94.
		imageHeight = 114 + menu.getRowCount() * 18;
	}
	@Override
	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
	}
}
