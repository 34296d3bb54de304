// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screens.Screen): holds only what Convenient Storage calls; input goes to the children, modifier keys are read from Screen.modifiers (GLFW_MOD_* bits set by the game or a test).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

public abstract class Screen implements ContainerEventHandler {
	public static int modifiers;
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();
	private GuiEventListener focused;
	protected Screen(Component title) {
		this.title = title;
	}
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		focused = null;
		init();
		// Only the Post event is sent; NeoForge's screen also posts Init.Pre before init().
		NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, listener -> addRenderableWidget((AbstractWidget) listener)));
	}
	protected void init() {
	}
	public void tick() {
	}
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}
	@Override
	public List<AbstractWidget> children() {
		return children;
	}
	@Override
	public GuiEventListener getFocused() {
		return focused;
	}
	@Override
	public void setFocused(GuiEventListener listener) {
		if (focused != null) focused.setFocused(false);
		if ((focused = listener) != null) listener.setFocused(true);
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : children) widget.render(graphics, mouseX, mouseY, partialTick);
	}
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}
	public void setTooltipForNextRenderPass(List<FormattedCharSequence> tooltip) {
	}
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape always closes here; the game asks shouldCloseOnEsc first and also moves focus
		// with Tab.
		if (key != GLFW.GLFW_KEY_ESCAPE) return ContainerEventHandler.super.keyPressed(key, scanCode, modifiers);
		onClose();
		return true;
	}
	public void onClose() {
		Minecraft.getInstance().setScreen(null);
	}
	public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) {
		// Gives only the name and the item's own hover text, where the game uses the stack's full
		// tooltip lines, such as enchantments and attributes.
		List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
		if (!stack.isEmpty()) stack.getItem().appendHoverText(stack, Item.TooltipContext.of(minecraft.level), lines, minecraft.options.advancedItemTooltips ? TooltipFlag.ADVANCED : TooltipFlag.NORMAL);
		return lines;
	}
	public static boolean hasShiftDown() {
		return (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;
	}
	public static boolean hasControlDown() {
		return (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
	}
	public static boolean hasAltDown() {
		return (modifiers & GLFW.GLFW_MOD_ALT) != 0;
	}
}
