// Stand-in for Minecraft 1.21.1 (net.minecraft.client.KeyMapping): holds only what Convenient Storage calls; input bumps the click counter through setDown.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyMapping {
	private final String name, category;
	private InputConstants.Key key;
	private boolean down;
	private int clickCount;
	public KeyMapping(String name, KeyConflictContext context, InputConstants.Key key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}
	public String getName() {
		return name;
	}
	public String getCategory() {
		return category;
	}
	public InputConstants.Key getKey() {
		return key;
	}
	public void setKey(InputConstants.Key key) {
		this.key = key;
	}
	/**
	 * Ignores scancode, unlike the game, which matches a scancode-type key on it when keysym is
	 * unknown.
	 */
	public boolean matches(int keysym, int scancode) {
		return !key.mouse() && keysym != InputConstants.UNKNOWN.value() && key.value() == keysym;
	}
	public boolean matchesMouse(int button) {
		return key.mouse() && key.value() == button;
	}
	public void setDown(boolean down) {
		if (down && !this.down) clickCount++;
		this.down = down;
	}
	public boolean isDown() {
		return down;
	}
	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
