// Stand-in for Minecraft 1.21.1 (net.minecraft.client.Options): holds only what Convenient Storage calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class Options {
	public boolean advancedItemTooltips;
	public final KeyMapping keyPickItem = new KeyMapping("key.pickItem", KeyConflictContext.GUI, new InputConstants.Key(true, GLFW.GLFW_MOUSE_BUTTON_MIDDLE), "key.categories.gameplay");
	/**
	 * One key only; the game's array holds every mapping.
	 */
	public KeyMapping[] keyMappings = {keyPickItem};
}
