// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screens.inventory.AbstractContainerScreen): holds only what Convenient Storage calls; clicks on slots go to menu.clicked on the client menu and to the server's menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.network.protocol.game.ServerboundContainerClosePacket;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth = 176, imageHeight = 166, titleLabelX = 8, inventoryLabelX = 8, inventoryLabelY = imageHeight - 94, leftPos, topPos;
	protected Slot hoveredSlot;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}
	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}
	public T getMenu() {
		return menu;
	}
	public int getGuiLeft() {
		return leftPos;
	}
	public int getGuiTop() {
		return topPos;
	}
	public Slot getSlotUnderMouse() {
		return hoveredSlot;
	}
	@Override
	public void tick() {
		containerTick();
	}
	protected void containerTick() {
	}
	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBg(graphics, partialTick, mouseX, mouseY);
		super.render(graphics, mouseX, mouseY, partialTick);
		hoveredSlot = findSlot(mouseX, mouseY);
		for (Slot slot : menu.slots) if (slot.isActive()) renderSlotContents(graphics, slot.getItem(), slot, null);
	}
	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
	protected void renderSlotContents(GuiGraphics graphics, ItemStack stack, Slot slot, String countText) {
	}
	protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
	}
	private Slot findSlot(double x, double y) {
		for (Slot slot : menu.slots)
			if (slot.isActive() && x >= leftPos + slot.x - 1 && x < leftPos + slot.x + 17 && y >= topPos + slot.y - 1 && y < topPos + slot.y + 17) return slot;
		return null;
	}
	@Override
	public boolean mouseClicked(double x, double y, int button) {
		if (super.mouseClicked(x, y, button)) return true;
		hoveredSlot = findSlot(x, y);
		int id = hoveredSlot != null ? hoveredSlot.index : x < leftPos || y < topPos || x >= leftPos + imageWidth || y >= topPos + imageHeight ? -999 : -1;
		if (button > 1) checkHotbarMouseClicked(button);
		else if (id != -1) slotClicked(hoveredSlot, id, button, id != -999 && hasShiftDown() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
		return true;
	}
	protected void checkHotbarMouseClicked(int button) {
	}
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (super.keyPressed(key, scanCode, modifiers)) return true;
		if (hoveredSlot == null) return false;
		// Uses the fixed keys Q and 1 to 9, while the game reads the drop and hotbar key bindings
		// and also closes on the inventory key.
		if (key == GLFW.GLFW_KEY_Q) slotClicked(hoveredSlot, hoveredSlot.index, hasControlDown() ? 1 : 0, ClickType.THROW);
		else if (key >= GLFW.GLFW_KEY_1 && key <= GLFW.GLFW_KEY_9) slotClicked(hoveredSlot, hoveredSlot.index, key - GLFW.GLFW_KEY_1, ClickType.SWAP);
		else return false;
		return true;
	}
	/** Clicks the client's menu and sends the click to the server's menu, as the game's handleInventoryMouseClick does. */
	protected void slotClicked(Slot slot, int slotId, int button, ClickType type) {
		LocalPlayer player = Minecraft.getInstance().player;
		int id = slot == null ? slotId : slot.index;
		menu.clicked(id, button, type, player);
		player.connection.getConnection().send(new ServerboundContainerClickPacket(menu.containerId, id, button, type));
	}
	@Override
	public void onClose() {
		LocalPlayer player = Minecraft.getInstance().player;
		if (player != null) {
			menu.removed(player);
			player.containerMenu = player.inventoryMenu;
			player.connection.getConnection().send(new ServerboundContainerClosePacket(menu.containerId));
		}
		super.onClose();
	}
}
