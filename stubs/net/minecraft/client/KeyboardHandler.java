// Stand-in for Minecraft 1.21.1 (net.minecraft.client.KeyboardHandler): the game's key input; a press goes to the open screen, then every key event is fired as InputEvent.Key.
package net.minecraft.client;

import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
	/**
	 * The window handle is ignored here, unlike Minecraft, which drops key events from any other
	 * window.
	 */
	public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.screen != null && action == GLFW.GLFW_PRESS) minecraft.screen.keyPressed(key, scanCode, modifiers);
		NeoForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
	}
}
